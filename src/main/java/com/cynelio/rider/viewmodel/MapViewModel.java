/*
 * Drives the rider's map screen by sending order actions to the subscribe classes and reporting
 * each outcome to a single ViewModelRequestListener. Each outcome is tagged with one of the int
 * codes declared here: arrive at store, pick up, pickup code, arrive at area, finish, message
 * list, address audit, distance checks and photo upload. init must be called before any request:
 * it stores the listener and attaches observers to the two LiveData fields. Unfinished orders and
 * message lists travel through LiveData to the listener on the main thread, while every other
 * success, and every fault, calls the listener straight from the network callback. Most requests
 * also pass the screen's Context and a loading text into OnSuccessAndFaultSub.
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
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.subscribe.MapSubscribe;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.cynelio.rider.subscribe.RiderWaitGetProductSubscribe;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MapViewModel extends ViewModel {
    /**
     * Set only by init; while it is null, the fault callbacks below report nothing.
     */
    private ViewModelRequestListener viewModelRequestListener;
    //未完成订单
    public static final int UN_FINISH_ORDER = 0x01200001;
    //未完成订单详情
    public static final int UN_FINISH_ORDER_DETAIL = 0x01200002;
    //骑手到达商家
    public static final int RIDER_ARRIVE_STORE = 0x01200003;
    //骑手拿货
    public static final int RIDER_GET_GOODS = 0x01200004;
    //骑手到达收货区域
    public static final int RIDER_ARRIVE_AREA = 0x01200005;
    //骑手完成订单
    public static final int RIDER_FINISH_ORDER = 0x01200006;
    //获取消息列表
    public static final int GET_MESSAGE_LIST = 0x01200007;
    //上传订单照片
    public static final int UPLOAD_ORDER_PHOTO = 0x01200008;
    //审核地址
    public static final int AUDIT_ADDRESS = 0x01200009;
    //骑手距离校验
    public static final int RIDER_DISTANCE_VERIFY = 0x12000010;
    //商家距离校验
    public static final int RIDER_ARRIVE_STORE_VERIFY = 0x12000011;
    //骑手获取订单提货码
    public static final int RIDER_GET_GOOD_CODE = 0x12000012;

    //未完成订单集合
    private final MutableLiveData<List<UnFinishOrder>> unFinishOrderMutableLiveData = new MutableLiveData<>();
    //消息集合
    private MutableLiveData<ArrayList<RiderWaitArriveMessageModel>> messageModelMutableLiveData = new MutableLiveData<>();


    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        // The context must be a LifecycleOwner or this cast throws a ClassCastException. The
        // lambdas capture the parameter passed here, not the field.
        unFinishOrderMutableLiveData.observe((LifecycleOwner) context, unFinishOrders -> viewModelRequestListener.onDateUpdate(UN_FINISH_ORDER, unFinishOrders));
        // Calling init again adds another pair of observers, so each posted list would reach the
        // listener once per call.
        messageModelMutableLiveData.observe((LifecycleOwner) context, riderWaitArriveMessageModels -> viewModelRequestListener.onDateUpdate(GET_MESSAGE_LIST, riderWaitArriveMessageModels));
    }

    public MapViewModel() {
    }

    //获取未完成订单集合
    public void unFinishOrder(Context context) {
        // The loaded list is posted rather than delivered directly, so it reaches the listener
        // through the observer from init under UN_FINISH_ORDER.
        MapSubscribe.unFinishOrder(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<List<UnFinishOrder>>() {
            @Override
            public void onSuccess(List<UnFinishOrder> unFinishOrders) {
                // postValue works from any thread; back-to-back posts before dispatch collapse
                // into the last list.
                unFinishOrderMutableLiveData.postValue(unFinishOrders);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                // Server-reported errors keep their code, message and method name and are tagged
                // with the request code. onHttpFault below receives only the method name.
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(UN_FINISH_ORDER, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(UN_FINISH_ORDER, method);
                }
            }
        }, context, "正在加载"));
    }

    /**
     * 获取未完成订单详情
     *
     * @param context
     */
    public void unFinishOrderDetail(Context context, String orderId) {
        // Unlike the full list, a single order's detail bypasses LiveData and goes straight to the
        // listener under UN_FINISH_ORDER_DETAIL.
        MapSubscribe.unFinishOrderDetail(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<UnFinishOrder>() {
            @Override
            public void onSuccess(UnFinishOrder unFinishOrder) {
                viewModelRequestListener.onDateUpdate(UN_FINISH_ORDER_DETAIL, unFinishOrder);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(UN_FINISH_ORDER_DETAIL, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(UN_FINISH_ORDER_DETAIL, method);
                }
            }
        }, context, "正在加载"));
    }

    /**
     * 骑手到达商家
     * @param context
     */
    public void arriveStore(Context context, String orderId, int position) {
        // The server's response body is ignored; success reports only the caller's position value
        // under RIDER_ARRIVE_STORE.
        RiderWaitGetProductSubscribe.arriveStore(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_STORE, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_STORE, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_STORE, method);
                }
            }
        }, context, "正在提交數據"));
    }


    /**
     * 骑手拿货
     *
     * @param context
     */
    public void riderGetGoods(Context context, String orderId, int position) {
        // Same shape as arriveStore: the response is discarded and the position is echoed back,
        // this time under RIDER_GET_GOODS.
        RiderWaitGetProductSubscribe.riderGetGoods(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_GET_GOODS, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOODS, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOODS, method);
                }
            }
        }, context, "正在提交數據"));
    }

    //骑手获取商品提货码
    public void riderGetGoodCode(Context context,String orderId,int position){
        RiderWaitArriveSubscribe.riderGetGoodCode(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String s) {
                if (viewModelRequestListener != null){
                    // The returned string is stored through setPhoneNum, and position is attached
                    // so the listener gets both in one RiderCodeVerifyDto. When no listener is
                    // set, the DTO is never built.
                    RiderCodeVerifyDto verifyDto = new RiderCodeVerifyDto();
                    verifyDto.setPhoneNum(s);
                    verifyDto.setPosition(position);
                    viewModelRequestListener.onDateUpdate(RIDER_GET_GOOD_CODE,verifyDto);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOOD_CODE, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOOD_CODE, method);
                }
            }
        },context,"正在加載"));
    }

    /**
     * 骑手到达收货区域
     *
     * @param context
     */
    public void arriveToMember(Context context, String distributionId, String distributionCode, double lat, double lng, int position) {
        // Sends the rider's latitude and longitude along with both the distribution id and code;
        // as with the other action calls, success returns only position under RIDER_ARRIVE_AREA.
        RiderWaitArriveSubscribe.arriveToMember(distributionId, distributionCode, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_AREA, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_AREA, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_AREA, method);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 骑手完成该订单
     *
     * @param context
     */
    public void finishOrder(Context context, String distributionCode, double lat, double lng, int position) {
        RiderWaitArriveSubscribe.finishOrder(distributionCode, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    // The listener gets a FinishOrderModel carrying only the position; the express
                    // flag is not set here, which separates this path from expressFinish.
                    FinishOrderModel finishOrderModel = new FinishOrderModel();
                    finishOrderModel.setUpdatePosition(position);
                    viewModelRequestListener.onDateUpdate(RIDER_FINISH_ORDER, finishOrderModel);
                    // An empty-string event is then posted on the LiveEventBus key
                    // LIVE_BUS_SMILE_CHECK_DIALOG, so subscribers to that key learn of each
                    // completed order after the listener has. Both steps are skipped when no
                    // listener is set.
                    LiveEventBus.get("LIVE_BUS_SMILE_CHECK_DIALOG").post("");
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_FINISH_ORDER, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_FINISH_ORDER, method);
                }
            }
        }, context, "正在提交數據"));
    }

    public void expressFinish(Context context, String distributionCode, int position) {
        // Completes an order with only the distribution code and no coordinates. It reuses
        // RIDER_FINISH_ORDER, so the listener must read the express flag set here to tell it from
        // finishOrder. Unlike finishOrder, it posts no LiveEventBus event.
        RiderWaitArriveSubscribe.expressFinish(distributionCode, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    FinishOrderModel finishOrderModel = new FinishOrderModel();
                    finishOrderModel.setUpdatePosition(position);
                    finishOrderModel.setExpress(true);
                    viewModelRequestListener.onDateUpdate(RIDER_FINISH_ORDER, finishOrderModel);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_FINISH_ORDER, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_FINISH_ORDER, method);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 上传订单照片
     */
    public void uploadOrderPhoto(String code, String pic) {
        // Takes no Context, so the subscriber is built from the listener alone; the raw response
        // object is forwarded as-is under UPLOAD_ORDER_PHOTO.
        HomeSubscribe.uploadOrderPhoto(code, pic, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(UPLOAD_ORDER_PHOTO, object);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(UPLOAD_ORDER_PHOTO, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(UPLOAD_ORDER_PHOTO, method);
                }
            }
        }));
    }

    /**
     * 获取消息列表
     *
     * @param context
     */
    public void getMessageList(Context context, String distributionCode) {
        // Messages for one distribution code go through messageModelMutableLiveData. They
        // therefore reach the listener from the observer added in init under GET_MESSAGE_LIST, not
        // from this callback.
        RiderWaitArriveSubscribe.getMessageList(distributionCode, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ArrayList<RiderWaitArriveMessageModel>>() {
            @Override
            public void onSuccess(ArrayList<RiderWaitArriveMessageModel> riderWaitArriveMessageModels) {
                messageModelMutableLiveData.postValue(riderWaitArriveMessageModels);
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MESSAGE_LIST, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MESSAGE_LIST, method);
                }
            }
        }, context, "正在提交數據"));
    }

    //审核地址
    public void auditAddress(Context context, String distributionId, int auditType) {
        RiderWaitArriveSubscribe.auditAddress(distributionId, auditType, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object msg) {
                if (viewModelRequestListener != null) {
                    // auditType is sent to the server unchanged. On success the response is
                    // dropped and a fresh empty Object is passed, so the listener learns only that
                    // the audit succeeded.
                    viewModelRequestListener.onDateUpdate(AUDIT_ADDRESS, new Object());
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(AUDIT_ADDRESS, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(AUDIT_ADDRESS, method);
                }
            }
        }, context, "正在提交數據"));
    }

    //骑手距离校验
    public void riderDistanceVerify(Context context, String distributionId, double lat, double lng) {
        RiderWaitArriveSubscribe.riderDistanceVerify(distributionId, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto distanceVerifyDto) {
                if (viewModelRequestListener != null) {
                    // Forwards the server's RiderDistanceVerifyDto unchanged; unlike
                    // riderArriveStoreVerify, no position is attached.
                    viewModelRequestListener.onDateUpdate(RIDER_DISTANCE_VERIFY, distanceVerifyDto);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_DISTANCE_VERIFY, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_DISTANCE_VERIFY, method);
                }
            }
        }, context, "正在加載"));
    }

    //商家距离校验
    public void riderArriveStoreVerify(Context context, String distributionId, double lat, double lng, int position) {
        RiderWaitArriveSubscribe.riderArriveStoreVerify(distributionId, lat, lng, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto distanceVerifyDto) {
                if (viewModelRequestListener != null) {
                    // The server DTO is changed in place to carry the caller's position before it
                    // is passed on, so the listener receives the distance result and the list
                    // position in one object.
                    distanceVerifyDto.setPosition(position);
                    viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_STORE_VERIFY, distanceVerifyDto);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_STORE_VERIFY, errorCode, errorMsg, method);
                }
            }

            @Override
            public void onHttpFault(String method) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_STORE_VERIFY, method);
                }
            }
        }, context, "正在加載"));
    }


}
