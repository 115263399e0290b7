package com.badlogic.gdx.scenes.scene2d;

import android.util.SparseArray;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game framework's stage: it holds the buttons and routes touches to them. View
 * pixels become world coordinates through the viewport stretched over the whole view, y up. A touch
 * down goes to the topmost (last added) button under it; its listeners that return true get the touch
 * up of that pointer. It draws nothing.
 */
public class Stage {
    public final List<TextButton> buttons = new ArrayList<>();
    private final StretchViewport viewport;
    private final SparseArray<Touch> touches = new SparseArray<>();

    public Stage(StretchViewport viewport) {
        this.viewport = viewport;
    }

    public void addActor(TextButton button) {
        button.remove();
        button.stage = this;
        buttons.add(button);
    }

    public void draw() {
    }

    /**
     * Only empties the button list; libGDX's dispose also frees the batch the stage made.
     */
    public void dispose() {
        buttons.clear();
    }

    /**
     * Returns nothing, where libGDX's touchDown reports whether the touch was handled.
     */
    public void touchDown(float viewX, float viewY, int viewWidth, int viewHeight, int pointer, int button) {
        float x = worldX(viewX, viewWidth);
        float y = worldY(viewY, viewHeight);
        // Only a rectangle test; libGDX's hit also skips hidden or untouchable actors.
        for (int n = buttons.size() - 1; n >= 0; n--) {
            TextButton target = buttons.get(n);
            if (x >= target.x && x < target.x + target.width && y >= target.y && y < target.y + target.height) {
                Touch touch = new Touch(target, button);
                // A copy, as a listener may change the button's listeners or the stage.
                for (InputListener listener : new ArrayList<>(target.listeners)) {
                    if (listener.touchDown(new InputEvent(), x - target.x, y - target.y, pointer, button)) {
                        touch.listeners.add(listener);
                    }
                }
                if (!touch.listeners.isEmpty()) {
                    touches.put(pointer, touch);
                }
                return;
            }
        }
    }

    public void touchUp(float viewX, float viewY, int viewWidth, int viewHeight, int pointer) {
        Touch touch = touches.get(pointer);
        if (touch == null) {
            return;
        }
        touches.remove(pointer);
        float x = worldX(viewX, viewWidth) - touch.target.x;
        float y = worldY(viewY, viewHeight) - touch.target.y;
        for (InputListener listener : touch.listeners) {
            listener.touchUp(new InputEvent(), x, y, pointer, touch.button);
        }
    }

    /** The viewport stretches the world over the whole view. */
    private float worldX(float viewX, int viewWidth) {
        return viewX * viewport.worldWidth / viewWidth;
    }

    /** View y grows downwards, world y upwards. */
    private float worldY(float viewY, int viewHeight) {
        return (viewHeight - viewY) * viewport.worldHeight / viewHeight;
    }

    private static class Touch {
        final TextButton target;
        final int button;
        final List<InputListener> listeners = new ArrayList<>();

        Touch(TextButton target, int button) {
            this.target = target;
            this.button = button;
        }
    }
}
