/*
 * Timer callbacks fired on start and when a code is requested.
 */
package com.cynelio.rider.interfaces;

/**
 * 定时器
 */
@SuppressWarnings("unused")
public interface OnTimeDownStartListener {
    void onStart();

    void onRequestCode();
}
