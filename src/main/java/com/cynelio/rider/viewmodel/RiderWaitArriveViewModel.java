/*
 * Drives the rider's delivery screen. Each request method hands a RiderWaitArriveSubscribe call an
 * OnSuccessAndFaultSub and reports the outcome to one ViewModelRequestListener, tagged with one of
 * the int codes declared below. Order pages and transfer points go through two LiveData fields
 * instead: init observes them on the Context's lifecycle and forwards them to the same listener.
 * Every other result goes to the listener directly. Until init runs, the listener field is null,
 * so direct results and faults are dropped. Both finish requests report under one code and are
 * told apart by the express flag on FinishOrderModel.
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
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.RiderWaitArriveModel;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Map;

public class RiderWaitArriveViewModel extends ViewModel {
    /**
     * Request codes passed as the first argument of every listener callback, so the listener can
     * tell which request answered. The same numbers mean other things in
     * RiderWaitGetProductViewModel (2 is RIDER_ARRIVE_STORE there), so a listener has to know
     * which view model it serves.
     */
    public static final int GET_RIDER_ACCEPT_ORDER = 1;
    public static final int RIDER_ARRIVE_AREA = 2;
    public static final int RIDER_FINISH_ORDER = 3;
    public static final int GET_TRANSFER_POINT = 4;
    public static final int ARRIVE_TRANSFER_POINT = 5;
    public static final int SEND_SMS = 6;
    public static final int AUDIT_ADDRESS = 7;
    public static final int GET_MESSAGE_LIST = 8;
    public static final int RIDER_DISTANCE_VERIFY = 9;
    /**
     * Set only by init. Every network callback checks it for null, so responses that arrive before
     * init are discarded and nothing is reported.
     */
    private ViewModelRequestListener viewModelRequestListener;
    /**
     * Latest order page, written by obtainRiderGetGoodsOrder and updateRiderWaitArriveModel and
     * read back by getRiderWaitArriveModel.
     */
    private MutableLiveData<RiderWaitArriveModel> riderWaitArriveModelMutableLiveData = new MutableLiveData<>();
    /**
     * Latest hub list from getRiderHubs; its first entry, if any, carries the order id it was
     * requested for.
     */
    private MutableLiveData<ArrayList<TransferPointModel>> transferPointModelMutableLiveData = new MutableLiveData<>();

    /**
     * The context must implement LifecycleOwner, or the casts throw ClassCastException. Observers
     * stay registered for that owner's lifetime, and LiveData hands a newly registered observer
     * the current value once the owner is active, so a page posted before init is still delivered.
     * Calling init twice adds a second pair of observers, and each value then reaches the listener
     * twice.
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // These lambdas call the parameter, not the field, and make no null check, unlike the
        // network callbacks.
        riderWaitArriveModelMutableLiveData.observe((LifecycleOwner) context,
                model -> viewModelRequestListener.onDateUpdate(GET_RIDER_ACCEPT_ORDER, model));
        transferPointModelMutableLiveData.observe((LifecycleOwner) context,
                model -> viewModelRequestListener.onDateUpdate(GET_TRANSFER_POINT, model));
    }

    /**
     * Returns the value last dispatched, which is null before any load. A value given to postValue
     * shows up here only after the main thread has run the pending post.
     */
    public RiderWaitArriveModel getRiderWaitArriveModel() {
        return riderWaitArriveModelMutableLiveData.getValue();
    }

    /**
     * postValue may be called from any thread; if several posts land before the main thread
     * dispatches them, observers see only the last one.
     */
    public void updateRiderWaitArriveModel(RiderWaitArriveModel riderWaitArriveModel) {
        riderWaitArriveModelMutableLiveData.postValue(riderWaitArriveModel);
    }

    /**
     * 獲取騎手待接待收貨單
     *
     * @param pageNo
     * @param phoneend
     */
    public void obtainRiderGetGoodsOrder(int pageNo, String phoneend) {
        // Success is written to the LiveData rather than sent to the listener, so the observer
        // from init reports it under GET_RIDER_ACCEPT_ORDER; faults go straight to the listener.
        // Unlike the submit methods below, this call passes no Context or loading text to
        // OnSuccessAndFaultSub.
        RiderWaitArriveSubscribe.obtainRiderGetGoodsOrder(pageNo, phoneend, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RiderWaitArriveModel>() {
            @Override
            public void onSuccess(RiderWaitArriveModel riderWaitArriveModel) {
                riderWaitArriveModelMutableLiveData.postValue(riderWaitArriveModel);
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_RIDER_ACCEPT_ORDER, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_RIDER_ACCEPT_ORDER, message);
                }
            }
        }));
    }

    /**
     * 騎手到達買家目的地
     *
     * @param uid
     * @param id
     * @param addressLat
     * @param addressLng
     * @param position
     */
    public void arriveToMember(Context context, String uid, String id, double addressLat, double addressLng, int position) {
        // On success the listener gets the row position this method was called with, as an
        // Integer, under RIDER_ARRIVE_AREA. The server's answer is not used.
        RiderWaitArriveSubscribe.arriveToMember(uid, id, addressLat, addressLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_AREA, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_AREA, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_AREA, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 騎手完成訂單
     *
     * @param id
     * @param finishLat
     * @param finishLng
     * @param position
     */
    public void finishOrder(Context context, String id, double finishLat, double finishLng, int position) {
        // Reports a FinishOrderModel built by finishOrderModel, then posts the
        // LIVE_BUS_SMILE_CHECK_DIALOG event on LiveEventBus, in that order. The coordinates are
        // sent with the order id.
        RiderWaitArriveSubscribe.finishOrder(id, finishLat, finishLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                // The bus event sits inside this check as well, so with no listener set the
                // smile-check event is not posted either.
                if (viewModelRequestListener != null) {
                    // Only the position and the address to audit are set here. The express flag
                    // keeps its default, which tells this result apart from expressFinish, since
                    // both report RIDER_FINISH_ORDER.
                    FinishOrderModel finishOrderModel = finishOrderModel(object, position);
                    viewModelRequestListener.onDateUpdate(RIDER_FINISH_ORDER, finishOrderModel);
                    // 骑手配送完成订单->检查微笑
                    LiveEventBus.get("LIVE_BUS_SMILE_CHECK_DIALOG").post("");
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_FINISH_ORDER, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_FINISH_ORDER, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 获取用户当前位置最近的中转点
     *
     * @param context
     * @param orderId
     * @param addressLat
     * @param addressLng
     */
    public void getRiderHubs(Context context, String orderId, double addressLat, double addressLng) {
        // Only the coordinates go to the server. orderId stays in the closure and is written onto
        // the first hub on success, so the hub list carries the order it was asked for.
        RiderWaitArriveSubscribe.getRiderHubs(addressLat, addressLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ArrayList<TransferPointModel>>() {
            @Override
            public void onSuccess(ArrayList<TransferPointModel> transferPointModelArrayList) {
                // An empty list skips the tag but is still posted, so the observer reports
                // GET_TRANSFER_POINT with zero hubs. With three hubs, only index 0 gets orderId.
                if (transferPointModelArrayList.size() > 0) {
                    transferPointModelArrayList.get(0).setOrderId(orderId);
                }
                transferPointModelMutableLiveData.postValue(transferPointModelArrayList);
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_TRANSFER_POINT, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_TRANSFER_POINT, message);
                }
            }
        }, context, "正在獲取數據"));
    }

    /**
     * 骑手到达中转点
     *
     * @param context
     * @param rider_hub_id
     * @param uid
     * @param addressLat
     * @param addressLng
     */
    public void arriveRiderHub(Context context, String rider_hub_id, String uid, double addressLat, double addressLng) {
        RiderWaitArriveSubscribe.arriveRiderHub(rider_hub_id, uid, addressLat, addressLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    // The payload is a new empty Object; only the ARRIVE_TRANSFER_POINT code tells
                    // the listener what happened.
                    viewModelRequestListener.onDateUpdate(ARRIVE_TRANSFER_POINT, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(ARRIVE_TRANSFER_POINT, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(ARRIVE_TRANSFER_POINT, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 催促買家接待
     *
     * @param context
     * @param uid
     */
    public void sendSms(Context context, String uid, boolean showLoading) {
        // This is the only method here that lets the caller choose showLoading, which is passed as
        // the fourth OnSuccessAndFaultSub argument. Success reports the uid back, so the listener
        // learns which order was reminded.
        RiderWaitArriveSubscribe.sendSms(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(SEND_SMS, uid);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(SEND_SMS, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(SEND_SMS, message);
                }
            }
        }, context, "正在提交數據", showLoading));
    }

    /**
     * 小件完成订单
     *
     * @param context
     * @param uid
     * @param position
     */
    public void expressFinish(Context context, String uid, int position) {
        // Reports under the same code as finishOrder but sets express to true. Unlike finishOrder,
        // it posts no smile-check event.
        RiderWaitArriveSubscribe.expressFinish(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    FinishOrderModel finishOrderModel = finishOrderModel(object, position);
                    finishOrderModel.setExpress(true);
                    viewModelRequestListener.onDateUpdate(RIDER_FINISH_ORDER, finishOrderModel);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_FINISH_ORDER, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_FINISH_ORDER, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 棒馬地址审核
     *
     * @param context
     * @param id
     * @param audit
     */
    public void auditAddress(Context context, String id, int audit) {
        // As with arriveRiderHub, success carries only an empty Object, here under AUDIT_ADDRESS.
        // The audit value is sent as given.
        RiderWaitArriveSubscribe.auditAddress(id, audit, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(AUDIT_ADDRESS, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(AUDIT_ADDRESS, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(AUDIT_ADDRESS, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 获取订单会话消息
     *
     * @param context
     * @param uid
     */
    public void getMessageList(Context context, String uid) {
        // The message list is handed to the listener directly and is not kept in LiveData, so
        // nothing here holds it for later reads.
        RiderWaitArriveSubscribe.getMessageList(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<ArrayList<RiderWaitArriveMessageModel>>() {
            @Override
            public void onSuccess(ArrayList<RiderWaitArriveMessageModel> riderWaitArriveMessageModels) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_MESSAGE_LIST, riderWaitArriveMessageModels);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MESSAGE_LIST, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MESSAGE_LIST, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 获取距离买家的距离
     *
     * @param context
     * @param id
     * @param addressLat
     * @param addressLng
     */
    public void riderDistanceVerify(Context context, String id, double addressLat, double addressLng) {
        // The dto is passed on unchanged with no row position, unlike riderArriveStoreVerify in
        // RiderWaitGetProductViewModel.
        RiderWaitArriveSubscribe.riderDistanceVerify(id, addressLat, addressLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto riderDistanceVerifyDto) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_DISTANCE_VERIFY, riderDistanceVerifyDto);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_DISTANCE_VERIFY, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_DISTANCE_VERIFY, message);
                }
            }
        }, context, "正在加載"));
    }

    /**
     * A finish's result for the listener: the row's position and, while the customer's address
     * awaits audit, the addressId the server answers (收货地址待审核).
     */
    private static FinishOrderModel finishOrderModel(Object answer, int position) {
        FinishOrderModel finishOrderModel = new FinishOrderModel();
        finishOrderModel.setUpdatePosition(position);
        // Only a Map answer is read; any other answer, null included, leaves addressId unset. For
        // example, an answer of {addressId="88"} gives addressId "88" alongside the position.
        if (answer instanceof Map) finishOrderModel.setAddressId((String) ((Map<?, ?>) answer).get("addressId"));
        return finishOrderModel;
    }
}
