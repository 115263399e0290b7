package o1;

import java.util.ArrayList;
import java.util.List;

import i1.i_2.Region;

/**
 * Stand-in for the game framework's text button: a rectangle in world coordinates (bottom-left x, y)
 * with its style and listeners. The stage it was added to routes touches to it; nothing is drawn.
 */
public class o_2 {
    public final String text;
    public final a_2 style;
    public final List<n1.g_2> listeners = new ArrayList<>();
    public n1.h_2 stage;
    public float x;
    public float y;
    public float width;
    public float height;

    public o_2(String text, a_2 style) {
        this.text = text;
        this.style = style;
    }

    /** sets the bottom-left corner */
    public void P(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** sets the height */
    public void N(float height) {
        this.height = height;
    }

    /** sets the width */
    public void T(float width) {
        this.width = width;
    }

    /** adds a listener */
    public void i(n1.g_2 listener) {
        listeners.add(listener);
    }

    /** removes the button from its stage */
    public void K() {
        if (stage != null) {
            stage.buttons.remove(this);
            stage = null;
        }
    }

    /** The style: a up, b down, p the font. */
    public static class a_2 {
        public Region a;
        public Region b;
        public i1.b_2 p;
    }
}
