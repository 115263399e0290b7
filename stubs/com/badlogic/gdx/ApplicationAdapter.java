/*
 * All three methods are abstract here, where the framework gives empty defaults; resize, pause and
 * resume are absent.
 */
package com.badlogic.gdx;

/**
 * Stand-in for the game framework's application listener: the game's create, render and dispose,
 * called by AndroidApplication's view.
 */
public abstract class ApplicationAdapter {
    public abstract void dispose();

    public abstract void create();

    public abstract void render();
}
