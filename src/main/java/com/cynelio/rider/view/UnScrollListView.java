/*
 * Makes a ListView measure tall enough to show every row, so it does not scroll on its own inside
 * a scrolling parent.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Describe: <解决与ScrollView冲突的问题>
 */

public class UnScrollListView extends ListView {
    public UnScrollListView(Context context) {
        super(context);
    }

    public UnScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the bits MeasureSpec leaves beside its two mode bits,
        // and AT_MOST lets ListView add up its rows' heights.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
