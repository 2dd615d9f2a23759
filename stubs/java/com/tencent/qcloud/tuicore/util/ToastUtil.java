// Stand-in for TUICore's ToastUtil: toasts on the main thread with the context given to TUILogin.init.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Drops the toast until TUILogin holds a context; off the main thread it posts there.
 */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return;
        }
        Runnable toast = () -> Toast.makeText(context, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
