/*
 * Builds and shows the app's modal dialogs and bottom popup pickers: area code, one- and
 * two-button prompts, date, vehicle type, list choice, order count and push-style prompts. Each
 * method inflates a data-binding layout and fills its texts and visibility flags. It then wires
 * click listeners that report the choice through a small callback interface and close the window.
 * showDialog and showSingleDialog share the static dialog field: it is reused while non-null and
 * cleared by dismissDialog or by a failed show. The other methods build a local Dialog or popup on
 * every call, and the bottom popups change the activity window's alpha through backgroundAlpha
 * while they are open.
 */
package com.cynelio.rider.crowdsourcing.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.view.SupportPopupWindow;
import com.cynelio.rider.databinding.DialogIosBottomViewBinding;
import com.cynelio.rider.databinding.DialogIosListBottomViewBinding;
import com.cynelio.rider.databinding.DialogNumberBinding;
import com.cynelio.rider.databinding.DialogSelectAreaCodeBinding;
import com.cynelio.rider.databinding.ViewCommonDialogBinding;
import com.cynelio.rider.databinding.ViewCommonRemarkDialogBinding;
import com.cynelio.rider.databinding.ViewCommonSingleDialogBinding;
import com.cynelio.rider.databinding.ViewIosListBinding;
import com.cynelio.rider.view.PushDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.List;
import java.util.Objects;

/**
 * 弹窗工具类
 */

public class DialogTools {

    /**
     * Within this class, showDialog, showSingleDialog and dismissDialog read and write this field.
     * It holds a Dialog built from the first caller's context, and later calls keep reusing it,
     * even with a different context, until it is set back to null.
     */
    public static Dialog dialog;

    //选择区号
    public static void showSelectAreaCodeDialog(Context context, String code, final OnSelectAreaCodeListener onSelectAreaCodeListener) {
        // A local Dialog, so this picker neither reads nor changes the shared field.
        final Dialog dialog = new Dialog(context);
        DialogSelectAreaCodeBinding selectAreaCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_area_code, null, false);
        // requireNonNull throws NullPointerException if the dialog has no window; the transparent
        // background lets the layout draw its own shape.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // With both settings off, neither an outside tap nor the back key closes the dialog, so it
        // closes only through one of the three rows.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(selectAreaCodeBinding.getRoot());

        // Pre-checks the current code: "+86" checks China, "+853" checks Macao, and any other
        // value, including null or "", falls through to Hong Kong.
        if ("+86".equals(code)) selectAreaCodeBinding.ChinaCheck.setChecked(true);
        else if ("+853".equals(code)) selectAreaCodeBinding.MacaoCheck.setChecked(true);
        else selectAreaCodeBinding.HongKongCheck.setChecked(true);

        //中国
        selectAreaCodeBinding.ChinaCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the prefix with the digit count paired with it: 11 for "+86", and 8 for
                // both "+853" and "+852". The listener runs before the dismiss.
                onSelectAreaCodeListener.OnUpdateCode("+86", 11);
                dialog.dismiss();
            }
        });

        //澳门
        selectAreaCodeBinding.MacaoCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectAreaCodeListener.OnUpdateCode("+853", 8);
                dialog.dismiss();
            }
        });

        //香港
        selectAreaCodeBinding.HongKongCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectAreaCodeListener.OnUpdateCode("+852", 8);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Receives the chosen prefix and the number length that goes with it.
     */
    public interface OnSelectAreaCodeListener {
        void OnUpdateCode(String code, int length);
    }

    //双按钮提示
    public static void showDialog(Context context, String title, String message, String cancel, String confirm,
                                  final OnDialogUpdateListener onDialogUpdateListener) {
        // A fresh binding is inflated on every call, even when the shared dialog is reused;
        // setContentView below replaces whatever content the reused dialog had.
        ViewCommonDialogBinding viewCommonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_dialog, null, false);
        // If an earlier showDialog or showSingleDialog dialog was never dismissed, it is reused
        // here, so the new texts replace the old ones instead of opening a second window.
        if (dialog == null) {
            dialog = new Dialog(context);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        viewCommonDialogBinding.title.setText(title);
        viewCommonDialogBinding.content.setText(message);
        viewCommonDialogBinding.cancel.setText(cancel);
        viewCommonDialogBinding.confirm.setText(confirm);

        // Each flag is true only for non-empty text; for example, a null or "" title gives
        // titleFlag false, and an empty cancel text gives cancelFlag false.
        viewCommonDialogBinding.setTitleFlag(!TextUtils.isEmpty(title));
        viewCommonDialogBinding.setContentFlag(!TextUtils.isEmpty(message));
        viewCommonDialogBinding.setCancelFlag(!TextUtils.isEmpty(cancel));
        // singleFlag is false here and true in showSingleDialog, which inflates the same layout
        // but uses confirmSingle as its only button.
        viewCommonDialogBinding.setSingleFlag(false);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewCommonDialogBinding.getRoot());

        //关闭弹窗
        viewCommonDialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissDialog runs before the callback, so the shared field is already null when
                // the listener runs, and a listener that opens another prompt gets a new Dialog.
                dismissDialog();
                onDialogUpdateListener.OnClickListener(false);
            }
        });

        //确认
        viewCommonDialogBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                onDialogUpdateListener.OnClickListener(true);
            }
        });

        // A failure from show is swallowed here and clears the field, so the next call builds a
        // fresh dialog. Otherwise the field keeps the dialog until one of its buttons runs
        // dismissDialog.
        try {
            // The isShowing guard matters when a reused dialog is already on screen: only its
            // content is swapped, and show is not called again.
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception ignored) {
            dialog = null;
        }
    }

    //单按钮提示
    public static void showSingleDialog(Context context, String title, String message, String confirm,
                                        final OnDialogUpdateListener onDialogUpdateListener) {
        // Uses the same shared-dialog flow as showDialog with one button; no cancel text or
        // cancelFlag is set on this binding.
        ViewCommonDialogBinding viewCommonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_dialog, null, false);
        if (dialog == null) {
            dialog = new Dialog(context);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        viewCommonDialogBinding.title.setText(title);
        viewCommonDialogBinding.content.setText(message);
        viewCommonDialogBinding.confirmSingle.setText(confirm);

        viewCommonDialogBinding.setTitleFlag(!TextUtils.isEmpty(title));
        viewCommonDialogBinding.setContentFlag(!TextUtils.isEmpty(message));
        viewCommonDialogBinding.setSingleFlag(true);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewCommonDialogBinding.getRoot());

        //确认
        viewCommonDialogBinding.confirmSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                onDialogUpdateListener.OnClickListener(true);
            }
        });

        // Uses the same show guard as showDialog, and a failure likewise clears the shared field.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ignored) {
            dialog = null;
        }
    }

    //单按钮提示（独立弹窗）
    public static void showTipsDialog(Context context, String title, String message, String confirm,
                                      final OnDialogUpdateListener onDialogUpdateListener) {
        // A new PushDialog on every call, separate from the shared field, so it can appear while a
        // showDialog prompt is still open.
        ViewCommonSingleDialogBinding viewCommonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_single_dialog, null, false);
        final Dialog dialog = new PushDialog(context);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        viewCommonDialogBinding.title.setText(title);
        viewCommonDialogBinding.content.setText(message);
        viewCommonDialogBinding.confirmSingle.setText(confirm);

        viewCommonDialogBinding.setTitleFlag(!TextUtils.isEmpty(title));
        viewCommonDialogBinding.setContentFlag(!TextUtils.isEmpty(message));
        viewCommonDialogBinding.setSingleFlag(true);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewCommonDialogBinding.getRoot());

        //确认
        viewCommonDialogBinding.confirmSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the callback runs before the dismiss, the reverse of the order used in
                // showSingleDialog.
                onDialogUpdateListener.OnClickListener(true);
                dialog.dismiss();
            }
        });

        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            // The failure is only printed; there is no field to reset because this dialog is
            // local.
            e.printStackTrace();
        }
    }

    /**
     * Shared callback for the prompt methods: confirm buttons pass true and cancel buttons pass
     * false.
     */
    public interface OnDialogUpdateListener {
        void OnClickListener(boolean isConfirm);
    }

    /**
     * Closes and forgets the shared dialog. The dismiss is skipped when the dialog's underlying
     * context is an Activity that is finishing or destroyed; in every other case a showing dialog
     * is dismissed.
     */
    private static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // A Dialog wraps the context it was given in a ContextThemeWrapper, so
                // getBaseContext returns the context that was passed to new Dialog.
                Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (baseContext instanceof Activity) {
                    Activity activity = (Activity) baseContext;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
            // The field is cleared even when the dismiss was skipped, so the next showDialog or
            // showSingleDialog builds a new Dialog from its own context.
            dialog = null;
        }
    }

    /**
     * Sets the activity window's alpha, where 0.5f is half transparent and 1.0f is opaque.
     * FLAG_DIM_BEHIND is added on every call, including the 1.0f call that restores the window.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public interface OnWorkingConditionListener {
        void OnUpdateWorking();
    }

    //选择日期
    public static void showDateDialog(Context context, List<Integer> birthdays, final OnDialogDateListener onDialogDateListener) {
        // birthdays must hold at least three values (year, month, day), each passed minus one; for
        // example, [1990, 5, 12] gives setSelectYear(1989), setSelectMonth(4) and
        // setSelectDay(11). A shorter list throws IndexOutOfBoundsException.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(context);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                // The date array is passed through unchanged; onCancel does nothing, so cancelling
                // sends no callback.
                onDialogDateListener.OnUpdateDate(date);
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(birthdays.get(0) - 1).setSelectMonth(birthdays.get(1) - 1)
                .setSelectDay(birthdays.get(2) - 1).setMaxYear(DateUtil.getYear())
                .setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1))
                .setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2))
                .setShowMouth(true);
        // The Dialog is kept only in this local variable, and nothing here dismisses it.
        Dialog dialog = builder.create();
        dialog.show();
    }

    public interface OnDialogDateListener {
        void OnUpdateDate(int[] date);
    }

    //选择车类型
    public static void showIOSDialog(final Activity activity, final OnIOSDialogListener listener) {
        DialogIosBottomViewBinding dialogIosBottomViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_ios_bottom_view, null, false);
        // The popup is as wide as its parent and as tall as its content; its content is the root
        // of the inflated layout.
        final SupportPopupWindow pw = new SupportPopupWindow(dialogIosBottomViewBinding.getRoot().getRootView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //踏板车
        dialogIosBottomViewBinding.scooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reports the localized label text from string resources, not a code.
                listener.OnUpdateText(activity.getString(R.string.scooter));
                pw.dismiss();
            }
        });

        //汽车
        dialogIosBottomViewBinding.automobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnUpdateText(activity.getString(R.string.automobile));
                pw.dismiss();
            }
        });

        dialogIosBottomViewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });

        // The window is made half transparent before the popup shows. The dismiss listener
        // restores 1.0f however the popup closes: a button, an outside touch or the back key.
        backgroundAlpha(activity, 0.5f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1.0f);
            }
        });

        // Focusable and outside-touchable with a background drawable let an outside touch or the
        // back key close the popup. Older Android versions ignore outside touches on a PopupWindow
        // that has no background.
        pw.setFocusable(true);
        pw.setAnimationStyle(R.style.CommonBottomDialogAnimation);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(dialogIosBottomViewBinding.getRoot().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnIOSDialogListener {
        void OnUpdateText(String type);
    }

    //底部列表选择
    public static void showIOSListDialog(final Activity activity, List<String> list, String title, final OnIOSListDialogListener listener) {
        DialogIosListBottomViewBinding dialogIosBottomViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_ios_list_bottom_view, null, false);
        final SupportPopupWindow pw = new SupportPopupWindow(dialogIosBottomViewBinding.getRoot().getRootView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //添加按钮，最后一项不显示分隔
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                dialogIosBottomViewBinding.linerLayout.addView(getView(activity, pw, list.get(i), false, i, listener));
            } else {
                dialogIosBottomViewBinding.linerLayout.addView(getView(activity, pw, list.get(i), true, i, listener));
            }
        }

        dialogIosBottomViewBinding.title.setText(title);
        // The title is shown only when it is non-empty, for example hidden for null or "".
        dialogIosBottomViewBinding.setTitleFlag(!TextUtils.isEmpty(title));

        dialogIosBottomViewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });

        backgroundAlpha(activity, 0.5f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1.0f);
            }
        });

        pw.setFocusable(true);
        pw.setAnimationStyle(R.style.CommonBottomDialogAnimation);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(dialogIosBottomViewBinding.getRoot().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates one row: flag and message go to the row's binding, and a click reports the row's
     * text with its position and then closes the shared popup.
     */
    private static View getView(final Activity activity, final SupportPopupWindow pw, String message, boolean flag,
                                final int position, final OnIOSListDialogListener listener) {
        ViewIosListBinding viewIosListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_ios_list, null, false);
        viewIosListBinding.setFlag(flag);
        viewIosListBinding.setMessage(message);

        viewIosListBinding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read from the TextView at click time and trimmed, so an entry "  A "
                // reports "A", while position still identifies the original list index.
                listener.OnUpdateText(viewIosListBinding.message.getText().toString().trim(), position);
                pw.dismiss();
            }
        });

        return viewIosListBinding.getRoot();
    }

    /**
     * Receives the chosen row text and its index in the list passed to showIOSListDialog.
     */
    public interface OnIOSListDialogListener {
        void OnUpdateText(String type, int index);
    }

    //显示数量选择
    public static void showNumberPickerDialog(final Activity activity, final int maxNumber, int selectNumber, final OnIOSDialogListener listener) {
        // maxNumber is expected to be at least 1. A negative value throws
        // NegativeArraySizeException when the array below is created, and 0 gives an empty array
        // with a max value of -1.
        DialogNumberBinding dialogIosBottomViewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_number, null, false);
        final SupportPopupWindow pw = new SupportPopupWindow(dialogIosBottomViewBinding.getRoot().getRootView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //最大订单量
        dialogIosBottomViewBinding.tvTitle.setText(activity.getString(R.string.max_order_number, maxNumber));

        // Label i is (i + 1) followed by "單"; for example, maxNumber 3 gives "1單", "2單", "3單".
        final String[] array = new String[maxNumber];
        for (int i = 0; i < maxNumber; i++) {
            array[i] = (i + 1) + "單";
        }

        //默认选中当前数量
        int defaultNumber = 0;
        // Finds the index whose label matches selectNumber; for example, selectNumber 2 gives
        // index 1. A value outside 1..maxNumber matches nothing, so the picker starts on the first
        // label.
        for (int i = 0; i < maxNumber; i++) {
            if (array[i].equals(selectNumber + "單")) {
                defaultNumber = i;
            }
        }

        //可选订单列表
        dialogIosBottomViewBinding.picker.setDisplayedValues(array);
        dialogIosBottomViewBinding.picker.setMinValue(0);
        dialogIosBottomViewBinding.picker.setMaxValue(maxNumber - 1);
        dialogIosBottomViewBinding.picker.setValue(defaultNumber);
        // The listener is empty; the selection is read only when confirm is pressed.
        dialogIosBottomViewBinding.picker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            }
        });

        dialogIosBottomViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });

        dialogIosBottomViewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the label string (for example "2單"), not an int, through the same
                // OnIOSDialogListener the vehicle-type picker uses.
                listener.OnUpdateText(array[dialogIosBottomViewBinding.picker.getValue()]);
                pw.dismiss();
            }
        });

        // Same alpha handling as the other bottom popups: 0.5f while open, restored to 1.0f on
        // dismiss.
        backgroundAlpha(activity, 0.5f);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1.0f);
                pw.dismiss();
            }
        });

        pw.setFocusable(true);
        pw.setAnimationStyle(R.style.CommonBottomDialogAnimation);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.showAtLocation(dialogIosBottomViewBinding.getRoot().getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnTypeDialogListener {
        void OnUpdateText(String text, String code);
    }

    //拍照选择
    public interface OnDialogTakePicturesListener {
        void OnUpdatePictures(boolean isTakePictures);
    }

    /**
     * A new PushDialog on every call, separate from the shared field. Its window is set to full
     * width and wrap height, and a failure from show is not caught, so it reaches the caller.
     */
    public static void showPushDialog(Context context, String title, String message, String cancel, String confirm,
                                      final OnDialogUpdateListener onDialogUpdateListener) {
        final Dialog dialog = new PushDialog(context);
        ViewCommonDialogBinding viewCommonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_dialog, null, false);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        viewCommonDialogBinding.title.setText(title);
        viewCommonDialogBinding.content.setText(message);
        viewCommonDialogBinding.cancel.setText(cancel);
        viewCommonDialogBinding.confirm.setText(confirm);

        viewCommonDialogBinding.setTitleFlag(!TextUtils.isEmpty(title));
        viewCommonDialogBinding.setContentFlag(!TextUtils.isEmpty(message));
        // Only title, content and cancel flags are set here; singleFlag is not set, unlike in
        // showDialog.
        viewCommonDialogBinding.setCancelFlag(!TextUtils.isEmpty(cancel));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewCommonDialogBinding.getRoot());

        //关闭弹窗
        viewCommonDialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the callback, so a listener that opens another prompt
                // does not stack on top of this one.
                dialog.dismiss();
                onDialogUpdateListener.OnClickListener(false);
            }
        });

        //确认
        viewCommonDialogBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDialogUpdateListener.OnClickListener(true);
            }
        });
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Follows the same flow as showPushDialog with a layout that has separate top and bottom
     * texts, each flagged as present only when non-empty. There is no setLayout call, so the
     * window keeps PushDialog's own size.
     */
    public static void showPushRemarkDialog(Context context, String title, String message, String bottomMessage, String cancel, String confirm,
                                            final OnDialogUpdateListener onDialogUpdateListener) {
        final Dialog dialog = new PushDialog(context);
        ViewCommonRemarkDialogBinding viewCommonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_common_remark_dialog, null, false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        viewCommonDialogBinding.title.setText(title);
        viewCommonDialogBinding.contentTop.setText(message);
        viewCommonDialogBinding.contentBottom.setText(bottomMessage);
        viewCommonDialogBinding.cancel.setText(cancel);
        viewCommonDialogBinding.confirm.setText(confirm);

        viewCommonDialogBinding.setTitleFlag(!TextUtils.isEmpty(title));
        viewCommonDialogBinding.setContentTopFlag(!TextUtils.isEmpty(message));
        viewCommonDialogBinding.setContentBottomFlag(!TextUtils.isEmpty(bottomMessage));
        viewCommonDialogBinding.setCancelFlag(!TextUtils.isEmpty(cancel));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(viewCommonDialogBinding.getRoot());

        //关闭弹窗
        viewCommonDialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first and then reports false, matching the order used by
                // showPushDialog.
                dialog.dismiss();
                onDialogUpdateListener.OnClickListener(false);
            }
        });

        //确认
        viewCommonDialogBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onDialogUpdateListener.OnClickListener(true);
            }
        });
        if (!dialog.isShowing()) dialog.show();
    }

}
