// Stand-in for Huawei's ad service (com.huawei.hms.ads): the parameters of an ad request.
package com.huawei.hms.ads;

public class AdParam {
    /** The error code of a load that had no ad to serve ("no fill"). */
    public static final int NO_AD = 3;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
