// Stand-in for Huawei's ad service (com.huawei.hms.ads.nativead): a served native ad.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String title;
    private final String adSource;
    private final String callToAction;
    private final MediaContent mediaContent = new MediaContent();
    private boolean destroyed;

    public NativeAd(String title, String adSource, String callToAction) {
        this.title = title;
        this.adSource = adSource;
        this.callToAction = callToAction;
    }

    public String getTitle() { return title; }
    public String getAdSource() { return adSource; }
    public String getCallToAction() { return callToAction; }
    public String getDescription() { return null; }
    public MediaContent getMediaContent() { return mediaContent; }
    /** No user here dislikes an ad, so the listener is never told. */
    public void setDislikeAdListener(DislikeAdListener listener) { }
    public void destroy() { destroyed = true; }
    public boolean isDestroyed() { return destroyed; }
}
