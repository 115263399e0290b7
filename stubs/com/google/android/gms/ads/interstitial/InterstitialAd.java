package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad service's interstitial ad; there is no ad service here. A load hands an ad to
 * the callback on the main thread; showing it reports shown, impression and dismissed at once.
 */
public abstract class InterstitialAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersive);

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never fails, whatever the ad unit; the real load can.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Loaded()));
    }

    private static class Loaded extends InterstitialAd {
        private FullScreenContentCallback callback = new FullScreenContentCallback();

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setImmersiveMode(boolean immersive) {
        }

        @Override
        public void show(Activity activity) {
            // All three run before show returns; the real ad reports dismissed when the user
            // closes it.
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
