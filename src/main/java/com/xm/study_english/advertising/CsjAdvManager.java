package com.xm.study_english.advertising;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.study_english.R;

/**
 * 穿山甲广告 SDK 初始化
 */
public class CsjAdvManager {

    /** 穿山甲应用 id */
    private static final String CSJ_APP_ID = "YOUR_CSJ_APP_ID";

    private CsjAdvManager() {
    }

    /**
     * Initialises the ad SDK once; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (TTAdSdk.isInitSuccess()) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TTAdSdk.init(app, new TTAdConfig.Builder()
                .appId(CSJ_APP_ID)
                .appName(app.getString(R.string.app_name))
                .build());
    }

    /** An ad loader, initialising the SDK first if SplashActivity has not done it yet. */
    static TTAdNative createAdNative(Context context) {
        init(context);
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
