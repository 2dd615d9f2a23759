/*
 * Requests the rider's chat login signature. It posts an empty JSON object through HttpMethods'
 * shared API and passes the resulting Observable to toSubscribe, which delivers the answer to the
 * given observer.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.IMSignModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 即时通讯
 */
public class ImSubscribe {

    /**
     * 获取当前骑手的 IM 登录签名（骑手由请求头的 token 确定，请求体为空 JSON）
     */
    public static void getIMSign(DisposableObserver<RequestResult<IMSignModel>> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
        Observable<RequestResult<IMSignModel>> observable = HttpMethods.getInstance().getHttpApi().riderImSign(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
