/*
 * Hooks every RadioButton found under each direct child as that child is added, and tracks the
 * checked button by view id. When a button becomes checked, setCheckedId unchecks the one held
 * before and records the new id. The listener is then called with that id. Buttons that are
 * unchecked, or are being unchecked by the group itself, are ignored.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A LinearLayout that keeps exactly one of the RadioButtons among its descendants (also ones
 * nested in other layouts) checked, and reports the newly checked one to its listener.
 */
public class CaiNiaoRadioGroup extends LinearLayout {

    /**
     * Holds the id of the checked button, or View.NO_ID while none is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * Set only while the group unchecks the previous button, so the listener ignores that change.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        // Unchecking events are dropped, so only the newly checked button drives the update.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    };

    public CaiNiaoRadioGroup(Context context) {
        this(context, null);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML inflation adds each child with its own children already inside
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hookButtons(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A generated id is needed because the group tracks buttons by id and finds the
                // previous one with findViewById.
                view.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            // A button already checked in the layout is adopted. If two are checked, the later one
            // hooked unchecks the earlier, without calling the listener.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    /** Unchecks the previously checked button and remembers id. */
    private void setCheckedId(int id) {
        if (checkedId != View.NO_ID && checkedId != id) {
            // findViewById searches the whole subtree, so buttons nested in other layouts are
            // found as well.
            View previous = findViewById(checkedId);
            if (previous instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) previous).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        checkedId = id;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CaiNiaoRadioGroup group, int checkedId);
    }
}
