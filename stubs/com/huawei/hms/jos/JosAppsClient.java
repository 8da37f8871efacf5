// Stand-in for Huawei's game service (com.huawei.hms.jos): sets the service up and logs it.
package com.huawei.hms.jos;

import android.util.Log;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    public Task<Void> init() {
        Log.i("HMS", "init");
        return new Task<>();
    }
}
