/*
 * Abstract base for the HTTP result callback that stubs onSuccess and onFinal as no-ops, leaving
 * onFault and onHttpFault to subclasses.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

public abstract class OnConcreteResultListener<T> implements OnHttpResultListener {

    public OnConcreteResultListener() {
    }

    @Override
    public void onSuccess(BaseRequestResult results) {
    }

    @Override
    public void onFinal(boolean hasData) {

    }
}
