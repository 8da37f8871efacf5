// Stand-in for the ad-control switch com.r.k.d.q, which this project does not have. t(...) takes
// the app's registration; Control() answers the value that a test set, 0 (off) when none.
package com.r.k.d;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class q {
    public static int control;

    public static void t(Context context, Activity activity, String appId, String channel) {
        Log.i("q", "registered " + appId + " " + channel);
    }

    public static int Control() {
        return control;
    }
}
