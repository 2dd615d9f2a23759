/*
 * Requests feedback details for an order, and the list of feedback information, through
 * FeedbackSubscribe. Each outcome goes to a ViewModelRequestListener tagged with GET_FEEDBACK or
 * GET_FEEDBACK_INFORMATION_LIST. init stores the listener and must run before either request. The
 * success callbacks call the listener without a null check, while the fault callbacks skip it when
 * it is null.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.subscribe.FeedbackSubscribe;
import com.cynelio.rider.ui.feedback.model.FeedbackInformationListModel;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;

public class FeedbackViewModel extends ViewModel {
    /**
     * Codes 1 and 2 are the values the listener receives to tell the two responses apart.
     */
    public static final int GET_FEEDBACK = 1;
    public static final int GET_FEEDBACK_INFORMATION_LIST = 2;

    private ViewModelRequestListener viewModelRequestListener;


    private MutableLiveData<FeedbackModel> getFeedbackModelMutableLiveData = new MutableLiveData<FeedbackModel>();
    private MutableLiveData<FeedbackInformationListModel> getFeedbackInformationList = new MutableLiveData<FeedbackInformationListModel>();

    public FeedbackViewModel() {
        super();
    }

    /**
     * Only the listener is kept; the context argument is not stored.
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {

        this.viewModelRequestListener = viewModelRequestListener;

    }


    /**
     * orderNo, orderState and phone are handed to FeedbackSubscribe unchanged, in that order.
     */
    public void getFeedback(String orderNo,int orderState,String phone) {
        FeedbackSubscribe.getFeedback(orderNo,orderState,phone, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<FeedbackModel>() {
            @Override
            public void onSuccess(FeedbackModel model) {
                // This requires init to have set a non-null listener; unlike the fault paths,
                // there is no null guard here.
                viewModelRequestListener.onDateUpdate(GET_FEEDBACK, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_FEEDBACK, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_FEEDBACK, message);
                }
            }
        }));
    }

    public void getFeedbackInformationList(Context context, String orderNo, String phone) {
        // Unlike getFeedback's own arguments, the context argument is not forwarded here; only
        // orderNo and phone reach the request.
        FeedbackSubscribe.getFeedbackInformationList(orderNo, phone, new OnSuccessAndFaultSub<FeedbackInformationListModel>(new OnSuccessAndFaultListener<FeedbackInformationListModel>() {
            @Override
            public void onSuccess(FeedbackInformationListModel model) {
                // The same precondition as the other success path applies: the listener must
                // already be set.
                viewModelRequestListener.onDateUpdate(GET_FEEDBACK_INFORMATION_LIST, model);

            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_FEEDBACK_INFORMATION_LIST, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_FEEDBACK_INFORMATION_LIST, message);
                }
            }
        }));
    }




}
