/*
 * Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize.bean.SHARE_MEDIA), which no
 * registry here serves: the platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
