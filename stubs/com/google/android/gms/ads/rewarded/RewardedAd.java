package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the ad service's rewarded ad; there is no ad service here. A load hands an ad to the
 * callback on the main thread; showing it reports shown and impression, grants the reward, then
 * reports dismissed.
 */
public class RewardedAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback();

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        // Never fails, whatever the ad unit.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        // Always 1 of type reward, granted before dismissal with nothing watched.
        listener.onUserEarnedReward(new RewardItem(1, "reward"));
        callback.onAdDismissedFullScreenContent();
    }
}
