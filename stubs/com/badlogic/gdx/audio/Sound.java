/*
 * play returns nothing here, whereas the framework's Sound.play returns a long sound id.
 */
package com.badlogic.gdx.audio;

/** Stand-in for the game framework's sound: there is no audio device, so play and dispose do nothing. */
public class Sound {
    public void play() {
    }

    public void dispose() {
    }
}
