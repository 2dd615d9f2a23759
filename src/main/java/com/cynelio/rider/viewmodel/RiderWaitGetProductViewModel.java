/*
 * Drives the rider's pick-up screen. Each request method starts a network call and reports its
 * result or fault to the ViewModelRequestListener set by init, tagged with one of the int codes
 * below. The order list is fetched with a BaseSubscribe builder bound to the stored Context's
 * lifecycle. The store, goods, distance and code calls go through RiderWaitGetProductSubscribe or
 * RiderWaitArriveSubscribe, wrapped in OnSuccessAndFaultSub. Results that belong to a list row
 * carry back the position the caller passed, and init must come first because it supplies both the
 * listener and that Context.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderWaitGetProductModel;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.cynelio.rider.subscribe.RiderWaitGetProductSubscribe;

public class RiderWaitGetProductViewModel extends ViewModel {
    /**
     * Codes for the listener's first argument. 1 matches GET_RIDER_ACCEPT_ORDER in
     * RiderWaitArriveViewModel; the other numbers mean different things there.
     */
    public static final int GET_RIDER_ACCEPT_ORDER = 1;
    public static final int RIDER_ARRIVE_STORE = 2;
    public static final int RIDER_GET_GOODS = 3;
    public static final int RIDER_DISTANCE_VERIFY = 4;
    public static final int RIDER_GET_GOOD_CODE = 5;
    /**
     * Kept from init only for obtainRiderAcceptOrder's bindLifecycle; the other methods take their
     * own Context argument.
     */
    private Context context;
    private ViewModelRequestListener viewModelRequestListener;
    /**
     * Written only by updateRiderWaitGetProductModel, because obtainRiderAcceptOrder never stores
     * its page here. getRiderWaitGetProductModel therefore returns just what a caller posted.
     */
    private MutableLiveData<RiderWaitGetProductModel> riderWaitGetProductModelMutableLiveData = new MutableLiveData<>();

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.context = context;
        this.viewModelRequestListener = viewModelRequestListener;
        // The context must be a LifecycleOwner, or the cast throws. Each posted model reaches the
        // listener under GET_RIDER_ACCEPT_ORDER, the same code obtainRiderAcceptOrder uses for its
        // direct results, so the listener handles both paths alike.
        riderWaitGetProductModelMutableLiveData.observe((LifecycleOwner) context,
                model -> viewModelRequestListener.onDateUpdate(GET_RIDER_ACCEPT_ORDER, model));
    }

    public RiderWaitGetProductModel getRiderWaitGetProductModel() {
        return riderWaitGetProductModelMutableLiveData.getValue();
    }

    public void updateRiderWaitGetProductModel(RiderWaitGetProductModel riderWaitGetProductModel) {
        riderWaitGetProductModelMutableLiveData.postValue(riderWaitGetProductModel);
    }

    /**
     * 获取骑手已接收订单列表
     */
    public void obtainRiderAcceptOrder(int currentPosition, String id) {
        // Sends pageNo and phoneend as request parameters, given as name/value pairs.
        // currentPosition is turned into text, so 2 becomes "2". This relies on init having stored
        // the context first.
        BaseSubscribe.create().bindLifecycle(context).url("/aomi-rider-client-server/aomi-rider/rider/obtainRiderAcceptOrder").getParams(
                "pageNo", currentPosition + "",
                "phoneend", id)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        // getObject parses the result into RiderWaitGetProductModel, which goes
                        // straight to the listener and bypasses the LiveData field.
                        RiderWaitGetProductModel riderWaitGetProductModel = result.getObject(RiderWaitGetProductModel.class);
                        if (viewModelRequestListener != null) {
                            viewModelRequestListener.onDateUpdate(GET_RIDER_ACCEPT_ORDER, riderWaitGetProductModel);
                        }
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
                });
    }

    /**
     * 骑手到达店铺
     *
     * @param context
     * @param id
     * @param position
     */
    public void arriveStore(Context context, String id, int position) {
        // Success reports the row position under RIDER_ARRIVE_STORE; the server's answer is not
        // used.
        RiderWaitGetProductSubscribe.arriveStore(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_ARRIVE_STORE, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_ARRIVE_STORE, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_ARRIVE_STORE, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 骑手已领取商品
     *
     * @param context
     * @param id
     * @param position
     */
    public void riderGetGoods(Context context, String id, int position) {
        // Same shape as arriveStore: success reports the position under RIDER_GET_GOODS.
        RiderWaitGetProductSubscribe.riderGetGoods(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_GET_GOODS, position);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOODS, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOODS, message);
                }
            }
        }, context, "正在提交數據"));
    }

    /**
     * 获取骑手距离商店的距离
     *
     * @param context
     * @param id
     * @param addressLat
     * @param addressLng
     * @param position
     */
    public void riderArriveStoreVerify(Context context, String id, double addressLat, double addressLng, int position) {
        // Goes through RiderWaitArriveSubscribe. The position is written into the server's dto
        // before it is reported, so one object carries both the distance result and its row.
        RiderWaitArriveSubscribe.riderArriveStoreVerify(id, addressLat, addressLng, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
            @Override
            public void onSuccess(RiderDistanceVerifyDto riderDistanceVerifyDto) {
                if (viewModelRequestListener != null) {
                    riderDistanceVerifyDto.setPosition(position);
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
     * 获取骑手获取商品的核验码
     *
     * @param context
     * @param id
     */
    public void riderGetGoodCode(Context context, String id, int position) {
        // The server's String answer is stored as the phone number and wrapped with the row
        // position in a new RiderCodeVerifyDto, because a plain String has no place for the
        // position.
        RiderWaitArriveSubscribe.riderGetGoodCode(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String phoneNum) {
                if (viewModelRequestListener != null) {
                    RiderCodeVerifyDto riderCodeVerifyDto = new RiderCodeVerifyDto();
                    riderCodeVerifyDto.setPhoneNum(phoneNum);
                    riderCodeVerifyDto.setPosition(position);
                    viewModelRequestListener.onDateUpdate(RIDER_GET_GOOD_CODE, riderCodeVerifyDto);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_GOOD_CODE, errorCode, errorMessage, message);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_GOOD_CODE, message);
                }
            }
        }, context, "正在加載"));
    }
}
