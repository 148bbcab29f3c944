/*
 * Stand-in for the Pangle ad SDK (not rebuilt): a splash ad that counts down three seconds on its
 * plain view once it has a listener, then ends with onAdTimeOver.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    private final TextView view;
    private final String word;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(TextView view) {
        this.view = view;
        this.word = view.getText().toString();
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    // The stand-in's ads download nothing, so the listener is never called.
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        listener.onAdShow(view, getInteractionType());
        countDown(listener, 3);
    }

    private void countDown(AdInteractionListener listener, int seconds) {
        if (seconds == 0) {
            listener.onAdTimeOver();
            return;
        }
        view.setText(word + " " + seconds);
        new Handler(Looper.getMainLooper()).postDelayed(() -> countDown(listener, seconds - 1), 1000);
    }
}
