// Stand-in for Huawei's ad service (com.huawei.hms.ads.reward): loads the video that a test handed
// it in `served`, answering on the main thread; a shown video opens, rewards and closes, and is
// then no longer loaded.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    /** The reward of the video that the next load serves, once; null serves none. */
    public static Reward served;
    private Reward loaded;

    public RewardAd(Context context, String adId) {
    }

    public boolean isLoaded() {
        return loaded != null;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        Reward reward = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = reward;
            if (reward != null) {
                listener.onRewardedLoaded();
            } else {
                listener.onRewardAdFailedToLoad(AdParam.NO_AD);
            }
        });
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        Reward reward = loaded;
        loaded = null;
        if (reward == null) {
            listener.onRewardAdFailedToShow(AdParam.NO_AD);
            return;
        }
        listener.onRewardAdOpened();
        listener.onRewarded(reward);
        listener.onRewardAdClosed();
    }
}
