package n1;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import o1.o_2;

/**
 * Stand-in for the game framework's stage: it holds the buttons and routes touches to them. View
 * pixels become world coordinates through the viewport stretched over the whole view, y up. A touch
 * down goes to the topmost (last added) button under it; its listeners that return true get the touch
 * up of that pointer. It draws nothing.
 */
public class h_2 {
    public final List<o_2> buttons = new ArrayList<>();
    private final s1.b_2 viewport;
    private final SparseArray<Touch> touches = new SparseArray<>();

    public h_2(s1.b_2 viewport) {
        this.viewport = viewport;
    }

    /** adds a button */
    public void L(o_2 button) {
        button.K();
        button.stage = this;
        buttons.add(button);
    }

    /** draw */
    public void T() {
    }

    public void a() {
        buttons.clear();
    }

    public void touchDown(float viewX, float viewY, int viewWidth, int viewHeight, int pointer, int button) {
        float x = worldX(viewX, viewWidth);
        float y = worldY(viewY, viewHeight);
        for (int n = buttons.size() - 1; n >= 0; n--) {
            o_2 target = buttons.get(n);
            if (x >= target.x && x < target.x + target.width && y >= target.y && y < target.y + target.height) {
                Touch touch = new Touch(target, button);
                // A copy, as a listener may change the button's listeners or the stage.
                for (g_2 listener : new ArrayList<>(target.listeners)) {
                    if (listener.i(new f_2(), x - target.x, y - target.y, pointer, button)) {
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
        for (g_2 listener : touch.listeners) {
            listener.k(new f_2(), x, y, pointer, touch.button);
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
        final o_2 target;
        final int button;
        final List<g_2> listeners = new ArrayList<>();

        Touch(o_2 target, int button) {
            this.target = target;
            this.button = button;
        }
    }
}
