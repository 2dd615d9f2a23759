/*
 * Reads and writes this module's settings in one private SharedPreferences file named by spName.
 * It stores the log file prefix under "logPath", the last pruning time under "clearLogTime", and
 * any int keys the caller chooses. Every write uses commit, which writes to disk before returning.
 */
package com.cynelio.rider.logupload;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynelio.rider.base.AppContext;

public class SPUtil {
    public final static String spName = "rider_logupload";//sp唯一标识

    public static void saveLogPath(String logPath) {
        savedStringToSP("logPath", logPath);
    }

    /**
     * 存储字符类型到SharedPreference中
     */
    private static void savedStringToSP(String key, String value) {
        SharedPreferences preferences = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit runs on the calling thread and returns whether the write succeeded; that result
        // is not checked here.
        editor.commit();
    }

    /**
     * 存储整型到SharedPreference中
     */
    public static void savedInt(String key, int value) {
        SharedPreferences preferences = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 到SharedPreference中取整型
     *
     * @param key 键
     * @return key对应的整数，不存在时为0
     */
    public static int getInt(String key) {
        SharedPreferences preferences = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    public static String getLogPath() {
        SharedPreferences pref = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Returns "" when no prefix has been saved, so the daily names become just "_", the date
        // and ".txt".
        return pref.getString("logPath", "");
    }

    public static void saveClearLogTime(Long clearTime) {
        SharedPreferences preferences = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null clearTime fails when it is unboxed for putLong.
        editor.putLong("clearLogTime", clearTime);
        editor.commit();
    }

    public static long getClearLogTime() {
        SharedPreferences pref = AppContext.appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Returns 0 when no time has been saved, so the first interval check in deleteLog passes.
        return pref.getLong("clearLogTime", 0);
    }

}
