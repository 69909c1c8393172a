package com.xm.study_english.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * 状态栏 / 刘海屏工具
 */
public class BarsUtils {

    private BarsUtils() {
    }

    /**
     * Whether the screen has a display cutout (notch). Needs API 28 and an attached window; false
     * otherwise or for a null activity.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        if (activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
