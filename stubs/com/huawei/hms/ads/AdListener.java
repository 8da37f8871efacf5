// Stand-in for Huawei's ad service (com.huawei.hms.ads): the listener of an ad load.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }
}
