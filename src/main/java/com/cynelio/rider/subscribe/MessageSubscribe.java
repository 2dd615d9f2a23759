/*
 * Wraps the message-center and IM HTTP calls on the shared HttpMethods API. Most methods read the
 * stored user id through SpUserUtils with PropertiesTools.USER_ID on every call and send it as
 * pushTo or riderId, along with the fixed app tag "RIDER". The IM methods instead take an id from
 * the caller. Query calls pass a map, while read-marking calls build a UTF-8 JSON body. Each
 * method hands its Observable and the caller's subscriber to toSubscribe, so a changed stored id
 * is picked up on the next call without any reset.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.model.ImGetOrderInfoModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.ui.message.model.MessageImStatusModel;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeUnReadNum;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.util.SpUserUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息
 */
@SuppressWarnings("all")
public class MessageSubscribe {


    /**
     * 获取消息列表
     */
    public static void getMessageList(int pageNo, int pageSize, String msgType, boolean haveRead, DisposableObserver<RequestResult<MessageNoticeModel>> subscriber) {
        // The map is raw so it can hold both String values and the Boolean haveRead. The
        // class-level warning suppression hides the resulting unchecked warnings.
        HashMap map = new HashMap<>();
        map.put("pushApp", "RIDER");
        map.put("pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        // msgType "ALL" means no type filter, so the key is left out. For example,
        // getMessageList(1, 20, "ALL", true, s) sends only pushApp, pushTo, pageNo "1" and
        // pageSize "20".
        if (!"ALL".equals(msgType)) {
            map.put("msgType", msgType);
        }
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // haveRead is added only when false, and then as a Boolean rather than a string. Passing
        // true leaves the key out, so no read-state filter is sent.
        if(!haveRead){
            map.put("haveRead", haveRead);
        }
        Observable observable = HttpMethods.getInstance().getHttpApi().getMessageList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 全部设为已读
     */
    public static void readAll(DisposableObserver<RequestResult<String>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pushApp", "RIDER");
            // pushTo is the stored user id, read at call time. If a put fails, the trace is
            // printed and the body is sent with the fields added before the failure.
            jsonObject.put("pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable observable = HttpMethods.getInstance().getHttpApi().readAll(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取未读的消息数量
     * pushApp = "RIDER"
     */
    public static void getUnReadNum(DisposableObserver<RequestResult<MessageNoticeUnReadNum>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pushApp", "RIDER");
        map.put("pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        Observable observable = HttpMethods.getInstance().getHttpApi().getUnReadNum(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取骑手的消息详情
     */
    public static void getMsgNoticeDetail(String pushId, DisposableObserver<RequestResult<MessageNoticeVoListModel>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pushId", pushId);
        // The detail lookup uses pushId plus the same stored user id, sent here under riderId
        // instead of pushTo.
        map.put("riderId", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        Observable observable = HttpMethods.getInstance().getHttpApi().getMsgNoticeDetail(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 弹窗提示的消息
     */
    public static void getMessagePopupsList(DisposableObserver<RequestResult<ArrayList<MessageNoticeVoListModel>>> subscriber) {
        // The same pushApp and pushTo pair as the list and unread-count queries, with no paging or
        // type filter.
        HashMap<String,Object> map = new HashMap<>();
        map.put("pushApp", "RIDER");
        map.put("pushTo", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        Observable observable = HttpMethods.getInstance().getHttpApi().getMessagePopupsList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 消息标记已读
     */
    public static void markMsgNotice(String pushId, DisposableObserver<RequestResult<String>> subscriber) {
        JSONObject jsonObject = new JSONObject();

        try {
            // Marks one message by pushId for the stored user. readAll instead covers every
            // message for the pushApp and pushTo pair.
            jsonObject.put("pushId", pushId);
            jsonObject.put("riderId", SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable observable = HttpMethods.getInstance().getHttpApi().markMsgNotice(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 检查im功能权限
     */
    public static void checkImOpen(String riderId, DisposableObserver<RequestResult<MessageImStatusModel>> subscriber) {
        HashMap<String,Object> map = new HashMap<>();
        // The caller's riderId is sent under the key userId, not the stored user id. checkImSend
        // builds the identical map and differs only in endpoint.
        map.put("userId",riderId);
        Observable observable = HttpMethods.getInstance().getHttpApi().checkImOpen(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 禁言状态
     */
    public static void checkImSend(String riderId, DisposableObserver<RequestResult<MessageImStatusModel>> subscriber) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",riderId);
        Observable observable = HttpMethods.getInstance().getHttpApi().checkImSend(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取IM关联的订单信息
     */
    public static void getImOrderInfo(String id, DisposableObserver<RequestResult<ImGetOrderInfoModel>> subscriber) {
        HashMap<String,String> map = new HashMap<>();
        // The id argument is sent under the key associationUserId.
        map.put("associationUserId",id);
        Observable observable = HttpMethods.getInstance().getHttpApi().getIMOrderInfo(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
