/*
 * Small working replacement for FlycoRoundView (com.flyco.roundview.RoundLinearLayout), which no registry here
 * serves: the plain LinearLayout it extends. Its rounded-background attributes are not supported; layouts
 * draw rounded corners with an android:background shape instead.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
