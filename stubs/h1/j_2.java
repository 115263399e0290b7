package h1;

import android.opengl.Matrix;

/** Stand-in for the game framework's orthographic camera: f is its projection matrix. */
public class j_2 {
    public final float[] f = new float[16];

    public void d(boolean yDown, float width, float height) {
        Matrix.orthoM(f, 0, 0, width, yDown ? height : 0, yDown ? 0 : height, -1, 1);
    }
}
