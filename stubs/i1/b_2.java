package i1;

import android.graphics.Paint;

/**
 * Stand-in for the game framework's bitmap font: an android Paint with the generated typeface, size
 * and colour. Drawing hands the text to the batch, which renders nothing.
 */
public class b_2 {
    public final Paint paint;

    public b_2(Paint paint) {
        this.paint = paint;
    }

    /** draw */
    public void i(h_2 batch, String text, float x, float y) {
        batch.drawText(text);
    }

    public void a() {
    }
}
