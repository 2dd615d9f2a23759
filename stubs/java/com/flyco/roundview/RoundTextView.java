// Stand-in for FlycoRoundView's RoundTextView: a TextView (the app calls only TextView members).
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

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
