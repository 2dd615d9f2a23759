/*
 * Fetches a rider's finished-order history for a given type and hands it to a screen through a
 * ViewModelRequestListener. Successful results go through a LiveData that init subscribes to, so
 * init must run first with a Context that is also a LifecycleOwner. Failures skip the LiveData and
 * go straight to the listener, tagged GET_RIDER_HIS_ORDER.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.HistoryOrderModel;
import com.cynelio.rider.subscribe.OrderHistorySubscribe;

public class OrderHistoryFinishViewModel extends ViewModel {

    public static final int GET_WALKER_FINISH_ORDER = 0x000001;

    public static final int GET_RIDER_HIS_ORDER = 0x000002;

    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Created once in the constructor and never replaced, so the observer added in init stays
     * attached to the same holder for the ViewModel's life.
     */
    private MutableLiveData<HistoryOrderModel> finishOrderModelMutableLiveData;

    public OrderHistoryFinishViewModel() {
        finishOrderModelMutableLiveData = new MutableLiveData<>();
    }

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The cast throws ClassCastException if the Context is not a LifecycleOwner, such as an
        // Activity; LiveData only calls the lambda while that owner is started and drops it when
        // the owner is destroyed.
        finishOrderModelMutableLiveData.observe((LifecycleOwner) context, historyOrderModel -> {
            viewModelRequestListener.onDateUpdate(GET_RIDER_HIS_ORDER, historyOrderModel);
        });
    }


    public void getRiderOrderHisData(String type) {

        OrderHistorySubscribe.getRiderOrderHisData(type, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<HistoryOrderModel>() {
            @Override
            public void onSuccess(HistoryOrderModel model) {
                // postValue hands the value over to the main thread, so the callback may run on
                // any thread; if several posts land before dispatch, only the last reaches the
                // observer.
                finishOrderModelMutableLiveData.postValue(model);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                // The listener is null until init runs, so a request started earlier reports
                // faults nowhere.
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_RIDER_HIS_ORDER, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_RIDER_HIS_ORDER, httpCode);
            }
        }));
    }
}
