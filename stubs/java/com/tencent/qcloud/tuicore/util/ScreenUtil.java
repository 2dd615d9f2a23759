// Stand-in for TUICore's ScreenUtil: dp to px and the screen width.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
