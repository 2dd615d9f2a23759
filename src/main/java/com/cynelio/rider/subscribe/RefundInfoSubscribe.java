/*
 * Fetches the refund progress of one order by sending orderId in a string map to the shared
 * HttpMethods API. The result reaches the subscriber as a List of RefundInfoModel entries.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 订单退款进度
 */
public class RefundInfoSubscribe {


    /**
     * 获取订单退款信息
     */
    public static void getRefundInfo(String orderId, DisposableObserver<RequestResult<List<RefundInfoModel>>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        Observable observable = HttpMethods.getInstance().getHttpApi().getRefundInfo(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
