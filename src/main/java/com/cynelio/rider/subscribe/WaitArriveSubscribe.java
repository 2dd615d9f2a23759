/*
 * Sends the requests for orders the rider carries as a walker: the WalkerAcceptedOrderModel page,
 * arrival at the goal and finishing. The list call uses a string map. The other two build UTF-8
 * JSON bodies with the id and coordinates, and every call goes through getHttpApi() and
 * toSubscribe to the caller's observer. Finishing posts to the same finishOrder API method as
 * RiderWaitArriveSubscribe.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.WalkerAcceptedOrderModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitArriveSubscribe {


    /**
     * 获取骑手代送订单
     * @param pageNo
     * @param phoneEnd (非必填）
     * @param observer
     */
    public static void getWalkerAcceptedOrder(int pageNo  ,String phoneEnd, DisposableObserver<RequestResult<WalkerAcceptedOrderModel>> observer){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo",""+pageNo);
        // The key is lower-case "phoneend" even though the parameter is phoneEnd; it is optional
        // and is passed through as given, null included.
        map.put("phoneend",phoneEnd);
        Observable<RequestResult<WalkerAcceptedOrderModel>> observable = HttpMethods.getInstance().getHttpApi().getWalkerAcceptOrders(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }
    /**
     * 点击收货开始
     * @param orderId
     * @param lon 坐标
     * @param lat 坐标
     * @param observer
     */
    public static void walkArriveGoal(String orderId, double lon, double lat, DisposableObserver<RequestResult<Object>> observer){
        JSONObject jsonObject=new JSONObject();
        try {
            // orderId is put without +"", so org.json drops the "id" key when orderId is null
            // instead of sending "null". Coordinates are converted, so lat 22.5 becomes "22.5".
            jsonObject.put("id",orderId);
            jsonObject.put("riderLat",lat+"");
            jsonObject.put("riderLon",lon+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().walkerArriveGoal(body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }
    /**
     * 骑手完成代送订单
     * @param orderId
     * @param lon 坐标
     * @param lat 坐标
     * @param observer
     */
    public static void finishOrder(String orderId, double lon, double lat,
                                   DisposableObserver<RequestResult<Object>> observer){
        JSONObject jsonObject=new JSONObject();
        try {
            // Same key set as walkArriveGoal; only the target API method differs.
            jsonObject.put("id",orderId);
            jsonObject.put("riderLat",lat+"");
            jsonObject.put("riderLon",lon+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // This reuses the API finishOrder that RiderWaitArriveSubscribe.finishOrder calls. That
        // method turns the id with +"", so a null id is sent there as "null", while here the key
        // is left out.
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().finishOrder(body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }
}
