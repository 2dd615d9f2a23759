/*
 * Writes debug and info messages under the fixed tag LogUtil, but only after init(true); before
 * init, or after init(false), every call is dropped.
 */
package com.cynelio.base.util;

import android.util.Log;

/**
 * 日志工具类
 * 只有 init(true) 之后才会输出日志
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private static boolean isDebug = false;

    private LogUtil() {
        throw new UnsupportedOperationException("LogUtil cannot be initialized!");
    }

    /**
     * 初始化
     *
     * @param debug 是否输出日志
     */
    public static void init(boolean debug) {
        isDebug = debug;
    }

    public static void d(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into "null" instead of passing null to Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
