/*
 * Wraps the account endpoints. Each method asks HttpMethods' shared API for an Observable and
 * passes it, with the caller's observer, to toSubscribe. The login, SMS login and code requests
 * build a JSONObject from areaCode and phone plus a password or code. The push bind calls take
 * ready-made JSON text, while healthVerify and loginOut send no body. The class holds no state, so
 * calls need no order, and results arrive only through the observer.
 */
package com.cynelio.rider.subscribe.crowd;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.crowdsourcing.model.UserModel;
import com.cynelio.rider.model.RequestResult;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录、验证码、密码、推送绑定等账号接口
 */
public class UserSubscribe {

    /**
     * All JSON bodies go through here, so each is sent as UTF-8 application/json.
     */
    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * 密码登录
     *
     * @param areaCode 区号（不带 "+"）
     * @param phone    手机号
     * @param password 密码的 md5
     */
    public static void login(String areaCode, String phone, String password, DisposableObserver<RequestResult<UserModel>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            // On Android, JSONObject.put with a null value removes the key, so a null argument
            // leaves that key out of the body instead of sending null.
            jsonObject.put("areaCode", areaCode);
            jsonObject.put("phone", phone);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the object's text, such as {"areaCode":…,"phone":…,"password":…}, with the
        // password already hashed by the caller.
        Observable<RequestResult<UserModel>> observable = HttpMethods.getInstance().getHttpApi().loginIt(jsonBody(jsonObject.toString()));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 短信验证码登录
     *
     * @param areaCode 区号（不带 "+"）
     * @param phone    手机号
     * @param code     短信验证码
     */
    public static void smsLogin(String areaCode, String phone, String code, DisposableObserver<RequestResult<UserModel>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaCode", areaCode);
            jsonObject.put("phone", phone);
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable<RequestResult<UserModel>> observable = HttpMethods.getInstance().getHttpApi().smsLogin(jsonBody(jsonObject.toString()));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取登录验证码
     *
     * @param areaCode 区号（不带 "+"）
     * @param phone    手机号
     */
    public static void getLoginCode(String areaCode, String phone, DisposableObserver<RequestResult<Object>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaCode", areaCode);
            // Only area code and phone are sent; the server sends the code by SMS for smsLogin to
            // use.
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().getLoginCode(jsonBody(jsonObject.toString()));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码的 md5
     * @param newPassword 新密码的 md5
     */
    public static void editPwd(String oldPassword, String newPassword, DisposableObserver<RequestResult<Object>> subscriber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oldPassword", oldPassword);
            jsonObject.put("newPassword", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The raw Observable type lets it be passed with the RequestResult<Object> observer
        // without a compile-time type check.
        Observable observable = HttpMethods.getInstance().getHttpApi().editPwd(jsonBody(jsonObject.toString()));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 是否需要填写健康信息
     */
    public static void healthVerify(DisposableObserver<RequestResult<Boolean>> subscriber) {
        // There is no request body; the server answers with a Boolean in the result.
        Observable<RequestResult<Boolean>> observable = HttpMethods.getInstance().getHttpApi().healthVerify();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 退出登录
     */
    public static void loginOut(DisposableObserver<RequestResult<UserModel>> subscriber) {
        // The raw type here likewise lets the call compile against the RequestResult<UserModel>
        // observer.
        Observable observable = HttpMethods.getInstance().getHttpApi().loginOut();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 绑定推送设备
     *
     * @param json 绑定参数（UserManager.getPushMessage 生成的 JSON）
     */
    public static void bindToken(String json, DisposableObserver<RequestResult<Object>> subscriber) {
        // The text is sent unchanged with no parsing here, so malformed JSON reaches the server as
        // it is.
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().bindToken(jsonBody(json));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 解绑推送设备
     *
     * @param json 解绑参数（JSON）
     */
    public static void unBindToken(String json, DisposableObserver<RequestResult<Object>> subscriber) {
        // Like bindToken, the JSON text goes out unchanged in the body.
        Observable<RequestResult<Object>> observable = HttpMethods.getInstance().getHttpApi().unBindToken(jsonBody(json));
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
