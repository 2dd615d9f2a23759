/*
 * Fetches the refund records for one refund number and passes the list to a screen's
 * ViewModelRequestListener under GET_REFUND_INFO. A successful list is posted to a LiveData that
 * init observes, so init must run before results can be delivered. Faults bypass the LiveData and
 * reach the listener directly, as long as it has been set.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.subscribe.RefundInfoSubscribe;

import java.util.List;

public class RefundInfoViewModel extends ViewModel {

    public static final int GET_REFUND_INFO = 0x000001;

    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Holds the whole list from one response; each new response replaces the previous list rather
     * than adding to it.
     */
    private MutableLiveData<List<RefundInfoModel>> refundInfoModelMutableLiveData;

    public RefundInfoViewModel() {
        refundInfoModelMutableLiveData = new MutableLiveData<>();
    }

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // Casts the Context to LifecycleOwner, which throws if it is not one; the observer is
        // removed automatically when that owner is destroyed.
        refundInfoModelMutableLiveData.observe((LifecycleOwner) context, refundInfoModels ->
                viewModelRequestListener.onDateUpdate(GET_REFUND_INFO, refundInfoModels));
    }

    /**
     * refundNo goes to RefundInfoSubscribe unchanged; the Context and message are given to
     * OnSuccessAndFaultSub with the listener.
     */
    public void getRefundInfo(Context context, String refundNo){
        RefundInfoSubscribe.getRefundInfo( refundNo,
                new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<RefundInfoModel>>() {
            @Override
            public void onSuccess(List<RefundInfoModel> refundInfoModel) {
                // The list is posted as received, whether empty or null, and the observer forwards
                // it as is.
                refundInfoModelMutableLiveData.postValue(refundInfoModel);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(GET_REFUND_INFO, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(GET_REFUND_INFO, httpCode);
            }
        }, context, "正在獲取數據"));
    }
}
