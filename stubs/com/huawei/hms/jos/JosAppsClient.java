// Stand-in for Huawei's game service (com.huawei.hms.jos): sets the service up and logs it.
package com.huawei.hms.jos;

import android.util.Log;

public class JosAppsClient {
    public void init() {
        Log.i("HMS", "init");
    }
}
