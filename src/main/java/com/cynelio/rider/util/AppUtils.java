/*
 * Static Android helpers with no shared state. They convert dp and sp to pixels, open and close
 * the soft keyboard through InputMethodManager, check whether an activity class sits at the base
 * or top of one of the app's own tasks, and show a reminder dialog. Each method stands alone and
 * needs no setup call first.
 */
package com.cynelio.rider.util;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cynelio.rider.R;

import java.util.List;

public class AppUtils {

    /**
     * dp 转 px，int 与 float 都可传入，例如密度 2 时 300dp 为 600px。
     */
    public static int dip2px(Context context, float dp) {
        return DpAndPxUtils.dpToPx(dp, context.getResources());
    }

    /**
     * sp 转 px，跟随系统字体缩放，例如 scaledDensity 3 时 16sp 为 48px。
     */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the cast truncates to the nearest pixel for positive sizes, e.g. 1.5sp
        // at scaledDensity 3 gives 4.5 + 0.5 = 5px.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 显示软键盘，输入框先取得焦点。
     */
    public static void showKeyboard(Context context, EditText editText) {
        // Focus comes first because the input method only serves the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘，view 为其窗口内任一视图。
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A flags value of 0 hides the keyboard however it was shown, including when it was
            // forced open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether an activity of this class is the base or top of one of the app's running tasks.
     * Below Android 6 the task info does not name its activities, so this is always false there.
     */
    public static boolean isActivityExists(Context context, Class<?> cls) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's tasks, so activities of other apps never match.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Only each task's base and top are checked, so an instance in the middle of a back
            // stack is not found.
            if (isClass(info.baseActivity, cls) || isClass(info.topActivity, cls)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isClass(ComponentName component, Class<?> cls) {
        // A null component counts as no match.
        return component != null && cls.getName().equals(component.getClassName());
    }

    /**
     * 提示骑手先安装外卖柜应用（未安装且无法打开应用商店时）。
     */
    public static void showInstallWeBiteLockerDialog(FragmentActivity activity) {
        // Showing a dialog on a finishing activity could fail, as its window may already be gone.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.kindly_reminder_text)
                .setMessage("未安裝外賣櫃應用，請先安裝後再試")
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
