/*
 * Small working replacement for FlycoRoundView (com.flyco.roundview.RoundTextView), which no registry here
 * serves: the plain TextView it extends. Its rounded-background attributes are not supported; layouts
 * draw rounded corners with an android:background shape instead.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
