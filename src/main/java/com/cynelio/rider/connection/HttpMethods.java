/*
 * Holds one Retrofit client for the main API, built on an OkHttp client whose interceptors run in
 * order: offline forced cache, repeat-request short circuit, headers, then logging. The instance
 * is created on the first getInstance through the holder class. changeBaseUrl rebuilds both
 * Retrofit and HttpApi from the same builder. toSubscribe runs a request on the io scheduler and
 * delivers results on the main thread.
 */
package com.cynelio.rider.connection;

import android.text.TextUtils;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.interceptor.HeaderInterceptor;
import com.cynelio.rider.interfaces.HttpApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 主接口（API 网关 URLConstant.BASE_URL）的 Retrofit 与 OkHttp，首次 getInstance 时创建。
 * 与 LogHttpMethods 相同，只是 baseUrl 不同，并加了高频请求拦截。
 */
public class HttpMethods {
    /**
     * Passed to retry(); with 0 a failed request is not resubscribed, so the error reaches the
     * observer on the first failure.
     */
    private int RETRY_COUNT = 0;// 发成错误时重连的次数
    private static final int DEFAULT_TIMEOUT = 20;
    private Retrofit retrofit;
    private OkHttpClient.Builder okHttpBuilder;
    private HttpApi httpApi;

    private static class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance, which makes creation lazy and
         * thread-safe without explicit locking.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    /**
     * AppContext.appContext 须已赋值，且 Profile.readProfile/readProxy 已设置 URLConstant 的地址和代理
     */
    private HttpMethods() {
        okHttpBuilder = new OkHttpClient.Builder();
        // 无网络时只读缓存；没有缓存时 OkHttp 返回 504，由 OnSuccessAndFaultSub 转给 onNoNetWork
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!NetUtil.isNetworkConnected()) {
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                return chain.proceed(request);
            }
        };

        // OkHttp runs interceptors in the order added, so when the repeat-request interceptor
        // answers early, the header and logging interceptors do not run for that call.
        okHttpBuilder.addInterceptor(cacheInterceptor);
        // 高频请求 500ms 内直接返回上一次结果
        okHttpBuilder.addInterceptor(new HighFrequencyRequestInterceptor());
        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        // log打印
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only in the dev profile; elsewhere the logger prints nothing.
        logInterceptor.setLevel(Profile.isDev(AppContext.appContext)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpBuilder.addInterceptor(logInterceptor);
        okHttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true); // 错误重连
        // 代理：只在开发环境且设置了代理主机时使用（调试面板写入，Profile.readProxy 读出）
        String proxyHost = URLConstant.BASE_PROXY_HOST;
        int proxyPort = URLConstant.BASE_PROXY_PORT;
        if (Profile.isDev(AppContext.appContext) && !TextUtils.isEmpty(proxyHost)) {
            okHttpBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
        } else {
            // A null proxy leaves OkHttp to use its default proxy selector.
            okHttpBuilder.proxy(null);
        }
        // Builds the first Retrofit and HttpApi, so both are set once construction finishes.
        changeBaseUrl(URLConstant.BASE_URL);
    }

    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** 切换baseUrl（之前取得的 HttpApi 仍指向旧地址，须重新 getHttpApi） */
    public void changeBaseUrl(String baseUrl) {
        // Each call builds a new OkHttpClient from the shared builder and replaces both retrofit
        // and httpApi.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //rx java配合使用
                .baseUrl(baseUrl)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * io 线程请求，主线程回调
     */
    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> s) {
        // Subscription and disposal happen on io threads, while the observer's callbacks run on
        // the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(s);
    }

    /**
     * 同 toSubscribe，结果为原始 ResponseBody
     */
    public void toSubscribe2(Observable<ResponseBody> o, DisposableObserver<ResponseBody> s) {
        // Same pipeline as toSubscribe, for callers that read the raw body themselves.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(s);
    }
}
