/*
 * Plain stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure). The real SDK would
 * contact Umeng's servers, which no run here may do: this one sends nothing anywhere and only
 * records the settings it is given. Written from the app's callers.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    static volatile String appKey;
    static volatile String channel;
    static volatile int deviceType;
    static volatile boolean preInitDone;
    static volatile boolean initDone;
    static volatile boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.preInitDone = true;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        UMConfigure.logEnabled = enabled;
    }
}
