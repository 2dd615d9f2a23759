/*
 * Result callback: data on success, a message on HTTP fault, or code, message and request ID on
 * fault.
 */
package com.cynelio.rider.interfaces;

@SuppressWarnings("unused")
public interface OnSuccessAndFaultListener<T> {
    void onSuccess(T data);
    void onHttpFault(String msg);
    void onFault(String code,String msg,String requestId);
}
