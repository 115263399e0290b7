package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Stand-in for the ad service's listener that is told of the reward the user earned. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
