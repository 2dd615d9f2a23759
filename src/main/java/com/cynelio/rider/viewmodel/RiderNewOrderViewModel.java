/*
 * Drives the rider's new-order flow: fetching assigned orders by page, accepting an order with the
 * rider's position, polling an order, and cancelling one. Every result and fault goes straight to
 * a single ViewModelRequestListener, tagged with one of the four codes, with no LiveData in
 * between. init must set the listener first; responses that arrive while it is null are dropped.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.PollingOrderModel;
import com.cynelio.rider.model.RiderCancelModel;
import com.cynelio.rider.model.RiderNewOrderModel;
import com.cynelio.rider.subscribe.RiderNewOrderSubscribe;

import java.util.List;

public class RiderNewOrderViewModel extends ViewModel {

    /**
     * Small codes 1 to 4 that the listener uses to tell the four request kinds apart.
     */
    public static final int RIDER_ASSIGN_ORDER = 1;

    public static final int RIDER_ACCEPT_ORDER = 2;

    public static final int RIDER_CHOOSE_ORDER = 3;

    public static final int RIDER_CANCEL_ORDER = 4;

    private ViewModelRequestListener viewModelRequestListener;

    /**
     * Only the listener is kept; the Context argument is not stored.
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
    }


    /**
     * pageInfo and param1 are forwarded unchanged, and the RiderNewOrderModel goes to the listener
     * as received under RIDER_ASSIGN_ORDER.
     */
    public void obtainRiderAssignOrder(int pageInfo, String param1) {
        RiderNewOrderSubscribe.obtainRiderAssignOrder(pageInfo, param1, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderNewOrderModel>() {
            @Override
            public void onSuccess(RiderNewOrderModel rn) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_ASSIGN_ORDER, rn);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(RIDER_ASSIGN_ORDER, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(RIDER_ASSIGN_ORDER, httpCode);
            }
        }));
    }

    /**
     * The rider's latitude and longitude go with the request; the Context and message are handed
     * to OnSuccessAndFaultSub along with the listener.
     */
    public void riderAcceptOrder(Context context, String param, double lat, double lng) {
        RiderNewOrderSubscribe.riderAcceptOrder(param, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The server's reply is discarded and a new empty Object is sent, so the listener
                // only learns that the accept succeeded and never gets a null payload.
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_ACCEPT_ORDER, new Object());
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(RIDER_ACCEPT_ORDER, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(RIDER_ACCEPT_ORDER, httpCode);
            }
        }, context, "正在提交數據"));
    }

    /**
     * The poll result is reported under RIDER_CHOOSE_ORDER, so a listener that waits for that code
     * receives the PollingOrderModel here.
     */
    public void pollingOrder(String orderNo) {
        RiderNewOrderSubscribe.pollingOrder(orderNo, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<PollingOrderModel>() {
            @Override
            public void onSuccess(PollingOrderModel p) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_CHOOSE_ORDER, p);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(RIDER_CHOOSE_ORDER, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(RIDER_CHOOSE_ORDER, httpCode);
            }
        }));
    }

    /**
     * The cancel request returns a list of RiderCancelModel, which is passed through unchanged
     * under RIDER_CANCEL_ORDER, empty or not.
     */
    public void cancelOrderNo(String cancelOrderNo) {
        RiderNewOrderSubscribe.cancelOrderNo(cancelOrderNo, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<RiderCancelModel>>() {
            @Override
            public void onSuccess(List<RiderCancelModel> r) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_CANCEL_ORDER, r);
            }

            @Override
            public void onFault(String errorCode, String msg, String flag) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onFault(RIDER_CANCEL_ORDER, errorCode, msg, flag);
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onHttpFault(RIDER_CANCEL_ORDER, httpCode);
            }
        }));
    }
}
