/*
 * An internal handle's file() also lies in the files dir, so delete and writeString act there,
 * where the framework refuses both for internal files.
 */
package com.badlogic.gdx.files;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game framework's file handle: an internal file is an asset in the APK, a local
 * one lies in the app's files dir. Reading a missing file throws, as the framework does.
 */
public class FileHandle {
    public final Context context;
    public final String path;
    public final boolean internal;

    public FileHandle(Context context, String path, boolean internal) {
        this.context = context;
        this.path = path;
        this.internal = internal;
    }

    public File file() {
        return new File(context.getFilesDir(), path);
    }

    public boolean exists() {
        if (!internal) {
            return file().exists();
        }
        try {
            read().close();
            return true;
        } catch (RuntimeException | IOException e) {
            return false;
        }
    }

    public boolean delete() {
        return file().delete();
    }

    /** Writes text in UTF-8, appending or replacing. */
    public void writeString(String text, boolean append) {
        // Missing parent folders are not created first, as the framework does.
        try (OutputStream out = new FileOutputStream(file(), append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Error writing file: " + path, e);
        }
    }

    public InputStream read() {
        try {
            return internal ? context.getAssets().open(path) : new FileInputStream(file());
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }
}
