package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the game framework's glyph layout: width is the width of the widest line of the text. */
public class GlyphLayout {
    /**
     * Width only; libGDX's layout also gives a height.
     */
    public float width;

    public void setText(BitmapFont font, String text) {
        width = 0;
        for (String line : text.split("\n")) {
            width = Math.max(width, font.paint.measureText(line));
        }
    }
}
