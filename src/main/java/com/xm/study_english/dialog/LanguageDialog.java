/*
 * Shows the translation languages as a vertical list in a full-width dialog at the bottom of the
 * screen. The constructor inflates the binding and sets it as content. It then fills the list and
 * only afterwards sizes the window, so the window attributes are applied once the content exists.
 * Subscribers get only the row position as text, so they must read it against the same list order.
 */
package com.xm.study_english.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.xm.study_english.R;
import com.xm.study_english.adpater.LanguageAdapter;
import com.xm.study_english.databinding.LanguageDialogBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择翻译语言
 * Lists AppDataSourse.getTranslationLanguage(). A tap on a row posts
 * MessageEvent(EventConstant.LINGUISTIC_TYPE, row index as text) and closes the dialog.
 */
public class LanguageDialog extends Dialog {

    private final LanguageDialogBinding binding;

    public LanguageDialog(Context context) {
        super(context, R.style.SystemDialog);
        // Inflated without a parent, so the dialog's size and place come from changeDialogStyle,
        // not from the root view's layout params.
        binding = LanguageDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Closing by an outside touch posts no event, so subscribers hear nothing when the user
        // backs out.
        setCanceledOnTouchOutside(true);
        initView(context);
        changeDialogStyle();
    }

    private void initView(Context context) {
        LanguageAdapter adapter = new LanguageAdapter(R.layout.item_language, AppDataSourse.getTranslationLanguage());
        binding.mRcy.setLayoutManager(new LinearLayoutManager(context));
        binding.mRcy.setAdapter(adapter);
        // Only child views that the adapter registers as clickable reach this listener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id check keeps taps on any other clickable child in the row from choosing a
                // language.
                if (view.getId() == R.id.item_name) {
                    // The payload is the position as a string: a tap on the third row posts "2".
                    EventBus.getDefault().post(new MessageEvent(EventConstant.LINGUISTIC_TYPE, String.valueOf(position)));
                    dismiss();
                }
            }
        });
    }

    /** 底部弹出，宽度铺满 */
    private void changeDialogStyle() {
        // getWindow() can be null, so every attribute change sits behind the guard.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }
}
