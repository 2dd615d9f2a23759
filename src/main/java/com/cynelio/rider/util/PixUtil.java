package com.cynelio.rider.util;

import android.content.Context;

public class PixUtil {

    /**
     * dp 转 px，例如密度 2 时 128dp 为 256px。
     */
    public static int dip2px(Context context, int dp) {
        return DpAndPxUtils.dpToPx(dp, context.getResources());
    }
}
