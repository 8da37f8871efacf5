// Stand-in for Huawei's game service (com.huawei.hms.jos.games): hands out the buoy client.
package com.huawei.hms.jos.games;

import android.app.Activity;

public final class Games {
    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }
}
