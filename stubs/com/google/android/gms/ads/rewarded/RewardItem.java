package com.google.android.gms.ads.rewarded;

/** Stand-in for the ad service's reward item. */
public class RewardItem {
    private final int amount;
    private final String type;

    /**
     * The ad service's RewardItem is an interface.
     */
    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
