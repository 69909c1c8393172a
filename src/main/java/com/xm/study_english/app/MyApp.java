/*
 * Registers two sharing platforms' app credentials and one shared file provider authority in a
 * static block, which runs once at class load and so before onCreate, then pre-initialises the
 * analytics SDK with this build's channel.
 */
package com.xm.study_english.app;

import com.hx.lib_common.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xm.study_english.BuildConfig;

public class MyApp extends BaseApplication {

    static {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");

        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 友盟预初始化：AppKey 与渠道
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", BuildConfig.CHANNEL_ID);
        // Verbose SDK logging is on for every build.
        UMConfigure.setLogEnabled(true);
    }

}
