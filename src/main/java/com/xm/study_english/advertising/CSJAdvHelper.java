/*
 * Three static loaders each build an AdSlot from a code id and a size, then get a loader from
 * CsjAdvManager. On success, the splash view goes into the caller's container, the banner into its
 * container made visible, and the interstitial into a new Dialog on the activity. Shared helpers
 * read the 0/1 switches from MMKVUtils and check that the activity is still usable. They also
 * clear and hide the banner container and deliver the switched-off failure through the main
 * looper.
 */
package com.xm.study_english.advertising;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hx.lib_common.utils.MMKVUtils;

/**
 * 穿山甲广告：开屏、banner、插屏
 * Banner and interstitial loads first read their switch stored by SplashActivity / MainActivity
 * (1 = on). When it is off nothing is asked of the SDK and the listener gets onFail(CODE_AD_OFF).
 * The splash load reads no switch: its only caller, SplashActivity, has already decided from the
 * server's fresh answer. Every answer reaches the listener on the main thread, never inside the
 * load call itself.
 */
public class CSJAdvHelper {

    /** onFail code when the stored switch of a banner or interstitial is not 1. */
    public static final int CODE_AD_OFF = -1;
    /** onFail code when the page closed before the ad could be shown. */
    public static final int CODE_PAGE_GONE = -2;

    /**
     * Keys under which other screens store the switches. A missing key reads as 0, so an ad is off
     * until a 1 is stored.
     */
    private static final String KEY_BANNER = "banner";
    private static final String KEY_INTERSTITIAL = "plugInScreen";

    /**
     * The value is in milliseconds and is handed to the SDK's splash load.
     */
    private static final int SPLASH_TIMEOUT = 3000;

    private CSJAdvHelper() {
    }

    /**
     * 开屏广告
     */
    public static void loadCSJKPAdv(Activity activity, FrameLayout container, String codeId, int type,
                                    OnSuccessListener listener) {
        // The splash asks for a fixed 1080×1920 size, whatever the container's real size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(1080, 1920)
                .build();
        CsjAdvManager.createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(code);
            }

            @Override
            public void onSplashAdLoad(View splashView) {
                // The answer arrives after the load call has returned, so the page may have closed
                // by then. In that case nothing is added to it.
                if (isGone(activity) || splashView == null) {
                    listener.onFail(CODE_PAGE_GONE);
                    return;
                }
                container.removeAllViews();
                container.addView(splashView);
                // The caller's type is passed back with code 0.
                listener.onComplete(type, 0, true);
            }
        }, SPLASH_TIMEOUT);
    }

    /**
     * banner广告; the container is hidden whenever no ad is shown.
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height,
                                        FrameLayout container, OnSuccessListener listener) {
        if (!isOn(KEY_BANNER)) {
            // Hiding first ensures no earlier banner stays on screen while the switch is off.
            hide(container);
            postFail(listener, CODE_AD_OFF);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .build();
        CsjAdvManager.createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // An SDK error also empties and hides the container.
                hide(container);
                listener.onFail(code);
            }

            @Override
            public void onNativeExpressAdLoad(View adView) {
                if (isGone(activity) || adView == null) {
                    hide(container);
                    listener.onFail(CODE_PAGE_GONE);
                    return;
                }
                container.removeAllViews();
                container.addView(adView);
                // The container becomes visible only once the new ad view is inside it.
                container.setVisibility(View.VISIBLE);
                // The banner load takes no type parameter, so type is reported as 0.
                listener.onComplete(0, 0, true);
            }
        });
    }

    /**
     * 插屏广告
     */
    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        if (!isOn(KEY_INTERSTITIAL)) {
            postFail(listener, CODE_AD_OFF);
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(300, 450)
                .build();
        CsjAdvManager.createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(code);
            }

            @Override
            public void onNativeExpressAdLoad(View adView) {
                if (isGone(activity) || adView == null) {
                    listener.onFail(CODE_PAGE_GONE);
                    return;
                }
                // The interstitial gets its own Dialog on the activity, sized to wrap the ad view.
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.show();
                listener.onComplete(type, 0, true);
            }
        });
    }

    private static boolean isOn(String key) {
        // Only a stored 1 counts as on. A stored 0, 2 or no value at all means off.
        return MMKVUtils.getInt(key, 0) == 1;
    }

    private static boolean isGone(Activity activity) {
        // A null activity counts as gone, like one that is finishing or destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private static void hide(FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    private static void postFail(OnSuccessListener listener, int code) {
        // Posting pushes onFail to a later main-loop turn, after the load call has returned, just
        // as the SDK answers arrive.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail(code);
            }
        });
    }
}
