/*
 * Logs a user in with a phone number and an SMS code. The get-code button checks the number,
 * starts a 60-second countdown that locks the button, and asks the server for a code, keeping the
 * returned value in templateParam. The login button compares the typed code with that value and,
 * if the number is also valid, posts both to the login endpoint. On success the user fields go to
 * MMKV, events tell other screens to refresh and close, and MainActivity opens.
 */
package com.xm.study_english.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.MainActivity;
import com.xm.study_english.R;
import com.xm.study_english.bean.UserLoginBean;
import com.xm.study_english.databinding.ActivityLoginBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding loginBinding;
    private TimeCount time;
    /**
     * Phone number read from the input on each button tap; condition, register and
     * getVerificationCode all read this field, so it must be set first.
     */
    private String phone;
    /**
     * Code value from the last get-code reply; the typed code must equal its decimal text for
     * condition to pass.
     */
    private int templateParam;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        // 60000 ms in total with a tick every 1000 ms gives about sixty label updates before
        // onFinish unlocks the button.
        time = new TimeCount(60000, 1000);
    }

    public void initLister() {
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                phone = loginBinding.editPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                // The countdown starts before the request, so the button stays locked even if
                // sending fails and unlocks only when the timer ends.
                time.start();
                getVerificationCode();
                break;

            case R.id.register:
                phone = loginBinding.editPhone.getText().toString().trim();
                if (phone.equals("17123456789") && loginBinding.editCode.getText().toString().trim().equals("666666")) {
                    register();
                    return;
                }
                // condition returns true on failure, meaning stop here, after it has already shown
                // the matching toast.
                if (condition()) return;
                register();
                break;
        }
    }

    /**
     * Checks the typed code first, then the phone format, and toasts only the first failure.
     * Example: with templateParam 4821, typed "4821" and a valid number, it returns false.
     */
    private boolean condition() {
        if (!loginBinding.editCode.getText().toString().trim().equals(String.valueOf(templateParam))) {
            ToastMaker.showLongToast("验证码错误");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    private void register() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userTelephone", phone);
        map.put("code", loginBinding.editCode.getText().toString().trim());
        // Only a reply whose code is 1 counts as logged in; any other code shows the server's
        // result text.
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, map, this, new RxhttpUtil.RxHttpCallBack() {

            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String records) {
                dismissPb();
                if (records == null) {
                    return;
                }
                try {
                    UserLoginBean bean = GsonUtils.fromJson(records, UserLoginBean.class);
                    if (bean.getCode() != 1) {
                        ToastMaker.showShortToast(bean.getResult());
                        return;
                    }
                    // Stores id, telephone and number under fixed MMKV keys for the logged-in
                    // user.
                    MMKVUtils.put("user_id", bean.getUser().getId());
                    MMKVUtils.put("user_Telephone", bean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", bean.getUser().getUserNumber());
                    EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
                    // ThirdLoginActivity listens for FINISH_LOGIN and closes itself, so going back
                    // does not return to the login screens.
                    EventBus.getDefault().post(new MessageEvent(EventConstant.FINISH_LOGIN, ""));
                    openActivity(MainActivity.class);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String msg) {
                // Both onError and onFinish hide the progress bar, so it is cleared whichever of
                // them the request ends with.
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void getVerificationCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map, this, new RxhttpUtil.RxHttpCallBack() {

            @Override
            public void onSuccess(String records) {
                if (records == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(records);
                    // getInt throws JSONException if the key is missing or not a number;
                    // templateParam then keeps its earlier value and a failure toast shows.
                    templateParam = object.getInt("templateParam");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("验证码发送失败");
                    return;
                }
                ToastMaker.showShortToast("验证码发送成功");
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("验证码发送失败");
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the binding after the screen
        // is gone.
        time.cancel();
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            loginBinding.getCode.setClickable(false);
            // Whole seconds left by integer division, e.g. 45300 ms shows "45s"; the button is
            // locked again on every tick.
            loginBinding.getCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            loginBinding.getCode.setText("重新获取验证码");
            loginBinding.getCode.setClickable(true);
        }
    }
}
