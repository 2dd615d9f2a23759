/*
 * Delivers a successful result as a typed list to onDataResult, leaving the fault callbacks to
 * subclasses.
 */
package com.cynelio.rider.http.listener;

import com.cynelio.rider.http.BaseRequestResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class OnListResultListener<T> implements OnHttpResultListener {

    Class<T> tClass;

    public OnListResultListener() {
        // Needs a subclass with a concrete type argument: an anonymous new
        // OnListResultListener<String>(){} gives String.class, and other forms fail the cast.
        Type type = getClass().getGenericSuperclass();
        tClass = (Class<T>) ((ParameterizedType)type).getActualTypeArguments()[0];
    }

    public abstract void onDataResult(List<T> results);

    @Override
    public void onSuccess(BaseRequestResult results) {
        onDataResult(results.getList(tClass));
    }

    @Override
    public void onFinal(boolean hasData) {
    }
}
