/*
 * Sends three requests for orders the rider has accepted but not yet picked up: the
 * RiderWaitGetProductModel page, arrival at the store and pickup. The list call sends a string
 * map, and the other two send UTF-8 JSON bodies keyed by "id". Every call ends by handing its
 * Observable and the caller's observer to HttpMethods.toSubscribe. Arrival takes its coordinates
 * from LocationUtil at call time, so no location parameters are needed.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderWaitGetProductModel;
import com.cynelio.rider.util.LocationUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderWaitGetProductSubscribe {


    /**
     * 骑手获取配送客
     * @param pageNo
     * @param phoneend
     * @param observer
     */
    public static void obtainRiderAcceptOrder(int pageNo, String phoneend, DisposableObserver<RequestResult<RiderWaitGetProductModel>> observer){
        // pageNo is sent as a string such as "3", phoneend is passed as given, and no pageSize is
        // set.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo",""+pageNo);
        map.put("phoneend",phoneend);
        Observable<RequestResult<RiderWaitGetProductModel>> obtainOrdersWasstationObservable = HttpMethods.getInstance().getHttpApi().obtainRiderAcceptOrder(map);
        HttpMethods.getInstance().toSubscribe(obtainOrdersWasstationObservable, observer);
    }

    /**
     * 骑手到店
     * @param orderId
     * @param observer
     */
    public static void arriveStore(String orderId, DisposableObserver<RequestResult<Object>> observer){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",orderId+"");
            // Coordinates come from LocationUtil when this runs, not from the caller, so the body
            // carries whatever position LocationUtil holds then.
            jsonObject.put("riderLat",LocationUtil.getLat()+"");
            jsonObject.put("riderLon",LocationUtil.getLon()+"");
        } catch (JSONException e) {
            // The catch only prints the trace, and the request below is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> cancel = HttpMethods.getInstance().getHttpApi().arriveStore(body);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }

    /**
     * 骑手取货
     * @param orderId
     * @param observer
     */
    public static void riderGetGoods(String orderId, DisposableObserver<RequestResult<Object>> observer){
        JSONObject jsonObject=new JSONObject();
        try {
            // Pickup sends only the id with no coordinates, unlike store arrival.
            jsonObject.put("id",orderId+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> cancel = HttpMethods.getInstance().getHttpApi().riderGetGoods(body);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }


}
