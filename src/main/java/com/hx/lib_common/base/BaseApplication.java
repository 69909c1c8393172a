package com.hx.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Application base of the app. Starts utilcode (its manifest provider is not merged in this
 * build, so ActivityUtils needs this call) and keeps the app context for the library's helpers.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }

    /**
     * The app context; falls back to utilcode's when this application has not started yet.
     */
    public static Context getContext() {
        return context != null ? context : Utils.getApp();
    }
}
