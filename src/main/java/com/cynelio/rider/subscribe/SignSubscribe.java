/*
 * Handles signing exceptions: it fetches the SignReasonModel options, cancels an order with a
 * chosen option, and marks an order as exceptional. The options call has no parameters. The other
 * two build UTF-8 JSON bodies keyed by riderOrderId and pass them through getHttpApi() and
 * toSubscribe to the caller's observer. A signId for signCancelOrder is taken from the options
 * list.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.SignReasonModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignSubscribe {

    /**
     * 获取签收类异常选项
     */
    public static void getSignOption(DisposableObserver<RequestResult<ArrayList<SignReasonModel>>> observer){
        // No arguments are needed; the full option list comes back as an ArrayList of
        // SignReasonModel.
        Observable<RequestResult<ArrayList<SignReasonModel>>> observable = HttpMethods.getInstance().getHttpApi().getSignOptions();
        HttpMethods.getInstance().toSubscribe(observable, observer);
    };

    /**
     * 订单签收异常取消订单
     * @param riderOrderId 骑手订单id
     * @param signId 签收异常选项id
     * @param remark 若是选择其他则填写此项，其它则无需填写
     * @param observer
     */
    public static void signCancelOrder(String riderOrderId, String signId, String remark, DisposableObserver<RequestResult<Object>> observer){
        // Values are put without +"", so they stay JSON strings; org.json drops a key whose value
        // is null, so a null remark leaves "remark" out of the body.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("riderOrderId",riderOrderId);
            jsonObject.put("signId",signId);
            jsonObject.put("remark",remark);
        } catch (JSONException e) {
            // The catch only prints the trace, and the request below is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().signCancelOrder(body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    };

    /**
     * 标记异常订单
     * @param riderOrderId 骑手订单id
     * @param riderReason 标记异常原因
     * @param observer
     */
    public static void markException(String riderOrderId, String riderReason, DisposableObserver<RequestResult<Object>> observer){
        // Same body form as signCancelOrder, with only riderOrderId and the free-text riderReason,
        // posted to markException.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("riderOrderId",riderOrderId);
            jsonObject.put("riderReason",riderReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().markException(body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    };
}
