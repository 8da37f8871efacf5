// Stand-in for Huawei's ad service (com.huawei.hms.ads.reward): what a watched video earns.
package com.huawei.hms.ads.reward;

public class Reward {
}
