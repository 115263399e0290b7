/*
 * Only audio, input, files and gl exist here, while the framework's Gdx also holds app, graphics
 * and net.
 */
package com.badlogic.gdx;

import android.content.Context;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Stand-in for the game framework's global services, set by AndroidApplication.initializeForView for
 * its activity. Audio and GL do nothing audible or visible here; files reach the APK's assets and the
 * app's files dir.
 */
public class Gdx {
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;

    public static class Audio {
        /** Reads the whole file first, so a missing sound stops the game's start. */
        public Sound newSound(FileHandle file) {
            file.readBytes();
            return new Sound();
        }
    }

    public static class Input {
        public Stage stage;

        /**
         * Only a Stage is accepted, where the framework takes any InputProcessor.
         */
        public void setInputProcessor(Stage stage) {
            this.stage = stage;
        }
    }

    public static class Files {
        private final Context context;

        public Files(Context context) {
            this.context = context;
        }

        /** An internal file: an asset packed in the APK. */
        public FileHandle internal(String path) {
            return new FileHandle(context, path, true);
        }

        /** A local file: one in the app's files dir. */
        public FileHandle local(String path) {
            return new FileHandle(context, path, false);
        }

        public String getLocalStoragePath() {
            return context.getFilesDir().getAbsolutePath() + "/";
        }
    }
}
