/*
 * Callback pair for a raw response body or an HTTP failure message.
 */
package com.cynelio.rider.http.listener;

import okhttp3.ResponseBody;

public interface OnResponseBodyListener {
    void onSuccess(ResponseBody responseBody);

    void onHttpFault(String msg);
}
