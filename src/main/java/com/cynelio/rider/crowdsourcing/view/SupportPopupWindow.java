/*
 * Before each drop-down show, resizes a match-parent popup so it runs from the anchor's bottom
 * edge to the screen bottom; other heights and older Android versions show unchanged.
 */
package com.cynelio.rider.crowdsourcing.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow：Android 7.0 起，高度为 MATCH_PARENT 的弹窗用 showAsDropDown 显示时会盖住整个屏幕，
 * 这里把高度改为锚点下方到屏幕底部的距离，让弹窗从锚点下方开始。
 */
public class SupportPopupWindow extends PopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitHeightBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            // Example: a 2000px screen with the anchor ending at 300px gives 1700px. The height is
            // no longer MATCH_PARENT afterwards, so later shows keep 1700.
            setHeight(screenHeight - visibleFrame.bottom);
        }
    }
}
