/*
 * Builds a centred consent dialog that can't be cancelled, with its body text put together at
 * runtime from the app name and two bracketed titles. Each title in that text becomes a tappable
 * span. Span taps open AgreementActivity with a title and a URL from HttpApi. The two buttons go
 * through onClick to whichever listener the caller set, then dismiss. With no listener set, a
 * button simply closes the dialog.
 */
package com.xm.study_english.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.study_english.R;
import com.xm.study_english.databinding.PrivacyPolicyDialogBinding;
import com.xm.study_english.ui.activity.agreement.AgreementActivity;

/**
 * 首次启动的用户协议与隐私政策弹窗
 * 《用户协议》《隐私政策》 open AgreementActivity; 同意 calls OnConfirmListener.confirm(), 不同意 calls
 * OnCancelListener.cancel(); both close the dialog. It cannot be dismissed any other way.
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * These strings are both pieces of the body text and the search keys setLink uses, so the text
     * must contain them exactly.
     */
    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    /**
     * Kept to choose the Activity that starts AgreementActivity and to resolve the link colour in
     * updateDrawState.
     */
    private final Context mContext;
    private final PrivacyPolicyDialogBinding binding;
    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.SystemDialog);
        this.mContext = context;
        binding = PrivacyPolicyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Turns off the back key as well as outside touches, so only the two buttons can close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        String appName = mContext.getString(R.string.app_name);
        String text = "欢迎使用" + appName + "！我们非常重视您的个人信息和隐私保护。在您使用本应用前，请您务必仔细阅读并充分理解"
                + USER_AGREEMENT + "和" + PRIVACY_POLICY
                + "的全部内容。我们会严格按照上述协议收集、使用和保护您的个人信息，用于为您提供单词学习、翻译、收藏等服务。"
                + "如您同意，请点击“同意”开始使用我们的服务；如您不同意，将无法使用本应用。";
        SpannableString spannable = new SpannableString(text);
        // Each link is found by name in the finished text, so a change to the wording here cannot
        // misplace the spans.
        setLink(spannable, text, USER_AGREEMENT, "用户协议", HttpApi.USER_AGREEMENT);
        setLink(spannable, text, PRIVACY_POLICY, "隐私政策", HttpApi.PRIVACY_AGREEMENT);
        binding.termsService.setText(spannable);
        // ClickableSpan gets taps only with LinkMovementMethod set. The transparent highlight
        // hides the pressed background behind a tapped link.
        binding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsService.setHighlightColor(Color.TRANSPARENT);

        binding.tvSure.setOnClickListener(this);
        binding.tvCacel.setOnClickListener(this);
    }

    private void setLink(SpannableString spannable, String text, String name, String title, String url) {
        // Only the first match gets a span. If the name is absent, the text stays plain with no
        // error. For example, a start of 40 gives a span from 40 up to 46, end excluded, since
        // each bracketed title is six characters.
        int start = text.indexOf(name);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the dialog's own context when it is an Activity, otherwise the top
                // activity. If neither exists, the tap does nothing.
                Activity activity = mContext instanceof Activity ? (Activity) mContext : ActivityUtils.getTopActivity();
                if (activity != null) {
                    AgreementActivity.startAct(activity, title, url);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link colour comes from the theme colour resource, with the default underline
                // removed.
                ds.setColor(ContextCompat.getColor(mContext, R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Centred, unlike the bottom-anchored language dialog, with full width and a
                // height that wraps the content.
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismiss(), so it is called while the dialog is still showing.
        if (id == R.id.tv_sure) {
            if (mOnConfirmListener != null) {
                mOnConfirmListener.confirm();
            }
            dismiss();
        } else if (id == R.id.tv_cacel) {
            if (mOnCancelListener != null) {
                mOnCancelListener.cancel();
            }
            dismiss();
        }
    }

    /** 同意 */
    public interface OnConfirmListener {
        void confirm();
    }

    /** 不同意 */
    public interface OnCancelListener {
        void cancel();
    }

    /**
     * Replaces any earlier listener; passing null makes 同意 only close the dialog.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mOnConfirmListener = listener;
    }

    /**
     * Overloads Dialog.setOnCancelListener(DialogInterface.OnCancelListener): this one takes the
     * 不同意 button's listener.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        this.mOnCancelListener = listener;
    }
}
