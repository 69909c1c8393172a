/*
 * Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize.PlatformConfig), which no
 * registry here serves: records the platform settings only.
 */
package com.umeng.socialize;

public class PlatformConfig {

    static volatile String weixinId;
    static volatile String weixinSecret;
    static volatile String weixinFileProvider;
    static volatile String qqId;
    static volatile String qqKey;
    static volatile String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
