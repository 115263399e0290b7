package com.badlogic.gdx.graphics;

/** Stand-in for the game framework's colour, as one ARGB int. */
public class Color {
    public static final Color WHITE = new Color(0xFFFFFFFF);
    public static final Color BLACK = new Color(0xFF000000);
    public static final Color GREEN = new Color(0xFF00FF00);
    public static final Color YELLOW = new Color(0xFFFFFF00);
    public static final Color RED = new Color(0xFFFF0000);

    public final int argb;

    /**
     * Taken as ARGB, where libGDX's Color(int) reads RGBA8888.
     */
    public Color(int argb) {
        this.argb = argb;
    }
}
