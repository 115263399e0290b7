package com.badlogic.gdx.utils.viewport;

/** Stand-in for the game framework's stretch viewport: the world size stretched over the whole view. */
public class StretchViewport {
    public final float worldWidth;
    public final float worldHeight;

    public StretchViewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}
