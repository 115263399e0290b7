package com.badlogic.gdx.graphics;

/** Stand-in for the game framework's GL: there is no GL here, so clearing does nothing. */
public class GL20 {
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    /**
     * Clears nothing, unlike libGDX's GL.
     */
    public void glClear(int mask) {
    }
}
