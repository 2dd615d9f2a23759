/*
 * Short-circuits repeated OkHttp calls to a fixed set of URL fragments: if such a URL was fetched
 * from the network less than 500 ms earlier, intercept answers with a locally built response
 * carrying the body text stored for that URL. isFrequencyUrl decides whether a URL is tracked, and
 * getResponseBody with isPlaintext reads the text of real responses so it can be stored. Both maps
 * are keyed by the full URL string, query included, and are only touched inside a lock on the
 * instance.
 */
package com.cynelio.rider.connection;

import com.cynelio.rider.util.StringUtil;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 高频请求拦截器
 * 对高频请求url在本地缓存上一次结果，500ms内的重复请求直接返回缓存结果
 * 注意：Interceptor的拦截范围是全局的，如果有固定请求间隔的定时任务，有可能误拦截到其它定时任务的请求
 */
public class HighFrequencyRequestInterceptor implements Interceptor {
    /**
     * 拦截时间间隔，小于500ms拦截
     * */
    private static final long DUPLICATE_REQUEST_INTERVAL = 500; //ms
    /**同一url对应的上一次请求时间*/
    private final Map<String, Long> requestMap = new HashMap<>();
    /**url对应的上一次结果*/
    private final Map<String, String> responseMap = new HashMap<>();
    /**高频请求url资源*/
    private final String[] highFrequencyUrls = new String[]{
            "obtainRiderGetGoodsOrder",
            "obtainRiderAssignOrder",
            "obtainRiderAcceptOrder",
            "getRiderOrderStatesCount",
            "getOrderDetail",
            "smile-activity/get"
    };
    /**
     * Timestamps are updated only on real requests, so the 500 ms window runs from the last
     * network call: for a tracked URL fetched at t=1000, a repeat at t=1300 gets the cached body
     * (300 < 500) while one at t=1600 goes to the network (600) and restarts the window.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // The lock also spans chain.proceed, so calls through this instance, tracked or not, run
        // one at a time.
        synchronized (this) {
            long currentTime = System.currentTimeMillis();
            Long lastRequestTime = requestMap.get(url);
            //是高频请求资源 并且在一定间隔内
            if (isFrequencyUrl(url) && lastRequestTime != null && currentTime - lastRequestTime < DUPLICATE_REQUEST_INTERVAL) {
                //从本地缓存获取上一个结果
                String cacheResult = responseMap.get(url);
                // getResponseBody stores null for non-text or zero-length bodies, so this fixed
                // JSON with resultCode 400 is served in their place, still with HTTP status 200.
                if(StringUtil.isNull(cacheResult)) {
                    cacheResult = "{\"resultCode\":\"400\",\"businessMsg\":{\"businessCode\":0,\"businessNote\":\"\",\"origin\":\"\",\"errorStacks\":[]}}";
                }
                Response realResponse = new Response.Builder()//发起本地请求
                        .request(request)//先返回使用本地缓存
                        .protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(cacheResult, MediaType.parse("application/json;charset=UTF-8"))).build();
                return realResponse;
            } else { //真实的网络请求
                Response response = chain.proceed(request);
                if(isFrequencyUrl(url)) { //是高频资源
                    requestMap.put(url, currentTime);//存储请求时间
                    try {
                        String responseBodyString = getResponseBody(response.body());
                        responseMap.put(url, responseBodyString);//存放请求url对应的请求结果
                    } catch (Exception e) {
                        // Closing releases the connection before rethrowing; non-IO exceptions are
                        // wrapped because intercept can only throw IOException.
                        response.close();
                        throw e instanceof IOException ? (IOException) e : new IOException(e);
                    }
                }
                return response;
            }
        }
    }

    /**
     * Substring match on the full URL, query included, so any URL containing e.g. getOrderDetail
     * anywhere is tracked.
     */
    private boolean isFrequencyUrl(String url) {
        if(StringUtil.isEmpty(url)) {
            return false;
        }
        for(String frequencyUrl : highFrequencyUrls) {
            if(url.contains(frequencyUrl)) { //是高频资源
                return true;
            }
        }
        return false;
    }

    private String getResponseBody(ResponseBody response) throws Exception {
        BufferedSource source = response.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = response.contentType();
        if (contentType != null) {
            try {
                // A header without a charset yields UTF-8; an unsupported one is caught and UTF-8
                // is kept.
                charset = contentType.charset(StandardCharsets.UTF_8);
            } catch (UnsupportedCharsetException e) {
            }
        }
        //非字符串类型，不获取
        if (!isPlaintext(buffer)) {
            return null;
        }

        // A known length of 0 yields null, while -1 (unknown length, e.g. chunked) still reads a
        // clone, leaving the buffered body intact for the caller.
        if (response.contentLength() != 0) {
            Buffer clone = buffer.clone();
            //返回结果
             return clone.readString(charset);
        }

        return null;
    }

    /** 是否是文本类型的数据 */
    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Checks at most 16 code points within the first 64 bytes: any control character other
            // than whitespace, such as a 0x00 byte, marks the body as binary, while tabs and
            // newlines pass.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
}
