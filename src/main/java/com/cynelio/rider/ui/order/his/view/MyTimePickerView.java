/*
 * Extends the library TimePickerView so its content can sit inside a layout the page supplies
 * instead of the library's own overlay. show(boolean) moves the picker's container into
 * mDecorView. The page then calls returnData() from its own button to pass the wheels' date to the
 * listener set through the builder.
 */
package com.cynelio.rider.ui.order.his.view;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 时间选择器：有 decorView 时把选择器内容放进该布局，由页面自己的按钮调用 returnData() 提交。
 */
public class MyTimePickerView extends TimePickerView {

    /**
     * Null when the builder got no decor view; show(boolean) checks this first.
     */
    private final ViewGroup mDecorView;

    public MyTimePickerView(PickerOptions options, ViewGroup decorView) {
        super(options);
        this.mDecorView = decorView;
    }

    /**
     * 显示选择器。没有动画，withAnim 不起作用。
     */
    public void show(boolean withAnim) {
        if (mDecorView == null) {
            show();
            return;
        }
        // The library's container is moved as is, so the wheels keep the options the constructor
        // applied.
        ViewGroup content = getDialogContainerLayout();
        ViewParent parent = content.getParent();
        // Once the container is already in the decor view, repeated calls do nothing.
        if (parent == mDecorView) {
            return;
        }
        // A view can have only one parent, and Android throws when adding a view that still has
        // one, so the old parent releases it first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(content);
        }
        // Full width of the host layout, with height taken from the picker content.
        mDecorView.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 把滚轮当前的日期交给选择监听
     */
    @Override
    public void returnData() {
        super.returnData();
    }
}
