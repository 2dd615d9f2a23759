/*
 * Builds and shows the app's dialogs and popups: windows anchored to the top, bottom or centre,
 * plus ready-made alert, confirm, list, input, notice, date and date-time dialogs. Most of the
 * ready-made dialogs start from createCenterDialog, look up their views from the window's decor
 * root, and report user choices through the small callback interfaces declared near the end. Two
 * static fields track the verification-code dialog and the address-check dialog, so later calls
 * can ask whether one is showing or dismiss it without holding a reference. The verification-code
 * dialog is also wired to the shared SmsUtil countdown, which drives its resend label. The
 * violation-type selector is a drop-down popup built one row per option.
 */
package com.cynelio.rider.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.crowdsourcing.view.SupportPopupWindow;
import com.cynelio.rider.databinding.DialogViolateCompassesTypeBinding;
import com.cynelio.rider.databinding.ViewVerificationCodeDialogBinding;
import com.cynelio.rider.databinding.ViewViolateCommpassesTypeBinding;
import com.cynelio.rider.interfaces.OnTimeCountDownListener;
import com.cynelio.rider.interfaces.OnTimeDownStartListener;
import com.cynelio.rider.model.OptionListVo;
import com.cynelio.rider.view.PushDialog;
import com.cynelio.rider.view.VerificationCodeView;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class DialogUtil {
    /**
     * Holds the address-check dialog while it is open. Its dismiss listener and
     * checkAddressDialogDismiss reset it to null, and each showCheckAddressDialog call overwrites
     * it.
     */
    private static Dialog checkAddressDialog;
    /**
     * Holds the most recently shown verification-code dialog so that
     * checkVerificationCodeDialogIsShow and VerificationCodeDialogDismiss can reach it. Only one
     * dialog is tracked, so showing a second one replaces the first in this field.
     */
    private static Dialog verificationCodeDialog;
    public static boolean flag;

    /**
     * 从上顶部弹出的对话框
     *
     * @param context
     * @param layoutId
     * @return
     */
    public static Dialog createTopDialog(Context context, int layoutId, int height) {
        // Returns the dialog without showing it, so the caller must call show(). The height is
        // passed straight into LayoutParams, so either pixels or MATCH_PARENT/WRAP_CONTENT work.
        // requestFeature runs before addContentView because Android rejects feature requests once
        // content has been added.
        Dialog dialog = new Dialog(context);
        //无标题栏
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Removing the decor padding, together with the transparent background, lets the inflated
        // layout reach the window edges instead of sitting inside the default dialog frame.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //动画效果和位置
        dialog.getWindow().setWindowAnimations(R.style.CommonTopDialogAnimation);
        dialog.getWindow().setGravity(Gravity.TOP);

        // The layout is inflated with a null parent, so the root layout params in the XML are
        // ignored and the size comes only from the LayoutParams passed to addContentView.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        //获取屏幕宽度
        int[] screenWH = ScreenUtil.getScreenSize(context);
        // Index 0 of ScreenUtil.getScreenSize is used as the width. For example, 1080 there gives
        // a content area 1080 pixels wide and height tall.
        dialog.addContentView(view, new ViewGroup.LayoutParams(screenWH[0], height));

        // Both the back key and a tap outside cancel this dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Elevation is cleared only on API 22 and above.
        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        return dialog;
    }

    /**
     * 从底部弹出的对话框
     *
     * @param context
     * @param layoutId
     * @return
     */
    public static Dialog createBottomDialog(Context context, int layoutId, int height) {
        // Same construction as createTopDialog apart from bottom gravity and the bottom animation
        // style. The dialog is returned unshown.
        Dialog dialog = new Dialog(context);
        //无标题栏
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //背景透明
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //动画效果和位置
        dialog.getWindow().setWindowAnimations(R.style.CommonBottomDialogAnimation);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        //获取屏幕宽度
        int[] screenWH = ScreenUtil.getScreenSize(context);
        dialog.addContentView(view, new ViewGroup.LayoutParams(screenWH[0], height));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        return dialog;
    }

    /**
     * 警告框
     *
     * @param context
     * @param title
     * @param message
     * @param listener
     */
    public static void alert(Context context, String title, String message, final OnAlertListener listener) {
        // Shows a one-button dialog immediately. listener.onDismiss is attached to the dismiss
        // event rather than to the button, so it runs once however the dialog closes: through the
        // confirm button, the back key or a tap outside.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_alert);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        // Views are found through the decor root because createCenterDialog adds the inflated
        // layout to the window without returning it.
        View v = dialog.getWindow().getDecorView().getRootView();

        ((TextView)v.findViewById(R.id.title)).setText(title);
        ((TextView)v.findViewById(R.id.message)).setText(message);

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null)
                    listener.onDismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认或取消的对话框
     *
     * @param context
     * @param title
     * @param message
     * @param yesOno
     */
    public static void confirm(Context context, String title, String message,
                               final OnConfirmListener yesOno) {
        // A title or message that is null or empty hides its TextView, so a message-only confirm
        // shows no blank title row. Closing with the back key or an outside tap calls no callback;
        // only the two buttons report true or false.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_confirm);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();

        if (title != null && !"".equals(title)) {
            ((TextView) v.findViewById(R.id.title)).setText(title);
        } else {
            ((TextView) v.findViewById(R.id.title)).setVisibility(View.GONE);
        }
        if (message != null && !"".equals(message)) {
            ((TextView) v.findViewById(R.id.message)).setText(message);
        } else {
            ((TextView) v.findViewById(R.id.message)).setVisibility(View.GONE);
        }

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so any dialog the listener
                // opens appears while this one is already closing.
                dialog.dismiss();
                yesOno.onConfirm(true);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(false);
            }
        });
        dialog.show();
    }

    /**
     * 确认或取消的对话框
     *
     * @param title
     * @param message
     * @param yesOno
     */
    public static void confirm(Context context, String title, String message, String cancelStr, String confirmStr,
                               final OnConfirmListener yesOno) {
        // Variant with caller-supplied button labels. Title and message are set as given, without
        // the empty check of the other confirm, and MobileUtil.isOldOSVersion decides whether
        // elevation is cleared.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_confirm);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // requireNonNull throws NullPointerException here if the dialog has no window, before any
        // view lookup.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        if (!MobileUtil.isOldOSVersion()) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();

        ((TextView) v.findViewById(R.id.title)).setText(title);
        ((TextView) v.findViewById(R.id.message)).setText(message);
        ((TextView) v.findViewById(R.id.confirm)).setText(confirmStr);
        ((TextView) v.findViewById(R.id.cancel)).setText(cancelStr);

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(true);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(false);
            }
        });
        dialog.show();
    }

    /**
     * 可隐藏取消按钮的确认对话框
     *
     * @param title
     * @param message
     * @param yesOno
     */
    public static void update(Context context, String title, String message, String cancelStr, String confirmStr,
                              boolean isHideCancel,
                              final OnConfirmListener yesOno) {
        // Outside taps are ignored, but the back key still cancels the dialog, and that path calls
        // neither callback. With isHideCancel true only the confirm button remains, so the user
        // can either answer true or close the dialog with back.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_confirm);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        if (!MobileUtil.isOldOSVersion()) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();

        ((TextView) v.findViewById(R.id.title)).setText(title);
        ((TextView) v.findViewById(R.id.message)).setText(message);
        ((TextView) v.findViewById(R.id.confirm)).setText(confirmStr);
        ((TextView) v.findViewById(R.id.cancel)).setText(cancelStr);
        if (isHideCancel) {
            v.findViewById(R.id.cancel).setVisibility(View.GONE);
        } else {
            v.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
        }

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(true);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(false);
            }
        });
        dialog.show();
    }

    /**
     * 列表选择对话框
     *
     * @param context
     * @param title
     * @param items
     * @param selectListener
     */
    public static void list(Context context, String title,
                            final String[] items, final OnListSelectListener selectListener) {
        // Builds one row per item inside a scroll view whose height grows with the item count up
        // to a cap. Tapping a row dismisses the dialog and reports the row's index and text; the
        // cancel button and the back key only dismiss it.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_list);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();

        //设置scrollview的高度
        final ScrollView sv = (ScrollView)v.findViewById(R.id.scrollView);
        // Each row counts as 44 dp, capped at 255 dp. For example, 3 items give 132 dp and 5 give
        // 220 dp, while 6 would give 264 dp and are clamped to 255 dp, so the list scrolls. An
        // empty array gives a 0 dp scroll area.
        int ih = items.length * 44;
        if (ih > 255) {
            ih = 255;
        }
        // The cast requires the scroll view's parent in common_dialog_list to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)sv.getLayoutParams();
        params.height = PixUtil.dip2px(context, ih);
        sv.setLayoutParams(params);

        ((TextView)v.findViewById(R.id.title)).setText(title);
        LinearLayout ll = (LinearLayout)v.findViewById(R.id.list);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView tv;
        int i = 0;
        // i supplies the 0-based position stored as each row's tag, so index 0 is items[0].
        // Duplicate item strings can still be told apart through the tag.
        for (final String item: items) {
            tv = (TextView)inflater.inflate(R.layout.common_dialog_list_item, null);
            tv.setText(item);
            tv.setTag(i++);

            // The 44 dp row height matches the per-row figure used for the scroll view height
            // above.
            ll.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, PixUtil.dip2px(context, 44));

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (selectListener != null) {
                        // Index and text are read back from the clicked view rather than from loop
                        // variables, so each row reports its own values.
                        selectListener.onSelect((Integer) v.getTag(), ((TextView) v).getText().toString());
                    }
                }
            });
        }

        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 输入框
     *
     * @param context
     * @param title
     * @param hint
     * @param text
     * @param listener
     */
    public static void input(Context context, String title, String hint, String text,
                             final OnInputListener listener) {
        // Pre-fills the EditText with an optional hint and text; only a null argument skips each
        // setter, so an empty string still replaces the default. The confirm button dismisses the
        // dialog and passes the current text, which may be empty.
        final Dialog dialog = createCenterDialog(context, R.layout.common_dialog_input);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();

        ((TextView)v.findViewById(R.id.title)).setText(title);
        EditText et = (EditText)v.findViewById(R.id.message);
        if (hint != null)
            et.setHint(hint);
        if (text != null)
            et.setText(text);

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read inside the click handler, so it is the content at the moment of
                // the tap.
                dialog.dismiss();
                if (listener != null)
                    listener.onInput(et.getText().toString());
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * 选择日期的对话框
     *
     * @param context
     * @param format
     * @param listener
     */
    public static void date(final Context context, final String format, final OnDateSelectedListener listener) {
        // The picker opens on today's date. c.set replaces only year, month and day, so the
        // reported milliseconds keep the hour, minute and second captured when date() was called.
        // Month is 0-based as in Calendar, so January arrives as 0.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = null;
        dpd = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        c.set(year, month, dayOfMonth);
                        // format is an android.text.format.DateFormat pattern. For example,
                        // yyyy-MM-dd yields year, month and day joined by hyphens.
                        String text = android.text.format.DateFormat.format(format, c).toString();
                        listener.onSelected(text, c.getTimeInMillis());
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * 选择日期时间的对话框
     *
     * @param context
     * @param format
     * @param listener
     */
    public static void datetime(final Context context, final String format, final OnDateSelectedListener listener) {
        // Chains two platform pickers: choosing a date opens a 24-hour TimePickerDialog, and the
        // callback fires only after both are set. Cancelling the time picker reports nothing.
        // Seconds and milliseconds stay as captured when datetime() was called.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = null;
        dpd = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                        TimePickerDialog tpd = null;
                        // The time picker starts at the current hour and minute because c is not
                        // changed until onTimeSet runs.
                        tpd = new TimePickerDialog(context,
                                new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                        c.set(year, month, dayOfMonth, hourOfDay, minute);
                                        String text = android.text.format.DateFormat.format(format, c).toString();
                                        // c.getTime().getTime() gives the same epoch milliseconds
                                        // as c.getTimeInMillis() for the chosen moment.
                                        listener.onSelected(text, c.getTime().getTime());
                                    }
                                },
                                c.get(Calendar.HOUR_OF_DAY),
                                c.get(Calendar.MINUTE),
                                true);
                        tpd.show();
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    /**
     * 通用对话框
     *
     * @param context
     * @param layoutId
     * @param width
     * @param height
     * @return
     */
    public static Dialog createCenterDialog(Context context, int layoutId, int width, int height) {
        // Explicit-size variant: width and height go straight into LayoutParams. It uses a plain
        // Dialog with the Material no-action-bar dialog theme, keeps the theme's own background
        // and returns the dialog unshown.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Material_Dialog_NoActionBar);
        // Requested before addContentView, which Android requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.addContentView(view, new ViewGroup.LayoutParams(width, height));
        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }
        return dialog;
    }

    /**
     * 通用对话框
     *
     * @param context
     * @param layoutId
     * @return
     */
    public static Dialog createCenterDialog(Context context, int layoutId) {
        // The width is 80% of index 0 of getScreenSize, truncated to int; for example, 1080 gives
        // 864. The height wraps the content. alert, confirm, update, list and input build on this,
        // so their layouts draw over a transparent window background.
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(layoutId, null);
        int width = (int) (ScreenUtil.getScreenSize(context)[0] * 0.8F);

        final Dialog dialog = new PushDialog(context,
                android.R.style.Theme_Material_Dialog_NoActionBar);
        dialog.addContentView(view, new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }

        return dialog;
    }

    /**
     * Same construction as the two-argument createCenterDialog; showNoticeDialog builds on it.
     */
    public static Dialog createPushCenterDialog(Context context, int layoutId) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(layoutId, null);
        int width = (int)(ScreenUtil.getScreenSize(context)[0] * 0.8F);

        final Dialog dialog = new PushDialog(context,
                android.R.style.Theme_Material_Dialog_NoActionBar);
        dialog.addContentView(view, new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (Build.VERSION.SDK_INT >= 22) {
            dialog.getWindow().setElevation(0);
        }

        return dialog;
    }

    /**
     * Shows the verification-code dialog and connects the shared SmsUtil countdown to its
     * countDown label. The listener registered on SmsUtil.getInstance captures this call's binding
     * and context, so countdown updates go to the dialog from this call. Completed code entry goes
     * straight to the caller's OnCodeFinishListener.
     */
    public static void showVerificationCodeDialog(Context context,VerificationCodeView.OnCodeFinishListener listener,
                                                  OnTimeDownStartListener onTimeDownStartListener){
        verificationCodeDialog = new Dialog(context,R.style.Dialog);
        ViewVerificationCodeDialogBinding viewVerificationCodeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_verification_code_dialog,null,false);
        verificationCodeDialog.setContentView(viewVerificationCodeDialogBinding.getRoot());
        verificationCodeDialog.setCanceledOnTouchOutside(false);
        SmsUtil smsUtil = SmsUtil.getInstance();
        // Resets the send gate so that the first tap on countDown is accepted, because the click
        // handler below checks this flag before requesting a code.
        smsUtil.mIsCanSendSms = true;
        smsUtil.setOnTimeCountDownListener(new OnTimeCountDownListener() {
            @Override
            public void onTimeStart() {
                if(onTimeDownStartListener!=null){
                    onTimeDownStartListener.onStart();
                }
            }

            @Override
            public void onTimeChange(int second) {
                // Shows the remaining seconds in grey while the countdown runs.
                viewVerificationCodeDialogBinding.countDown.setText(second+"s後再發一次");
                viewVerificationCodeDialogBinding.countDown.setTextColor(context.getResources().getColor(R.color.gray_text_shallow));
            }

            @Override
            public void onTimeFinish() {
                // When the countdown finishes, the label changes to the resend text in green.
                viewVerificationCodeDialogBinding.countDown.setText("重發驗證碼");
                viewVerificationCodeDialogBinding.countDown.setTextColor(context.getResources().getColor(R.color.button_green));
            }

            @Override
            public void onNotAllow() {
                // onNotAllow shows the same resend text as onTimeFinish but keeps it grey.
                viewVerificationCodeDialogBinding.countDown.setText("重發驗證碼");
                viewVerificationCodeDialogBinding.countDown.setTextColor(context.getResources().getColor(R.color.gray_text_shallow));
            }
        });
        viewVerificationCodeDialogBinding.VerificationCodeView.setOnCodeFinishListener(listener);
        viewVerificationCodeDialogBinding.countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while mIsCanSendSms is false. onRequestCode runs before
                // smsCheckStart, so the caller's request starts ahead of the countdown.
                if(smsUtil.mIsCanSendSms){
                    if(onTimeDownStartListener!=null){
                        onTimeDownStartListener.onRequestCode();
                    }
                    smsUtil.smsCheckStart();
                }
            }
        });

        verificationCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Cleared when the tracked dialog is dismissed, so checkVerificationCodeDialogIsShow
                // returns false after the user closes it.
                if (verificationCodeDialog == dialogInterface) {
                    verificationCodeDialog = null;
                }
            }
        });

        verificationCodeDialog.show();
    }

    /**
     * Returns false when no dialog is tracked, and also after the tracked dialog has been
     * dismissed and its field cleared.
     */
    public static boolean checkVerificationCodeDialogIsShow(){
        if(verificationCodeDialog == null){
            return false;
        }
        return verificationCodeDialog.isShowing();
    }

    /**
     * The field is cleared here as well, so checkVerificationCodeDialogIsShow returns false
     * straight after this call. With nothing tracked, the call does nothing.
     */
    public static void VerificationCodeDialogDismiss(){
        if(verificationCodeDialog!=null){
            verificationCodeDialog.dismiss();
            verificationCodeDialog = null;
        }

    }

    /**
     * Shows a non-cancelable agree/disagree dialog and tracks it in checkAddressDialog. The two
     * buttons only forward to their listeners and do not close the dialog; it closes through
     * checkAddressDialogDismiss. Each call overwrites the field, so only the newest dialog is
     * reachable.
     */
    public static void showCheckAddressDialog(Context context, OnConsensusListener onConsensusListener, OnNoConsensusListener onNoConsensusListener){
        checkAddressDialog = new Dialog(context, R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.view_get_product_dialog,null);
        final TextView result_message = view.findViewById(R.id.result_message);
        TextView content = view.findViewById(R.id.content);
        final Button cancel = view.findViewById(R.id.cancel);
        Button confirm = view.findViewById(R.id.confirm);
        checkAddressDialog.setContentView(view);

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would have zero size.
        Drawable drawable= context.getResources().getDrawable(R.mipmap.question);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        result_message.setCompoundDrawables(null, drawable, null, null);
        // Empty text leaves only the top icon visible in result_message.
        result_message.setText("");
        content.setText(context.getResources().getText(R.string.check_address_tip));
        confirm.setBackground(context.getResources().getDrawable(R.drawable.green_right_bottom_round_angle));
        confirm.setText(context.getResources().getText(R.string.consensus));
        confirm.setTextColor(context.getResources().getColor(android.R.color.white));
        cancel.setText(R.string.no_consensus);
        cancel.setTextColor(context.getResources().getColor(R.color.button_green));
        checkAddressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clears the field on any dismissal, including one not started by
                // checkAddressDialogDismiss.
                checkAddressDialog = null;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onNoConsensusListener!=null){
                    onNoConsensusListener.onNoConsensus();
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onConsensusListener!=null){
                    onConsensusListener.onConsensus();
                }
            }
        });

        checkAddressDialog.show();
        // Applied after show but still effective for later back-key presses, so the dialog closes
        // only through a dismiss call.
        checkAddressDialog.setCancelable(false);
    }

    /**
     * Acts only while the dialog is showing; a tracked dialog that is not showing stays
     * referenced.
     */
    public static void checkAddressDialogDismiss(){
        if(checkAddressDialog!=null&&checkAddressDialog.isShowing()){
            checkAddressDialog.dismiss();
            checkAddressDialog = null;
        }
    }


    private void showSubjectPopupWindow(){

    }


    /**
     * 点击同意的回调
     */
    public interface OnConsensusListener {
        void onConsensus();
    }


    /**
     * 点击不同意的回调
     */
    public interface OnNoConsensusListener {
        void onNoConsensus();
    }

    /**
     * 警告对话框消失之后的操作
     */
    public interface OnAlertListener {
        void onDismiss();
    }

    /**
     * 返回选择结果
     */
    public interface OnConfirmListener {
        /**
         * isConfirmed is true for the confirm button and false for the cancel button in confirm,
         * update and showNoticeDialog.
         */
        void onConfirm(boolean isConfirmed);
    }

    /**
     * 返回选择项
     */
    public interface OnListSelectListener {
        /**
         * index is the 0-based position in the items array passed to list.
         */
        void onSelect(int index, String text);
    }

    /**
     * 输入内容完毕的回调
     */
    public interface OnInputListener {
        void onInput(String text);
    }

    /**
     * 日期时间选择的回调
     */
    public interface OnDateSelectedListener {
        /**
         * value is epoch milliseconds taken from the Calendar that the picker filled, and text is
         * that same moment rendered with the caller's format.
         */
        void onSelected(String text, long value);
    }

    /**
     * Non-cancelable notice built on createPushCenterDialog: the back key and outside taps do
     * nothing, so the user must tap a button. isHideCancel removes the cancel button together with
     * its divider view, leaving confirm as the only way to close the dialog.
     */
    public static void showNoticeDialog(Context context,String content,boolean isHideCancel,final OnConfirmListener yesOno){
        final Dialog dialog = createPushCenterDialog(context,R.layout.dialog_message_notice);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dialog.getWindow().setElevation(0);
        }
        View v = dialog.getWindow().getDecorView().getRootView();
        ((TextView) v.findViewById(R.id.content)).setText(content);

        v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(true);
            }
        });
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                yesOno.onConfirm(false);
            }
        });
        if(isHideCancel){
            v.findViewById(R.id.cancel).setVisibility(View.GONE);
            v.findViewById(R.id.line).setVisibility(View.GONE);
        }
        dialog.show();
    }


    /**
     * Shows the options as a drop-down under payAgainBtn, with one row per option from getView.
     * The height is capped at 300 dp when there are more than five options: six options give a 300
     * dp area, while five wrap their content. The width always wraps.
     */
    public static void showViolateCompassesTypeDialog(Context context, View payAgainBtn, List<OptionListVo> options, String selectedText, DialogTools.OnTypeDialogListener onTypeDialogListener){
        //填充界面
        DialogViolateCompassesTypeBinding dialogViolateCompassesTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_violate_compasses_type, null,false);
        //声明 popupWindowLayer
        SupportPopupWindow  popupWindow = new SupportPopupWindow(dialogViolateCompassesTypeBinding.getRoot().getRootView(), ViewGroup.LayoutParams.WRAP_CONTENT, options.size() >5? Util.dip2px(context,300): ViewGroup.LayoutParams.WRAP_CONTENT);

        for (OptionListVo option : options) {
            View v1= getView(context,popupWindow,option,selectedText,onTypeDialogListener);
            dialogViolateCompassesTypeBinding.linerLayout.addView(v1);
        }

        // Focusable and outside-touchable together let a tap outside or the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.SelectPopupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // The popup is shifted 50 pixels left of the anchor's left edge and placed directly below
        // the anchor.
        popupWindow.showAsDropDown(payAgainBtn,-50,0);

    }




    /**
     * Builds one option row that shows option.getValue() and keeps option.getLabel() in the tag.
     * The row is highlighted when its displayed text equals selectedText, so selectedText must be
     * non-null. A tap sends the value and the label to OnUpdateText and then closes the popup.
     */
    private static View getView(Context context, SupportPopupWindow popupWindow, OptionListVo option,String selectedText,DialogTools.OnTypeDialogListener onTypeDialogListener) {
        ViewViolateCommpassesTypeBinding viewViolateCommpassesTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_violate_commpasses_type,null,false);
        viewViolateCommpassesTypeBinding.title.setText(option.getValue());
        viewViolateCommpassesTypeBinding.title.setTag(option.getLabel());
        if (selectedText.equals(viewViolateCommpassesTypeBinding.title.getText().toString())) {
            viewViolateCommpassesTypeBinding.title.setTextColor(context.getResources().getColor(R.color.color_FF3159));
        }else{
            viewViolateCommpassesTypeBinding.title.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        viewViolateCommpassesTypeBinding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onTypeDialogListener.OnUpdateText(viewViolateCommpassesTypeBinding.title.getText().toString(),viewViolateCommpassesTypeBinding.title.getTag().toString());
                popupWindow.dismiss();
            }
        });
        return viewViolateCommpassesTypeBinding.getRoot();
    }


}
