/*
 * Delivers a successful result as one typed object to onDataResult, leaving the fault callbacks
 * abstract for subclasses.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OnObjectResultListener<T> implements OnHttpResultListener {

    Class<T> tClass;

    public OnObjectResultListener() {
        // The class comes from the subclass's declared type argument, so only a subclass such as
        // new OnObjectResultListener<String>(){} yields a Class here.
        Type type = getClass().getGenericSuperclass();
        tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public void onFinal(boolean hasData) {
    }

    public abstract void onDataResult(T parseJSON);

    @Override
    public void onSuccess(BaseRequestResult results) {
        onDataResult(results.getObject(tClass));
    }
}
