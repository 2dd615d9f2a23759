/*
 * Returns the carrier name for log lines, trying the SIM operator first, then the network
 * operator, then "未知".
 */
package com.cynelio.rider.logupload;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 网络信息（写入日志用）
 */
public class NetWorkInfoUtil {

    /**
     * SIM 卡运营商名称；取不到时为 "未知"
     */
    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        // The network operator is read only when the SIM operator name is empty and the service
        // exists.
        if (TextUtils.isEmpty(name) && tm != null) {
            name = tm.getNetworkOperatorName();
        }
        return TextUtils.isEmpty(name) ? "未知" : name;
    }
}
