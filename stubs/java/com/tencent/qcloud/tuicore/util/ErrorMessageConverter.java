// Stand-in for TUICore's ErrorMessageConverter: the text to show for an IM error.
package com.tencent.qcloud.tuicore.util;

import android.text.TextUtils;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        return TextUtils.isEmpty(msg) ? "IM error " + code : msg;
    }
}
