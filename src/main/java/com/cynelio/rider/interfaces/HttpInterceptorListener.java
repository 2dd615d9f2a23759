/*
 * Hook handed an OkHttp interceptor chain and the client builder; returns the response.
 */
package com.cynelio.rider.interfaces;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public interface HttpInterceptorListener {
    Response onInterceptor(Interceptor.Chain chain, OkHttpClient.Builder client);
}
