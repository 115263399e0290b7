package com.badlogic.gdx.backends.android;

/** Stand-in for the game framework's Android configuration; the stand-in has nothing to configure. */
public class AndroidApplicationConfiguration {
}
