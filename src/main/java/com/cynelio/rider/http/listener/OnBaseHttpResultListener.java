/*
 * Callback contract for request outcomes; each of its three methods reports a result and returns a
 * boolean.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

public interface OnBaseHttpResultListener {

    boolean onSuccess(BaseRequestResult results,String errorMsg);

    boolean onFault(String errorNo, String errorMsg,String apiName,String parameter);

    boolean onHttpFault(String msg,String What);
}
