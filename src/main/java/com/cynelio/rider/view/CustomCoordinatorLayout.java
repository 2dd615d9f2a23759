/*
 * A CoordinatorLayout that can refuse a whole touch gesture. On each ACTION_DOWN it asks an
 * optional listener, given the raw screen coordinates, whether to block dispatch. While the
 * resulting flag is set, dispatchTouchEvent returns false without handing events to children or
 * behaviors. ACTION_UP clears the flag, and a setter lets callers set it directly.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 参与嵌套滑动的布局，重写是否拦截事件，让视图自己处理自己的滑动事件
 */

public class CustomCoordinatorLayout extends CoordinatorLayout {
    private boolean isNotDispatchTouchEvent = false;
    private OnActionDownListener onActionDownListener;

    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onActionDownListener != null) {
                    // The listener receives screen-relative coordinates, not ones local to this
                    // layout. Without a listener, the flag keeps whatever value it last had.
                    isNotDispatchTouchEvent = onActionDownListener.isNotDispatchTouchEvent(ev.getRawX(), ev.getRawY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resets after the gesture so the next one is dispatched normally unless the
                // listener blocks it again.
                isNotDispatchTouchEvent = false;
                break;
        }

        // Short-circuits, so super is never called while blocked. Returning false on ACTION_DOWN
        // tells the parent nothing here wants the gesture.
        return !isNotDispatchTouchEvent && super.dispatchTouchEvent(ev);
    }

    public boolean isNotDispatchTouchEvent() {
        return isNotDispatchTouchEvent;
    }

    public void setNotDispatchTouchEvent(boolean notDispatchTouchEvent) {
        isNotDispatchTouchEvent = notDispatchTouchEvent;
    }

    public void setOnActionDownListener(OnActionDownListener onActionDownListener) {
        this.onActionDownListener = onActionDownListener;
    }

    public interface OnActionDownListener {
        boolean isNotDispatchTouchEvent(float x, float y);
    }
}
