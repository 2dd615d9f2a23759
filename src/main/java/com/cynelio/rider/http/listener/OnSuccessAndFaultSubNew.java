/*
 * Observes a request stream of raw response bodies, forwards each body to an
 * OnResponseBodyListener, and turns any error into a readable failure message. An optional
 * progress dialog is either supplied or built here. It is shown in onStart and dismissed in
 * onComplete or onError. Each show or dismiss passes through canOperateDialog, so the dialog is
 * not shown or dismissed once its Activity is finishing or destroyed. onCancelProgress disposes
 * the subscription when the wait is abandoned.
 */
package com.cynelio.rider.http.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.interfaces.ProgressCancelListener;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class OnSuccessAndFaultSubNew extends DisposableObserver<ResponseBody> implements
        ProgressCancelListener {

    /**
     * 回調接口
     */
    private OnResponseBodyListener onSuccessAndFaultListener;
    /**
     * 加載對話框顯示標誌
     */
    private boolean showProgress = true;

    private Context context;

    private Dialog dialog;

    /**
     * With this constructor no dialog exists, so the progress steps do nothing.
     */
    public OnSuccessAndFaultSubNew(OnResponseBodyListener onSuccessAndFaultListener) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
    }

    public OnSuccessAndFaultSubNew(OnResponseBodyListener onSuccessAndFaultListener, Context context, String msg) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        this.context = context;
        initDialog(context, msg, false);
    }

    /**
     * A supplied dialog is reused only when progress is enabled, and its owning Activity is
     * preferred as the context so the lifecycle check in canOperateDialog can apply. Otherwise a
     * dialog is built from msg when progress is on, and none is built when it is off.
     */
    public OnSuccessAndFaultSubNew(OnResponseBodyListener onSuccessAndFaultListener, Context context, String msg, boolean isOpenProgress, Dialog dialog,boolean isTransparent) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        if (dialog != null && isOpenProgress) {
            this.dialog = dialog;
            this.showProgress = true;
            this.context = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
            if (isTransparent) applyTransparentBackground(this.dialog);
        } else {
            this.context = context;
            if (isOpenProgress) initDialog(context, msg, isTransparent);
        }
    }

    private void showProgressDialog() {
        try {
            if (canOperateDialog()) {
                dialog.show();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * dismiss 繁忙对话框
     */
    private void dismissProgressDialog() {
        try {
            if (canOperateDialog()) {
                this.dialog.dismiss();
                // Clearing the reference makes any later dismiss call a no-op.
                this.dialog = null;
            }
        } catch (Exception ex) {

        }
    }

    /**
     * 是否可以操作对话框
     */
    private boolean canOperateDialog() {
        // All three must hold. An Activity context must also not be finishing or destroyed,
        // because showing or dismissing a window tied to a dead Activity can throw.
        if (showProgress && dialog != null && context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !(activity.isFinishing() || activity.isDestroyed());
            }
            return true;
        }
        return false;
    }

    private void applyTransparentBackground(Dialog targetDialog) {
        if (targetDialog == null) return;
        Window window = targetDialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the dim flag and setting the dim amount to zero keep the content behind the
        // dialog from being darkened.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0f);
    }

    public void initDialog(Context mContext, String msg, boolean isTransparent) {
        this.dialog = new Dialog(mContext, R.style.Dialog);
        ViewCustomDialogBinding funcDraggableViewBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null, false);
        funcDraggableViewBinding.customProgressDialogTv.setText(msg);
        // Touches outside the dialog do not cancel it, so it stays until the request ends.
        this.dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(funcDraggableViewBinding.getRoot());
        if (isTransparent) applyTransparentBackground(this.dialog);
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        // Drops the reference even when canOperateDialog refused the dismiss, so a dialog of a
        // finished Activity is not kept.
        this.dialog = null;
    }

    @Override
    public void onNext(ResponseBody value) {
        onSuccessAndFaultListener.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        try {
              // Maps the failure to a message. For example, an HttpException with code 404 yields
              // "404:" plus the not-found text, 504 yields the network-check text, and any other
              // code yields the generic request-failed text. Unmatched types send e.toString().
              if (e instanceof SocketTimeoutException) {
                    onSuccessAndFaultListener.onHttpFault("網絡请求超時");
                }else if(e instanceof ConnectException){
                  onSuccessAndFaultListener.onHttpFault("網絡連接超時");
              } else if (e instanceof SSLHandshakeException) {
                  onSuccessAndFaultListener.onHttpFault("安全證書異常");
              } else if (e instanceof HttpException) {
                  int backInt = ((HttpException) e).code();
                  if (backInt == 504) {
                      onSuccessAndFaultListener.onHttpFault(((HttpException) e).code()+":網絡異常，請檢查您的網絡狀態");
                  } else if (backInt == 404) {
                      onSuccessAndFaultListener.onHttpFault(((HttpException) e).code()+":請求地址不存在");
                  } else {
                      onSuccessAndFaultListener.onHttpFault(((HttpException) e).code()+":請求失敗");
                  }
              } else if (e instanceof UnknownHostException){
                  onSuccessAndFaultListener.onHttpFault("域名解析失敗");
              } else {
                  onSuccessAndFaultListener.onHttpFault(e.toString());
              }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            this.dialog = null;
        }
    }

    @Override
    public void onCancelProgress() {
        // Checking isDisposed first makes repeated cancels harmless, and disposing stops further
        // events from reaching this observer.
        if (!this.isDisposed()) {
            this.dispose();
        }
    }
}
