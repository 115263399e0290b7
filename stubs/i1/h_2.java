package i1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game framework's sprite batch. Nothing is rendered; it keeps the texts drawn since
 * the last begin, and like the framework refuses drawing outside begin and end.
 */
public class h_2 {
    public final List<String> texts = new ArrayList<>();
    private boolean drawing;

    /** begin */
    public void H() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
        texts.clear();
    }

    /** sets the projection matrix; nothing is rendered, so it isn't kept */
    public void K(float[] projection) {
    }

    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    /** draws a texture stretched to the given rectangle */
    public void j(h1.m_2 texture, float x, float y, float width, float height) {
        checkDrawing();
    }

    void drawText(String text) {
        checkDrawing();
        texts.add(text);
    }

    private void checkDrawing() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
    }

    public void a() {
    }
}
