package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;

/** Stand-in for the game framework's texture: the image decoded from the APK's assets, never uploaded. */
public class Texture {
    public final Bitmap bitmap;

    public Texture(String internalPath) {
        // Only decoded, never uploaded to GL as libGDX does.
        bitmap = BitmapFactory.decodeStream(Gdx.files.internal(internalPath).read());
        if (bitmap == null) {
            throw new RuntimeException("Couldn't decode image: " + internalPath);
        }
    }

    public void dispose() {
        bitmap.recycle();
    }
}
