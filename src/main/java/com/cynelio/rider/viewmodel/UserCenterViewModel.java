/*
 * Sends the user-centre requests through UserCenterSubscribe: bad reviews, the parcels behind a
 * review, complaint lists and their count, the rider's orders, and paged income records. Each
 * method wraps an OnSuccessAndFaultListener in an OnSuccessAndFaultSub and forwards the result or
 * error straight to the listener stored by init, tagged with a request code. No LiveData or cache
 * is kept, so nothing survives between calls and each result must be handled as it arrives. None
 * of these calls passes a context or a status text to the subscriber.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.EvaluationParcelNumModel;
import com.cynelio.rider.model.MyIncomeModel;
import com.cynelio.rider.model.MyOrderModel;
import com.cynelio.rider.model.UserCenterEvaluateModel;
import com.cynelio.rider.subscribe.UserCenterSubscribe;

import java.util.HashMap;
import java.util.List;

public class UserCenterViewModel extends ViewModel {

    /**
     * Request codes returned with every callback for the matching request. complaintList also
     * reports under GET_EVALUATION, so a listener cannot tell those two results apart by code
     * alone and has to track which one it last asked for.
     */
    public static final int GET_EVALUATION = 1;//获取差评
    public static final int GET_EVALUATION_PARCEL_NUM = 2;//获取给差评快件订单
    public static final int GET_MY_ORDER_DATA = 3;//获取我的订单
    public static final int GET_REWARD_RECORD = 4;//获取我的收益
    public static final int GET_COMPLAINT_PARCEL_NUM = 5;//获取待申诉好评快件订单

    /**
     * Set by init and read only when a callback runs. While it is null, every result and error
     * from these requests is dropped without notice.
     */
    private ViewModelRequestListener viewModelRequestListener;


    /***
     * 初始化
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        // Only the listener is stored; the context is not used here. Calling init again swaps the
        // listener, and replies to requests already in flight then go to the new one.
        this.viewModelRequestListener = viewModelRequestListener;

    }

    /**
     * 获取差评
     *
     * @param hashMap 参数
     */
    public void getEvaluation(HashMap<String, Object> hashMap) {
        // The map is passed through unchanged as the request parameters. Its keys and paging
        // values are entirely up to the caller, and nothing here checks them.
        UserCenterSubscribe.getEvaluation(hashMap, new OnSuccessAndFaultSub<UserCenterEvaluateModel>(new OnSuccessAndFaultListener<UserCenterEvaluateModel>() {
            @Override
            public void onSuccess(UserCenterEvaluateModel o) {
                // The null test lets a request finish without error when init has not run or the
                // listener was cleared. The result is then lost, not queued for later.
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_EVALUATION, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_EVALUATION, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_EVALUATION, httpError);
                }
            }
        }));
    }

    /**
     * 获取给差评快件订单
     *
     * @param evaluationId 差评订单Id
     */
    public void getEvaluationParcelNum(String evaluationId) {
        // Looks up the parcels tied to one review id and reports them under
        // GET_EVALUATION_PARCEL_NUM. The id is sent unchecked, so an empty or unknown id comes
        // back through onFault or onHttpFault, not here.
        UserCenterSubscribe.getEvaluationParcelNum(evaluationId, new OnSuccessAndFaultSub<EvaluationParcelNumModel>(new OnSuccessAndFaultListener<EvaluationParcelNumModel>() {
            @Override
            public void onSuccess(EvaluationParcelNumModel o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_EVALUATION_PARCEL_NUM, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_EVALUATION_PARCEL_NUM, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_EVALUATION_PARCEL_NUM, httpError);
                }
            }
        }));
    }

    /**
     * 待申诉好评快件订单
     *
     * @param hashMap 参数
     */
    public void complaintList(HashMap<String, Object> hashMap) {
        // Returns the same UserCenterEvaluateModel shape as getEvaluation. Success and both kinds
        // of failure are reported under GET_EVALUATION, not GET_COMPLAINT_PARCEL_NUM.
        UserCenterSubscribe.complaintList(hashMap, new OnSuccessAndFaultSub<UserCenterEvaluateModel>(new OnSuccessAndFaultListener<UserCenterEvaluateModel>() {
            @Override
            public void onSuccess(UserCenterEvaluateModel o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_EVALUATION, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_EVALUATION, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_EVALUATION, httpError);
                }
            }
        }));
    }

    /**
     * 待申诉好评快件订单个数
     *
     * @param riderId 骑士Id
     */
    public void complainCount(String riderId) {
        // Only the count of complaint parcels comes back, as a boxed Integer under
        // GET_COMPLAINT_PARCEL_NUM. A listener that unboxes it must allow for null, as with any
        // Integer.
        UserCenterSubscribe.complainCount(riderId, new OnSuccessAndFaultSub<Integer>(new OnSuccessAndFaultListener<Integer>() {
            @Override
            public void onSuccess(Integer o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_COMPLAINT_PARCEL_NUM, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_COMPLAINT_PARCEL_NUM, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_COMPLAINT_PARCEL_NUM, httpError);
                }
            }
        }));
    }

    /***
     * 获取我的订单
     */
    public void MyOrderData() {
        // Takes no parameters. The order list is forwarded exactly as received, and an empty list
        // still arrives as a success, not a fault.
        UserCenterSubscribe.MyOrderData(new OnSuccessAndFaultSub<List<MyOrderModel>>(new OnSuccessAndFaultListener<List<MyOrderModel>>() {
            @Override
            public void onSuccess(List<MyOrderModel> o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_MY_ORDER_DATA, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MY_ORDER_DATA, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MY_ORDER_DATA, httpError);
                }
            }
        }));
    }

    /**
     * 获取我的收益
     */
    public void rewardRecord(int page) {
        // The page number is passed on without a range check. Each page arrives as a separate
        // GET_REWARD_RECORD update, so the caller decides whether to append it or replace what it
        // shows.
        UserCenterSubscribe.rewardRecord(page, new OnSuccessAndFaultSub<MyIncomeModel>(new OnSuccessAndFaultListener<MyIncomeModel>() {
            @Override
            public void onSuccess(MyIncomeModel o) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_REWARD_RECORD, o);
                }
            }

            @Override
            public void onFault(String errorCode, String errorMsg, String tag) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_REWARD_RECORD, errorCode, errorMsg, tag);
                }
            }

            @Override
            public void onHttpFault(String httpError) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_REWARD_RECORD, httpError);
                }
            }
        }));
    }

}
