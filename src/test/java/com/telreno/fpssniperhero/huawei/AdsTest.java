/*
 * Checks the activity's ad handling: a timer-driven native ad shown in an overlay and closed by
 * its button, ShowInterstitial loading at most one ad at a time, rewarded videos that answer
 * Unity, and a bottom banner that appears only when phone-state permission was granted. Each test
 * sets what the ad classes serve next, launches, then moves the main looper's clock with idleFor,
 * because every load answers through a main-thread post. Calls that Unity would make run through
 * fromUnity on a thread of their own.
 */
package com.telreno.fpssniperhero.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.r.k.d.q;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends ActivityTestBase {
    /**
     * The exact line UnitySendMessage logs for a reward: object ADS, method Video_CallBack, empty
     * message.
     */
    private static final String REWARD = "UnitySendMessage ADS.Video_CallBack(\"\")";

    @Test
    public void timerShowsTheServedNativeAdAndItsCloseLetsTheNextLoad() throws Exception {
        // With the switch on, the ad timer runs; 20 seconds of idling is enough for one tick to
        // load and show the served ad.
        q.control = 1;
        NativeAd ad = new NativeAd("Title", "Source", "Install");
        NativeAdLoader.served = ad;
        UnityPlayerActivity activity = launch();
        idleFor(20);
        // While an ad shows, the overlay frameLayout is attached to the content view.
        assertSame(activity.findViewById(android.R.id.content), activity.frameLayout.getParent());
        View view = activity.adFrameLayout.getChildAt(0);
        assertEquals("Title", text(view, R.id.ad_title));
        assertEquals("Source", text(view, R.id.ad_source));
        assertEquals("Install", text(view, R.id.ad_call_to_action));
        assertSame(ad.getMediaContent(), ((MediaView) view.findViewById(R.id.ad_media)).getMediaContent());

        // Close must destroy the ad and detach the overlay; a new served ad is then shown after
        // the next 20 seconds, so closing re-arms loading.
        view.findViewById(R.id.close_btn).performClick();
        assertTrue(ad.isDestroyed());
        assertNull(activity.frameLayout.getParent());
        NativeAdLoader.served = new NativeAd("Next", "Source", "Install");
        idleFor(20);
        assertEquals("Next", text(activity.adFrameLayout.getChildAt(0), R.id.ad_title));
    }

    @Test
    public void showInterstitialLoadsOneAdAtATimeAndNoTimerRunsWithTheSwitchOff() throws Exception {
        // q.control stays 0, so after 20 seconds the served ad is still untouched: no timer loaded
        // it.
        launch();
        NativeAdLoader.served = new NativeAd("Title", "Source", "Install");
        idleFor(20);
        assertNotNull(NativeAdLoader.served);
        // The first call consumes the served ad, since loadAd sets served to null; served staying
        // set after the second call shows that no new load starts while one ad is loaded.
        fromUnity(UnityPlayerActivity.act::ShowInterstitial);
        assertNull(NativeAdLoader.served);
        NativeAd second = new NativeAd("Second", "Source", "Install");
        NativeAdLoader.served = second;
        fromUnity(UnityPlayerActivity.act::ShowInterstitial);
        assertSame(second, NativeAdLoader.served);
    }

    @Test
    public void failedLoadIsRetriedOnTheNextTickAndMissingAssetsStayInvisible() throws Exception {
        q.control = 1;
        UnityPlayerActivity activity = launch();
        idleFor(20);
        // Nothing was served, so the first tick failed with NO_AD; that attempt's overlay must be
        // gone once the next tick shows an ad.
        FrameLayout failed = activity.frameLayout;
        // Null source and call-to-action: the test requires their views to be left INVISIBLE.
        NativeAdLoader.served = new NativeAd("Title", null, null);
        idleFor(20);
        assertNull(failed.getParent());
        View view = activity.adFrameLayout.getChildAt(0);
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_source).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_call_to_action).getVisibility());
    }

    @Test
    public void rewardedVideoRewardsUnityAndTheNextOneIsLoadedOnClose() throws Exception {
        // Served twice: the first is consumed by the load at launch, the second by the reload
        // after the first video closes.
        RewardAd.served = new Reward();
        launch();
        RewardAd.served = new Reward();
        fromUnity(UnityPlayerActivity.act::ShowVideoReward);
        assertEquals(1, calls("Unity").stream().filter(REWARD::equals).count());
        // The second entry point shows the reloaded video, so rewards reach two.
        fromUnity(UnityPlayerActivity.act::ShowMegaPackVideoAd);
        assertEquals(2, calls("Unity").stream().filter(REWARD::equals).count());
    }

    @Test
    public void withNoVideoLoadedOnlyAToastShows() throws Exception {
        launch();
        // RewardAd was never served, so nothing is loaded; the test requires a toast and no reward
        // message.
        fromUnity(UnityPlayerActivity.act::ShowVideoReward);
        assertEquals("No video, please wait", ShadowToast.getTextOfLatestToast());
        assertFalse(calls("Unity").contains(REWARD));
    }

    @Test
    public void bannerLoadsAtTheBottom8sAfterALaunchWithThePermission() throws Exception {
        // Granted before launch; the next test shows that without it no banner is added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        BannerView.served = true;
        BannerView banner = banner(launch());
        // The banner sits in a host FrameLayout whose params are 1100 by 150 pixels at bottom
        // centre, while the ad size itself is 360 by 57.
        FrameLayout.LayoutParams host = (FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams();
        assertEquals(1100, host.width);
        assertEquals(150, host.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, host.gravity);
        assertEquals("YOUR_BANNER_AD_ID", banner.getAdId());
        assertEquals(360, banner.getBannerAdSize().getWidth());
        assertEquals(57, banner.getBannerAdSize().getHeight());
        assertEquals(60, banner.getBannerRefresh());
        // onAdLoaded is logged under tag zzz only because served is true; otherwise loadAd answers
        // onAdFailed.
        assertTrue(calls("zzz").contains("onAdLoaded"));
    }

    @Test
    public void noBannerAfterALaunchWithoutThePermission() throws Exception {
        assertNull(banner(launch()));
    }

    /** Calls as the Unity engine does: from its own thread. */
    private static void fromUnity(Runnable call) throws InterruptedException {
        // Joining before idling lets the call finish posting to the main looper; one second of
        // idling then runs the posted work, such as load answers and toasts.
        Thread unity = new Thread(call);
        unity.start();
        unity.join();
        idleFor(1);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static BannerView banner(UnityPlayerActivity activity) {
        // Idles 8 seconds, then searches the content view's children for a ViewGroup whose first
        // child is a BannerView; null when none.
        idleFor(8);
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof BannerView) {
                return (BannerView) ((ViewGroup) child).getChildAt(0);
            }
        }
        return null;
    }
}
