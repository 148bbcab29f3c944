/*
 * Base for ad-bearing screens, with interstitial timing kept in static state shared by every
 * screen and by AdFragment. isInterstitialDue needs three things: ads not closed, splashEnabled
 * set, and at least adTimeoutMs passed since launchTime. showInterstitial stamps launchTime before
 * the load starts, so the interval counts from the request and not from a successful show.
 * Subclasses put their setup in initData, because initView only calls it, and can load a banner
 * with showBanner.
 */
package com.lorvitix.zeight.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lorvitix.zeight.base.BaseActivity;

import java.util.List;

/**
 * 带广告的页面：横幅，以及间隔 adTimeoutMs 出现一次的插屏
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * 上次展示插屏的时间
     */
    public static long launchTime = 0L;
    /**
     * 开屏之后才展示插屏
     */
    public static boolean splashEnabled = false;
    /**
     * 两次插屏的最短间隔
     */
    public static long adTimeoutMs = 5 * 60 * 1000;

    public static boolean isInterstitialDue() {
        // With the default 300000 ms and launchTime 0, the first check after splashEnabled is set
        // is due at once. After a show at time t, the next one is due at t + 300000.
        return !AppConfig.adClosed && splashEnabled && System.currentTimeMillis() - launchTime >= adTimeoutMs;
    }

    public static void showInterstitial(Activity activity) {
        launchTime = System.currentTimeMillis();
        AdManager.get().createAdNative(activity).loadInteractionExpressAd(adSlot(), new AdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                ads.get(0).showInteractionExpressAd(activity);
            }
        });
    }

    @Override
    protected void initView() {
        initData();
    }

    protected void initData() {
    }

    protected void performPendingAction() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isInterstitialDue()) {
            showInterstitial(this);
            // performPendingAction runs only on resumes that requested an interstitial.
            performPendingAction();
        }
    }

    protected void showBanner(ViewGroup bannerView, ViewGroup headParent) {
        // With ads closed, both containers collapse and no request is made.
        if (AppConfig.adClosed) {
            bannerView.setVisibility(View.GONE);
            headParent.setVisibility(View.GONE);
            return;
        }
        AdManager.get().createAdNative(this).loadBannerExpressAd(adSlot(), new AdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Cleared first so that a reload replaces the previous banner instead of stacking
                // a second one.
                bannerView.removeAllViews();
                bannerView.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    private static AdSlot adSlot() {
        // Banner and interstitial requests both use the same code id from AppConfig.
        return new AdSlot.Builder().setCodeId(AppConfig.getCodeId()).build();
    }

    // 没有广告时什么也不显示
    private abstract static class AdListener implements TTAdNative.NativeExpressAdListener {
        /**
         * Load errors are dropped here, so subclasses implement only the load callback.
         */
        @Override
        public void onError(int code, String msg) {
        }
    }
}
