/*
 * Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize.UMShareConfig), which no
 * registry here serves: records the setting only.
 */
package com.umeng.socialize;

public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
