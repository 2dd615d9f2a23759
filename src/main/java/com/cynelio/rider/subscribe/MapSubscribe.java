/*
 * Fetches the rider's unfinished orders from the shared HttpMethods API, either as a list or one
 * order by id. Both methods pass the Observable and the caller's subscriber to toSubscribe.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.UnFinishOrder;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * @describe 接口请求
 */
public class MapSubscribe {

    /**
     * 获取未完成订单列表
     */
    public static void unFinishOrder(DisposableObserver<RequestResult<List<UnFinishOrder>>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().unFinishOrder();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 获取未完成订单详情
     */
    public static void unFinishOrderDetail(String orderId,DisposableObserver<RequestResult<UnFinishOrder>> subscriber) {
        // orderId is forwarded unchanged. This call yields a single UnFinishOrder, where the list
        // call yields a List of them.
        Observable observable = HttpMethods.getInstance().getHttpApi().unFinishOrderDetail(orderId);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
