package com.cynelio.rider.util;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

/**
 * Activity 级的软键盘开关，具体操作由 AppUtils 完成。
 */
public class KeyBoardUtil {

    public static void showInput(Activity activity, EditText editText) {
        AppUtils.showKeyboard(activity, editText);
    }

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        AppUtils.hideKeyboard(activity, view);
    }
}
