/*
 * Runs a 60-second SMS resend countdown on one background thread that never exits. The thread
 * wakes every second. While counting is switched on, it lowers mSecond by one, marks sending as
 * blocked, and posts start, tick and finish callbacks to the listener through
 * HandlerUtil.updateUI. smsCheckStart switches counting on. When the count reaches zero, the
 * thread resets the state so that sending is allowed again.
 */
package com.cynelio.rider.util;

import com.cynelio.rider.interfaces.OnTimeCountDownListener;

/**
 * 短信倒计时工具
 */
public class SmsUtil {

    /**
     * These fields are volatile because the countdown thread and the callers both read and write
     * them.
     */
    public volatile boolean mIsCanSendSms = true;                            //是否可以发送短信
    public volatile int mSecond = 60;                                          //60秒
    private volatile boolean mIsCheckStart = false;                       //是否正在倒计时
    private OnTimeCountDownListener onTimeCountDownListener;    //倒计时接口监听器
    private Thread mSmsCheckThread;

    private static SmsUtil smsUtil;

    /**
     * Creating the instance also starts its countdown thread, so no counting happens before the
     * first getInstance call.
     */
    public static SmsUtil getInstance() {
        if (smsUtil == null) {
            smsUtil = new SmsUtil();
            smsUtil.initCountDownThread();
        }
        return smsUtil;
    }

    /**
     * 初始化倒计时线程
     */
    private void initCountDownThread() {
        mSmsCheckThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        if (mIsCheckStart) {//需要倒计时
                            // Trace after smsCheckStart: the first pass sees 60, posts onTimeStart
                            // and onTimeChange(59), and later passes go down to onTimeChange(0).
                            // The pass after that finds 0, allows sending again, stops counting,
                            // resets to 60 and posts onTimeFinish. The whole cycle takes about a
                            // minute.
                            if (mSecond == 0) {//倒计时结束

                                mIsCanSendSms = true;
                                mIsCheckStart = false;
                                mSecond = 60;

                                HandlerUtil.updateUI(param -> {
                                    if (onTimeCountDownListener != null) {//当前有倒计时的监听器
                                        //倒计时结束时的回调
                                        onTimeCountDownListener.onTimeFinish();
                                    }
                                });

                            } else {//正在倒计时
                                if (mSecond == 60) {
                                    //倒计时开始时的回调
                                    HandlerUtil.updateUI(param -> {
                                        if (onTimeCountDownListener != null) {//当前有倒计时的监听器
                                            onTimeCountDownListener.onTimeStart();
                                        }
                                    });
                                }

                                mSecond--;
                                // The value is copied to a final local so the posted callback
                                // reports this pass's number even if mSecond changes before the
                                // callback runs.
                                final int second = mSecond;

                                //不允许重新发送短信
                                mIsCanSendSms = false;
                                HandlerUtil.updateUI(param -> {
                                    if (onTimeCountDownListener != null) {//当前有倒计时的监听器
                                        //剩余秒数变化时的回调
                                        onTimeCountDownListener.onTimeChange(second);
                                    }
                                });

                            }
                        }
                        // The thread sleeps on every pass, counting or not, so after smsCheckStart
                        // the first tick can wait up to a second.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mSmsCheckThread.start();
    }

    /**
     * 计时开始
     */
    public void smsCheckStart() {
        mIsCheckStart = true;
    }

    /**
     * 短信未成功，不允许发送短信
     */
    public void smsNotAllowRequest() {
        // With no listener set, this changes nothing, not even state. Otherwise it stops counting
        // and resets to 60, and sending stays blocked until a later smsCheckStart runs out. The
        // callback runs on the caller's thread, not through HandlerUtil.
        if (onTimeCountDownListener != null) {
            mSecond = 60;
            mIsCanSendSms = false;
            mIsCheckStart = false;
            onTimeCountDownListener.onNotAllow();
        }

    }

    /**
     * 设置计时器监听
     */
    public void setOnTimeCountDownListener(OnTimeCountDownListener onTimeCountDownListener) {
        // Only one listener is kept; setting a new one replaces the old, and null silences all
        // callbacks.
        this.onTimeCountDownListener = onTimeCountDownListener;
    }
}
