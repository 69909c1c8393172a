/*
 * Small working replacement for FlycoRoundView (com.flyco.roundview.RoundRelativeLayout), which no registry here
 * serves: the plain RelativeLayout it extends. Its rounded-background attributes are not supported; layouts
 * draw rounded corners with an android:background shape instead.
 */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
