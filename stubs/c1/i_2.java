package c1;

import android.content.Context;

/**
 * Stand-in for the game framework's global services, set by e1.a_2.K for its activity. Audio and
 * GL do nothing audible or visible here; files reach the APK's assets and the app's files dir.
 */
public class i_2 {
    public static Audio c;
    public static Input d;
    public static Files e;
    public static Gl g;

    public static class Audio {
        /** Reads the whole file first, so a missing sound stops the game's start. */
        public d1.b_2 i(g1.a_2 file) {
            file.bytes();
            return new d1.b_2();
        }
    }

    public static class Input {
        public n1.h_2 stage;

        public void a(n1.h_2 stage) {
            this.stage = stage;
        }
    }

    public static class Files {
        private final Context context;

        public Files(Context context) {
            this.context = context;
        }

        /** An internal file: an asset packed in the APK. */
        public g1.a_2 a(String path) {
            return new g1.a_2(context, path, true);
        }

        /** A local file: one in the app's files dir. */
        public g1.a_2 e(String path) {
            return new g1.a_2(context, path, false);
        }

        public String f() {
            return context.getFilesDir().getAbsolutePath() + "/";
        }
    }

    /** No GL here: clearing does nothing. */
    public static class Gl {
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        public void glClear(int mask) {
        }
    }
}
