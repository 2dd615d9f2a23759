package com.cynelio.rider.util;

import android.os.SystemClock;

/**
 * 防止快速重复点击：两次有效点击至少间隔 MIN_CLICK_INTERVAL 毫秒。
 */
public class TouchIntervalUtil {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starts one interval in the past, so the first click is always accepted.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * True, and the time is recorded, when at least 500 ms have passed since the last accepted
     * click; a refused click does not restart the wait. One clock is shared by every button.
     */
    public static synchronized boolean isCanClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
