/*
 * Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize.UMShareAPI), which no
 * registry here serves and whose sign-in service is not rebuilt. It contacts nothing:
 * getPlatformInfo completes with an account made from the platform and the device id, so that the
 * app's own login continues to the app's server. Written from the app's callers.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** The action code the original reports for "get user profile". */
    private static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_standin";
    private static final String KEY_DEVICE_ID = "device_id";

    private static UMShareAPI instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.appContext = context != null ? context.getApplicationContext() : Utils.getApp();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    /**
     * Calls onStart, then (from the main loop) onComplete with "uid"/"openid" = platform + "_" +
     * device id, "name" = a nickname from the platform, "iconurl" = "".
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        String deviceId = deviceId();
        final Map<String, String> data = new HashMap<>();
        String uid = platform.name() + "_" + deviceId;
        data.put("uid", uid);
        data.put("openid", uid);
        String suffix = deviceId.length() > 4 ? deviceId.substring(deviceId.length() - 4) : deviceId;
        data.put("name", (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + suffix);
        data.put("iconurl", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** Nothing to hand back: the stand-in opens no other app. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private String deviceId() {
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
