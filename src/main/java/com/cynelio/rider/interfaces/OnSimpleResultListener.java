/*
 * Adapter with empty bodies for all three OnSuccessAndFaultListener callbacks, so subclasses
 * override only the ones they need.
 */
package com.cynelio.rider.interfaces;

/**
 * 简单结果处理
 */

public abstract class OnSimpleResultListener<T> implements OnSuccessAndFaultListener<T> {
    @Override
    public void onHttpFault(String msg) {

    }

    @Override
    public void onFault(String code, String msg, String requestId) {

    }

    @Override
    public void onSuccess(T data) {

    }
}
