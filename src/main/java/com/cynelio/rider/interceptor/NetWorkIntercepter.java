/*
 * Interceptor that checks connectivity before each request. A missing connection only prints a
 * stack trace, and the request proceeds either way.
 */
package com.cynelio.rider.interceptor;

import com.cynelio.rider.connection.NetUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查网络连接状态
 *
 */
public class NetWorkIntercepter implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetUtil.isNetworkConnected()) {
            try {
                throw new Exception("504:網絡異常，請檢查您的網絡狀態");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Request request = chain.request();
        return chain.proceed(request);
    }
}
