/*
 * Fetches one rider order's detail by sending the order id to the shared HttpMethods API, then
 * passes the Observable and subscriber to toSubscribe.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * 订单详情
 */
public class OrderDetailSubscribe {


    /**
     * 获取查看骑手订单
     */
    public static void getOrderDetail(String orderId, DisposableObserver<RequestResult<OrderDetailModel>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // orderId is sent under the key id.
        map.put("id", orderId);
        Observable observable = HttpMethods.getInstance().getHttpApi().getOrderDetail(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
