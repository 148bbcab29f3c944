/*
 * Runs the splash screen: fetches remote config, sets shared ad and timing values in AppConfig and
 * AdActivity, then shows a splash ad or goes straight to MainActivity. initView picks one of two
 * config requests; each retries on error and then calls jumpToNext, which waits 500 ms and calls
 * startAdSdk. startAdSdk either goes to the main screen when ads are closed, or initializes
 * analytics and the ad SDK and loads the splash ad. A load error, timeout, unusable view, skip or
 * end of the ad all lead to startMainActivity, which finishes this screen; finish drops the exit
 * animation.
 */
package com.lorvitix.zeight.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lorvitix.zeight.MainActivity;
import com.lorvitix.zeight.R;
import com.lorvitix.zeight.ad.AdActivity;
import com.lorvitix.zeight.ad.AdManager;
import com.lorvitix.zeight.ad.AppConfig;
import com.lorvitix.zeight.ad.ScreenUtils;
import com.lorvitix.zeight.base.BaseActivity;
import com.lorvitix.zeight.entity.AdConfigModel;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 闪屏页
 */
public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Created in loadSplashAd from the shared AdManager instance.
     */
    private TTAdNative adNative;

    /**
     * Shared by both config requests. Starting at 1, onError retries at 1 and 2 and gives up at 3,
     * so at most three requests are sent before jumpToNext runs anyway.
     */
    private int retryCount = 1;
    // 是否缩减广告位尺寸
    private boolean reduceAdSize = false;

    /**
     * Finishing here keeps this screen off the back stack; several ad callbacks can lead here.
     */
    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    //请求应用配置
    private void requestAdConfig() {
        // Posts the app's config key as a form field; the reply's code and obj map decide
        // AppConfig.adClosed, AppConfig.vacation and AdActivity.adTimeoutMs.
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                String status = obj.get("status");
                                // Ads close when status is "0" and this channel's entry equals
                                // "1.3", ignoring case.
                                if ("0".equals(status) && "1.3".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                                    AppConfig.adClosed = true;
                                } else {
                                    String channel = getString(R.string.channel);
                                    // Otherwise, if closeAd is -1 or the channel is neither of the
                                    // two names here, the channel entry alone decides; on those
                                    // two channels closeAd decides. Example: entry "1.3" and
                                    // closeAd 0 on one of the two channels leaves ads open.
                                    if (adConfigModel.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                                        AppConfig.adClosed = "1.3".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                    } else {
                                        AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                                    }
                                }
                                AppConfig.vacation = adConfigModel.getVacation();
                                // The order matters: status "0" zeroes vacation, but a "1" or "2"
                                // in the following key overrides it, so that key wins.
                                if ("0".equals(status)) {
                                    AppConfig.vacation = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacation = 2;
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        // The value is in minutes: "5" gives 5*60*1000 = 300000
                                        // ms. The product is an int, so values above 35791 wrap
                                        // around; a non-numeric value leaves the previous timeout.
                                        AdActivity.adTimeoutMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // With no map only closeAd == 1 closes ads; a non-success code
                                // below uses the same rule.
                                AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                            }
                        } else {
                            AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                        }
                        // Any reply, whatever its content, moves on.
                        jumpToNext();
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Once retries are used up, the screen moves on with whatever AppConfig
                        // values are already set.
                        if (retryCount > 2) {
                            jumpToNext();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }
                });
    }

    /**
     * Reached only when ads are not closed, so analytics is not initialized on the ad-free path.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.umengAppKey,
                getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void startAdSdk() {
        if (AppConfig.adClosed) {
            startMainActivity();
            return;
        }
        initUmeng();
        Log.i("广告TAG", "开始初始化");
        // If the ad SDK is already initialized the ad loads at once; otherwise it loads on init
        // success, and init failure marks ads closed and opens the main screen.
        if (TTAdSdk.isInitSuccess()) {
            Log.i("广告TAG", "初始化成功1");
            loadSplashAd();
        } else {
            AdManager.init(new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    loadSplashAd();
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    AppConfig.adClosed = true;
                    startMainActivity();
                }
            });
        }
    }

    private void loadSplashAd() {
        // Express size is in dp and image size in pixels, both for the full screen.
        float expressWidth = ScreenUtils.getScreenWidthDp(this);
        int adWidth = ScreenUtils.getScreenWidth(this);
        int adHeight = ScreenUtils.getScreenHeight(this);
        float expressHeight = ScreenUtils.pxToDp(this, adHeight);

        if (reduceAdSize) {
            // Cuts both heights to four fifths, e.g. 2400 px becomes 1920 and 800 dp becomes 640.
            expressHeight = 4 * expressHeight / 5f;
            adHeight = (int) (adHeight * 4 / 5f);
        }
        adNative = AdManager.get().createAdNative(LauncherActivity.this);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConfig.getCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(adWidth, adHeight)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String msg) {
                Log.d("广告TAG", String.valueOf(msg));
                startMainActivity();
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns without opening the main screen.
                if (ttSplashAd == null) {
                    return;
                }
                View view = ttSplashAd.getSplashView();

                // The ad view is shown only if it exists, the container is bound and this screen
                // is not finishing; otherwise the main screen opens at once.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // With ads marked closed the view is still added but made unclickable and
                    // disabled along with its container.
                    if (AppConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }

                // Skip and the end of the countdown lead to the main screen; clicks and shows are
                // only logged.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // Only ads of interaction type 4 get a download listener, and that listener only
                // sets its own flag on the first progress callback.
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean downloadStarted = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                            if (!downloadStarted) {
                                downloadStarted = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                        }


                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }

            }
        }, 3000);
    }

    /**
     * Same flow as requestAdConfig but with a fixed key, and it first copies the app name and
     * per-channel values from the map into AppConfig. Here status "0" only zeroes vacation and
     * does not by itself close ads.
     */
    private void requestConfigByKey() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.lorvitix.zeight");
        request.asClass(AdConfigModel.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                AppConfig.setAppName(obj.get("appName"));
                                AppConfig.setHuawei(obj.get("huawei"));
                                AppConfig.setVivo(obj.get("vivo"));
                                AppConfig.setXiaomi(obj.get("xiaomi"));
                                AppConfig.setOppo(obj.get("oppo"));
                                AppConfig.setThree(obj.get("three"));
                                String channel = getString(R.string.channel);
                                if (adConfigModel.getCloseAd() == -1 || (!"huawei".equals(channel) && !"vivo".equals(channel))) {
                                    AppConfig.adClosed = "1.3".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                } else {
                                    AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                                }
                                AppConfig.vacation = adConfigModel.getVacation();
                                String status = obj.get("status");
                                if ("0".equals(status)) {
                                    AppConfig.vacation = 0;
                                }
                                String meizu = obj.get("meizu");
                                if ("1".equals(meizu)) {
                                    AppConfig.vacation = 1;
                                } else if ("2".equals(meizu)) {
                                    AppConfig.vacation = 2;
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdActivity.adTimeoutMs = Integer.parseInt(baidu) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                            }
                        } else {
                            AppConfig.adClosed = (adConfigModel.getCloseAd() == 1);
                        }
                        jumpToNext();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (retryCount > 2) {
                            jumpToNext();
                        } else {
                            retryCount++;
                            requestConfigByKey();
                        }
                    }
                });
    }

    private void jumpToNext() {
        // With no ad code id there is no slot to request, so ads are treated as closed.
        if (TextUtils.isEmpty(AppConfig.getCodeId())) {
            AppConfig.adClosed = true;
        }
        // The Handler is created on the main thread, where RxLife delivers the reply, so
        // startAdSdk runs there 500 ms later.
        new Handler()
            .postDelayed(
                    this::startAdSdk,
                    500
            );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // A launch that only brought an existing task to the front finishes at once, so the splash
        // and config steps don't run again over a running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Static state in AdActivity is reset on each real launch before any config arrives.
        AdActivity.launchTime = 0L;
        AdActivity.splashEnabled = true;
        // A config key of "1" or a missing ad code id uses requestConfigByKey, which also fills
        // those AppConfig values; otherwise requestAdConfig runs.
        if ("1".equals(AppConfig.getConfigKey()) || TextUtils.isEmpty(AppConfig.getCodeId())) {
            requestConfigByKey();
        } else {
            requestAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finishing, this removes the exit animation, including when
        // startMainActivity finishes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before super.onCreate, since requestWindowFeature throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the ad view so the container does not keep it after the screen is destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
