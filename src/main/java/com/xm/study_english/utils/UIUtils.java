package com.xm.study_english.utils;

import com.blankj.utilcode.util.Utils;

/**
 * 界面相关工具
 */
public class UIUtils {

    private UIUtils() {
    }

    /** A string resource read through the application context. */
    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
