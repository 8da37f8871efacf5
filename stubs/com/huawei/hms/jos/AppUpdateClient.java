// Stand-in for Huawei's store update check (com.huawei.hms.jos): answers on the main thread with
// the newer version that a test handed it in `newer`, or with none.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;

public class AppUpdateClient {
    /** The newer version that the store offers; null when it has none. */
    public static ApkUpgradeInfo newer;
    private static final int HAS_UPGRADE_INFO = 7;
    private static final int NO_UPGRADE_INFO = 3;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Intent result = new Intent();
        result.putExtra(UpdateKey.STATUS, newer != null ? HAS_UPGRADE_INFO : NO_UPGRADE_INFO);
        if (newer != null) {
            result.putExtra(UpdateKey.INFO, newer);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onUpdateInfo(result));
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        Log.i("HMS", "showUpdateDialog " + info + " force=" + forceUpdate);
    }
}
