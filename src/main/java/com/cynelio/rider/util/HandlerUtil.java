package com.cynelio.rider.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把界面更新切到主线程执行，可在任意线程调用。
 */
public class HandlerUtil {

    private static Handler mainHandler;

    /**
     * Creates the main-thread handler; the Application calls it at start. Later calls keep it.
     */
    public static synchronized void init() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    ((OnUpdateUIListener) msg.obj).onUpdateUI(msg);
                }
            };
        }
    }

    /**
     * Runs the listener on the main thread after the messages already queued there.
     */
    public static void updateUI(OnUpdateUIListener listener) {
        updateUIDelay(listener, 0);
    }

    /**
     * Runs the listener on the main thread after delayMillis milliseconds.
     */
    public static void updateUIDelay(OnUpdateUIListener listener, long delayMillis) {
        if (listener == null) {
            return;
        }
        init();
        Message msg = mainHandler.obtainMessage(0, listener);
        mainHandler.sendMessageDelayed(msg, delayMillis);
    }

    public interface OnUpdateUIListener {
        /**
         * Called on the main thread with the message that carried this listener.
         */
        void onUpdateUI(Message msg);
    }
}
