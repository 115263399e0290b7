package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game framework's sprite batch. Nothing is rendered; it keeps the texts drawn since
 * the last begin, and like the framework refuses drawing outside begin and end.
 */
public class SpriteBatch {
    public final List<String> texts = new ArrayList<>();
    private boolean drawing;

    public void begin() {
        if (drawing) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        drawing = true;
        texts.clear();
    }

    /** Nothing is rendered, so the projection isn't kept. */
    public void setProjectionMatrix(float[] projection) {
    }

    public void end() {
        if (!drawing) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        drawing = false;
    }

    /** Draws a texture stretched to the given rectangle. */
    public void draw(Texture texture, float x, float y, float width, float height) {
        // Only the begin check runs here; libGDX would draw the texture.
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

    /**
     * Frees nothing; libGDX disposes its mesh and shader here.
     */
    public void dispose() {
    }
}
