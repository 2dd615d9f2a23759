/*
 * Sends feedback submissions and fetches feedback history through the shared HttpMethods API. The
 * submit method writes its arguments into a UTF-8 JSON request body, while the history method
 * passes paging values as a string map. Both hand the built Observable and the caller's subscriber
 * to toSubscribe and return nothing.
 */
package com.cynelio.rider.subscribe;

import com.cynelio.rider.connection.HttpMethods;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.ui.feedback.model.FeedbackInformationListModel;
import com.cynelio.rider.ui.feedback.model.FeedbackModel;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈
 */
public class FeedbackSubscribe {


    /**
     * 提交反馈
     */
    public static void getFeedback(String feedback, int feedbackType, String pic, DisposableObserver<RequestResult<FeedbackModel>> subscriber) {
        // Fields are written under the keys feedback, feedbackType and pic. If a put throws, the
        // trace is printed and the body is still sent with whatever fields were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("feedback", feedback);
            jsonObject.put("feedbackType", feedbackType);
            jsonObject.put("pic", pic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        Observable observable = HttpMethods.getInstance().getHttpApi().getFeedback(body);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 反馈记录
     */
    public static void getFeedbackInformationList(String pageNo, String pageSize, DisposableObserver<RequestResult<FeedbackInformationListModel>> subscriber) {
        HashMap<String, String> map = new HashMap<>();
        // The pageNo argument is sent under the key pageNum.
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        Observable observable = HttpMethods.getInstance().getHttpApi().getFeedbackInformationList(map);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

}
