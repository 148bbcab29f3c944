/*
 * Stand-in for the Pangle ad SDK (not rebuilt): hands out the loader of the plain stand-in ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
