/*
 * Plain stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). The real SDK would send
 * page statistics to Umeng's servers, which no run here may do: this one sends nothing anywhere and
 * only records the setting. Written from the app's callers.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    static volatile PageMode pageMode;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
