/*
 * Runs the home screen's server calls: order counts, the work-protocol flag, service or blacklist
 * status, distance to an order, popup and list notices, notice detail, unread count and
 * mark-as-read. Most methods send the result straight to the ViewModelRequestListener with a
 * request code. The rider order count instead goes through a MutableLiveData that init observes
 * with the screen's lifecycle, so it is delivered on the main thread and only while that screen is
 * active. init must therefore run first and receive a context that is also a LifecycleOwner.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cynelio.rider.R;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderOrderStateCountModel;
import com.cynelio.rider.model.RiderServiceExistDto;
import com.cynelio.rider.model.WalkerOrderStateCountModel;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.subscribe.MessageSubscribe;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeUnReadNum;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;

import java.util.ArrayList;

public class HomeViewModel extends ViewModel {

    /**
     * Each code sets bit 20 (1 << 20 = 1048576) and ORs in a small index, so
     * GET_WALKER_ORDER_STATE_COUNT is 1048577 and RIDER_DISTANCE_VERIFY is 1048592. The indexes
     * must stay unique for the listener to tell the requests apart.
     */
    public static final int GET_WALKER_ORDER_STATE_COUNT = (1 << 20) | 1;
    public static final int REPORT_LOCATION = (1 << 20) | 3;
    public static final int GET_RIDER_ORDER_STATE_COUNT = (1 << 20) | 4;
    public static final int RIDER_PROTOCOL = (1 << 20) | 6;//务工协议
    public static final int UPLOAD_ORDER_PHOTO = (1 << 20) | 7;
    /**
     * This code uses bit 24 instead: (1 << 24) | 128 = 16777344, so it cannot collide with the
     * bit-20 codes.
     */
    public static final int HEALTH_VERIFY = (1 << 24) | 128;//健康验证
    public static final int RIDER_SERVICE_EXISTS = (1 << 20) | 9;//校验该骑手是否已被拉入黑名单 是否需要去专属客户入口

    /**
     * Indexes 2, 8 and 10 to 15 are not used by any bit-20 code in this class, so they are the
     * free values for a new request of this kind.
     */
    public static final int CHECK_UPDATE = (1 << 20) | 5;
    public static final int RIDER_DISTANCE_VERIFY = (1 << 20) | 16;//骑手是否在指定经纬度附近
    public static final int RIDER_GET_NOTICE = (1 << 20) | 17;//骑手公告
    public static final int RIDER_GET_NOTICE_Detail = (1 << 20) | 18;//骑手公告  详情
    public static final int GET_MESSAGE_NOTICE_UNREADNUM = (1 << 20) | 19;//获取消息公告未读数量
    public static final int RIDER_GET_NOTICE_POPUPS = (1 << 20) | 20;//骑手弹窗公告  获取
    public static final int RIDER_MARK_NOTICE = (1 << 20) | 21;//骑手弹窗公告  标记已读


    /**
     * Both LiveData fields hold the latest count, and the observers added in init turn each new
     * value into a listener callback.
     */
    private MutableLiveData<WalkerOrderStateCountModel> walkerOrderStateCountModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RiderOrderStateCountModel> riderOrderStateCountModelMutableLiveData = new MutableLiveData<>();

    /**
     * Set by init and shared by every direct callback; the LiveData observers do not read this
     * field.
     */
    private ViewModelRequestListener viewModelRequestListener;

    /**
     * The cast throws ClassCastException unless context is a LifecycleOwner such as an Activity.
     * Inside the observers the name resolves to this method's parameter, not the field, so each
     * observer keeps the listener passed to the init call that created it.
     */
    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.viewModelRequestListener = viewModelRequestListener;
        //订单状态 返回
        walkerOrderStateCountModelMutableLiveData.observe((LifecycleOwner) context, new Observer<WalkerOrderStateCountModel>() {
            @Override
            public void onChanged(WalkerOrderStateCountModel walkerOrderStateCountModel) {
                // This runs on the main thread while the owner is at least STARTED; while it is
                // stopped, only the latest value is kept and delivered on return.
                viewModelRequestListener.onDateUpdate(GET_WALKER_ORDER_STATE_COUNT, walkerOrderStateCountModel);
            }
        });


        riderOrderStateCountModelMutableLiveData.observe((LifecycleOwner) context, new Observer<RiderOrderStateCountModel>() {
            @Override
            public void onChanged(RiderOrderStateCountModel riderOrderStateCountModel) {
                viewModelRequestListener.onDateUpdate(GET_RIDER_ORDER_STATE_COUNT, riderOrderStateCountModel);
            }
        });
    }


    public void getRiderOrderStateCount() {
        // The count is not passed to the listener directly; it is posted to the LiveData and
        // reaches the listener through the observer set up in init.
        HomeSubscribe.getRiderOrderStateCount(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderOrderStateCountModel>() {
            @Override
            public void onSuccess(RiderOrderStateCountModel riderOrderStateCountModel) {

                // postValue may be called from any thread; if several values are posted before the
                // main thread runs, only the last is dispatched.
                riderOrderStateCountModelMutableLiveData.postValue(riderOrderStateCountModel);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                // 失败不回调
            }

            @Override
            public void onHttpFault(String message) {
                // 失败不回调
            }
        }));
    }


    /**
     * 判断骑手 是否为务工协议化
     */
    public void getRiderProtocol() {
        // The protocol state comes back as a raw Integer and is forwarded unchanged under
        // RIDER_PROTOCOL.
        HomeSubscribe.getRiderProtocol(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Integer>() {

            @Override
            public void onSuccess(Integer model) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_PROTOCOL, model);
                }
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_PROTOCOL, errorCode, errorType, errorMessage);
                }

            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_PROTOCOL, message);
                }
            }
        }));
    }

    /**
     * 校验该骑手是否已被拉入黑名单 是否需要去专属客户入口
     */
    public void checkRiderServiceExists(Context context) {
        // This call and three others below also pass the context and a loading label to
        // OnSuccessAndFaultSub, unlike getRiderProtocol and the other requests in this class that
        // use the single-argument form.
        HomeSubscribe.checkRiderServiceExists( new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<RiderServiceExistDto>() {
            @Override
            public void onSuccess(RiderServiceExistDto model) {
                // The RiderServiceExistDto is forwarded whole, and the listener decides what to do
                // with the blacklist or exclusive-entry result.
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(RIDER_SERVICE_EXISTS, model);
                }
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_SERVICE_EXISTS, errorCode, errorType, errorMessage);
                }

            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_SERVICE_EXISTS, message);
                }
            }
        }, context, "正在加載"));
    }

    /**
     * 判断骑手距离
     */
    public void riderDistanceVerify(Context context,String orderNo, double lat, double lnt) {
        // orderNo and both coordinates go to RiderWaitArriveSubscribe unchanged; the
        // class-qualified code is the same RIDER_DISTANCE_VERIFY constant used elsewhere.
        RiderWaitArriveSubscribe.riderDistanceVerify(orderNo, lat, lnt,
                new OnSuccessAndFaultSub<RiderDistanceVerifyDto>(new OnSuccessAndFaultListener<RiderDistanceVerifyDto>() {
                    @Override
                    public void onSuccess(RiderDistanceVerifyDto model) {
                        if (viewModelRequestListener != null)
                            viewModelRequestListener.onDateUpdate(HomeViewModel.RIDER_DISTANCE_VERIFY, model);
                    }

                    @Override
                    public void onFault(String errorCode, String errorType, String errorMessage) {
                        if (viewModelRequestListener != null)
                            viewModelRequestListener.onFault(HomeViewModel.RIDER_DISTANCE_VERIFY, errorCode, errorType, errorMessage);

                    }

                    @Override
                    public void onHttpFault(String message) {
                        if (viewModelRequestListener != null)
                            viewModelRequestListener.onHttpFault(HomeViewModel.RIDER_DISTANCE_VERIFY, message);
                    }
                }, context, "正在加載"));
    }


    /**
     * 获取弹窗 公告
     */
    public void getMessagePopupsList() {
        // The popup list is passed to the listener as the ArrayList received, whether empty or
        // not; marking one as read is a separate call through markNoticeMessage.
        MessageSubscribe.getMessagePopupsList(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ArrayList<MessageNoticeVoListModel>>() {

            @Override
            public void onSuccess(ArrayList<MessageNoticeVoListModel> messageNoticeVoModels) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_GET_NOTICE_POPUPS, messageNoticeVoModels);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_NOTICE_POPUPS, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_NOTICE_POPUPS, message);
                }
            }
        }));
    }


    /**
     * 获取公告通知列表
     */
    public void getMessageList(int noticeType, int pageNo, String id, boolean isSingle) {
        // noticeType, pageNo, id and isSingle are forwarded to MessageSubscribe unchanged, and the
        // page comes back as a single MessageNoticeModel under RIDER_GET_NOTICE.
        MessageSubscribe.getMessageList(noticeType, pageNo, id, isSingle, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageNoticeModel>() {

            @Override
            public void onSuccess(MessageNoticeModel model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_GET_NOTICE, model);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_NOTICE, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_NOTICE, message);
                }
            }
        }));
    }

    /**
     * 获取骑手公告  明细
     */
    public void getMsgNoticeDetail(Context context, String id) {
        // The loading text comes from R.string.loading through context, so context must be
        // non-null before the request is even built.
        MessageSubscribe.getMsgNoticeDetail(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageNoticeVoListModel>() {

            @Override
            public void onSuccess(MessageNoticeVoListModel model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_GET_NOTICE_Detail, model);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_GET_NOTICE_Detail, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_GET_NOTICE_Detail, message);
                }
            }
        }, context, context.getString(R.string.loading)));
    }

    /**
     * 获取消息公告未读数量
     */
    public void getUnReadNum() {
        // The unread count arrives as a MessageNoticeUnReadNum and is reported under
        // GET_MESSAGE_NOTICE_UNREADNUM without further processing.
        MessageSubscribe.getUnReadNum(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageNoticeUnReadNum>() {

            @Override
            public void onSuccess(MessageNoticeUnReadNum model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(GET_MESSAGE_NOTICE_UNREADNUM, model);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MESSAGE_NOTICE_UNREADNUM, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MESSAGE_NOTICE_UNREADNUM, message);
                }
            }
        }));
    }

    /**
     * 获取骑手弹窗  标记已读
     */
    public void markNoticeMessage(Context context, String id) {
        // The id is sent to markMsgNotice, and the String reply is forwarded under
        // RIDER_MARK_NOTICE so the caller can react once the notice is marked.
        MessageSubscribe.markMsgNotice(id, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {

            @Override
            public void onSuccess(String model) {
                if (viewModelRequestListener != null)
                    viewModelRequestListener.onDateUpdate(RIDER_MARK_NOTICE, model);
            }

            @Override
            public void onFault(String errorCode, String errorType, String errorMessage) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(RIDER_MARK_NOTICE, errorCode, errorType, errorMessage);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(RIDER_MARK_NOTICE, message);
                }
            }
        }, context, context.getString(R.string.loading)));
    }


}
