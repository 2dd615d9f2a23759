/*
 * Sends the rider's new-order requests: the assigned-order page, accepting an order, the
 * PollingOrderModel query and the RiderCancelModel list for one order. Each static method builds
 * its parameters as a string map, a JSON body or plain arguments. It then gets an Observable from
 * HttpMethods.getInstance().getHttpApi() and passes it with the caller's DisposableObserver to
 * toSubscribe. Results reach the caller only through that observer, and no state is kept between
 * calls.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.PollingOrderModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderCancelModel;
import com.cynelio.rider.model.RiderNewOrderModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderNewOrderSubscribe {

    /**
     * 骑手获取指派订单列表
     * @param pageNo
     * @param phoneend
     * @param observer
     */
    public static void obtainRiderAssignOrder(int pageNo  ,String phoneend, DisposableObserver<RequestResult<RiderNewOrderModel>> observer){
        // Every map value is a string, so pageNo 2 is sent as "2"; this overload sets no pageSize,
        // unlike the one below.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo",""+pageNo);
        map.put("phoneend",phoneend);
        Observable<RequestResult<RiderNewOrderModel>> obtainOrdersWasstationObservable = HttpMethods.getInstance().getHttpApi().obtainRiderAssignOrder(map);
        HttpMethods.getInstance().toSubscribe(obtainOrdersWasstationObservable, observer);
    }
    /**
     * Overload with fixed paging: page "0", "20" per page and an empty phoneend, so any other page
     * or phone filter needs the overload above.
     */
    public static void obtainRiderAssignOrder( DisposableObserver<RequestResult<RiderNewOrderModel>> observer){
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo","0");
        map.put("pageSize","20");
        map.put("phoneend","");
        Observable<RequestResult<RiderNewOrderModel>> obtainOrdersWasstationObservable = HttpMethods.getInstance().getHttpApi().obtainRiderAssignOrder(map);
        HttpMethods.getInstance().toSubscribe(obtainOrdersWasstationObservable, observer);
    }


    /**
     * 骑手接受指派订单
     * @param orderId
     * @param observer
     */
    public static void riderAcceptOrder(String orderId, double riderLon, double riderLat, DisposableObserver<RequestResult<Object>> observer){
        // The +"" turns each value into a JSON string, so riderLat 30.25 is sent as "30.25" rather
        // than a number, and a null orderId becomes "null".
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",orderId+"");
            jsonObject.put("riderLat",riderLat+"");
            jsonObject.put("riderLon",riderLon+"");
        } catch (JSONException e) {
            // The catch only prints the trace; the request below is still built from whatever keys
            // the object holds.
            e.printStackTrace();
        }
        // Unlike the list query, this call sends a JSON request body, with the content type fixed
        // to UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> riderAcceptOrder = HttpMethods.getInstance().getHttpApi().riderAcceptOrder(body);
        HttpMethods.getInstance().toSubscribe(riderAcceptOrder, observer);
    }

    /**
     * 轮询获取是否有新指派
     * @param observer
     */
    public static void pollingOrder(String riderId, DisposableObserver<RequestResult<PollingOrderModel>> observer){
        // No map or body is built here; riderId is the only value the API method receives.
        Observable<RequestResult<PollingOrderModel>> orderQueryObservable = HttpMethods.getInstance().getHttpApi().getPollingOrder(riderId);
        HttpMethods.getInstance().toSubscribe(orderQueryObservable, observer);
    }


    public static void cancelOrderNo(String orderId,DisposableObserver<RequestResult<List<RiderCancelModel>>> observer){
        Observable<RequestResult<List<RiderCancelModel>>> cancel = HttpMethods.getInstance().getHttpApi().getCancelOrderNo(orderId);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }


}
