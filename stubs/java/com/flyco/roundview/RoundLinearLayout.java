// Stand-in for FlycoRoundView's RoundLinearLayout: a LinearLayout whose delegate rounds its
// background.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The delegate is made lazily here and reads no rv_ XML attributes, unlike the library's.
     */
    public RoundViewDelegate getDelegate() {
        if (delegate == null) {
            delegate = new RoundViewDelegate(this);
        }
        return delegate;
    }
}
