/*
 * ViewModel request callbacks keyed by an int code or type: data update, fault with request ID,
 * HTTP fault, final.
 */
package com.cynelio.rider.interfaces;

/**
 * ViewModel请求回调
 */
@SuppressWarnings("unused")
public interface ViewModelRequestListener<T> {
    void onDateUpdate(int code,T date);
    void onFault(int type,String msg, String data, String requestId);
    void onHttpFault(int type,String msg);
    void onFinal(int type);
}
