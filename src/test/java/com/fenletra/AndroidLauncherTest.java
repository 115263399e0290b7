package com.fenletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.contacts.MenuAssets;
import app.contacts.NumberGeneratorGame;
import o1.o_2;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;

    @Before
    public void launch() {
        NumberGeneratorGame.phoneNumber = 1234567890L;
        NumberGeneratorGame.nameMode = false;
        NumberGeneratorGame.numberCount = 500;
        NumberGeneratorGame.soundPending = false;
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the game view at the middle of the button, in world coordinates (1080 × 2340, y up). */
    private void tap(o_2 button) {
        View view = ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        view = ((ViewGroup) view).getChildAt(0);
        float x = (button.x + button.width / 2) / 1080f * view.getWidth();
        float y = (1 - (button.y + button.height / 2) / 2340f) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsTheGame() {
        assertEquals(8, NumberGeneratorGame.stage.buttons.size());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.intent.action.EDIT", started.getAction());
        assertEquals(StartNumber.class.getName(), started.getComponent().getClassName());
        System.out.println(shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
    }
}
