package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game framework's text button: a rectangle in world coordinates (bottom-left x, y)
 * with its style and listeners. The stage it was added to routes touches to it; nothing is drawn.
 */
public class TextButton {
    public final String text;
    public final TextButtonStyle style;
    public final List<InputListener> listeners = new ArrayList<>();
    public Stage stage;
    public float x;
    public float y;
    public float width;
    public float height;

    public TextButton(String text, TextButtonStyle style) {
        // Width and height stay 0 until set; libGDX sizes the button to its preferred size.
        this.text = text;
        this.style = style;
    }

    /** Sets the bottom-left corner. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void addListener(InputListener listener) {
        // Duplicates are added too; libGDX skips a listener already added.
        listeners.add(listener);
    }

    /** Removes the button from its stage. */
    public void remove() {
        if (stage != null) {
            stage.buttons.remove(this);
            stage = null;
        }
    }

    public static class TextButtonStyle {
        public AtlasRegion up;
        public AtlasRegion down;
        public BitmapFont font;
    }
}
