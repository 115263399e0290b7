package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: an empty view of the ad size. There is no ad service
 * here; a load reports loaded to its listener on the main thread.
 */
public class AdView extends View {
    private AdListener listener = new AdListener();
    private AdSize size = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    /**
     * The ID is ignored.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Always reports a load, whatever the request; the real view fetches an ad and may fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
                resolveSize((int) (size.height * density), heightMeasureSpec));
    }
}
