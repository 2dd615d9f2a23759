/*
 * Wraps two private SharedPreferences files: SpUtil for most values and SpBootUtil for a separate
 * set of strings. Each file is opened from the first context given and then cached in a static
 * field. Writes go through an editor and use apply, which updates memory at once and saves in the
 * background. The exception is savedBoolean, which uses commit and saves before returning. Reads
 * return fixed defaults when a key is missing.
 */
package com.cynelio.rider.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 首选项工具类
 * 1.可以存储boolean
 * 2.int
 * 3.long
 * 4.String
 */
public class SpUserUtils {

    // 首选项对象
    private static SharedPreferences sp;
    /**
     * Kept apart from sp, so clear, which empties only sp, leaves these values in place.
     */
    private static SharedPreferences sp_boot;

    private static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        }
        return sp;
    }

    private static SharedPreferences getSp_boot(Context context) {
        if (sp_boot == null) {
            sp_boot = context.getSharedPreferences("SpBootUtil", Context.MODE_PRIVATE);
        }
        return sp_boot;
    }

    /**
     * 写入String
     */
    public static void putString(Context context, String k, String v) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(k, v);
        edit.apply();
    }

    /**
     * 写入Boot首选项
     */
    public static void putBootString(Context context, String k, String v) {
        SharedPreferences.Editor edit = getSp_boot(context).edit();
        edit.putString(k, v);
        edit.apply();
    }

    /**
     * 写入String
     */
    public static void putMapString(Context context, HashMap<String, String> datas) {
        // All entries go into one editor, so the whole map is saved as a single batch.
        SharedPreferences.Editor edit = getSp(context).edit();
        for (Map.Entry<String, String> entry : datas.entrySet())
            edit.putString(entry.getKey(), entry.getValue());
        edit.apply();
    }

    /**
     * 写入Boolean
     */
    public static void putBoolean(Context context, String k, boolean v) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(k, v);
        edit.apply();
    }


    /**
     * 读取String
     */
    public static String getString(Context context, String k) {
        SharedPreferences sp = getSp(context);
        // A missing key yields an empty string, not null.
        return sp.getString(k, "");
    }

    /**
     * 读取Boot首选项中的String
     */
    public static String getBootString(Context context, String k) {
        SharedPreferences sp = getSp_boot(context);
        return sp.getString(k, "");
    }


    /**
     * 清除String
     */
    public static void clearString(Context context, String k) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.remove(k);
        edit.apply();
    }


    /**
     * 同步存储Boolean
     */
    public static void savedBoolean(Context context, String k, boolean v) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(k, v);
        // commit blocks until the value is written and returns a success flag, which is not used
        // here.
        edit.commit();
    }


    /**
     * 获取Boolean
     */
    public static Boolean getBoolean(Context context, String k) {
        SharedPreferences sp = getSp(context);
        // A missing key gives false here and true in getBooleanDefaultTrue; the result is boxed to
        // Boolean but is never null.
        return sp.getBoolean(k, false);
    }

    /**
     * 获取Boolean
     */
    public static Boolean getBooleanDefaultTrue(Context context, String k) {
        SharedPreferences sp = getSp(context);
        return sp.getBoolean(k, true);
    }

    /**
     * 写入整型
     */
    public static void putInt(Context context, String k, int v) {
        SharedPreferences.Editor editor = getSp(context).edit();
        editor.putInt(k, v);
        editor.apply();
    }

    /**
     * 获取整型
     */
    public static int getInt(Context context, String k) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from no value.
        return getInt(context, k, -1);
    }

    /**
     * 获取整型
     */
    public static int getInt(Context context, String k, int defaultVal) {
        return getSp(context).getInt(k, defaultVal);
    }

    /**
     * 写入long
     */
    public static void putLong(Context context, String k, Long v) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // v is unboxed here, so a null Long throws NullPointerException.
        editor.putLong(k, v);
        editor.apply();
    }

    /**
     * 获取long
     */
    public static long getLong(Context context, String k, Long defaultValue) {
        // defaultValue is unboxed for the lookup, so it must not be null.
        return getSp(context).getLong(k, defaultValue);
    }

    /**
     * 清空整个首选项
     */
    public static void clear(Context context) {
        SharedPreferences sharedPreferences = getSp(context);
        // Removes every key in SpUtil only; values written with putBootString are untouched.
        sharedPreferences.edit().clear().apply();
    }
}
