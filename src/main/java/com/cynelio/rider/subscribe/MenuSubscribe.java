/*
 * Wraps the personal-menu HTTP calls on the shared HttpMethods API: rider state, verification
 * info, work-state switching and logout. Each method hands an endpoint's Observable and the
 * caller's subscriber to toSubscribe. changeRiderWorkState is the only one that chooses between
 * endpoints.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderVerifyModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * @describe 我的里面的请求接口
 */
public class MenuSubscribe {


    /**
     * 获取骑手状态
     */
    public static void getRiderState(DisposableObserver<RequestResult<Integer>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderState();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取骑手认证信息
     */
    public static void getVerify(DisposableObserver<RequestResult<RiderVerifyModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderVerify();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 改变司机的工作状态（"1" 上班，"2" 下班）
     */
    public static void changeRiderWorkState(String workState,DisposableObserver<RequestResult<Object>> subscriber) {
        // Exact string matching selects the endpoint: "1" calls startWork and "2" calls endWork.
        // Any other value, null included, sends no request and never subscribes the observer, so
        // the caller gets no callback.
        if ("1".equals(workState)){
            Observable observable = HttpMethods.getInstance().getHttpApi().startWork();
            HttpMethods.getInstance().toSubscribe(observable, subscriber);
        }else if ("2".equals(workState)){
            Observable observable = HttpMethods.getInstance().getHttpApi().endWork();
            HttpMethods.getInstance().toSubscribe(observable, subscriber);
        }


    }

    /**
     * 该用户退出登录
     */
    public static void loginOut(DisposableObserver<RequestResult<Object>> subscriber) {

        // No body or parameters are sent. Nothing local is cleared by this method.
        Observable observable = HttpMethods.getInstance().getHttpApi().loginOut();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
