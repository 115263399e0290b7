package h1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Stand-in for the game framework's texture: the image decoded from the APK's assets, never uploaded. */
public class m_2 {
    public final Bitmap bitmap;

    public m_2(String internalPath) {
        bitmap = BitmapFactory.decodeStream(c1.i_2.e.a(internalPath).read());
        if (bitmap == null) {
            throw new RuntimeException("Couldn't decode image: " + internalPath);
        }
    }

    public void a() {
        bitmap.recycle();
    }
}
