/*
 * Translates typed text into a language the user picks and lets the user copy either the input or
 * the result. Translation starts from the keyboard's search action or the header's submit button.
 * Both trim the text and require a non-empty input and a chosen language before translate posts q,
 * from "auto" and to. The converting_objects button opens LanguageDialog. The choice arrives as a
 * LINGUISTIC_TYPE event, which onMessageEvent turns into to and the button's label. A successful
 * reply shows its first translated segment and keeps it in dst.
 */
package com.xm.study_english.ui.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.LanguageBean;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.study_english.R;
import com.xm.study_english.advertising.CSJAdvHelper;
import com.xm.study_english.advertising.OnSuccessListener;
import com.xm.study_english.bean.TranslateBean;
import com.xm.study_english.databinding.ActivityTranslateBinding;
import com.xm.study_english.dialog.LanguageDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 翻译
 */
public class TranslateActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTranslateBinding translateBinding;
    private ClipboardManager clipboardManager;
    private ClipData mClipData;
    /**
     * to holds the target language type. It is set only by LINGUISTIC_TYPE and stays null until a
     * language is picked, which blocks translating. dst holds the last successful result, which is
     * what copy2 copies.
     */
    private String to,dst;
    public static void startAct(Activity act){
        Intent intent = new Intent(act,TranslateActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        //插屏广告
        int plugInScreen = MMKVUtils.getInt("plugInScreen",0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1){
            CSJAdvHelper.loadCSJCPAdv(this, "947309549", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int code, boolean shown) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        translateBinding = ActivityTranslateBinding.inflate(getLayoutInflater());
        return translateBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        translateBinding.baseTitle.tvTitle.setText("翻译");
        // The header's save view is reused as the submit button. It is made visible, relabeled and
        // routed to onClick like the other buttons.
        translateBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        translateBinding.baseTitle.tvSave.setText("提交翻译");
        translateBinding.baseTitle.imgBack.setOnClickListener(this);
        translateBinding.baseTitle.tvSave.setOnClickListener(this);
        translateBinding.convertingObjects.setOnClickListener(this);
        translateBinding.copy1.setOnClickListener(this);
        translateBinding.copy2.setOnClickListener(this);

        translateBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Other actions return false, so the editor's
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // This untrimmed check returns false for an empty field. A field holding only
                    // spaces passes it and is caught by the trimmed check below, since "  " trims
                    // to "" and shows the prompt to enter content.
                    if (TextUtils.isEmpty(translateBinding.editText.getText().toString())) {
                        ToastUtils.showShort("请输入搜索内容");
                        return false;
                    }
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    // This repeats the trim-and-check steps of the tv_save branch in onClick. Both
                    // must keep requiring a chosen language, because translate sends to as it
                    // stands.
                    String etContent = translateBinding.editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(etContent)){
                        if (!TextUtils.isEmpty(to)){
                            translate(etContent);
                        }else {
                            ToastMaker.showShortToast("请选择翻译语言");
                        }
                    }else {
                        ToastMaker.showShortToast("请输入内容");
                    }
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_save:
            String etContent = translateBinding.editText.getText().toString().trim();
            if (!TextUtils.isEmpty(etContent)){
                if (!TextUtils.isEmpty(to)){
                    translate(etContent);
                }else {
                    ToastMaker.showShortToast("请选择翻译语言");
                }
            }else {
                ToastMaker.showShortToast("请输入内容");
            }
                break;
            case R.id.converting_objects:
                // Each tap builds a new dialog. The chosen language is applied only when a
                // LINGUISTIC_TYPE event reaches onMessageEvent.
                LanguageDialog languageDialog = new LanguageDialog(this);
                languageDialog.show();
                break;
            case R.id.copy1:
                //复制
                if (TextUtils.isEmpty(translateBinding.editText.getText().toString().trim())) {
                    ToastMaker.showShortToast("暂无内容");
                    break;
                }
                // 获取系统剪贴板
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                mClipData = ClipData.newPlainText("", translateBinding.editText.getText().toString().trim());
                // 把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制成功");
                break;
            case R.id.copy2:
                //复制
                if (TextUtils.isEmpty(dst)) {
                    ToastMaker.showShortToast("暂无内容");
                    break;
                }
                // 获取系统剪贴板
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                mClipData = ClipData.newPlainText("", dst);
                // 把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制成功");
                break;
            default:
                break;
        }
    }

    //翻译
    private void translate(String query){
        HashMap<String,Object> map = new HashMap<>();
        map.put("q",query);
        // The source language is sent as "auto" for the server to work out. to is the type string
        // picked from the language list.
        map.put("from","auto");
        map.put("to",to);
        RxhttpUtil.getInstance().postFrom(HttpApi.TRANSLATE, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String string) {
                if (string == null){
                    return;
                }
                try {
                    TranslateBean translateBean = GsonUtils.fromJson(string,TranslateBean.class);
                    int code = translateBean.getCode();
                    // On code 1 only the first entry of trans_result is shown and kept. A missing
                    // data object or an empty result throws and is caught below, leaving the
                    // earlier dst and text in place.
                    if (code == 1){
                        dst = translateBean.getData().getTrans_result().get(0).getDst();
                        translateBinding.dst.setText(dst);
                    }else {
                        // Any other code shows a failure toast and keeps the previous dst, so
                        // copy2 still copies the earlier result.
                        ToastMaker.showShortToast("翻译失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // LINGUISTIC_TYPE carries the chosen language's index as text in msg. It must parse as an
        // int within the list's range, or this handler throws.
        if (event.getCode() == EventConstant.LINGUISTIC_TYPE){
            List<LanguageBean> list = AppDataSourse.getTranslationLanguage();
            int pos = Integer.valueOf(event.getMsg());
            // If msg is "2", list entry 2 is picked. Its type becomes to for later requests, and
            // its name labels the language button.
            to = list.get(pos).getType();
            String name = list.get(pos).getName();
            translateBinding.convertingObjects.setText(name);
        }
    }


}
