/*
 * Sends the requests for orders already accepted by the rider: the order page, arrival at the
 * member, finishing, distance checks, hub lookup and arrival, code, SMS, address audit, messages
 * and the order photo record. Each static method turns its arguments into a string map, a JSON
 * body or direct API arguments. It then gets an Observable from
 * HttpMethods.getInstance().getHttpApi() and hands it to toSubscribe together with the caller's
 * observer. Location-based calls take longitude and latitude from the caller rather than reading
 * them here.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.OrderPhotoModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.RiderWaitArriveModel;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RiderWaitArriveSubscribe {


    /**
     * 骑手获取待到店订单列表
     * @param pageNo
     * @param observer
     */
    public static void obtainRiderGetGoodsOrder(int pageNo, String phoneend, DisposableObserver<RequestResult<RiderWaitArriveModel>> observer){
        // Paging and the phoneend filter travel as strings; pageNo 1 becomes "1", and no pageSize
        // is added.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo",""+pageNo);
        map.put("phoneend",phoneend);
        Observable<RequestResult<RiderWaitArriveModel>> obtainOrdersWasstationObservable = HttpMethods.getInstance().getHttpApi().obtainRiderGetGoodsOrder(map);
        HttpMethods.getInstance().toSubscribe(obtainOrdersWasstationObservable, observer);
    }

    /**
     * 骑手送达
     * @param orderId
     * @param observer
     */
    public static void arriveToMember(String orderId, String pic, double lon, double lat,
                                      DisposableObserver<RequestResult<Object>> observer){
        // The body is assembled by hand; the id and both coordinates are converted to strings, so
        // lon 120.5 is sent as "120.5".
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",orderId+"");
            // pic is optional: it is added only when StringUtil.isEmpty reports it non-empty, so
            // the body has three or four keys.
            if(!StringUtil.isEmpty(pic)) {
                jsonObject.put("pic", pic);
            }
            jsonObject.put("riderLon",""+lon);
            jsonObject.put("riderLat",""+lat);
        } catch (JSONException e) {
            // The catch only prints the trace, and the request is still sent with the keys put so
            // far.
            e.printStackTrace();
        }
        // The call is sent as a UTF-8 JSON body, the same form used by every body-carrying method
        // in this class.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> cancel = HttpMethods.getInstance().getHttpApi().arriveToMember(body);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }

    /**
     * 完成订单
     * @param orderId
     * @param lon
     * @param lat
     * @param observer
     */
    public static void finishOrder(String orderId, double lon, double lat, DisposableObserver<RequestResult<Object>> observer){
        // Same id and coordinate keys as arriveToMember but without pic, posted to finishOrder
        // instead; WaitArriveSubscribe.finishOrder posts to the same API method.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",orderId+"");
            jsonObject.put("riderLon",""+lon);
            jsonObject.put("riderLat",""+lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> cancel = HttpMethods.getInstance().getHttpApi().finishOrder(body);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }

    /**
     * 对骑手与发货点或者收货点距离进行判断
     * @param userId 当前骑手userId
     * @param lon 经度
     * @param lat 纬度
     */
    public static void riderDistanceVerify(String userId, double lon, double lat, DisposableObserver<RequestResult<RiderDistanceVerifyDto>> observer) {
        // Coordinates go to the API as doubles here, not as strings, because no map or body is
        // built.
        Observable<RequestResult<RiderDistanceVerifyDto>> observable = HttpMethods.getInstance().getHttpApi().riderDistanceVerify(userId,lon, lat);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 对骑手与是否距离发货点进行判断
     * @param userId 当前骑手userId
     * @param lon 经度
     * @param lat 纬度
     */
    public static void riderArriveStoreVerify(String userId, double lon, double lat, DisposableObserver<RequestResult<RiderDistanceVerifyDto>> observer) {
        // Same arguments and result type as riderDistanceVerify, but it calls
        // riderArriveStoreVerify, so the two are not interchangeable.
        Observable<RequestResult<RiderDistanceVerifyDto>> observable = HttpMethods.getInstance().getHttpApi().riderArriveStoreVerify(userId,lon, lat);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 分拣码获取取货码的接口
     * @param id 订单id
     */
    public static void riderGetGoodCode(String id, DisposableObserver<RequestResult<String>> observer) {
        // Only the order id is passed, and the result arrives as a plain String inside
        // RequestResult.
        Observable<RequestResult<String>> observable = HttpMethods.getInstance().getHttpApi().riderGetGoodCode(id);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取转运点信息
     * @param lon
     * @param lat
     * @param observer
     */
    public static void getRiderHubs(double lon, double lat, DisposableObserver<RequestResult<ArrayList<TransferPointModel>>> observer) {
        // Coordinates go in as strings in a query map, with lat before lon in the code; key order
        // in a HashMap carries no meaning.
        HashMap<String, String> map = new HashMap<>();
        map.put("lat",""+lat);
        map.put("lon",""+lon);

        Observable<RequestResult<ArrayList<TransferPointModel>>> observable = HttpMethods.getInstance().getHttpApi().getRiderHubs(map);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手到达转运点点
     * @param id
     * @param hubId
     * @param lon
     * @param lat
     * @param observer
     */
    public static void arriveRiderHub(String id, String hubId, double lon, double lat, DisposableObserver<RequestResult<Object>> observer) {
        // The fully qualified org.json.JSONObject names the same class as the import, so this
        // builds the body exactly as the other methods do.
        org.json.JSONObject jsonObject=new org.json.JSONObject();
        try {
            jsonObject.put("id",id+"");
            jsonObject.put("riderLat",lat+"");
            jsonObject.put("riderLon",lon+"");
            // hubId gets the same +"" conversion, so a null hubId is sent as the text "null"
            // rather than left out.
            jsonObject.put("hubId",hubId+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().arriveRiderHub(body);
        HttpMethods.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 骑手端：发短信接口
     * @param id 订单id
     */
    public static void sendSms(String id,DisposableObserver<RequestResult<Object>> observer){
        // Takes only the order id; the result payload is untyped Object.
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().sendSms(id);
        HttpMethods.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 骑手端：代拿快递完成
     * @param orderId 订单id
     * @param observer
     */
    public static void expressFinish(String orderId, DisposableObserver<RequestResult<Object>> observer){
        // The map key is "orderId" here, whereas the JSON bodies above use "id" for the order.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().expressFinish(map);
        HttpMethods.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 骑手审核配送地址是否正确
     * @param addressId 地址id
     * @param isCorrect 是否正确 0正确 1错误
     */
    public static void auditAddress(String addressId, int isCorrect, DisposableObserver<RequestResult<Object>> observer){
        HashMap<String, String> map = new HashMap<>();
        map.put("addressId",addressId);
        // isCorrect follows the documented 0 for correct and 1 for wrong, and is sent as "0" or
        // "1"; other ints pass through unchecked.
        map.put("isCorrect",isCorrect + "");
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().auditAddress(map);
        HttpMethods.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 留言列表
     * @param riderId
     * @param observer
     */
    public static void getMessageList(String riderId, DisposableObserver<RequestResult<ArrayList<RiderWaitArriveMessageModel>>> observer){
        // Returns the RiderWaitArriveMessageModel list for one riderId.
        Observable<RequestResult<ArrayList<RiderWaitArriveMessageModel>>> cancel = HttpMethods.getInstance().getHttpApi().getMessageList(riderId);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }

    /**
     * 订单轨迹信息
     * @param orderId
     * @param observer
     */
    public static void getOrderPhoto(String orderId, DisposableObserver<RequestResult<OrderPhotoModel>> observer){
        // Fetches the OrderPhotoModel for one order id, passed straight to the API.
        Observable<RequestResult<OrderPhotoModel>> cancel = HttpMethods.getInstance().getHttpApi().getOrderPhoto(orderId);
        HttpMethods.getInstance().toSubscribe(cancel, observer);
    }


}
