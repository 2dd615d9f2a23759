/*
 * Bridges the sign screen to the SignSubscribe requests that fetch sign options, cancel a parcel
 * and mark a sign timeout. Each request wraps a listener in OnSuccessAndFaultSub and passes its
 * outcome to the one ViewModelRequestListener stored by init, tagged with one of the request codes
 * below. Fetched options go the long way: they are posted to a LiveData, and the observer attached
 * in init forwards them to the listener. So init must run before getSignOption, or the options
 * never reach the screen.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.SignReasonModel;
import com.cynelio.rider.subscribe.SignSubscribe;

import java.util.ArrayList;

public class SignViewModel extends ViewModel {

    /**
     * Request codes handed back to the listener to say which call finished. They are unique only
     * within this class, so the value 1 here also matches GET_EVALUATION in UserCenterViewModel
     * and LOGIN in UserViewModel.
     */
    public static final int GET_SIGN_OPTION = 1;//获取异常及超时选择条件
    public static final int SIGN_CANCEL_ORDER = 2;//快件取消。
    public static final int SIGN_TIME_OUT_ORDER = 3;//标记为签收超时

    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Holds the last fetched option list. It stays null until a fetch succeeds, and each later
     * success replaces the whole list rather than merging into it.
     */
    private MutableLiveData<ArrayList<SignReasonModel>> signCancelModelMutableLiveData = new MutableLiveData<>();

    /***
     * 初始化
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The context must be a LifecycleOwner, such as an activity, or the cast throws
        // ClassCastException. Each init call adds another observer, so calling it twice delivers
        // every list twice. The observer only fires while that owner is at least started.
        signCancelModelMutableLiveData.observe((LifecycleOwner) context, signCancelModels -> {
            viewModelRequestListener.onDateUpdate(GET_SIGN_OPTION, signCancelModels);
        });
    }

    /**
     * 获取取消订单原因
     */
    public ArrayList<SignReasonModel> getSignCancelModelList() {
        // Returns null until the first successful fetch has been applied on the main thread; after
        // that it returns the newest list.
        return signCancelModelMutableLiveData.getValue();
    }

    /**
     * 获取取消订单原因
     */
    public void getSignOption(Context context) {
        SignSubscribe.getSignOption(new OnSuccessAndFaultSub<ArrayList<SignReasonModel>>(new OnSuccessAndFaultListener<ArrayList<SignReasonModel>>() {
            @Override
            public void onSuccess(ArrayList<SignReasonModel> signCancelModels) {
                // postValue hands the list to the main thread, where the observer from init
                // forwards it. If several posts land before that happens, only the newest one is
                // delivered.
                signCancelModelMutableLiveData.postValue(signCancelModels);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_SIGN_OPTION, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_SIGN_OPTION, httpError);
                }
            }
        }, context, "正在獲取數據"));
    }

    /**
     * 快件取消。
     */
    public void signCancelOrder(Context context, String dispatchIdentity, String reason, String remark) {
        SignSubscribe.signCancelOrder(dispatchIdentity, reason, remark, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (viewModelRequestListener != null) {
                    // Sends a fresh placeholder object instead of the server reply, so the
                    // listener learns only that the cancel succeeded.
                    viewModelRequestListener.onDateUpdate(SIGN_CANCEL_ORDER, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(SIGN_CANCEL_ORDER, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(SIGN_CANCEL_ORDER, httpError);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 标记为签收超时
     */
    public void signTimeOutOrder(Context context, String dispatchIdentity, String reason) {
        // The timeout mark goes out through markException with just the parcel id and the reason,
        // and no remark. Success again reports only a placeholder object.
        SignSubscribe.markException(dispatchIdentity, reason, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(SIGN_TIME_OUT_ORDER, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(SIGN_TIME_OUT_ORDER, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(SIGN_TIME_OUT_ORDER, httpError);
                }
            }
        }, context, "正在提交數據"));
    }

}
