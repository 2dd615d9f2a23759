/*
 * Sends a cancel-history request and hands the HistoryOrderModel reply to a
 * ViewModelRequestListener. init must run first: it keeps the listener and observes one LiveData,
 * forwarding each posted reply to onDateUpdate as GET_CANCEL_ORDER. Failures skip the LiveData and
 * go straight to onFault or onHttpFault.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.HistoryOrderModel;
import com.cynelio.rider.subscribe.OrderHistorySubscribe;

public class OrderHistoryCancelViewModel extends ViewModel {
    public static final int GET_CANCEL_ORDER = 1;
    private MutableLiveData<HistoryOrderModel> cancelOrderModelMutableLiveData = new MutableLiveData<>();
    /**
     * Null before init. The fault handlers check it, but the observer in init does not.
     */
    private ViewModelRequestListener viewModelRequestListener;

    public void init(Context context, final ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // context must be a LifecycleOwner, or this cast throws. The observer ends when that owner
        // is destroyed.
        cancelOrderModelMutableLiveData.observe((LifecycleOwner) context, new Observer<HistoryOrderModel>() {
            @Override
            public void onChanged(HistoryOrderModel cancelOrderModel) {
                viewModelRequestListener.onDateUpdate(GET_CANCEL_ORDER, cancelOrderModel);
            }
        });
    }

    public void getOrderCancelData(String openId,int id,String remark) {
        // No context or loading message is passed, so the one-argument OnSuccessAndFaultSub
        // constructor is used. openId, id and remark go to the server unchanged.
        OrderHistorySubscribe.getOrderCancelData(openId,id,remark, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<HistoryOrderModel>() {
            @Override
            public void onSuccess(HistoryOrderModel cancelOrderModel) {
                cancelOrderModelMutableLiveData.postValue(cancelOrderModel);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_CANCEL_ORDER, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_CANCEL_ORDER, httpCode);
                }
            }
        }));
    }
}
