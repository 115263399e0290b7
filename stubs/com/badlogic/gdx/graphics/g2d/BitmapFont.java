package com.badlogic.gdx.graphics.g2d;

import android.graphics.Paint;

/**
 * Stand-in for the game framework's bitmap font: an android Paint with the generated typeface, size
 * and colour. Drawing hands the text to the batch, which renders nothing.
 */
public class BitmapFont {
    public final Paint paint;

    public BitmapFont(Paint paint) {
        this.paint = paint;
    }

    public void draw(SpriteBatch batch, String text, float x, float y) {
        // Ignores x and y; libGDX draws the glyphs there.
        batch.drawText(text);
    }

    public void dispose() {
    }
}
