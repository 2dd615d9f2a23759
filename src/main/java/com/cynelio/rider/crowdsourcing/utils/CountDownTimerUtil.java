/*
 * Runs one shared 60-second countdown that ticks every 100 ms, and passes each tick and the finish
 * to every registered listener. getInstance lazily creates a single static instance, so all
 * callers share the same timer, listener list and isFinish state. start creates the timer on first
 * use and afterwards restarts it only once it has finished.
 */
package com.cynelio.rider.crowdsourcing.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class CountDownTimerUtil {

    /**
     * Kept in insertion order. Adding the same listener twice makes it get each callback twice,
     * and remove takes away one entry at a time.
     */
    private ArrayList<OnCountDownListener> onCountDownListeners;

    private static CountDownTimerUtil countDownTimerUtil;
    private CountDownTimer countDownTimer;

    private final long MAX_REMAINING_TIME = 60 * 1000;
    /**
     * True before the first start and after onFinish. start sets it to false at once, so callers
     * see a running countdown even before the first tick.
     */
    private boolean isFinish;

    public CountDownTimerUtil() {
        onCountDownListeners = new ArrayList<>();
        isFinish = true;
    }

    public static CountDownTimerUtil getInstance() {
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil();
        }
        return countDownTimerUtil;
    }

    public void start() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(MAX_REMAINING_TIME, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // isFinish turns false when start is called and stays false while ticking.
                    isFinish = false;

                    // Loops over a copy, so a listener may add or remove listeners inside its
                    // callback without a ConcurrentModificationException.
                    for (OnCountDownListener onCountDownListener : new ArrayList<>(onCountDownListeners)) {
                        onCountDownListener.onCountDown(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    isFinish = true;

                    for (OnCountDownListener onCountDownListener : new ArrayList<>(onCountDownListeners)) {
                        onCountDownListener.onCountDownFinish();
                    }

                }
            };
            isFinish = false;
            countDownTimer.start();
        } else if (isFinish) {
            isFinish = false;
            countDownTimer.start();
        }
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListeners.add(onCountDownListener);
    }

    public void removeOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListeners.remove(onCountDownListener);
    }

    public boolean isFinish() {
        return isFinish;
    }


    public interface OnCountDownListener {
        void onCountDown(long millisUntilFinished);

        void onCountDownFinish();
    }
}
