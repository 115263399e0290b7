package com.google.android.gms.ads;

/** Stand-in for the ad service's ad size, in dp; BANNER is the 320 × 50 banner. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
