/*
 * Shows the user's invitation code, invite count and rules, and lets them copy the code or the
 * download link. afterViews fills in the code and count from MMKV and builds rules 1 and 2 from
 * string resources around the app name. loadData then fetches the numbers for rule 3 and the
 * download link. An interstitial ad loads only when the stored plugInScreen flag is 1.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.databinding.ActivityInvitationBinding;
import com.xm.study_english.utils.UIUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** 邀请好友 */
public class InvitationActivity extends BaseActivity implements View.OnClickListener {

    private String invCode;
    /**
     * Stays null until loadData succeeds; until then the copy-link button ignores taps.
     */
    private String apkurl;

    private ActivityInvitationBinding invitationBinding;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, InvitationActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        invitationBinding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return invitationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        invitationBinding.titleBar.tvTitle.setText("邀请好友");
        // Empty when no code is stored; copy-code still copies and confirms that empty text.
        invCode = MMKVUtils.getString("MY_INV_CODE", "");
        invitationBinding.invitationCode.setText(invCode);
        int codeNumber = MMKVUtils.getInt("INV_CODE_NUMBER", 0);
        invitationBinding.codeNumber.setText(String.valueOf(codeNumber));
        invitationBinding.tvRule1.setText(UIUtils.getString(R.string.rule_1_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_1_2));
        invitationBinding.tvRule2.setText(UIUtils.getString(R.string.rule_2_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_2_2));
        invitationBinding.titleBar.imgBack.setOnClickListener(this);
        invitationBinding.copyLink.setOnClickListener(this);
        invitationBinding.copyCode.setOnClickListener(this);
        loadData();

        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1){
            loadAdvertisement();
        }
    }

    /** 请求数据 */
    private void loadData(){
        // The request sends an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPINV_CODE, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                if (null == str) {
                    return;
                }
                try {
                    // The reply must hold a "datas" object with invCodeNumber, vipNumber and
                    // apkurl. A missing key throws JSONException, which is only logged. Because
                    // the keys are read in order, rule 3 can already be set when reading apkurl
                    // fails.
                    JSONObject datas = new JSONObject(str).getJSONObject("datas");
                    int invCodeNumber = datas.getInt("invCodeNumber");
                    int vipNumber = datas.getInt("vipNumber");
                    // Rule 3 is the text rule_3_1, the invite count, rule_3_2, the VIP number,
                    // then rule_3_3, joined in that order.
                    invitationBinding.tvRule3.setText(UIUtils.getString(R.string.rule_3_1) + invCodeNumber + UIUtils.getString(R.string.rule_3_2) + vipNumber + UIUtils.getString(R.string.rule_3_3));

                    apkurl = datas.getString("apkurl");
                    invitationBinding.appUrl.setText(apkurl);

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

    /** 加载广告 */
    private void loadAdvertisement(){
        CSJAdvHelper.loadCSJCPAdv(this, "CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onFail(int resultCode) {
            }

            @Override
            public void onComplete(int type, int code, boolean shown) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.copy_link:
                // Until loadData has filled apkurl, nothing is copied and no toast appears.
                if (apkurl == null) {
                    return;
                }
                ClipboardUtils.copyText(apkurl);
                ToastMaker.showShortToast("下载地址复制成功");
                break;
            case R.id.copy_code:
                ClipboardUtils.copyText(invCode);
                ToastMaker.showShortToast("邀请码复制成功");
                break;
        }
    }

}
