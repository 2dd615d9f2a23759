/*
 * Loads personal-center data from three endpoints of the shared HttpMethods API, each result typed
 * as PersonalListModel. Only the evaluation query sends parameters. Each method passes its
 * Observable and the caller's subscriber to toSubscribe.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.ui.personal.model.PersonalListModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * 个人中心
 */
public class PersonalCenterSubscribe {


    /**
     * 获取个人列表
     */
    public static void getOrderListForCenter(DisposableObserver<RequestResult<PersonalListModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getOrderListForCenter();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取本月评价数量
     */
    public static void getEvaluateForCenter(DisposableObserver<RequestResult<PersonalListModel>> subscriber) {
        HashMap<String,String> map = new HashMap<>();
        // The filter is fixed rather than taken from the caller. It covers the current month and
        // three service types joined into one comma-separated string value.
        map.put("dateRange","THIS_MONTH");
        map.put("serviceType","DEDICATED,FAR,WALKER");
        Observable observable = HttpMethods.getInstance().getHttpApi().getEvaluateNumForCenter(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取员工信息
     */
    public static void getEmployeeForCenter(DisposableObserver<RequestResult<PersonalListModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getEmployeeForCenter();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
