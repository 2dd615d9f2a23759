/*
 * Builds one process-wide OkHttp client and Retrofit instance, then hands out the generated
 * HttpApi and runs RxJava calls on it. The constructor chains three interceptors: one that
 * rewrites Cache-Control according to connectivity, HeaderInterceptor, and a logger whose lines
 * pass through handleLogMessage. changeBaseUrl rebuilds Retrofit and HttpApi from the same OkHttp
 * builder, so callers must call getHttpApi or getRetrofit again after a switch. toSubscribe and
 * toSubscribe2 run the same scheduling pipeline, differing only in type.
 */
package com.cynelio.rider.connection;

import android.text.TextUtils;
import android.util.Log;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.interceptor.HeaderInterceptor;
import com.cynelio.rider.interfaces.HttpApi;
import com.cynelio.rider.interfaces.HttpInterceptorListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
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

public class LogHttpMethods {
    public static final String CACHE_NAME = "";

    /**
     * Passed to retry(); with 0 a failed Observable is not resubscribed and the error goes
     * straight to the observer.
     */
    private int RETRY_COUNT = 0;// 发成错误时重连的次数
    /**
     * Read once when the singleton is built; reassigning it afterwards does not change the
     * Retrofit base URL, changeBaseUrl does.
     */
    public static String BASE_UPLOAD_PICTURES = URLConstant.BASE_UPLOAD_PICTURES;
    private static final int DEFAULT_TIMEOUT = 20;
    public String TAG = "BaseConnection";
    private HttpInterceptorListener httpInterceptorListener;
    private Retrofit retrofit;
    private OkHttpClient.Builder okHttpBuilder;
    private HttpApi httpApi;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final LogHttpMethods INSTANCE = new LogHttpMethods();
    }

    /**
     * Requires AppContext.appContext to be set first, as it is dereferenced here for the cache
     * directory and the build profile.
     */
    private LogHttpMethods() {
        okHttpBuilder = new OkHttpClient.Builder();
        //缓存
        File cacheFile = new File(AppContext.appContext.getExternalCacheDir(), CACHE_NAME);
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        // Offline, the request is forced to cache and the response advertises max-stale=3600, i.e.
        // up to an hour old; online, max-age=0 marks it stale at once.
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connectivity is checked again after proceed, so the response header follows the
                // state at that moment, which may differ from the request's.
                if (!NetUtil.isNetworkConnected()) {
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                Response response = chain.proceed(request);
                if (!NetUtil.isNetworkConnected()) {
                    return response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=3600").removeHeader("").build();
                } else {
                    return response.newBuilder().header("Cache-Control", "public, max-age=0").removeHeader("").build();
                }
            }
        };

        // 缓存
        okHttpBuilder.addInterceptor(cacheInterceptor);
        // Interceptors run in the order added, so the logger sees the request after the cache and
        // header interceptors changed it.
        okHttpBuilder.addInterceptor(new HeaderInterceptor());
        // log打印
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                handleLogMessage(message);
            }
        });
        // Dev builds log at the BODY level, full request and response bodies; other builds log nothing.
        logInterceptor.setLevel(Profile.isDev(AppContext.appContext)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpBuilder.addInterceptor(logInterceptor);
        okHttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // This OkHttp retry applies to connection failures and is separate from the Rx retry count
        // used in toSubscribe.
        okHttpBuilder.retryOnConnectionFailure(true); // 错误重连
        String proxyHost = URLConstant.BASE_PROXY_HOST;
        int proxyPort = URLConstant.BASE_PROXY_PORT;
        // The proxy is set only in dev builds with a non-empty host; every other case passes null,
        // leaving no explicit proxy.
        Boolean isDev = Profile.isDev(AppContext.appContext);
        if (isDev) {
            if (!TextUtils.isEmpty(proxyHost)) {
                okHttpBuilder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)));
            } else {
                okHttpBuilder.proxy(null);
            }
        } else {
            okHttpBuilder.proxy(null);
        }
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //rx java配合使用，增加该行代码
                .baseUrl(BASE_UPLOAD_PICTURES)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    private void handleLogMessage(String message) {
        // Plain case-sensitive substring tests over the whole line, so a body line that merely
        // contains one of these words, such as a JSON field named updateDate, is dropped too.
        if (message.contains("Content-Type")) return;
        if (message.contains("Content-Length")) return;
        if (message.contains("Accept")) return;
        if (message.contains("deviceType")) return;
        if (message.contains("deviceOSVer")) return;
        if (message.contains("appVersion")) return;
        if (message.contains("appVersion")) return;
        if (message.contains("END")) return;
        if (message.contains("Date")) return;
        if (message.contains("Transfer-Encoding")) return;
        if (message.contains("Connection")) return;
        if (message.contains("Keep-Alive")) return;
        if (message.contains("Vary")) return;
        if (message.contains("Server")) return;
        if (message.contains("X-Ca-Request-Id")) return;
        if (message.contains("/employee/location/_upload")) return;
        Log.d(TAG, message);
    }

    public void setHttpInterceptorListener(HttpInterceptorListener httpInterceptorListener) {
        this.httpInterceptorListener = httpInterceptorListener;
    }

    public static LogHttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** 切换baseUrl */
    public void changeBaseUrl(String baseUrl) {
        // Retrofit requires baseUrl to end with a slash and throws otherwise; an HttpApi fetched
        // before this call keeps the previous base URL.
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> s) {//外部传入
        // Work and disposal run on the IO scheduler, while results reach the observer on the
        // Android main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(s);
    }

    public void toSubscribe2(Observable<ResponseBody> o, DisposableObserver<ResponseBody> s) {//外部传入
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(s);
    }
}
