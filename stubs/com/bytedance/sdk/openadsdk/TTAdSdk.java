// Stand-in for the CSJ (Pangle) ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk; the ad service is not rebuilt here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point of the ad SDK stand-in: init records the configuration, getAdManager hands out the
 * one manager. No ad is ever served.
 */
public final class TTAdSdk {

    private static volatile TTAdConfig sConfig;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        sConfig = config;
    }

    public static boolean isInitSuccess() {
        return sConfig != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
