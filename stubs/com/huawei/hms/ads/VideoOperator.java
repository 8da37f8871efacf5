// Stand-in for Huawei's ad service (com.huawei.hms.ads): the controls of an ad's video.
package com.huawei.hms.ads;

public interface VideoOperator {
}
