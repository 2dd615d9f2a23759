/*
 * Observes a request returning RequestResult and reports it to an OnSuccessAndFaultListener:
 * onNext splits results into success or business fault by result code, and onError maps transport
 * exceptions to user-facing messages. An optional progress dialog, built only when a context is
 * given, is shown in onStart and dismissed in onComplete or onError. onCancelProgress, from
 * ProgressCancelListener, disposes the subscription.
 */
package com.cynelio.rider.connection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ProgressCancelListener;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class OnSuccessAndFaultSub<T> extends DisposableObserver<RequestResult<T>> implements ProgressCancelListener {
    private OnSuccessAndFaultListener onSuccessAndFaultListener;
    private Context context;
    private Dialog dialog;
    private boolean showProgress = true;//是否展示progress

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener onSuccessAndFaultListener) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
    }

    /**
     * The context must be an Activity: showProgressDialog casts it outside any try, so other
     * contexts throw there.
     */
    public OnSuccessAndFaultSub(OnSuccessAndFaultListener onSuccessAndFaultListener, Context context, String progressCancelStr) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        this.context = context;
        initDialog(context, progressCancelStr);
    }

    /**
     * With isShow false no dialog is built, so the show and dismiss paths do nothing.
     */
    public OnSuccessAndFaultSub(OnSuccessAndFaultListener onSuccessAndFaultListener, Context context, String progressCancelStr, boolean isShow) {
        this.onSuccessAndFaultListener = onSuccessAndFaultListener;
        this.context = context;
        if (isShow)
            initDialog(context, progressCancelStr);
    }

    private void showProgressDialog() {
        if (showProgress && dialog != null && context != null)
            if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
                dialog.show();
            }
    }

    private void dismissProgressDialog() {
        // Failures, including a bad cast, are swallowed; clearing dialog turns later dismiss
        // calls, from onComplete or onError, into no-ops.
        try {
            if (showProgress && dialog != null && context != null)
                if (!((Activity) context).isDestroyed() || !((Activity) context).isFinishing()) {
                    dialog.dismiss();
                    dialog = null;
                }
        } catch (Exception e) {
        }

    }

    public void initDialog(Context context, String progressCancelStr) {
        // The Dialog uses the given context, while its layout is inflated from the application
        // context; calling again replaces the dialog.
        if (context == null) return; //无context不用初始化dialog
        dialog = new Dialog(context, R.style.Dialog);
        ViewCustomDialogBinding viewCustomDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null,
                false);
        viewCustomDialogBinding.customProgressDialogTv.setText(progressCancelStr);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewCustomDialogBinding.getRoot());
    }

    @Override
    public void onStart() {
        // Runs once at subscription, before any result arrives.
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
        dialog = null;
    }

    /**
     * 结果码为"0"或"200"时回调成功，否则回调失败
     */
    @Override
    public void onNext(RequestResult<T> response) {
        // Exact string match: resultCode "200" calls onSuccess with detailMsg, while "400", such
        // as the fallback body from HighFrequencyRequestInterceptor, goes to onFault.
        List<String> successCodes = Arrays.asList("0","200");
        if(successCodes.contains(response.getResultCode())) {
            onSuccessAndFaultListener.onSuccess(response.getDetailMsg());
        } else {
            String bussMsgCode = response.getBusinessMsg().getBusinessCode();
            // The third argument is whatever ResponseCode.checkBusinessCode derives from the
            // result code, business code and business note.
            onSuccessAndFaultListener.onFault(response.getResultCode(), bussMsgCode, ResponseCode.checkBusinessCode(response.getResultCode(), bussMsgCode, response.getBusinessMsg().getBusinessNote()));
        }
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     */
    @Override
    public void onError(Throwable e) {
        //网络等错误
        try {
            if (e instanceof SocketTimeoutException) {
                onSuccessAndFaultListener.onHttpFault("網絡请求超時");
            } else if (e instanceof ConnectException) {
                onSuccessAndFaultListener.onHttpFault("網絡連接超時");
            } else if (e instanceof SSLHandshakeException) {
                onSuccessAndFaultListener.onHttpFault("安全證書異常");
            } else if (e instanceof HttpException) {
                // Example: an HttpException with code 503 matches neither branch and yields "503:"
                // followed by the generic failure text.
                if (((HttpException) e).code() == 504) {
                    onSuccessAndFaultListener.onHttpFault(((HttpException) e).code() + ":網絡異常，請檢查您的網絡狀態");
                } else if (((HttpException) e).code() == 404) {
                    onSuccessAndFaultListener.onHttpFault(((HttpException) e).code() + ":請求地址不存在");
                } else {
                    onSuccessAndFaultListener.onHttpFault(((HttpException) e).code() + ":請求失敗");
                }
            } else if (e instanceof UnknownHostException) {
                onSuccessAndFaultListener.onHttpFault("域名解析失敗");
            } else {
                onSuccessAndFaultListener.onHttpFault(e.toString());
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        } finally {
            Log.e("OnSuccessAndFaultSub", "error:" + e.getMessage());
            dismissProgressDialog();
            dialog = null;
        }
    }

    @Override
    public void onCancelProgress() {
        // Disposing cancels the upstream subscription; the guard skips an already disposed one.
        if (!isDisposed()) {
            dispose();
        }
    }
}
