/*
 * Turns off a RecyclerView's item animations through one eagerly created shared instance. It
 * zeroes the add, change, move and remove durations of the view's current animator and disables
 * change animations.
 */
package com.cynelio.rider.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerView的动画管理类
 */

public class RecyclerViewAnimUtil {
    private RecyclerViewAnimUtil() {
    }

    private static final RecyclerViewAnimUtil ourInstance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return ourInstance;
    }

    //关闭RecyclerView自带的动画
    public void closeDefaultAnimator(RecyclerView view) {
        if (view == null) {
            return;
        }

        if (view.getItemAnimator() == null) {
            return;
        }

        // A null view or a view with no animator is left alone. Otherwise the animator must be a
        // SimpleItemAnimator, such as the default one, or the cast at the end throws.
        view.getItemAnimator().setAddDuration(0);
        view.getItemAnimator().setChangeDuration(0);
        view.getItemAnimator().setMoveDuration(0);
        view.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
