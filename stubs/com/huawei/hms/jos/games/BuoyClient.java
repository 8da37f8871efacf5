// Stand-in for Huawei's game service (com.huawei.hms.jos.games): the floating buoy, which logs
// when it is shown or hidden.
package com.huawei.hms.jos.games;

import android.util.Log;

public class BuoyClient {
    public void showFloatWindow() { Log.i("HMS", "showFloatWindow"); }
    public void hideFloatWindow() { Log.i("HMS", "hideFloatWindow"); }
}
