// Stand-in for the CSJ (Pangle) ad SDK's com.bytedance.sdk.openadsdk.TTAdNative; the ad service is not rebuilt here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Loads splash, banner and interstitial ads. The stand-in has no ads: every load answers on the
 * main thread with onError(NO_AD, "no ad").
 */
public final class TTAdNative {

    /** The error code the real SDK gives when it has no ad to fill the slot. */
    public static final int NO_AD = 20001;
    public static final String NO_AD_MSG = "no ad";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        /** The splash ad's view, ready to be put on screen. */
        void onSplashAdLoad(View splashView);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        /** The rendered express ad's view (banner or interstitial). */
        void onNativeExpressAdLoad(View adView);
    }

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMillis) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answerNoAd(listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        answerNoAd(listener);
    }

    private void answerNoAd(final NativeExpressAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }
}
