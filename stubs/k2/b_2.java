package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's rewarded ad; there is no ad service here. A load hands an ad to the
 * callback on the main thread; showing it reports shown and impression, grants the reward, then
 * reports dismissed.
 */
public class b_2 {
    private u1.l_2 callback = new u1.l_2();

    /** load */
    public static void a(Context context, String adUnitId, u1.f_2 request, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new b_2()));
    }

    /** sets the full-screen content callback */
    public void b(u1.l_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void c(Activity activity, RewardListener listener) {
        callback.e();
        callback.d();
        listener.a(new a_2(1, "reward"));
        callback.b();
    }

    /** Told of the reward the user earned. */
    public interface RewardListener {
        void a(a_2 reward);
    }
}
