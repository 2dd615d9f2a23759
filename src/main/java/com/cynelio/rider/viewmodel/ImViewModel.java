/*
 * Fetches an IM sign model through ImSubscribe and hands it to a screen's ViewModelRequestListener
 * under the REQUEST_RIDER_SIGN code. init must run first. It stores the listener and subscribes it
 * to the LiveData. After that, a getIMSign success is posted and reaches the listener on the main
 * thread, while failures call the listener directly from the callback.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.IMSignModel;
import com.cynelio.rider.subscribe.ImSubscribe;

public class ImViewModel extends ViewModel {
    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Request code sent with every callback, so one listener can tell this result apart from the
     * results of other requests.
     */
    public static final int REQUEST_RIDER_SIGN = 0x00230001;
    /**
     * Holds the latest sign result; the observer registered in init forwards each posted value to
     * the listener.
     */
    private MutableLiveData<IMSignModel> signCancelModelMutableLiveData = new MutableLiveData<>();

    public ImViewModel() {
    }

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The context is cast to LifecycleOwner, so a context that is not one throws here. Updates
        // wait while that owner is not started, and calling init twice registers a second observer
        // that doubles each update.
        signCancelModelMutableLiveData.observe((LifecycleOwner) context, imSignModel -> viewModelRequestListener.onDateUpdate(REQUEST_RIDER_SIGN, imSignModel));
    }

    public void getIMSign() {
        ImSubscribe.getIMSign(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<IMSignModel>() {
            @Override
            public void onSuccess(IMSignModel cancelModel) {
                // postValue works from any thread; if two results are posted before dispatch, only
                // the last one reaches the observer.
                signCancelModelMutableLiveData.postValue(cancelModel);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(REQUEST_RIDER_SIGN, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(REQUEST_RIDER_SIGN, method);
                }
            }
        }));
    }
}
