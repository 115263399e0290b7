package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for the game framework's input listener: touch down and touch up. */
public class InputListener {
    /** Returns true to receive the touch up of this pointer. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }
}
