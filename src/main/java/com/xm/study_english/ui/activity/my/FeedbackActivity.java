/*
 * Lets the user send feedback and shows replies already received. afterViews reads the user id,
 * sets up the reply list, and attaches a watcher that updates the character counter and warns at
 * the limit. It then calls answer to load the replies. Submitting copies the three inputs into
 * fields; condition checks them, and feedback posts them only when condition returns false.
 */
package com.xm.study_english.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.adpater.FeedbackAdapter;
import com.xm.study_english.bean.FeedbackBean;
import com.xm.study_english.databinding.ActivityFeedbackBinding;

import java.util.HashMap;
import java.util.List;

/** 意见反馈 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private int userId;
    /** 意见反馈内容 */
    private String content;
    /** 用户手机号 */
    private String phoneNumber;
    /** 用户邮箱 */
    private String mailbox;

    private ActivityFeedbackBinding feedbackBinding;

    private FeedbackAdapter mAdapter;

    /**
     * This limit is used for the counter text and the warning. The watcher only warns; it does not
     * shorten the input.
     */
    private int maxLength = 99;       //最大字数

    /**
     * The flag is set when the trimmed length reaches maxLength - 1. The warning then fires once,
     * on the step up to maxLength, and not on every change at that length.
     */
    private boolean isMaxCount;      //判断输入内容是否等于最大内容(限制输入字数)

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        userId = MMKVUtils.getInt("user_id", -1);
        feedbackBinding.baseTitle.tvTitle.setText("意见反馈");
        feedbackBinding.baseTitle.imgBack.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);

        mAdapter = new FeedbackAdapter(R.layout.item_reply);
        feedbackBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        feedbackBinding.mRcy.setAdapter(mAdapter);

        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with maxLength 99, reaching 98 characters sets the flag, and the next
                // change to 99 shows the toast and clears it. Lengths are measured after trimming,
                // so spaces at either end are not counted.
                if (s.toString().trim().length() == maxLength - 1) {
                    isMaxCount = true;
                }

                if (s.toString().trim().length() == maxLength && isMaxCount) {
                    ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                    isMaxCount = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is refreshed after every change.
                setTextCount();
            }
        });
        answer();
    }

    /** 回复内容 */
    private void answer(){
        // Page 1 with limit 999 asks for all replies in one request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", 1);
        params.put("limit", 999);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_ANSWER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                if (null == str) {
                    return;
                }
                try {
                    FeedbackBean bean = GsonUtils.fromJson(str, FeedbackBean.class);
                    if (bean.getCode() == 1) {
                        List<FeedbackBean.DatasBean> datasBeans = bean.getDatas();
                        // The adapter is replaced only when the list is non-empty, so an empty
                        // result leaves whatever it already shows. A null datas throws and is
                        // caught below.
                        if (datasBeans.size() > 0) {
                            mAdapter.replaceData(datasBeans);
                        }
                    }
                } catch (Exception e) {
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

    private void setTextCount() {
        // The emptiness check reads the counter view's own text. The other branch shows the
        // editor's untrimmed length, so "hello " gives 6/99.
        if (TextUtils.isEmpty(feedbackBinding.idEditorDetailFontCount.getText().toString().trim())) {
            feedbackBinding.idEditorDetailFontCount.setText("0/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText(feedbackBinding.idEditorDetail.getText().toString().length() + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit: //提交
                content = feedbackBinding.idEditorDetail.getText().toString().trim();
                phoneNumber = feedbackBinding.mobileEt.getText().toString().trim();
                mailbox = feedbackBinding.mailboxEt.getText().toString().trim();
                // condition returns true when a check failed, after it has already shown a toast;
                // the request goes out only on false.
                boolean flag = condition();
                if (!flag) {
                    feedback();
                }
                break;
        }
    }

    /** 反馈 */
    private void feedback(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("telephone", phoneNumber);
        params.put("description", content);
        params.put("email", mailbox);
        params.put("userid", userId);
        // versionNumber is always sent as 1.
        params.put("versionNumber", 1);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String str) {
                // Only code 1 is success and closes the screen; otherwise the typed feedback stays.
                if (null == str) {
                    return;
                }
                // code stays 0 when parsing fails, so an unreadable reply is reported as a
                // failure.
                int code = 0;
                try {
                    code = GsonUtils.fromJson(str, FeedbackBean.class).getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (code != 1) {
                    ToastMaker.showShortToast("反馈失败");
                    return;
                }
                ToastMaker.showShortToast("反馈成功");
                finish();
            }

            @Override
            public void onError(String str) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** 检验数据 */
    private boolean condition() {
        // The checks run in order and stop at the first failure: empty content, a phone number
        // rejected by RegexUtils.isMobileSimple, then an empty email. The email is only checked
        // for being non-empty.
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        if (TextUtils.isEmpty(mailbox)) {
            ToastMaker.showShortToast("请输入邮箱地址");
            return true;
        }
        return false;
    }

}
