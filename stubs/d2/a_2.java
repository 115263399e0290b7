package d2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial ad; there is no ad service here. A load hands an ad to
 * the callback on the main thread; showing it reports shown, impression and dismissed at once.
 */
public abstract class a_2 {
    /** sets the full-screen content callback */
    public abstract void b(u1.l_2 callback);

    /** sets immersive mode */
    public abstract void c(boolean immersive);

    /** show */
    public abstract void d(Activity activity);

    /** load */
    public static void a(Context context, String adUnitId, u1.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new Loaded()));
    }

    private static class Loaded extends a_2 {
        private u1.l_2 callback = new u1.l_2();

        @Override
        public void b(u1.l_2 callback) {
            this.callback = callback;
        }

        @Override
        public void c(boolean immersive) {
        }

        @Override
        public void d(Activity activity) {
            callback.e();
            callback.d();
            callback.b();
        }
    }
}
