package com.badlogic.gdx.graphics;

import android.opengl.Matrix;

/** Stand-in for the game framework's orthographic camera: combined is its projection matrix. */
public class OrthographicCamera {
    public final float[] combined = new float[16];

    public void setToOrtho(boolean yDown, float width, float height) {
        // Only a projection, without libGDX's camera view transform.
        Matrix.orthoM(combined, 0, 0, width, yDown ? height : 0, yDown ? 0 : height, -1, 1);
    }
}
