/*
 * Uploads local image files as one multipart form POST and reports the server's list of file
 * addresses through a two-method callback. The single shared instance builds the request from a
 * bizType field plus one "files" part per path, in array order. The request goes to the upload
 * path resolved against the base URL of the Retrofit held by LogHttpMethods, and is sent through
 * that Retrofit's call factory. The answer is parsed as a JSON object and mapped to
 * FeedbackUploadPicturesModel only when its resultCode is a success code; every other outcome
 * reports onCallBackFail. Each path through uploadFile calls back once, either at once on the
 * caller's thread or later from the HTTP callback.
 */
package com.cynelio.rider.ui;

import android.util.Log;

import com.cynelio.rider.connection.LogHttpMethods;
import com.cynelio.rider.ui.feedback.model.FeedbackUploadPicturesModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片上传：把本地图片以 multipart 上传到图片服务器（URLConstant.BASE_UPLOAD_PICTURES），
 * 回调服务器返回的图片地址列表（FeedbackUploadPicturesModel.detailMsg，与上传顺序一致）。
 * 走 LogHttpMethods 的 OkHttpClient，所以带同样的请求头、签名和调试代理。
 * 回调在网络线程，调用方自行切换到主线程。
 */
public class WeatherQueryManageImpl {

    private static final String TAG = "WeatherQueryManageImpl";

    /**
     * 上传接口（图片服务器）
     */
    public static final String UPLOAD_FILE_PATH = "/aomi-rider-client-server/aomi-rider/file/upload";

    /**
     * Codes are compared as strings, so a numeric resultCode also matches: a JSON 200 reads as
     * "200" through getAsString.
     */
    private static final List<String> SUCCESS_CODES = Arrays.asList("0", "200");

    /**
     * Created eagerly, and the class keeps no instance fields, so concurrent uploads share only
     * these constants.
     */
    private static final WeatherQueryManageImpl INSTANCE = new WeatherQueryManageImpl();

    /**
     * One of the two methods is called per upload; neither is switched to the main thread here.
     */
    public interface onCallBack {
        void onCallBack(FeedbackUploadPicturesModel model);

        void onCallBackFail();
    }

    private WeatherQueryManageImpl() {
    }

    public static WeatherQueryManageImpl instance() {
        return INSTANCE;
    }

    /**
     * 上传图片
     *
     * @param filePaths 本地图片路径；为空时不发请求，直接回调空列表
     * @param bizType   业务类型，如 EXPRESS_ORDER_INFO、EXPRESS_FEEDBACK
     * @param callBack  成功回调地址列表；文件不存在、网络错误或结果码不是成功时回调 onCallBackFail
     */
    public void uploadFile(String[] filePaths, String bizType, onCallBack callBack) {
        // A new Gson per call; the response callback below captures it to map the result.
        Gson gson = new Gson();
        if (filePaths == null || filePaths.length == 0) {
            // An empty or null array answers with a model whose detailMsg is an empty list rather
            // than null, without any request.
            callBack.onCallBack(gson.fromJson("{\"detailMsg\":[]}", FeedbackUploadPicturesModel.class));
            return;
        }
        // bizType is always sent as a field; null becomes an empty string.
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("bizType", bizType == null ? "" : bizType);
        // All paths are checked before anything is sent, so the first missing path, or one naming
        // a directory, fails the whole upload with nothing uploaded.
        for (String path : filePaths) {
            File file = path == null ? null : new File(path);
            if (file == null || !file.isFile()) {
                Log.e(TAG, "file not found: " + path);
                callBack.onCallBackFail();
                return;
            }
            // Every part is labelled image/jpeg whatever the file holds, and all parts share the
            // name "files".
            bodyBuilder.addFormDataPart("files", file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")));
        }
        Request request = new Request.Builder()
                .url(LogHttpMethods.getInstance().getRetrofit().baseUrl().resolve(UPLOAD_FILE_PATH))
                .post(bodyBuilder.build())
                .build();
        // The Retrofit's call factory is used directly, so the upload goes through the same client
        // as the app's other requests.
        LogHttpMethods.getInstance().getRetrofit().callFactory().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "upload failed: " + e);
                callBack.onCallBackFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Stays null unless the status, body and resultCode checks all pass; the single
                // null test below turns every failure into onCallBackFail.
                FeedbackUploadPicturesModel model = null;
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        String json = body.string();
                        // A body that is not a JSON object throws here and is caught below; for
                        // example {"resultCode":"0","detailMsg":["a","b"]} gives two URLs, while
                        // {"resultCode":"500"} leaves model null.
                        JsonObject result = JsonParser.parseString(json).getAsJsonObject();
                        if (result.has("resultCode") && SUCCESS_CODES.contains(result.get("resultCode").getAsString())) {
                            model = gson.fromJson(result, FeedbackUploadPicturesModel.class);
                        }
                    }
                } catch (Exception e) {
                    // Errors are only logged; the null model reports the failure.
                    Log.e(TAG, "upload result: " + e);
                }
                if (model != null) {
                    callBack.onCallBack(model);
                } else {
                    callBack.onCallBackFail();
                }
            }
        });
    }
}
