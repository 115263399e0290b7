package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for the game framework's input event, handed to the listeners. */
public class InputEvent {
}
