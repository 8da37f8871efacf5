// Stand-in for Huawei's ad service (com.huawei.hms.ads.nativead): a native ad's media.
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
