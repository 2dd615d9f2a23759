// Stand-in for Android-PickerView com.bigkoo.pickerview.view.BasePickerView: the picker's window (a dialog, or
// a layer over the activity), its top bar and the row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The content (getDialogContainerLayout()) is a vertical layout at the bottom of a frame: the top bar
 * (R.id.rv_topbar: cancel, title, confirm) over the wheels. Confirm reports the wheels' choice through
 * returnData() and closes the picker; cancel and a touch outside close it without reporting.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final LinearLayout wheelsLayout;
    /** The view given to show(View), handed to the listener on confirm. */
    protected View clickView;

    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;

        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        contentContainer.addView(createTopBar(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Fixed white here, where the library takes the background colour of the wheels from the
        // picker options.
        wheelsLayout.setBackgroundColor(Color.WHITE);
        wheelsLayout.setPadding(dp(8), dp(8), dp(8), dp(8));
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
            // A tap outside always closes the picker in this stub, but the library closes it only
            // when the picker is set to be cancelable outside.
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    private View createTopBar() {
        RelativeLayout topBar = new RelativeLayout(context);
        topBar.setId(R.id.rv_topbar);
        // A fixed grey here, unlike the library, which takes the colour of the title bar from the
        // picker options.
        topBar.setBackgroundColor(0xFFF5F5F5);

        // The cancel button has no id, so looking up the library's cancel-button id finds nothing
        // here; its click also calls no cancel listener, unlike the library.
        TextView cancel = new TextView(context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setTextSize(mPickerOptions.textSizeSubmitCancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(dp(16), 0, dp(16), 0);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(cancel, cancelParams);

        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setTextSize(mPickerOptions.textSizeTitle);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(title, titleParams);

        // The submit button and the title don't carry the library's ids either.
        TextView submit = new TextView(context);
        submit.setText(mPickerOptions.textContentConfirm);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setTextSize(mPickerOptions.textSizeSubmitCancel);
        submit.setGravity(Gravity.CENTER);
        submit.setPadding(dp(16), 0, dp(16), 0);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(submit, submitParams);
        return topBar;
    }

    /**
     * A new wheel at the right end of the row of wheels, all of equal width.
     */
    WheelView addWheel() {
        WheelView wheel = new WheelView(context, mPickerOptions);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Tells the listener what the wheels hold.
     */
    protected abstract void returnData();

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * The dialog the picker shows in, or null when it is not a dialog picker.
     */
    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (rootView.getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            // This adds the picker to android.R.id.content with no slide-in animation, while the
            // library adds a non-dialog picker to the window's decor view and animates it in.
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
