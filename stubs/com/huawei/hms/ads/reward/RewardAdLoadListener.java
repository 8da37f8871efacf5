// Stand-in for Huawei's ad service (com.huawei.hms.ads.reward): told how a video's load ended.
package com.huawei.hms.ads.reward;

public interface RewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
