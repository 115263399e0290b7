package com.badlogic.gdx.graphics.g2d.freetype;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the game framework's FreeType font generator: the font file becomes an android
 * Typeface, and each generated font is a Paint with it. Border and shadow are not drawn.
 */
public class FreeTypeFontGenerator {
    private final Typeface typeface;

    public FreeTypeFontGenerator(FileHandle fontFile) {
        try {
            File copy = File.createTempFile("font", ".ttf", fontFile.context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(copy)) {
                out.write(fontFile.readBytes());
            }
            typeface = Typeface.createFromFile(copy);
            copy.delete();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load font: " + fontFile.path, e);
        }
    }

    /**
     * Only size and color reach the Paint.
     */
    public BitmapFont generateFont(FreeTypeFontParameter parameter) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(parameter.size);
        paint.setColor(parameter.color.argb);
        return new BitmapFont(paint);
    }

    /**
     * Keeps the Typeface; libGDX frees its FreeType face here.
     */
    public void dispose() {
    }

    public static class FreeTypeFontParameter {
        public int size = 16;
        public Color color = Color.WHITE;
        public Color borderColor = Color.BLACK;
        public float borderWidth;
        public int shadowOffsetX;
    }
}
