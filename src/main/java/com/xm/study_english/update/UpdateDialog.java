/*
 * Full-screen dialog that shows a version string and change notes, with one button that hands the
 * update decision to a listener set by the caller. The constructor inflates the layout, fills the
 * text views once and then stretches the window, so changing the text later needs new dialog
 * instances. The button calls whatever setOnConfirmListener stored, so the listener must be set
 * before the dialog is shown.
 */
package com.xm.study_english.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.xm.study_english.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private String version; // 版本号
    private String editionContent; // 大概日志
    private RecyclerView mRecyclerView;
    private TextView version_number_tv;
    private RoundTextView update_now;
    private TextView updateContent;

    /**
     * setContentView must come before initView, since findViewById finds nothing until the layout
     * is inflated.
     */
    public UpdateDialog(Context context, String version, String editionContent) {
        super(context, R.style.SystemDialog);
        this.version = version;
        this.editionContent = editionContent;
        setContentView(R.layout.update_dialog);
        //初始化一些控件
        initView();

        changeDialogStyle();
    }

    private void initView() {
        version_number_tv = findViewById(R.id.version_number_tv);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        update_now = findViewById(R.id.update_now);
        updateContent = findViewById(R.id.update_content);

        version_number_tv.setText(version);
        updateContent.setText(editionContent);
        update_now.setOnClickListener(this);
    }

    /**
     * 全屏显示Dialog
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // MATCH_PARENT on both sides makes the window fill the screen; the layout itself
                // decides where the visible content sits.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;

                // 一定要重新设置, 才能生效
                window.setAttributes(params);
            }
        }
    }

    /**
     * Callback for the "update now" button; the dialog does not dismiss itself, so the listener
     * decides what happens next.
     */
    public interface OnConfirmListener {
        void update();
    }

    private OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mOnConfirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update_now) {
            // No other view registers this dialog as a listener, so this is the only action.
            mOnConfirmListener.update();
        }
    }
}
