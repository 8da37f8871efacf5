// Stand-in for Huawei's ad service (com.huawei.hms.ads.nativead): told when the user dislikes an ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
