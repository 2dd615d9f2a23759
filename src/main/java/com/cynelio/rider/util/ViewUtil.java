/*
 * Shows a view with a short fade; a view animation like this changes only how the view is drawn,
 * not its stored alpha.
 */
package com.cynelio.rider.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewUtil {

    private static final long FADE_DURATION = 300;

    /**
     * 淡入：视图设为可见，透明度在 300 毫秒内由 0 变到 1。
     */
    public static void fadeIn(View view) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(FADE_DURATION);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
