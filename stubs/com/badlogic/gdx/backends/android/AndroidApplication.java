/*
 * Unlike the framework, pausing the activity neither pauses the game nor stops its frames, which
 * stop only when the view is detached.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Stand-in for the game framework's Android application activity. initializeForView sets the
 * framework's services and returns a view that fills its parent; once attached, the view runs the
 * game's create on the main thread, then its render about every 16 ms, and hands its touches to the
 * stage. Nothing is drawn: there is no GL here.
 */
public class AndroidApplication extends Activity {
    private ApplicationAdapter listener;
    private boolean created;

    public View initializeForView(ApplicationAdapter listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.audio = new Gdx.Audio();
        Gdx.input = new Gdx.Input();
        Gdx.files = new Gdx.Files(this);
        Gdx.gl = new GL20();
        return new GameView(this);
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (created) {
            listener.dispose();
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
                listener.create();
            }
            listener.render();
            postDelayed(this, 16);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Stage stage = Gdx.input.stage;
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
                // Moves are dropped, so the stage never sees a drag, which the framework reports
                // through touchDragged.
                default:
                    break;
            }
            return true;
        }
    }
}
