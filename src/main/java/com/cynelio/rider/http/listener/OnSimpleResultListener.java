/*
 * Implements every result callback as a no-op, so subclasses override only the outcomes they care
 * about, and no method is left abstract.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

public abstract class OnSimpleResultListener implements OnHttpResultListener {

    @Override
    public void onSuccess(BaseRequestResult results) {
    }

    @Override
    public void onFault(String errorNo, String errorMsg,String reader) {
    }

    @Override
    public void onFinal(boolean hasData) {

    }

    @Override
    public void onHttpFault(String msg) {

    }
}
