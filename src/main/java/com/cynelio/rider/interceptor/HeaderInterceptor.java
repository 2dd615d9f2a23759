/*
 * OkHttp interceptor that rebuilds every outgoing request with fixed client headers, device and
 * app details, the rider token, and signature headers. toApiSignRequest builds the signature input
 * from the original request's path, method, query parameters and, for POST, its body, then hands
 * it to ApiRequestSignHeaderMaker. The rebuilt request keeps its original method and body.
 * getToken caches the token in BaseConstant.TOKEN and loads it from saved preferences while the
 * cache is empty.
 */
package com.cynelio.rider.interceptor;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.cynelio.rider.attestation.ApiRequestSignHeaderMaker;
import com.cynelio.rider.attestation.ApiSignParamsBuilder;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.VersionUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 添加http请求头
 *
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request oldRequest = chain.request();
        Request.Builder builder = oldRequest.newBuilder();
        // Removing the header first leaves only the app's own User-Agent value.
        builder.removeHeader("User-Agent")
                .addHeader("Accept", "application/json;charset=UTF-8")
                .addHeader("User-Agent", AppContext.instance().userAgent())
                .addHeader("channel", "7")
                .addHeader("deviceType", Build.BRAND + " " + Build.MODEL)
                .addHeader("deviceOSVer", "" + Build.VERSION.SDK_INT)
                .addHeader("appVersion", "" + VersionUtil.getVersionName(AppContext.appContext))
                .addHeader("appName", "rider")
                .addHeader("riderToken", getToken())
                .addHeader("token", getToken())
                .addHeader("deviceNo", VersionUtil.getAndroidId(AppContext.instance()));

        // Signing reads the original request rather than the rebuilt one, so the headers added
        // above are not part of the signed input.
        List<Pair<String, String>> headers = ApiRequestSignHeaderMaker.makeHeader(toApiSignRequest(oldRequest));
        for (Pair<String, String> header : headers) {
            // An empty name would make OkHttp's addHeader throw, so such pairs are left out, along
            // with those that have empty values.
            if (!TextUtils.isEmpty(header.first) && !TextUtils.isEmpty(header.second)) {
                builder.addHeader(header.first, header.second);
            }
        }

        builder.method(oldRequest.method(), oldRequest.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    private String getToken() {
        // An empty cache is refilled from preferences on each call until a non-empty token is
        // stored.
        if (StringUtil.isEmpty(BaseConstant.TOKEN)) {
            BaseConstant.TOKEN = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.TOKEN);
        }
        return BaseConstant.TOKEN;
    }

    private ApiSignParamsBuilder toApiSignRequest(Request request) {
        Uri uri = Uri.parse(request.url().toString());
        ApiSignParamsBuilder.Builder builder = new ApiSignParamsBuilder.Builder(AVER_API_APP_KEY, AVER_API_APP_SECRET)
                .path(uri.getPath())
                .method(request.method());
        HttpUrl httpUrl = request.url().newBuilder().build();
        Set<String> params = httpUrl.queryParameterNames();
        Map<String, String> paramsMap = new HashMap<>();
        // There is one entry per name, and for a repeated name queryParameter returns the first
        // value, so ?a=1&a=2 signs a=1.
        for (String name : params) {
            paramsMap.put(name, httpUrl.queryParameter(name));
        }
        builder.querys(paramsMap);
        if (request.method().equals("POST")) {

            RequestBody body = request.body();
            Buffer buffer = new Buffer();
            try {
                // A body of unknown length (contentLength -1) or of zero length is not included in
                // the signature input.
                if (body != null && body.contentLength() > 0) {
                    try {
                        // If writing fails, the partly filled buffer is still read and signed.
                        body.writeTo(buffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    String content = buffer.readString(StandardCharsets.UTF_8);
                    // The content type is fixed to JSON regardless of the body's own media type.
                    builder.contentType("application/json;charset=UTF-8");
                    builder.body(content.getBytes());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    private static final String AVER_API_APP_KEY = "YOUR_APP_KEY";

    private static final String AVER_API_APP_SECRET = "YOUR_APP_SECRET";
}
