package com.cynelio.rider.util;

import android.content.res.Resources;

/**
 * dp 与 px 转换。AppUtils、PixUtil 和 Util 的 dip2px 都经由这里换算。
 */
public class DpAndPxUtils {

    /**
     * Rounds to the nearest pixel: 5dp at density 3 gives 15px, 0.5dp at density 3 gives 2px.
     */
    public static int dpToPx(float dp, Resources resources) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
