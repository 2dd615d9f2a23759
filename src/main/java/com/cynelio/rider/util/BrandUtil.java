/*
 * Thin static getters over android.os.Build for the device brand, manufacturer, model, Android
 * release name and SDK level. Each call reads the field directly, with no caching.
 */
package com.cynelio.rider.util;

import android.os.Build;

/**
 * 设备品牌、厂商、型号与系统版本。
 */
public class BrandUtil {

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    public static String getBuildManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getBuildVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    public static int getBuildVersionSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
