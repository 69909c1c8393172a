/*
 * Shows the login choices (phone, QQ, WeChat) and a cancel button, behind an agreement checkbox
 * that every login option requires. QQ and WeChat go through the UMeng share SDK, which fetches
 * the platform user's uid, name and avatar and passes them to wechatLogin for both platforms. That
 * method posts them to the server and saves the returned user fields to MMKV. Phone login opens
 * LoginActivity, whose FINISH_LOGIN event also closes this screen. onActivityResult must forward
 * results to the SDK so the authorization callbacks fire.
 */
package com.xm.study_english.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.study_english.BuildConfig;
import com.xm.study_english.R;
import com.xm.study_english.bean.UserLoginBean;
import com.xm.study_english.databinding.ActivityThirdLoginBinding;
import com.xm.study_english.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方账号登录
 */
public class ThirdLoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityThirdLoginBinding mBinding;
    /**
     * Agreement checkbox state. It starts unchecked, only the is_agree_iv tap flips it, and each
     * login action checks it first.
     */
    private boolean isAgreementSelected = false;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, ThirdLoginActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {

        mBinding = ActivityThirdLoginBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The phone login entry is made visible only when the stored "editiongg" value is 0, which
        // is also what is read when the key was never written; otherwise its visibility is not
        // changed here.
        if (MMKVUtils.getInt("editiongg", 0) == 0) {
            mBinding.loginPhoneLayout.setVisibility(View.VISIBLE);
        }
        mBinding.isAgreeIv.setOnClickListener(this);
        mBinding.loginQq.setOnClickListener(this);
        mBinding.loginWechat.setOnClickListener(this);
        mBinding.loginPhoneLayout.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);

        // The SDK is set up here once at start and again each time the agreement box is checked.
        initUMeng();

        setAgreement();
    }

    private void initUMeng() {

        // 初始化组件化基础库, 参数依次为(Context context, String appkey, String channel,
        // int deviceType, String pushsecret)
        UMConfigure.init(ActivityUtils.getTopActivity(), "YOUR_UMENG_APP_KEY", BuildConfig.CHANNEL_ID, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Page statistics are collected automatically. The share config below asks for
        // authorization whenever user info is requested, which applies to the getPlatformInfo call
        // in authorization.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.get(ActivityUtils.getTopActivity());
        UMShareConfig mShareConfig = new UMShareConfig();
        mShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(ActivityUtils.getTopActivity()).setShareConfig(mShareConfig);
    }

    private void setAgreement() {

        // The text is 19 characters long. Indices 7 to 13 cover 《用户协议》 and 13 to 19 cover 《隐私协议》,
        // brackets included. Each end index is exclusive, so the second span starts where the
        // first stops.
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》《隐私协议》");
        // Each clickable span opens AgreementActivity with a title and the matching URL constant.
        // Its draw state tints the text in the theme color and removes the underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // These color spans repeat the theme color over the same two ranges as the clickable
        // spans.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.termsService.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not open.
        mBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.is_agree_iv://是否同意协议

                // Each tap swaps the icon and flips the flag. Checking also re-runs initUMeng;
                // unchecking does nothing else.
                if (isAgreementSelected) {
                    mBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    mBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                    initUMeng();
                }
                break;

            case R.id.login_phone_layout:

                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }

                LoginActivity.startAct(this);

                break;

            case R.id.login_qq:

                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }

                // A null launch intent means the QQ app is not installed, so the user is asked to
                // install it before authorizing.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }

                authorization(SHARE_MEDIA.QQ);
                break;

            case R.id.login_wechat:


                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }

                // Same install check for the WeChat app.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {

                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }

                authorization(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.cancel:

                ActivityUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Asks the SDK for the user's profile on the given platform. The result arrives through the
     * listener after onActivityResult passes the platform app's reply to the SDK.
     */
    private void authorization(SHARE_MEDIA type) {

        UMShareAPI.get(this).getPlatformInfo(this, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
                Log.d("", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                //授权成功的回调
                Log.d("", "onComplete 授权完成");

                //获取相关授权信息
                String openId = data.get("uid");
                // The SDK map's uid, name and iconurl values become openid, nickname and imgurl in
                // the server request.
                String nickname = data.get("name");
                String iconUrl = data.get("iconurl");

                Log.e("log", "uid==" + openId + "name==" + nickname);

                // This call is used for both QQ and WeChat; the platform itself is not sent to the
                // server.
                wechatLogin(openId, nickname, iconUrl);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                //授权失败的回调
                Log.d("", "onError 授权失败");
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                //授权取消的回调
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");
            }
        });
    }

    /**
     * Unlike phone login, this also saves the avatar URL, VIP status and invite-code fields, and
     * sends the avatar URL with UPDATE_PERSONAL_CENTER. It then only closes this screen instead of
     * opening MainActivity.
     */
    private void wechatLogin(String openId, String nickname, String iconUrl) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("openid", openId);
        map.put("nickname", nickname);
        map.put("imgurl", iconUrl);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, map, this, new RxhttpUtil.RxHttpCallBack() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    UserLoginBean bean = GsonUtils.fromJson(s, UserLoginBean.class);
                    // Only code 1 counts as success; otherwise the server's result text is shown
                    // and nothing is saved.
                    if (bean.getCode() != 1) {
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    MMKVUtils.put("head_portraits", iconUrl);
                    MMKVUtils.put("user_id", bean.getUser().getId());
                    MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                    MMKVUtils.put("user_vip", bean.getUser().getVip());
                    MMKVUtils.put("MY_INV_CODE", bean.getUser().getMyInvCode());
                    MMKVUtils.put("INV_CODE_NUMBER", bean.getUser().getInvCodeCount());
                    EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, iconUrl));
                    finish();
                } catch (Exception e) {
                    // A parse error or a missing user object ends here with a failure toast.
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the platform app's result to the SDK so the UMAuthListener callbacks run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // LoginActivity posts FINISH_LOGIN after a successful phone login, so this screen closes
        // along with it.
        if (messageEvent.getCode() == EventConstant.FINISH_LOGIN) {
            ActivityUtils.finishActivity(ThirdLoginActivity.this);
        }
    }
}
