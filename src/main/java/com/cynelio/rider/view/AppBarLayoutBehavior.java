/*
 * An AppBarLayout behavior subclass that adds nothing of its own; its two constructors let it be
 * created in code or inflated from a layout attribute.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 的滑动行为，在布局中以 app:layout_behavior 指定
 */
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    public AppBarLayoutBehavior() {
        super();
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
