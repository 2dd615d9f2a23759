/*
 * Callback contract for one HTTP request: a parsed success, a server fault with code and message,
 * a final flag saying whether data arrived, and a transport failure.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

public interface OnHttpResultListener {

    /**
     * 请求成功返回
     */
    void onSuccess(BaseRequestResult results);

    /**
     * 请求失败返回
     */
    void onFault(String errorNo, String errorMsg,String reader);

    /**
     * 请求成功返回，不管有无数据
     */
    void onFinal(boolean hasData);

    /**
     * http异常返回
     */
    void onHttpFault(String msg);
}
