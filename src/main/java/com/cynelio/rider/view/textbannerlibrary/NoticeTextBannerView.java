/*
 * A plain ViewFlipper subclass with only the code and layout constructors; flipping, timing and
 * animations all come from ViewFlipper itself.
 */
package com.cynelio.rider.view.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 首页公告的文字轮播控件（上下滚动），在布局中使用
 */
public class NoticeTextBannerView extends ViewFlipper {

    public NoticeTextBannerView(Context context) {
        super(context);
    }

    public NoticeTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
