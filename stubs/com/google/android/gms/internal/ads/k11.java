package com.google.android.gms.internal.ads;

/** Stand-in for the ad service's internal task that l11 posts; there is no ad service to tell. */
final class k11 implements Runnable {
    private final l11 owner;

    k11(l11 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
