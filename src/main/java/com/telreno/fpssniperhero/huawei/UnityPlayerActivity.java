/*
 * Hosts a Unity game in an Android activity and surrounds it with ads, analytics, account sign-in
 * and an update check. onCreate builds the UnityPlayer view and starts analytics. It then runs the
 * game-services init, the update check and sign-in, and preloads a rewarded video. Finally it
 * starts the native-ad timer and schedules a banner for eight seconds later. ShowInterstitial,
 * ShowVideoReward and ShowMegaPackVideoAd move their work onto the UI thread. Native ads share
 * canLoadNativeAd, frameLayout, adFrameLayout and globalNativeAd between the loader, its
 * callbacks, the close button and onResume, while the lifecycle and most input overrides forward
 * to the UnityPlayer.
 */
package com.telreno.fpssniperhero.huawei;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;
import com.r.k.d.q;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import java.io.Serializable;

public class UnityPlayerActivity extends Activity
{


    /**
     * Created in onCreate and used as the whole content view; every lifecycle and input override
     * below calls into it, so it must exist before any of them run.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * Static handle to the running instance, assigned in onCreate; the SDK helpers use it as their
     * Context and Activity, and the public Show methods reach the UI thread through it.
     */
    public static UnityPlayerActivity act;
    /**
     * Static, so it can outlive a single activity instance; bannerShow destroys any existing
     * banner before creating the next one.
     */
    private static BannerView bannerView;
    /**
     * Slot inside the inflated native-ad container; showNativeAd sets it, so it stays null until
     * the first native ad has loaded.
     */
    public FrameLayout adFrameLayout;
    /**
     * Set by showNativeAd and never reset to null, so once one ad has loaded, the close button and
     * onResume treat an ad as held even after it was destroyed.
     */
    private NativeAd globalNativeAd;
    private static String TAG = "xxx";
    
    private final String Banner_ID = "YOUR_BANNER_AD_ID";
    private final String Native_ID = "YOUR_NATIVE_AD_ID";
    private final String Rewarded_ID = "YOUR_REWARDED_AD_ID";
    public FrameLayout frameLayout;
    private RewardAd rewardAd;
    private static String UmKey = "YOUR_UMENG_APP_KEY";
    private  int videoCaller = 0;
    public boolean canLoadNativeAd = true;
    /**
     * Fallback for getIntExtra, so a status or fail code missing from the update intent is logged
     * as -10000 instead of looking like a real 0.
     */
    public final int UPD_DEFAULT_VALUE = -10000;
    /**
     * Filled only when an update check finds a new version; otherwise it stays null.
     */
    public ApkUpgradeInfo apkUpgradeInfo =  null;

    
    protected void onCreate(Bundle bundle)
    {
        // FEATURE_NO_TITLE has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        // The UnityPlayer needs this activity as its context, and setContentView makes it fill the
        // window before other views are layered on with addContentView.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the Unity view so key events reach it before the overrides at the bottom
        // of the class.
        mUnityPlayer.requestFocus();
        // act must be assigned here, before the helper calls below, because huaweiInit,
        // huaweiCheckUpd, huaweiLogin and loadRewardAd all pass act as their context.
        act = this;
        // Analytics is started with the app key, a channel string and the phone device type before
        // any page-mode or event settings are applied.
        UMConfigure.init(this, UmKey, "huawei-hw", UMConfigure.DEVICE_TYPE_PHONE, null);
        // In manual page mode, this activity reports its own visibility through
        // MobclickAgent.onPause and onResume in the lifecycle methods below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);

        huaweiInit();
        huaweiCheckUpd();
        huaweiLogin();
        loadRewardAd();

        // READ_PHONE_STATE becomes a runtime permission at API 23 (M); on older devices it is
        // granted at install, so initAdControl runs directly.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            if ((checkSelfPermission(Manifest.permission.READ_PHONE_STATE)) != PackageManager.PERMISSION_GRANTED)
            {
                // requestPermissions only shows the prompt and returns at once, so the user's
                // answer comes later, after onCreate has finished.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                Log.e("aaaa", "未授权,去授权");
                initAdControl();
                // When the permission is not yet granted, onCreate returns here. In that launch
                // the delayed banner below is never scheduled, and initAdControl runs before the user has
                // answered the permission prompt.
                return;
            }else {
                Log.e("aaaa", "已授权...");
                initAdControl();
            }
        } else {
            Log.e("aaaa", "版本<=8.0");
            initAdControl();
        }

        // The Handler is created on the main thread, so bannerShow runs on the UI thread 8000 ms
        // after onCreate, once the activity and Unity view are attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerShow();
            }
        }, 8000);

    }


    /**
     * Passes this activity and two fixed strings to q.t, then reads q.Control(). Any nonzero value
     * starts the recurring native-ad timer; zero leaves native ads to ShowInterstitial alone.
     */
    public void initAdControl()
    {
        q.t(this, UnityPlayerActivity.act,"591152","2028");
        int Control=q.Control();
        Log.e("aaaa", "showtimer======"+Control);
        if( Control != 0)
        {
            showtimer();
        }
    }

    /**
     * Each run ends by calling showtimer again, so once started the chain fires every 20000 ms for
     * the life of the process, and every separate call to showtimer starts another chain.
     */
    public void showtimer()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // canLoadNativeAd gates loadAd so that at most one native ad container is requested at a time.
                // It is set back to true on load failure, on the close button, and in onResume
                // while an ad is held.
                if (canLoadNativeAd){
                    loadAd();
                    canLoadNativeAd = false;
                }
                showtimer();
            }
        }, 20000);
    }

    /**
     * Requests a native ad right away instead of waiting for the timer. It is posted to the UI
     * thread because loadAd changes views, and it does nothing while canLoadNativeAd is false.
     */
    public void ShowInterstitial(){
        Log.e("aaa", "进来了1");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                  if (canLoadNativeAd){
                      loadAd();
                      canLoadNativeAd = false;
                  }
            }
        });
    }
    /**
     * rewardAdShow starts the ad and may show a Toast, so it is posted to the UI thread instead of
     * running on the caller's thread.
     */
    public void ShowVideoReward(){
        Log.e("aaa", "进来了2");
         // videoCaller records which caller asked for the rewarded video: 1 for ShowVideoReward and 2 for
         // ShowMegaPackVideoAd.
         videoCaller = 1;
         act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow();
            }
        });
    }
    /**
     * Same path as ShowVideoReward; only the videoCaller value differs.
     */
    public void ShowMegaPackVideoAd(){
         videoCaller = 2;
         act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow();
            }
        });
    }

    /**
     * Initializes the game-services app client; onCreate calls it before the update check and
     * sign-in.
     */
    private void huaweiInit() {
        JosAppsClient appsClient = JosApps.getJosAppsClient(act, null);
        appsClient.init();
        Log.i(TAG, "初始化成功 | init success");
    }
    /**
     * The result arrives later as an Intent in onUpdateInfo, and only that callback acts on it;
     * the other three only log. The log line after checkAppUpdate runs at once, before any result.
     */
    private void huaweiCheckUpd() {
        AppUpdateClient client = JosApps.getAppUpdateClient(act);
        client.checkAppUpdate(act, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent == null) {
                    return;
                }
                // For example, if the intent carries no STATUS extra, status becomes -10000 and
                // the final log line prints that value.
                int status = intent.getIntExtra(UpdateKey.STATUS, UPD_DEFAULT_VALUE);
                int failCause = intent.getIntExtra(UpdateKey.FAIL_CODE, UPD_DEFAULT_VALUE);
                String failReason = intent.getStringExtra(UpdateKey.FAIL_REASON);
                // 获取到更新信息时，处理UpdateKey.INFO信息。
                Serializable info = intent.getSerializableExtra(UpdateKey.INFO);
                // The dialog opens only when the INFO extra really is an ApkUpgradeInfo; any other
                // value, including null, just falls through to the log.
                if (info instanceof ApkUpgradeInfo) {
                    // 检查到新版本
                    Log.i(TAG, "There is a new update");
                    apkUpgradeInfo =  (ApkUpgradeInfo) info;
                    AppUpdateClient client = JosApps.getAppUpdateClient(act);
                    client.showUpdateDialog(act,apkUpgradeInfo,true);
                    Log.i(TAG, "checkUpdatePop success");
                }
                Log.i(TAG, "onUpdateInfo status: " + status
                        + ", rtnCode: " + failCause + ", rtnMessage: " + failReason);
            }

            @Override
            public void onMarketInstallInfo(Intent intent) {
                Log.i(TAG, "onMarketInstallInfo");
            }

            @Override
            public void onMarketStoreError(int i) {
                Log.i(TAG, "onMarketStoreError, errCode = " + i);
            }

            @Override
            public void onUpdateStoreError(int i) {
                Log.i(TAG, "onUpdateStoreError, errCode = " + i);
            }
        });
        Log.i(TAG, "初始化成功 | init success");
    }
    private void huaweiLogin() {
        Log.i(TAG, "huaweiLogin 开始");
        // Builds sign-in parameters from the default game auth set and starts the sign-in screen
        // with request code 3000. The method returns at once, and the result comes back as an
        // activity result.
        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
        HuaweiIdAuthService authService = HuaweiIdAuthManager.getService(act, authParams);
        startActivityForResult(authService.getSignInIntent(), 3000);
        Log.i(TAG, "huaweiLogin 完成");
    }



    /**
     * Stores the new launch intent so that later getIntent calls return it instead of the first
     * one.
     */
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    private void loadAd() {
        // Every call takes the previous container off the content view, then inflates a new one
        // and overwrites frameLayout. The load callbacks read the field, so they act on the most
        // recently inflated container.
        ((ViewGroup) findViewById(android.R.id.content)).removeView(frameLayout);
        frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_native_interstitial,null);
        // Wrap-content size with only horizontal centering; since no vertical gravity is set, the
        // container sits at the top of the content view.
        FrameLayout.LayoutParams LP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        LP.gravity = Gravity.CENTER_HORIZONTAL;
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(act,Native_ID);

        // The loaded listener shows the ad and attaches a dislike handler; the general ad listener
        // handles only failure.
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        Log.e(TAG,"获取完成调用");
                        showNativeAd(nativeAd);
                        nativeAd.setDislikeAdListener(new DislikeAdListener() {
                            @Override
                            public void onAdDisliked() {
                                // A dislike clears the ad views, destroys this ad and hides the
                                // container. canLoadNativeAd stays false here, so no new ad is loaded
                                // afterwards.
                                adFrameLayout.removeAllViews();
                                nativeAd.destroy();
                                frameLayout.setVisibility(View.GONE);
                                Log.e(TAG,"获取失败调用 ");
                            }
                        });

                    }
                })
                .setAdListener(new AdListener() {
                               @Override
                               public void onAdFailed(int errorCode) {
                                   Log.e(TAG, "onAdFailed: " +errorCode);
                                   // Resetting canLoadNativeAd lets the next timer tick or ShowInterstitial
                                   // call retry the load.
                                   canLoadNativeAd = true;
                               }
                           }
                ).build().loadAd(new AdParam.Builder().build());
        // The container is added at once, without waiting for the asynchronous load, so an empty
        // inflated layout is on screen until showNativeAd fills its slot.
        addContentView(frameLayout,LP);

    }
    private void showNativeAd(NativeAd nativeAd) {
        // Release the previously shown ad before keeping the new one
        if(globalNativeAd != null)
        {
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;
        // The slot is looked up again in the current frameLayout each time, because loadAd
        // replaces that container on every call.
        adFrameLayout = frameLayout.findViewById(R.id.frame_layout_ad);
        NativeView nativeView = (NativeView) getLayoutInflater().inflate(R.layout.ad_native,null);
        // The ad is bound to its view before the view is attached to the slot.
        initNativeView(globalNativeAd,nativeView);
        adFrameLayout.removeAllViews();
        adFrameLayout.addView(nativeView);
    }
    /**
     * Registers the title, media, source and call-to-action views from the inflated layout with
     * the NativeView and fills them from the ad. Source and call-to-action are shown only when the
     * ad supplies them. setNativeAd comes last, after every asset view is registered.
     */
    private void initNativeView(NativeAd nativeAd, NativeView nativeView) {
        View view = nativeView.findViewById(R.id.ad_title);
        nativeView.setTitleView(view);
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());
        MediaView mediaView = nativeView.findViewById(R.id.ad_media);
        nativeView.setMediaView(mediaView);

        View adSourceView = nativeView.findViewById(R.id.ad_source);
        nativeView.setAdSourceView(adSourceView);
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE instead of GONE keeps the same spacing whether or not the ad has a source.
        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(
                nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);

        Button closeBtn = nativeView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // canLoadNativeAd is re-enabled only when an ad is held, so a close with no ad does not allow
                // a new load.
                if (globalNativeAd != null){
                    globalNativeAd.destroy();
                    canLoadNativeAd = true;
                }
                adFrameLayout.removeAllViews();
                // The parent is the content view that loadAd added the container to; removing it
                // takes the whole overlay off the screen.
                ViewGroup parent = (ViewGroup) frameLayout.getParent();
                parent.removeView(frameLayout);
            }
        });

        Log.e(TAG, "initNativeView: " + nativeAd.getTitle());
        Log.e(TAG, "initNativeView1: " + nativeAd.getMediaContent());
        Log.e(TAG, "ad_source: " +nativeAd.getDescription());
        Log.e(TAG, "initNativeView1: " + nativeAd.getAdSource());
        nativeView.setNativeAd(nativeAd);

    }


    /**
     * Adds an 1100 by 150 pixel horizontal strip centered at the bottom of the content view and
     * puts a new banner in it. Its only caller is the delayed runnable in onCreate.
     */
    private void bannerShow() {
        Log.e(TAG, "-----------------------------------------------");
        LinearLayout linearLayout = new LinearLayout(act);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams LP = new FrameLayout.LayoutParams(1100,150);
        LP.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        act.addContentView(linearLayout,LP);
        if(bannerView != null)
        {
            linearLayout.removeView(bannerView);
            bannerView.destroy();
        }
        bannerView = new BannerView(act);
        bannerView.setAdId(Banner_ID);
        BannerAdSize adSize = BannerAdSize.BANNER_SIZE_360_57;
        bannerView.setBannerAdSize(adSize);
        // The banner reloads itself every 60 seconds, so no timer in this class refreshes it.
        bannerView.setBannerRefresh(60);
        bannerView.setBackgroundColor(Color.TRANSPARENT);

        linearLayout.addView(bannerView);
        // Every callback here only logs; a failed banner load is not retried from this class.
        bannerView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // 当广告素材加载成功时调用。
                Log.e("zzz", "onAdLoaded");
            }
            public void onAdFailed(int errorCode) {
                // 当广告加载失败时调用。
                Log.e("zzz", "当广告加载失败时调用。: " +errorCode);
            }
            public void onAdOpened() {
                // 当广告打开全屏幕时调用。
                Log.e("zzz", "onAdOpened");
            }
            public void onAdClicked() {
                // 当用户点击广告时调用。
                Log.e("zzz", "onAdClicked");
            }
            public void onAdLeave() {
                // 当用户即将离开应用程序时调用。
                Log.e("zzz", "onAdLeave");
            }
            public void onAdClosed() {
                // 当用户关闭广告时调用。
                Log.e("zzz", "onAdClosed");
            }
        });
        bannerView.loadAd(new AdParam.Builder().build());
    }

    private void createRewardAd(){
        Log.e(TAG, "createRewardAd: " );
        rewardAd = new RewardAd(this, Rewarded_ID);
    }
    /**
     * Creates the RewardAd on first use and starts a load. It runs once from onCreate and again
     * after each close, so a fresh video is ready for the next request. Load results are only
     * logged.
     */
    private void loadRewardAd(){
        if (rewardAd==null){
            rewardAd = new RewardAd(act, Rewarded_ID);
        }
        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                Log.e(TAG, "预加载成功: " );
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.e(TAG, "预加载失败: "+errorCode );
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), listener);
    }
    /**
     * Shows the video only if one has finished loading; otherwise it shows a toast. It never
     * starts a load itself, since loading happens only in onCreate and after a close.
     */
    private void rewardAdShow(){
        if (rewardAd.isLoaded()) {
            rewardAd.show(act, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    // 激励广告显示
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ");
                }

                @Override
                public void onRewardAdFailedToShow(int i) {
                    // 激励广告显示失败
                    Log.e(TAG, "aaaaaaaaaaaaaaaaaaaaaaaaaaaa ==="+i);
                    Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onRewardAdClosed() {
                    // 广告关闭
                    Log.e(TAG, "onRewardAdClosed: ");
                    // Closing starts the preload for the next request, whether or not this view
                    // earned a reward.
                    loadRewardAd();
                }

                @Override
                public void onRewarded(Reward reward) {
                    // 跟回调游戏发放奖励
                    Log.e(TAG, "onRewarded: ");
                    // The game gets the reward as a message to the Video_CallBack method of the
                    // object named ADS, with an empty argument. The message is the same for both
                    // callers.
                    UnityPlayer.UnitySendMessage("ADS", "Video_CallBack", "");
                }
            });
        } else {
            Toast.makeText(act, "No video, please wait", Toast.LENGTH_LONG).show();
        }
    }

    protected void onDestroy ()
    {
        // Unity is shut down before the framework finishes destroying the activity.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        // Hides the game-services floating button while the activity is in the background;
        // onResume shows it again.
        Games.getBuoyClient(this).hideFloatWindow();
        MobclickAgent.onPause(this);
    }

    // Resume Unity
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        // On return to the foreground, any shown native ad views are cleared and canLoadNativeAd is
        // re-enabled, so the next tick loads a fresh ad.
        if (globalNativeAd != null){
            adFrameLayout.removeAllViews();
            canLoadNativeAd = true;
        }
        Games.getBuoyClient(this).showFloatWindow();
        MobclickAgent.onResume(this);
    }

    // Start Unity
    protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
    }

    // Stop Unity
    protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical level while running is passed on as low memory; all other trim levels
        // reach only the superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    // This ensures the layout will be correct.
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        mUnityPlayer.configurationChanged(configuration);
    }

    // Notify Unity of the focus change.
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // For some reason the multiple keyevent type is not supported by the ndk.
    // Force event injection by overriding dispatchKeyEvent().
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    /**
     * Back opens a confirmation dialog instead of reaching Unity. Confirming goes to the home
     * screen and then ends the process with System.exit(0), and cancelling only closes the dialog.
     * Every other key is sent to Unity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("退出");
            builder.setMessage("确定退出吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which)
                {
                    // The home intent is started before the exit, so the launcher comes up in its
                    // own task while this process ends.
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(home);
                    System.exit(0);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel(); }
            });
            builder.show();
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }
    public boolean onTouchEvent(MotionEvent event)           { return mUnityPlayer.injectEvent(event); }
    /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

}
