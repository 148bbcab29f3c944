/*
 * Stand-in for the Pangle ad SDK (not rebuilt): every ad is a plain coloured view with a word on
 * it, made here; nothing is fetched.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String msg);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Slot and timeout are ignored and the callback runs at once with a view made here, unlike the
     * real SDK, which requests ads over the network.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        listener.onSplashAdLoad(new TTSplashAd(plainView(context, "开屏广告", Color.rgb(63, 81, 181))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(
                new TTNativeExpressAd(plainView(context, "横幅广告", Color.rgb(245, 124, 0)))));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(
                new TTNativeExpressAd(plainView(context, "插屏广告", Color.rgb(0, 121, 107)))));
    }

    private static TextView plainView(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(20);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setBackgroundColor(colour);
        return view;
    }
}
