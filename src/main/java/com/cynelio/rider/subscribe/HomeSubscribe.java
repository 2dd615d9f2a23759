/*
 * Wraps the workbench HTTP calls as static helpers on the shared HttpMethods API. Each method
 * builds its request data in one of three ways (a JSON RequestBody, a string map, or plain
 * arguments), calls one endpoint, and passes the Observable and the caller's subscriber to
 * toSubscribe. No state is kept between calls and every method returns void, so the caller sees
 * results only through its subscriber.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.CheckUpdateModel;
import com.cynelio.rider.model.LoadRiderWorkPicModel;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.RiderOrderStateCountModel;
import com.cynelio.rider.model.RiderServiceExistDto;
import com.cynelio.rider.model.WalkerOrderStateCountModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 工作台请求接口
 */
public class HomeSubscribe {

    /**
     * 获取自由行订单各状态的统计数据
     */
    public static void getWalkerOrderStateCount(DisposableObserver<RequestResult<WalkerOrderStateCountModel>> subscriber) {
        // Takes no parameters. The walker and rider count methods differ only in endpoint and
        // result model.
        Observable observable = HttpMethods.getInstance().getHttpApi().getWalkerOrderStatesCount();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取骑手订单各状态的统计数据
     */
    public static void getRiderOrderStateCount(DisposableObserver<RequestResult<RiderOrderStateCountModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderOrderStatesCount();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 上报在线位置
     */
    public static void reportLocation(String params, DisposableObserver<RequestResult<Object>> subscriber) {
        // params must already be a JSON string. It is wrapped as a UTF-8 application/json body
        // without being parsed or checked here, unlike locationUpload, which builds its JSON from
        // numbers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
        Observable observable = HttpMethods.getInstance().getHttpApi().reportLocation(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 上传定位
     */
    public static void locationUpload(double longituted, double latituted, DisposableObserver<RequestResult<Object>> subscriber) {
        // Coordinates are sent as JSON strings, not numbers. The argument order is longitude then
        // latitude, while the keys are lat and lon. For example, locationUpload(120.15, 30.28, s)
        // sends lat "30.28" and lon "120.15".
        JSONObject jsonObject = new JSONObject();
        try {
            // String concatenation uses Double.toString, so 30.0 becomes "30.0" and a value such
            // as 0.0001 becomes "1.0E-4".
            jsonObject.put("lat", (latituted + ""));
            jsonObject.put("lon", (longituted + ""));
        } catch (JSONException e) {
            // On a failed put the trace is printed and the request still goes out with the fields
            // added so far.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable observable = HttpMethods.getInstance().getHttpApi().locationUpload(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 获取版本更新信息
     */
    public static void checkUpdate(String versionCode, DisposableObserver<RequestResult<CheckUpdateModel>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // versionCode is forwarded as a string under the key versionCode. No comparison with the
        // installed version happens here.
        map.put("versionCode", versionCode);
        Observable observable = HttpMethods.getInstance().getHttpApi().checkUpdate(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }



    /**
     * 获取骑手位置上报时间
     */
    public static void getRiderLocationUpdateTime(DisposableObserver<RequestResult<Integer>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderLocationUpdateTime();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 是否在覆盖范围
     */
    public static void getRiderCoordinate(Double lon, Double lat, DisposableObserver<RequestResult<Boolean>> subscriber) {
        // The boxed Double parameters are passed straight through without unboxing, with longitude
        // first and latitude second, matching the order of the API method's arguments.
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderCoordinate(lon, lat);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取当前司机协议id
     */
    public static void getRiderProtocol(DisposableObserver<RequestResult<Integer>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderProtocol();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 获取骑手工作照片
     */
    public static void getLoadRiderWorkPic(DisposableObserver<RequestResult<LoadRiderWorkPicModel>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().getLoadRiderWorkPic();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 上传骑手照片
     */
    public static void getRiderUploadPic(String picUrl, DisposableObserver<RequestResult<Object>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the picUrl string is sent in the JSON body. This method uploads no image bytes.
            jsonObject.put("picUrl", picUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable observable = HttpMethods.getInstance().getHttpApi().getRiderUploadPic(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 上传订单照片
     */
    public static void uploadOrderPhoto(String riderOrderId, String pic, DisposableObserver<RequestResult<Object>> subscriber) {
        // Both values are sent as strings, under pic and riderOrderId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pic", pic);
            jsonObject.put("riderOrderId", riderOrderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        Observable observable = HttpMethods.getInstance().getHttpApi().uploadOrderPhoto(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 检查骑手服务状态是否正常(服务是否已过期)
     */
    public static void checkRiderServiceExists(DisposableObserver<RequestResult<RiderServiceExistDto>> subscriber) {
        Observable observable = HttpMethods.getInstance().getHttpApi().checkRiderServiceExists();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 确认下班通知
     */
    public static void confirmOffWorkNotice(DisposableObserver<RequestResult<Boolean>> subscriber) {
        // confirmOffWorkNotice takes a RequestBody, so a zero-length content string is wrapped
        // with the JSON media type. The request therefore carries no fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "");

        Observable observable = HttpMethods.getInstance().getHttpApi().confirmOffWorkNotice(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
