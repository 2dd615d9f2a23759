/*
 * Runs the smile-activity sheet: show does not open it directly but first posts a check request
 * with a loading dialog, and only a reply with the check flag set and a positive time starts a
 * countdown and opens the non-cancellable sheet. Each tick writes the remaining time into the
 * binding and the take-picture button label; when time runs out, dismiss is called. dismiss posts
 * the refresh and close events on the event bus, hides the sheet and stops the timer, and the
 * sheet's dismiss listener then tells the host through OnClickListener.
 */
package com.cynelio.rider.ui.order.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogOperationSmileBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.SmileActivityCheckModel;
import com.cynelio.rider.util.ScreenUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Locale;

public class OperationSmileDialog {
    private Context mContext;
    private OnClickListener mListener;
    private BottomSheetDialog bottomSheetDialog;
    private DialogOperationSmileBinding binding;
    // 笑脸活动check模型
    private SmileActivityCheckModel checkModel;
    /**
     * At most one countdown exists at a time; updateTimeRefresh sets it and dismiss clears it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Event-bus channel names; NewOrderListDialog posts the close and move events and observes the
     * refresh event.
     */
    public static final String LIVE_BUS_SMILE_CLOSE_DIALOG = "LIVE_BUS_SMILE_CLOSE_DIALOG";
    public static final String LIVE_BUS_SMILE_CHECK_DIALOG = "LIVE_BUS_SMILE_CHECK_DIALOG";
    public static final String LIVE_BUS_SMILE_REFRESH_DIALOG = "LIVE_BUS_SMILE_REFRESH_DIALOG";
    public static final String LIVE_BUS_SMILE_MOVE_DIALOG = "LIVE_BUS_SMILE_MOVE_DIALOG";

    public OperationSmileDialog(Context context ) {
        this.mContext = context;
        init();
    }

    /**
     * Same effect as setOnClickListener; both set the single host listener.
     */
    public void setmListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_operation_smile, null, false);
        if (null == bottomSheetDialog) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);

        initClickListener();
    }

    /**
     * 笑脸活动检查
     **/
    private void smileActivityCheck(){
        // The reply is stored in checkModel before it is tested; a null reply, a missing check
        // flag or a zero time leaves the sheet closed and starts no timer.
        BaseSubscribe
                .create()
                .url("/deliveryman-server/employee/smile-activity/_check")
                .postParams("appType", "AOMI")
                .showDialog(mContext)
                .post(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        checkModel = result.getObject(SmileActivityCheckModel.class);
                        if (checkModel != null && checkModel.isCheck() && checkModel.getTime() > 0){
                            updateTimeRefresh(checkModel.getTime() * 1000);

                            // The guard stops a second show when a check succeeds again while the
                            // sheet is already open.
                            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.show();
                            }

                        }
                    }

                    @Override
                    public void onFault(String isShowMessage, String code, String message) {
                        super.onFault(isShowMessage, code, message);
                        ToastUtils.showToast(message);
                    }
                });
    }

    private int getDialogHeight() {
        return (ScreenUtil.getScreenSize(mContext)[1]) - (ScreenUtil.getScreenSize(mContext)[1] / 5);
    }

    private void initClickListener() {
        // 关闭按钮
        binding.close.setOnClickListener(v -> {
            dismiss();
        });

        binding.takePicture.setOnClickListener(v -> {
            // Needs a stored check result, so before the first successful reply the tap does
            // nothing.
            if (mListener != null && checkModel != null){
                mListener.onTakingPictures(checkModel);
            }
        });

        // Fires on every dismissal of the sheet, including the one after the countdown finishes,
        // and forwards it to the host.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null){
                    mListener.dismiss();
                }
            }
        });
    }

    public void show() {
        smileActivityCheck();
    }

    public void dismiss() {
        // The refresh event makes NewOrderListDialog re-query its badge; both events go out even
        // when the sheet was not showing.
        LiveEventBus.get(LIVE_BUS_SMILE_REFRESH_DIALOG).post("");
        LiveEventBus.get(LIVE_BUS_SMILE_CLOSE_DIALOG).post("");
        // Exceptions while hiding are only logged, so the timer below is still cancelled.
        try {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public boolean isShowing() {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }

    /**
     * 笑脸按钮时间刷新
     */
    private void updateTimeRefresh(int timeMill) {
        // An existing countdown is kept and the new time ignored until dismiss clears it.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(timeMill, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Same split as the new-order badge: 90000 ms gives 90 s, that is 1 minute 30
                    // seconds, shown as 01分30秒.
                    millisUntilFinished = millisUntilFinished / 1000;
                    long minutes = millisUntilFinished / 60;
                    long s = millisUntilFinished - (minutes * 60);
                    if (minutes > 0) {
                        updateTime(String.format(Locale.CHINA,
                                "%02d分%02d秒"
                                , minutes
                                , s));
                    } else {
                        updateTime(String.format(Locale.CHINA,
                                "%02d秒"
                                , s));
                    }
                }

                public void onFinish() {
                    onTick(0);
                    // dismiss nulls countDownTimer, so a later show can start a fresh countdown.
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    protected void updateTime(String time) {
        binding.setTime(time);
        // The formatted time goes both into the layout's time variable and, through the string
        // resource, into the button label.
        binding.takePicture.setText(mContext.getString(R.string.take_picture, time));
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    public interface OnClickListener {
        // 关闭弹窗
        void dismiss();
        // 拍照
        void onTakingPictures(SmileActivityCheckModel model);
    }
}
