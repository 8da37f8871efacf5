/*
 * Checks launch-time services and how the activity forwards system events to the Unity player: an
 * update dialog only when the store reports a newer version, the sign-in screen started for a
 * result, a confirm dialog on back, and lifecycle, memory, configuration, focus and input calls
 * reaching the player in order. Outcomes are read from the calls that the player, update and
 * game-service classes log under the tags Unity and HMS.
 */
package com.telreno.fpssniperhero.huawei;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class GameTest extends ActivityTestBase {
    @Test
    public void updateDialogIsAskedForOnlyWithANewerVersion() throws Exception {
        // With newer null, checkAppUpdate answers NO_UPGRADE_INFO and no dialog may be asked for.
        launch();
        assertFalse(calls("HMS").toString().contains("showUpdateDialog"));
        AppUpdateClient.newer = new ApkUpgradeInfo("2.0");
        // Second launch in the same test: the check now answers HAS_UPGRADE_INFO with the info
        // extra, and the activity must keep that same object and ask for a forced dialog.
        assertSame(AppUpdateClient.newer, launch().apkUpgradeInfo);
        assertTrue(calls("HMS").contains("showUpdateDialog ApkUpgradeInfo 2.0 force=true"));
    }

    @Test
    public void launchStartsTheSignInScreenWithRequestCode3000() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The next activity started for a result must match the sign-in intent under filterEquals,
        // which compares action, data, type, package, component and categories.
        ShadowActivity.IntentForResult signIn = shadowOf(launch()).getNextStartedActivityForResult();
        assertEquals(3000, signIn.requestCode);
        assertTrue(signIn.intent.filterEquals(new HuaweiIdAuthService().getSignInIntent()));
    }

    @Test
    public void backAsksBeforeLeavingAndCancelGoesOn() throws Exception {
        UnityPlayerActivity activity = launch();
        // Back must be consumed and must open a confirm dialog.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        assertEquals("确定退出吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must only close the dialog: the activity keeps running and no injected event
        // reaches Unity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(calls("Unity").toString().contains("injectEvent"));
    }

    @Test
    public void lifeCycleAndInputReachUnity() throws Exception {
        UnityPlayerActivity activity = launch();
        // Drops launch-time logs so only calls from here on are compared.
        ShadowLog.clear();
        controller.pause().stop().start().resume();
        activity.onLowMemory();
        // Two trims but only one more lowMemory expected: the critical level reaches the player,
        // UI_HIDDEN does not.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        activity.onConfigurationChanged(new Configuration());
        activity.onWindowFocusChanged(true);
        // Five injected events are expected: key down, key up, the multi-character key event, the
        // touch and the generic motion.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "abc", 0, 0));
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        activity.onTouchEvent(motion);
        activity.onGenericMotionEvent(motion);
        controller.destroy();
        // Only the first word of each line is compared, so argument text such as event details is
        // ignored.
        assertEquals(Arrays.asList("pause", "stop", "start", "resume", "lowMemory", "lowMemory",
                "configurationChanged", "windowFocusChanged", "injectEvent", "injectEvent", "injectEvent",
                "injectEvent", "injectEvent", "quit"),
                calls("Unity").stream().map(call -> call.split(" ")[0]).collect(Collectors.toList()));
        // The buoy is hidden and shown once each, in the order pause then resume.
        assertEquals(Arrays.asList("hideFloatWindow", "showFloatWindow"), calls("HMS"));
    }
}
