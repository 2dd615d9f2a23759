/*
 * Static helpers that query Android's connectivity, Wi-Fi and telephony services through
 * AppContext.appContext, answering false, -1 or an empty string when the information is missing.
 * getNetStateInfo strings the other checks together into one status line. No method keeps state;
 * every call asks the system again.
 */
package com.cynelio.rider.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cynelio.rider.base.AppContext;

public class NetUtil {

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected() {
        // Dereferences appContext without a null check, so it must run only after appContext is
        // set; no active network gives false.
        Context context = AppContext.appContext;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    /**
     * 判断wifi网络是否可用
     */
    public static boolean isWifiConnected(Context context) {
        // Only the argument is null-checked; the service itself comes from AppContext.appContext,
        // and the test is the Wi-Fi network's availability, not whether it is the active
        // connection.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            //获取网络连接管理的对象
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    // 判断当前是否连接了wifi网络
    public static boolean isWiFiActive() {
        // Scans every network and needs one whose type name is exactly "WIFI" and is connected; a
        // missing service gives false.
        Context context = AppContext.appContext;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info[] = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getTypeName().equals("WIFI") && info[i].isConnected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断是什么网络
     */
    public static int getConnectedType() {
        if (AppContext.appContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            // Returns a ConnectivityManager type constant such as TYPE_WIFI; -1 means no context
            // or no available active network.
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return mNetworkInfo.getType();
            }
        }

        return -1;
    }

    /**
     * 获取当前wifi的spped
     *
     * @return
     */
    public static String getWifiSpeed() {
        String linkSpeedStr = "";
        if (AppContext.appContext != null) {
            WifiManager wifiManager = (WifiManager) AppContext.appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // Non-empty only when Wi-Fi is on and an SSID is reported: a link speed of 72
                // gives "72 Mbps".
                if (wifiInfo != null && !TextUtils.isEmpty(wifiInfo.getSSID())) {
                    final int linkSpeed = wifiInfo.getLinkSpeed();
                    linkSpeedStr = linkSpeed + " Mbps";
                }
            }
        }

        return linkSpeedStr;
    }

    public static boolean isPhoneCard() {
        boolean isPhoneCard = false;
        if (AppContext.appContext != null) {
            // Any failure reading the SIM state is swallowed and reported as false; only
            // SIM_STATE_READY counts.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                int state = telephonyManager.getSimState();
                if (state == TelephonyManager.SIM_STATE_READY) {
                    isPhoneCard = true;
                }
            } catch (Exception ex) {
            }
        }

        return isPhoneCard;
    }


    /**
     * 获取当前sim的强度 0-4
     *
     * @return
     */
    public static int getSimStregth() {
        int simStre = -1;
        if (AppContext.appContext != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.appContext.getSystemService(Context.TELEPHONY_SERVICE);
                // Below API 28 the value stays -1; a null SignalStrength throws inside the try and
                // also leaves -1, otherwise the level is 0 to 4.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    final SignalStrength signalStrength = telephonyManager.getSignalStrength();
                    simStre = signalStrength.getLevel();
                }
            } catch (Exception ex) {
            }
        }

        return simStre;
    }


    public static String getNetStateInfo() {
        if (AppContext.appContext == null) {
            return "";
        }

        // With Wi-Fi at 72 Mbps and a ready SIM at level 3, the text ends with the speed 72 Mbps
        // and the level 3; without a ready SIM the signal part is omitted.
        boolean isConnect = isNetworkConnected();
        boolean isWifi = isWifiConnected(AppContext.appContext);
        StringBuilder info = new StringBuilder();
        info.append("当前网络连接：" + isConnect + "。");
        info.append("是否wifi:" + isWifi + "。");
        info.append("wifi speed:" + getWifiSpeed() + "。");
        if (isPhoneCard()) {
            info.append("移动强度：" + getSimStregth());
        }

        return info.toString();
    }
}
