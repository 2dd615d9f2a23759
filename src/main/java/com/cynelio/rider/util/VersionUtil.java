/*
 * Reads the app's own package record for its version code and name, and the device ANDROID_ID,
 * turning a failed or missing value into 0 or "" so that none of the public methods returns null.
 * The two version getters share one private lookup.
 */
package com.cynelio.rider.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class VersionUtil {

    /**
     * 当前应用的 versionCode，读取失败为 0。
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前应用的 versionName，例如 "3.0.41"，读取失败为 ""。
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The device's ANDROID_ID, or "" when there is none, since it is sent as a header value.
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for no extra package detail; NameNotFoundException for the app's own
            // package name is caught and reported as null, which both getters turn into their
            // defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
