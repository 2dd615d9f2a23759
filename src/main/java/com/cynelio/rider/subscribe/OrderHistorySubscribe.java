/*
 * Queries order history from the shared HttpMethods API. The first three methods build the same
 * raw map of dateStr, pageNo and phoneend and differ only in endpoint: finished walker orders,
 * finished rider orders and cancelled orders. The last sends a single date value. Each passes its
 * Observable and the caller's subscriber to toSubscribe.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.HistoryOrderModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * 历史订单
 */
public class OrderHistorySubscribe {


    /**
     * 获取已完成的自由行司机订单
     */
    public static void getWalkerOrderFinishData(String dateStr, int pageNo, String pageEnd, DisposableObserver<RequestResult<HistoryOrderModel>> subscriber) {
        HashMap map = new HashMap<>();
        map.put("dateStr", dateStr);
        // pageNo is converted to its decimal string, so page 3 is sent as "3". The pageEnd
        // argument is sent under the key phoneend. The rider and cancel methods below build the
        // same map.
        map.put("pageNo", pageNo + "");
        map.put("phoneend", pageEnd);
        Observable observable = HttpMethods.getInstance().getHttpApi().obtainWalkerFinishOrders(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取已完成的骑手订单
     */
    public static void getRiderOrderFinishData(String dateStr, int pageNo, String pageEnd, DisposableObserver<RequestResult<HistoryOrderModel>> subscriber) {
        HashMap map = new HashMap<>();
        map.put("dateStr", dateStr);
        map.put("pageNo", pageNo + "");
        map.put("phoneend", pageEnd);
        Observable observable = HttpMethods.getInstance().getHttpApi().obtainRiderFinishOrders(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 订单取消记录
     */
    public static void getOrderCancelData(String dateStr, int pageNo, String pageEnd, DisposableObserver<RequestResult<HistoryOrderModel>> subscriber) {
        HashMap map = new HashMap<>();
        map.put("dateStr", dateStr);
        map.put("pageNo", pageNo + "");
        map.put("phoneend", pageEnd);
        Observable observable = HttpMethods.getInstance().getHttpApi().obtainCancelOrders(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 订单历史记录
     */
    public static void getRiderOrderHisData(String date, DisposableObserver<RequestResult<HistoryOrderModel>> subscriber) {
        // Unlike the paged queries, this one sends only date, with no page number or phoneend.
        HashMap<String, String> map = new HashMap<>();
        map.put("date", date);
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderOrderHisData(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
