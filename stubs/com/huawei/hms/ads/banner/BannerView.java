// Stand-in for Huawei's ad service (com.huawei.hms.ads.banner): a banner view that answers its
// listener on the main thread with what a test handed it in `served`.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    /** Whether the service has a banner to serve. */
    public static boolean served;
    private String adId;
    private BannerAdSize bannerAdSize;
    private long bannerRefresh;
    private AdListener adListener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) { this.adId = adId; }
    public String getAdId() { return adId; }
    public void setBannerAdSize(BannerAdSize bannerAdSize) { this.bannerAdSize = bannerAdSize; }
    public BannerAdSize getBannerAdSize() { return bannerAdSize; }
    public void setBannerRefresh(long seconds) { bannerRefresh = seconds; }
    public long getBannerRefresh() { return bannerRefresh; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailed(AdParam.NO_AD);
            }
        });
    }

    public void destroy() {
        adListener = new AdListener();
    }
}
