/*
 * Shows a view sliding down from the top of a RelativeLayout over a fading mask, and slides it
 * back up to remove it. show inflates a wrapper layout, puts the given view into its inner content
 * area, adds the wrapper to the layout at full size and starts both animations. It then records
 * the wrapper, the layout and the listener in a static field that isShow and dismiss share.
 * Touching the mask starts dismiss, whose end callback removes the wrapper, notifies a listener
 * and clears that field. Only one overlay is tracked, so a second show replaces the record of the
 * first.
 */
package com.cynelio.rider.util;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cynelio.rider.R;

/**
 * 从上方向下滑出 的工具，使用方法如下
 * <p>
 * SlideDown.show(view, relativeLayout, 500, listener);
 */
public class SlideDown {
    private static Instance instance;

    public static void show(View view, RelativeLayout relativeLayout, long duration, final OnDismissListener listener) {
        LayoutInflater inflater = LayoutInflater.from(relativeLayout.getContext());
        View contentView = inflater.inflate(R.layout.common_anim_slidedown, null);
        View mask = contentView.findViewById(R.id._mask);
        LinearLayout contentInner = (LinearLayout) contentView.findViewById(R.id._content);
        // The content takes the full width and its own height inside the wrapper, while the
        // wrapper, and with it the mask, fills the whole layout.
        contentInner.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout.addView(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // 平移（从上往下）动画
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0);
        // The vertical offset runs from -1 to 0 times the parent's height, so the content starts
        // one full parent height above its place and ends there; fillAfter holds that end
        // position.
        anim.setDuration(duration);
        anim.setFillAfter(true);
        contentInner.startAnimation(anim);

        // 渐变动画
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(duration);
        alphaAnim.setFillAfter(true);
        mask.startAnimation(alphaAnim);

        mask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press starts dismissal, and returning false leaves the event
                // unconsumed. dismiss receives the stored listener, which is the one given to
                // show.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismiss(instance.listener);
                }
                return false;
            }
        });

        // The record is stored only after the views are added and the animations started; isShow
        // reports true from here until the dismiss animation ends.
        Instance data = new Instance();
        data.contentView = contentView;
        data.fromView = relativeLayout;
        data.listener = listener;
        instance = data;
    }

    public static boolean isShow() {
        return (instance != null);
    }

    /**
     * A null listener argument falls back to the one given to show, and only one of the two is
     * called.
     */
    public static void dismiss(final OnDismissListener listener) {
        if (instance == null) {
            return;
        }

        View mask = instance.contentView.findViewById(R.id._mask);
        View contentInner = instance.contentView.findViewById(R.id._content);

        // 平移（从下往上）动画
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        // Dismissal always takes a fixed 300 ms, whatever duration was given to show.
        anim.setDuration(300);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal and the callback wait for the slide-up to end, so the view stays in the
                // layout while it animates out.
                instance.fromView.removeView(instance.contentView);
                if (listener != null) {
                    listener.onDismissed();
                } else {
                    if (instance.listener != null) {
                        instance.listener.onDismissed();
                    }
                }
                // Cleared last, after the listener runs, so isShow still returns true inside
                // onDismissed.
                instance = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentInner.startAnimation(anim);

        // 渐变动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setDuration(300);
        alphaAnim.setFillAfter(true);
        mask.startAnimation(alphaAnim);
    }

    /**
     * Called once the overlay has finished sliding out and has been removed from its layout.
     */
    public interface OnDismissListener {
        void onDismissed();
    }

    /**
     * Holds what dismiss needs to undo show: the host layout, the inflated wrapper and the
     * listener passed to show.
     */
    private static class Instance {
        private RelativeLayout fromView;
        private View contentView;
        private OnDismissListener listener;
    }
}
