// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.footer.BallPulseFooter: the 1.x name of
// the pulsing-balls load-more footer, which is the served 2.x BallPulseFooter (refresh-footer-ball).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2.x ball footer under its 1.x name, for RefreshLayout.setRefreshFooter.
 */
public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter {

    public BallPulseFooter(Context context) {
        super(context);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
