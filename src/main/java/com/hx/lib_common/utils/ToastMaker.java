/*
 * Shows short or long toasts on the application context. The toast is shown directly on the main
 * thread and posted to the main looper from any other thread, so it can be called from anywhere.
 */
package com.hx.lib_common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hx.lib_common.base.BaseApplication;

/**
 * Plain toasts on the app context, shown on the main thread.
 */
public class ToastMaker {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // The application context is used, so the toast does not depend on any activity staying
        // alive.
        Runnable toast = () -> Toast.makeText(BaseApplication.getContext(), msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
