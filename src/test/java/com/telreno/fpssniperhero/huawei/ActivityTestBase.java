/*
 * Base for the activity tests. Before each test it resets every static that the ad, update and
 * control classes read, so nothing is served until a test sets it. It then gives helpers to start
 * the launcher activity under Robolectric, to move the main looper's clock and to read logged
 * calls by tag. Tests set those statics, call launch(), advance time with idleFor and check what
 * calls() returns.
 */
package com.telreno.fpssniperhero.huawei;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.jos.AppUpdateClient;
import com.r.k.d.q;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does, with the stand-in services serving nothing until a test hands them something. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    /**
     * Set by launch(); subclasses use it to drive later lifecycle steps, such as pause or destroy,
     * on the same activity.
     */
    protected ActivityController<? extends Activity> controller;

    @Before
    public void serveNothing() {
        q.control = 0;
        NativeAdLoader.served = null;
        RewardAd.served = null;
        BannerView.served = false;
        AppUpdateClient.newer = null;
    }

    protected UnityPlayerActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves whichever activity the manifest marks as this package's launcher; with no such
        // entry, resolveActivity returns null and this line throws.
        ActivityInfo info = app.getPackageManager().resolveActivity(main, 0).activityInfo;
        controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                main.setClassName(info.packageName, info.name)).setup();
        // Runs callbacks posted during setup, such as the load answers the ad classes post, so
        // they land before the test looks.
        shadowOf(getMainLooper()).idle();
        return (UnityPlayerActivity) controller.get();
    }

    protected static void idleFor(int seconds) {
        // Delayed posts run only when the looper's clock moves, so timers fire only through this.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static List<String> calls(String tag) {
        // Messages logged under the tag, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
