package e1;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the game framework's Android application activity. K sets the framework's services
 * and returns a view that fills its parent; once attached, the view runs the game's create on the
 * main thread, then its render about every 16 ms, and hands its touches to the stage. Nothing is
 * drawn: there is no GL here.
 */
public class a_2 extends Activity {
    private c1.d_2 listener;
    private boolean created;

    public View K(c1.d_2 listener, c_2 config) {
        this.listener = listener;
        c1.i_2.c = new c1.i_2.Audio();
        c1.i_2.d = new c1.i_2.Input();
        c1.i_2.e = new c1.i_2.Files(this);
        c1.i_2.g = new c1.i_2.Gl();
        return new GameView(this);
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (created) {
            listener.a();
        }
    }

    private class GameView extends View implements Runnable {
        GameView(Context context) {
            super(context);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            post(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            removeCallbacks(this);
            super.onDetachedFromWindow();
        }

        /** One frame: create first, then render, and the next frame in 16 ms. */
        @Override
        public void run() {
            if (!created) {
                created = true;
                listener.d();
            }
            listener.f();
            postDelayed(this, 16);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            n1.h_2 stage = c1.i_2.d.stage;
            int index = event.getActionIndex();
            if (stage == null) {
                return true;
            }
            float x = event.getX(index);
            float y = event.getY(index);
            int pointer = event.getPointerId(index);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    stage.touchDown(x, y, getWidth(), getHeight(), pointer, 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    stage.touchUp(x, y, getWidth(), getHeight(), pointer);
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
