/*
 * A Dialog that checks its decor view's size each time its window gains focus. If either width or
 * height is still zero, it requests a new layout and logs the retry; otherwise it behaves as a
 * plain Dialog.
 */
package com.cynelio.rider.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PushDialog extends Dialog {
    public PushDialog(@NonNull Context context) {
        super(context);
    }

    public PushDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PushDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        if (hasFocus && window != null) {
            View view = window.getDecorView();
            // A zero-size decor view at focus time would draw nothing; requestLayout asks for
            // another measure and layout pass rather than rebuilding the dialog.
            if (view.getHeight() == 0 || view.getWidth() == 0) {
                view.requestLayout();
                Log.d("PushDialog","布局异常，重新布局");
            }
        }
    }


}
