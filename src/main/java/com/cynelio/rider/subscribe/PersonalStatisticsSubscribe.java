/*
 * Fetches the rider's evaluation statistics by sending the caller's dateType, under the same key,
 * to the shared HttpMethods API, then passes the Observable and subscriber to toSubscribe.
 * dateType is not checked here.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.PersonalStatisticsModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

/**
 * 个人统计
 */
public class PersonalStatisticsSubscribe {


    /**
     * 获取我的评价
     */
    public static void getMyEvaluate(String dateType, DisposableObserver<RequestResult<PersonalStatisticsModel>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dateType", dateType);
        Observable observable = HttpMethods.getInstance().getHttpApi().getMyEvaluate(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
