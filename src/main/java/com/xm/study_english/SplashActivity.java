/*
 * Decides on each launch whether the main screen opens directly or after splash ads, and stores
 * the server's ad switches for the rest of the app. On first launch a privacy dialog must be
 * confirmed before anything else runs: declining closes the activity, while confirming stores
 * isFirst as false and continues. initData then initialises the ad SDK and asks the server which
 * ad types are on. Each handled outcome, including network errors and parse failures, leads to
 * showNext, which opens MainActivity and finishes this screen.
 */
package com.xm.study_english;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.CsjAdvManager;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.AdvertisingBean;
import com.xm.study_english.dialog.PrivacyPolicyDialog;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity {

    /**
     * Container into which both splash ad loads are placed.
     */
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashSplashContainer;

    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_splash);
        initView();
    }
    private void initView() {
        mSplashContainer = this.findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = this.findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = this.findViewById(R.id.splash_container_half_size);
        // isFirst defaults to true, so a fresh install, or storage without the key, shows the
        // privacy dialog.
        boolean isFirst = MMKVUtils.getBoolean("isFirst",true);
        if(!isFirst){
            initData();
            return;
        }
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(SplashActivity.this);
        dialog.show();
        dialog.setOnCancelListener(new PrivacyPolicyDialog.OnCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        dialog.setOnConfirmListener(new PrivacyPolicyDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                // The flag is written only on confirm, so the dialog returns on every launch until
                // the user accepts it.
                MMKVUtils.put("isFirst",false);
                initData();
            }
        });
    }

    private void initData(){
        // The ad SDK is initialised before the request, so a splash ad can load as soon as the
        // response allows it.
        CsjAdvManager.init(this);
        HashMap<String,Object> map = new HashMap<>();
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String msg) {
                if (msg == null) return;
                try {
                    AdvertisingBean bean = GsonUtils.fromJson(msg,AdvertisingBean.class);
                    int code = bean.getCode();
                    // Any code other than 1 means no ads: the main screen opens and all ten flags
                    // are stored as 0.
                    if (1 != code) {
                        showNext();//跳转到主界面
                        CloseAD(0,0,0,0,0,0,0,0,
                                0,0);
                    } else {//有广告
                        // openScreen decides only whether splash ads play. editiongg decides
                        // whether the server's per-type flags are stored or all are stored as 0.
                        // For example, openScreen 1 with editiongg 0 still loads splash ads but
                        // stores every flag as 0.
                        if(1 == bean.getOpenScreen()){//开屏广告
                            loadSplashAd();

                        }else {//跳转到主界面
                            showNext();
                        }
                        if(bean.getEditiongg() == 1){
                            //全局广告开
                            CloseAD(bean.getEditiongg(),
                                    bean.getEditionff(),
                                    bean.getInformationFlow(),
                                    bean.getBanner(),
                                    bean.getOpenScreen(),
                                    bean.getPlugInScreen(),
                                    bean.getMotivationalvideo(),
                                    bean.getFullScreenVideo(),
                                    bean.getDrawInformationFlow(),
                                    bean.getNewPlugInAds());
                        }else {
                            //全局广告关
                            CloseAD(0,0,0,0,0,0,0,0,
                                    0,0);
                        }
                    }
                }catch (Exception e){
                    // A parse error goes straight to the main screen without storing flags, so the
                    // values from an earlier launch stay in effect.
                    e.printStackTrace();
                    showNext();//跳转到主界面
                }
            }

            @Override
            public void onError(String msg) {
                // Network failures also skip the flag update.
                showNext();//跳转到主界面
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Writes the ten switches under keys matching the parameter names. MainActivity later reads
     * editiongg from here and may rewrite banner, plugInScreen and motivationalvideo.
     */
    private void CloseAD(int editiongg,int editionff,int informationFlow,
                         int banner,int openScreen,int plugInScreen,int motivationalvideo,
                         int fullScreenVideo,int drawInformationFlow,
                         int newPlugInAds){
        MMKVUtils.put("editiongg",editiongg);
        MMKVUtils.put("editionff",editionff);
        MMKVUtils.put("informationFlow",informationFlow);
        MMKVUtils.put("banner",banner);
        MMKVUtils.put("openScreen",openScreen);
        MMKVUtils.put("plugInScreen",plugInScreen);
        MMKVUtils.put("motivationalvideo",motivationalvideo);
        MMKVUtils.put("fullScreenVideo",fullScreenVideo);
        MMKVUtils.put("drawInformationFlow",drawInformationFlow);
        MMKVUtils.put("newPlugInAds",newPlugInAds);

    }
    //加载开屏广告  穿山甲
    private void loadSplashAd() {
        // Completion and failure of the first ad both lead to loadSplashAd2, so two splash loads
        // can follow each other in the same container.
        CSJAdvHelper.loadCSJKPAdv(SplashActivity.this, mSplashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int code, boolean shown) {
                loadSplashAd2();
            }

            @Override
            public void onFail(int code) {
                loadSplashAd2();
            }
        });
    }

    //加载开屏广告 穿山甲
    private void loadSplashAd2() {
        // Only this second load leads on, opening the main screen whether it completes or fails.
        CSJAdvHelper.loadCSJKPAdv(SplashActivity.this, mSplashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int code, boolean shown) {
                showNext();
            }

            @Override
            public void onFail(int code) {
                showNext();
            }
        });
    }

    //广告显示完，隐藏开屏页面，进入主界面
    private void showNext(){
        // finish removes the splash screen, so pressing back in MainActivity does not return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
