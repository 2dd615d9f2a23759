/*
 * Sends rider order requests to the server and delivers each reply to a single
 * ViewModelRequestListener, tagged with a request code. Each request method calls a static method
 * on a subscribe class and wraps an OnSuccessAndFaultListener in OnSuccessAndFaultSub. On success
 * it posts the body to its own LiveData. On failure it calls the listener's onFault or onHttpFault
 * with the matching code. init must run first: it stores the listener and attaches observers that
 * forward each LiveData change to onDateUpdate. The order-detail LiveData also serves as the
 * screen's current order, read back through getOrderDetailModel.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.FinishOrderModel;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.OrderPhotoModel;
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.subscribe.OrderDetailSubscribe;
import com.cynelio.rider.subscribe.RiderNewOrderSubscribe;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.cynelio.rider.subscribe.RiderWaitGetProductSubscribe;
import com.cynelio.rider.subscribe.WaitArriveSubscribe;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * Request codes are passed to onDateUpdate, onFault and onHttpFault so that one listener can tell
 * the calls apart. The values jump from 9 to 16, so new codes must not reuse a taken number.
 */
public class OrderDetailViewModel extends ViewModel {

    // 詳細訂單資料
    public static final int GET_ORDER_DETAIL = 1;
    // 到達目的地
    public static final int WALKER_ARRIVE_GOAL = 2;
    // 完成訂單
    public static final int FINISH_ORDER = 3;
    // 騎手接單
    public static final int RIDER_ACCEPT_ORDER = 4;
    // 騎手到達門店
    public static final int RIDER_ARRIVE_STORE = 5;
    // 騎手取得貨物
    public static final int RIDER_GET_GOODS = 6;
    //騎手即將到達目的地取得中轉站列表
    public static final int GET_TRANSFER_POINT = 8;
    //騎手到達中轉站或收件人位置進行確認
    public static final int ARRIVE_TRANSFER_POINT = 9;
    /**
     * RIDER_ARRIVE_AREA tags arriveToMember. SEND_SMS tags sendSms, which skips LiveData. The last
     * four tag auditAddress, getOrderPhoto, riderDistanceVerify and riderArriveStoreVerify.
     */
    public static final int RIDER_ARRIVE_AREA = 7;
    public static final int SEND_SMS = 16;
    public static final int AUDIT_ADDRESS = 17;
    public static final int GET_ORDER_PHOTO = 18;
    public static final int RIDER_DISTANCE_VERIFY = 19;
    public static final int RIDER_ARRIVE_STORE_VERIFY = 20;
    public static final int RIDER_GET_GOOD_CODE = 21;

    /**
     * Each LiveData holds only its latest value. postValue hands the value to the main thread, and
     * if several posts arrive before it runs, observers see only the last one.
     */
    private final MutableLiveData<OrderDetailModel> orderDetailModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<FinishOrderModel> finishMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<RiderDistanceVerifyDto> riderDistanceVerifyDtoMutableLiveData = new MutableLiveData<>();

    private final MutableLiveData<ArrayList<TransferPointModel>> transferPointModelMutableLiveData = new MutableLiveData<>();
    /**
     * Object-typed LiveData carry whatever body the server call returns, unconverted, straight
     * through to onDateUpdate.
     */
    private final MutableLiveData<Object> walkArriveGoalMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> riderAcceptMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> arriveStoreMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> riderGetGoodsMutableLiveData = new MutableLiveData<>();
    /**
     * Typed Object, but riderGetGoodCode posts a RiderCodeVerifyDto here, so the listener must
     * cast for RIDER_GET_GOOD_CODE.
     */
    private final MutableLiveData<Object> riderGetGoodCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> arriveToMemberMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> arriveRiderHubMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<FinishOrderModel> expressFinishMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Object> auditAddressMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<OrderPhotoModel> getOrderPhotoMutableLiveData = new MutableLiveData<>();
    /**
     * Same DTO type as riderDistanceVerifyDtoMutableLiveData but a separate stream. It is filled
     * by riderArriveStoreVerify with a position set, and reported as RIDER_ARRIVE_STORE_VERIFY.
     */
    private final MutableLiveData<RiderDistanceVerifyDto> getRiderDistanceVerifyDtoMutableLiveData = new MutableLiveData<>();

    /**
     * Null until init runs. Every fault handler checks it for null, so a failure before init is
     * dropped silently.
     */
    private ViewModelRequestListener viewModelRequestListener;

    /**
     * context must be a LifecycleOwner such as an activity, or the casts throw ClassCastException.
     * Observers stop at that owner's destruction, and an observer attached after a post still
     * receives the latest value once the owner is active.
     */
    public void init(Context context, final ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The lambdas capture the parameter, not the field, and are not null-checked, so a null
        // listener fails on the first delivered update.
        orderDetailModelMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(GET_ORDER_DETAIL, model));
        finishMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(FINISH_ORDER, model));
        transferPointModelMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(GET_TRANSFER_POINT, model));
        riderDistanceVerifyDtoMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_DISTANCE_VERIFY, model));
        walkArriveGoalMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(WALKER_ARRIVE_GOAL, model));
        riderAcceptMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_ACCEPT_ORDER, model));
        arriveStoreMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_STORE, model));
        riderGetGoodsMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_GET_GOODS, model));
        riderGetGoodCodeLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_GET_GOOD_CODE, model));
        arriveToMemberMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_AREA, model));
        arriveRiderHubMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(ARRIVE_TRANSFER_POINT, model));
        // Two streams map to FINISH_ORDER, so the listener cannot tell from the code alone which
        // call finished the order.
        expressFinishMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(FINISH_ORDER, model));
        auditAddressMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(AUDIT_ADDRESS, model));
        getOrderPhotoMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(GET_ORDER_PHOTO, model));
        getRiderDistanceVerifyDtoMutableLiveData.observe((LifecycleOwner) context, model -> viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_STORE_VERIFY, model));
    }

    /**
     * Returns null before any detail has arrived. Because postValue is asynchronous, a read right
     * after getOrderDetail or updateOrderDetialModel may still return the older order.
     */
    public OrderDetailModel getOrderDetailModel() {
        return orderDetailModelMutableLiveData.getValue();
    }

    /**
     * Replacing the cached order also fires a GET_ORDER_DETAIL update through the observer, just
     * as a fresh server fetch would.
     */
    public void updateOrderDetialModel(OrderDetailModel orderDetailModel) {
        orderDetailModelMutableLiveData.postValue(orderDetailModel);
    }

    public void getOrderDetail(Context context, String orderId) {
        // The context and the trailing string are passed to OnSuccessAndFaultSub along with the
        // listener; the string is the loading message text for that call.
        OrderDetailSubscribe.getOrderDetail(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<OrderDetailModel>() {
            @Override
            public void onSuccess(OrderDetailModel o) {
                orderDetailModelMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_ORDER_DETAIL, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_ORDER_DETAIL, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u7372\u53d6\u6578\u64da"));
    }

    /**
     * Sends the rider's coordinates with the order id. A success posts the raw reply, which
     * reaches the listener as WALKER_ARRIVE_GOAL.
     */
    public void walkArriveGoal(Context context, String orderId, double latitude, double longitude) {

        WaitArriveSubscribe.walkArriveGoal(orderId, latitude, longitude, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                walkArriveGoalMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(WALKER_ARRIVE_GOAL, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(WALKER_ARRIVE_GOAL, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * Sends the finishing coordinates. Faults are reported as FINISH_ORDER, the same code used by
     * expressFinish.
     */
    public void finishOrder(Context context, String orderId, double latitude, double longitude) {
        WaitArriveSubscribe.finishOrder(orderId, latitude, longitude, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The server body is discarded, and an empty FinishOrderModel is posted so the
                // listener only learns that the order finished.
                finishMutableLiveData.postValue(new FinishOrderModel());
                // The empty-string event on this LiveEventBus key lets any subscriber elsewhere
                // react to the finish. Unlike expressFinish, only this path sends it.
                LiveEventBus.get("LIVE_BUS_SMILE_CHECK_DIALOG").post("");
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(FINISH_ORDER, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(FINISH_ORDER, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * Acceptance carries the rider's position; a success is forwarded unchanged as
     * RIDER_ACCEPT_ORDER.
     */
    public void riderAcceptOrder(Context context, String orderId, double latitude, double longitude) {
        RiderNewOrderSubscribe.riderAcceptOrder(orderId, latitude, longitude, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                riderAcceptMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ACCEPT_ORDER, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ACCEPT_ORDER, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * Sends only the order id, with no coordinates, unlike the other arrival calls.
     */
    public void arriveStore(Context context, String orderId) {
        RiderWaitGetProductSubscribe.arriveStore(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                arriveStoreMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_STORE, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_STORE, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * Same shape as arriveStore, reported as RIDER_GET_GOODS.
     */
    public void riderGetGoods(Context context, String orderId) {
        RiderWaitGetProductSubscribe.riderGetGoods(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                riderGetGoodsMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOODS, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOODS, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * position is echoed back with the reply so the caller can match it to the row that asked. For
     * example, with position 2, a returned string s becomes a DTO with phoneNum s and position 2.
     */
    public void riderGetGoodCode(Context context, String orderId, final int position) {
        RiderWaitArriveSubscribe.riderGetGoodCode(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s) {
                RiderCodeVerifyDto riderCodeVerifyDto = new RiderCodeVerifyDto();
                riderCodeVerifyDto.setPhoneNum(s);
                riderCodeVerifyDto.setPosition(position);
                riderGetGoodCodeLiveData.postValue(riderCodeVerifyDto);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOOD_CODE, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOOD_CODE, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u52a0\u8f09"));
    }

    /**
     * attachment is forwarded as given. Results and faults use RIDER_ARRIVE_AREA rather than a
     * code named after this method.
     */
    public void arriveToMember(Context context, String orderId, String attachment, double latitude, double longitude) {
        RiderWaitArriveSubscribe.arriveToMember(orderId, attachment, latitude, longitude, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                arriveToMemberMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_AREA, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_AREA, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * The parameters run longitude then latitude, the reverse of the other methods' lat/lng order;
     * callers must keep that order.
     */
    public void getRiderHubs(Context context, double location_lng, double location_lat) {
        RiderWaitArriveSubscribe.getRiderHubs(location_lng, location_lat, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ArrayList<TransferPointModel>>() {
            @Override
            public void onSuccess(ArrayList<TransferPointModel> transferPointModels) {
                // The list is posted as received, so an empty list still triggers a
                // GET_TRANSFER_POINT update.
                transferPointModelMutableLiveData.postValue(transferPointModels);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_TRANSFER_POINT, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_TRANSFER_POINT, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u7372\u53d6\u6578\u64da"));
    }

    /**
     * Mirrors arriveToMember but reports under ARRIVE_TRANSFER_POINT.
     */
    public void arriveRiderHub(Context context, String orderId, String attachment, double latitude, double longitude) {
        RiderWaitArriveSubscribe.arriveRiderHub(orderId, attachment, latitude, longitude, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                arriveRiderHubMutableLiveData.postValue(o);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(ARRIVE_TRANSFER_POINT, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(ARRIVE_TRANSFER_POINT, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * b is passed as a fifth OnSuccessAndFaultSub argument, unlike every other call here.
     */
    public void sendSms(Context context, String orderId, boolean b) {
        RiderWaitArriveSubscribe.sendSms(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                // No LiveData is involved, so the listener is called directly from the callback
                // with a fresh placeholder Object, outside the lifecycle-aware path.
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(SEND_SMS, new Object());
                }
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(SEND_SMS, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(SEND_SMS, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da", b));
    }

    /**
     * A success posts an empty FinishOrderModel to finishMutableLiveData, so the listener sees
     * FINISH_ORDER exactly as for finishOrder.
     */
    public void expressFinish(Context context, String orderId) {
        RiderWaitArriveSubscribe.expressFinish(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                finishMutableLiveData.postValue(new FinishOrderModel());
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(FINISH_ORDER, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(FINISH_ORDER, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * type is passed through unchanged; the reply goes out as AUDIT_ADDRESS.
     */
    public void auditAddress(Context context, String orderId, int type) {
        RiderWaitArriveSubscribe.auditAddress(orderId, type, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                auditAddressMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(AUDIT_ADDRESS, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(AUDIT_ADDRESS, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u63d0\u4ea4\u6578\u64da"));
    }

    /**
     * No context or message text is supplied, so this uses the one-argument OnSuccessAndFaultSub
     * constructor.
     */
    public void getOrderPhoto(String orderId) {
        RiderWaitArriveSubscribe.getOrderPhoto(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<OrderPhotoModel>() {
            @Override
            public void onSuccess(OrderPhotoModel result) {
                getOrderPhotoMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_ORDER_PHOTO, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_ORDER_PHOTO, httpCode);
                }
            }
        }));
    }

    //即將到達目的地 檢查距離是否足夠
    public void riderDistanceVerify(Context context, String orderId, double lat, double lng) {
        // The server's distance result is posted as is under RIDER_DISTANCE_VERIFY.
        RiderWaitArriveSubscribe.riderDistanceVerify(orderId, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto result) {
                riderDistanceVerifyDtoMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_DISTANCE_VERIFY, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_DISTANCE_VERIFY, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u52a0\u8f09"));
    }

    /**
     * Uses the same DTO as riderDistanceVerify but a separate LiveData and code, so the two checks
     * never overwrite each other.
     */
    public void riderArriveStoreVerify(Context context, String orderId, double lat, double lng, final int position) {
        RiderWaitArriveSubscribe.riderArriveStoreVerify(orderId, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto result) {
                // The caller's position is written into the returned object before posting, so the
                // listener can tell which row the check belongs to.
                result.setPosition(position);
                getRiderDistanceVerifyDtoMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String httpCode, String errorMessage, String errorMessageType) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_STORE_VERIFY, httpCode, errorMessage, errorMessageType);
                }
            }

            @Override
            public void onHttpFault(String httpCode) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_STORE_VERIFY, httpCode);
                }
            }
        }, context, "\u6b63\u5728\u52a0\u8f09"));
    }
}
