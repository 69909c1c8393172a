/*
 * A two-button confirmation dialog built from the dialog_custom layout. The setters return the
 * dialog so calls can be chained after construction. Each button click goes to the ActionLister
 * when one is set, and otherwise just closes the dialog.
 */
package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Confirmation dialog: title, message, 取消 (left) and 确定 (right). The buttons hand the dialog
 * to the ActionLister, which dismisses it where it wants to.
 */
public class DialogCustom extends Dialog {

    private final TextView titleTv;
    private final TextView msgTv;
    private ActionLister actionLister;

    public DialogCustom(Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.dialog_custom);
        titleTv = findViewById(R.id.dialog_title);
        msgTv = findViewById(R.id.dialog_msg);
        // With no listener, either button only closes the dialog. Once a listener is set, the
        // dialog stays open until the listener calls dismiss on the Dialog it receives.
        findViewById(R.id.dialog_left).setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onLeftClick(this);
            } else {
                dismiss();
            }
        });
        findViewById(R.id.dialog_right).setOnClickListener(v -> {
            if (actionLister != null) {
                actionLister.onRightClick(this);
            } else {
                dismiss();
            }
        });
    }

    public DialogCustom setTitle(String title) {
        titleTv.setText(title);
        // Makes the title visible whatever its visibility was before, so a dialog shows a title
        // only once setTitle has been called.
        titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        msgTv.setText(msg);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
