/*
 * Answers two location questions through the application context: whether the system location
 * setting is on, and whether the app holds either location permission. Neither method requests a
 * permission or prompts the user.
 */
package com.cynelio.rider.logupload;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.cynelio.rider.base.AppContext;

public class LocationUtil {
    /**
     * 检测GPS是否打开
     */
    public static boolean isLocationEnabled() {
        int locationMode = 0;

        try {
            // The setting is 0 when location is off; a missing setting is treated as off.
            locationMode = Settings.Secure.getInt(AppContext.appContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != 0;
    }

    public static boolean isOpenLocationPermission() {
        boolean isOpen = false;
        // Below API 23 permissions are granted at install, so a context check against this
        // process's pid and uid is used; from API 23 the runtime grant is checked. Either fine or
        // coarse is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (AppContext.appContext.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                    android.os.Process.myPid(), android.os.Process.myUid())
                    == PackageManager.PERMISSION_GRANTED
                    || AppContext.appContext.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.os.Process.myPid(), android.os.Process.myUid())
                    == PackageManager.PERMISSION_GRANTED) {
                isOpen = true;
            }
        } else {
            if (ActivityCompat.checkSelfPermission(AppContext.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(AppContext.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                isOpen = true;
            }
        }
        return isOpen;
    }
}
