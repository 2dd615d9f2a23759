/*
 * Runs the rider's message-center requests (notice list, mark all read, unread count, notice
 * detail, IM availability, chat order info) and forwards each result or failure to a
 * ViewModelRequestListener, tagged with a request code. It holds no LiveData, so every result is
 * passed to the listener straight from the request callback. init stores the context and the
 * listener. The context is used for lifecycle binding and dialog strings, so init must run before
 * readAll, which calls getString on the stored context.
 */
package com.cynelio.rider.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnHttpResultListener;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.interfaces.ViewModelRequestListener;
import com.cynelio.rider.model.ImGetOrderInfoModel;
import com.cynelio.rider.subscribe.MessageSubscribe;
import com.cynelio.rider.ui.message.model.MessageImStatusModel;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.util.SpUserUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;

public class MessageViewModel extends ViewModel {
    /**
     * Request codes given as the first argument of listener callbacks, so a shared listener can
     * route each result.
     */
    public static final int GET_MESSAGE_NOTICE = 0x32001;//消息列表
    public static final int GET_MESSAGE_NOTICE_READALL = 0x32002;//全部已读
    public static final int GET_MESSAGE_NOTICE_UNREADNUM = 0x32003;//未读消息
    public static final int GET_MESSAGE_NOTICE_DETAIL = 0x32004;//消息详情
    public static final int CHECK_IM_OPEN = 0x32005;//检测IM是否上线
    public static final int GET_IM_ORDER_INFO = 0x32006;//聊天获取订单信息
    public static final int CHECK_IM_OPEN_WHEN_SEND = 0x32007;//检测IM是否上线

    /**
     * Set in init. getMsgNoticeDetail, checkImOpenWhenSend and getImOrderInfo take their own
     * context parameter, which shadows this field.
     */
    private Context context;

    private ViewModelRequestListener viewModelRequestListener;

    public void init(Context context, ViewModelRequestListener viewModelRequestListener) {
        this.context = context;
        this.viewModelRequestListener = viewModelRequestListener;
    }

    //查询系统消息列表
    public void getMessageList(int pageNum, int pageSize, String fontType, boolean readFlag) {
        // The query is built by hand: pushApp is always "RIDER" and pushTo is the USER_ID read
        // through SpUserUtils. msgType is added only when fontType is not "ALL". haveRead is
        // added, as the Boolean false, only when readFlag is false, so passing true sends no read
        // filter at all. Paging values are sent as strings. Example: (2, 20, "ALL", true) sends
        // only pushApp, pushTo, pageNo "2" and pageSize "20".
        HashMap map = new HashMap<>();
        map.put("pushApp", "RIDER");
        map.put("pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        if (!"ALL".equals(fontType)) {
            map.put("msgType", fontType);
        }
        map.put("pageNo", pageNum + "");
        map.put("pageSize", pageSize + "");
        if (!readFlag) {
            map.put("haveRead", readFlag);
        }
        BaseSubscribe.create().bindLifecycle(context)
                .url("/aomi-base-push-manager/msg-center/list")
                .getMapParams(map)
                .get(new OnHttpResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult baseResponse) {
                        // The body is parsed into MessageNoticeModel and handed on under
                        // GET_MESSAGE_NOTICE; the onFinal override below does nothing.
                        MessageNoticeModel response = baseResponse.getObject(MessageNoticeModel.class);
                        if (viewModelRequestListener != null) {
                            viewModelRequestListener.onDateUpdate(GET_MESSAGE_NOTICE, response);
                        }
                    }

                    @Override
                    public void onFault(String method, String code, String msg) {
                        if (viewModelRequestListener != null) {
                            viewModelRequestListener.onFault(GET_MESSAGE_NOTICE, method, code, msg);
                        }
                    }

                    @Override
                    public void onHttpFault(String message) {
                        if (viewModelRequestListener != null) {
                            viewModelRequestListener.onHttpFault(GET_MESSAGE_NOTICE, message);
                        }
                    }

                    @Override
                    public void onFinal(boolean isSuccess) {

                    }
                });
    }

    //已读
    public void readAll() {
        // The OnSuccessAndFaultSub receives the stored context and the http_default_dialog string,
        // so this call depends on init having stored a non-null context.
        MessageSubscribe.readAll(new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_MESSAGE_NOTICE_READALL, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MESSAGE_NOTICE_READALL, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MESSAGE_NOTICE_READALL, message);
                }
            }
        }, context, context.getString(R.string.http_default_dialog)));
    }

    //未读数量
    public void getUnReadNum(OnHttpResultListener listener) {
        // Does not use viewModelRequestListener: the caller's OnHttpResultListener gets success,
        // failure and completion directly. Query values are passed as alternating keys and values,
        // with the same pushApp and pushTo as getMessageList.
        BaseSubscribe.create().bindLifecycle(context)
                .url("/aomi-base-push-manager/msg-center/getNuReadNum")
                .getParams("pushApp", "RIDER", "pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID))
                .get(listener);
    }

    //查询系统详情
    public void getMsgNoticeDetail(Context context, String msgId) {
        // Uses the passed context, not the stored one, both for the loading string and for the
        // OnSuccessAndFaultSub it builds.
        MessageSubscribe.getMsgNoticeDetail(msgId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageNoticeVoListModel>() {
            @Override
            public void onSuccess(MessageNoticeVoListModel data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_MESSAGE_NOTICE_DETAIL, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_MESSAGE_NOTICE_DETAIL, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_MESSAGE_NOTICE_DETAIL, message);
                }
            }
        }, context, context.getString(R.string.loading)));
    }

    /**
     * Unlike the detail and order-info calls, this request passes no context or dialog text; the
     * status model is forwarded under CHECK_IM_OPEN.
     */
    public void checkImOpen(String riderNo) {
        MessageSubscribe.checkImOpen(riderNo, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageImStatusModel>() {
            @Override
            public void onSuccess(MessageImStatusModel data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(CHECK_IM_OPEN, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(CHECK_IM_OPEN, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(CHECK_IM_OPEN, message);
                }
            }
        }));
    }

    public void checkImOpenWhenSend(Context context, String riderNo, TUIMessageBean bean, boolean nativeSend) {
        MessageSubscribe.checkImSend(riderNo, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<MessageImStatusModel>() {
            @Override
            public void onSuccess(MessageImStatusModel data) {

            }

            @Override
            public void onFault(String method, String code, String msg) {

            }

            @Override
            public void onHttpFault(String message) {

            }
        }));
    }

    //聊天订单信息
    public void getImOrderInfo(Context context, String orderId) {
        // Loads a chat's order details by orderId, with the loading string taken from the passed
        // context; the result goes out as GET_IM_ORDER_INFO.
        MessageSubscribe.getImOrderInfo(orderId, new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<ImGetOrderInfoModel>() {
            @Override
            public void onSuccess(ImGetOrderInfoModel data) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onDateUpdate(GET_IM_ORDER_INFO, data);
                }
            }

            @Override
            public void onFault(String method, String code, String msg) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onFault(GET_IM_ORDER_INFO, method, code, msg);
                }
            }

            @Override
            public void onHttpFault(String message) {
                if (viewModelRequestListener != null) {
                    viewModelRequestListener.onHttpFault(GET_IM_ORDER_INFO, message);
                }
            }
        }, context, context.getString(R.string.loading)));
    }

}
