/*
 * Countdown callbacks for start, each time change, finish, and a not-allowed case.
 */
package com.cynelio.rider.interfaces;

@SuppressWarnings("unused")
public interface OnTimeCountDownListener {
    void onTimeStart();


    void onTimeFinish();

    void onTimeChange(int time);

    void onNotAllow();
}
