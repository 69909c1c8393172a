/*
 * Lets the user enter another user's invitation code. Submit stores the trimmed text in myInvCode,
 * and upUserCodeNumber posts it together with the stored user id. The reply's integer "code" picks
 * the toast shown, and only code 1 closes the screen.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.databinding.ActivityFillInvitationCodeBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** 填写邀请码 */
public class FillInvitationCodeActivity extends BaseActivity implements View.OnClickListener{
    private String myInvCode;
    private ActivityFillInvitationCodeBinding codeBinding;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, FillInvitationCodeActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        codeBinding = ActivityFillInvitationCodeBinding.inflate(getLayoutInflater());
        return codeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        codeBinding.baseTitle.tvTitle.setText("填写邀请码");
        codeBinding.baseTitle.imgBack.setOnClickListener(this);
        codeBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // No local check is made on the code, not even for empty text; the server's reply
                // code decides the outcome.
                myInvCode = codeBinding.codeEt.getText().toString().trim();
                upUserCodeNumber();
                break;
        }
    }

    /** 修改该用户邀请码数量 */
    private void upUserCodeNumber(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("myInvCode", myInvCode);
        // Falls back to 0 when no user id is stored.
        params.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_USER_CODE_NUMBER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                if (null == str) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(str);
                    // getInt throws JSONException when "code" is missing or not a number; the
                    // catch below only logs it, and no toast appears.
                    int code = object.getInt("code");
                    // Per the toasts: 0 means the code does not exist, 1 success, 2 the user's own
                    // code, 3 a code was already entered. Any other value shows nothing and leaves
                    // the screen open.
                    switch (code){
                        case 0:
                            ToastMaker.showShortToast("邀请码不存在");
                            break;
                        case 1:
                            ToastMaker.showShortToast("填写成功");
                            finish();
                            break;
                        case 2:
                            ToastMaker.showShortToast("不能填写自己的邀请码");
                            break;
                        case 3:
                            ToastMaker.showShortToast("你已填写过邀请码");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
