/*
 * Static wrapper over the ad SDK plus one persisted preference. init and get pass straight through
 * to TTAdSdk using the App instance, so App.onCreate must already have run. The
 * personal-recommendation flag lives in the private "ad" SharedPreferences file.
 */
package com.lorvitix.zeight.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorvitix.zeight.App;

/**
 * 广告 SDK 的入口，并保存个性化推荐开关
 */
public class AdManager {
    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), callback);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    // 默认开启
    public static boolean isPersonalRecommendEnabled() {
        return preferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply saves in the background, but the next read in this process already sees the new
        // value.
        preferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, enabled).apply();
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }
}
