/*
 * Static helpers that hand work to other apps through intents, plus helpers that format or check
 * phone numbers. The intent helpers open the dialer, the SMS composer, the package installer or
 * this app's settings page. They can also open the auto-start manager matched to
 * Build.MANUFACTURER: getAutoRunComponent supplies candidate screens and openAutoRunManager tries
 * them in order. The phone helpers add country codes, mask digits and check lengths per country
 * code. No helper keeps state.
 */
package com.cynelio.rider.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class MobileUtil {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an activity.
     */
    public static void openInstallPackage(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * ACTION_DIAL only fills the dialer with the number; the user still places the call, so no
     * call permission is needed.
     */
    public static void openCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openSms(Context context, String phone, String content) {
        // A null phone gives an "smsto:" URI with no recipient, leaving the user to choose one.
        // The message text goes in the sms_body extra.
        if (null == phone){
            phone = "";
        }
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", content);
        context.startActivity(intent);
    }

    /**
     * Opens the system details page for this app, identified by a package URI built from the
     * caller's package name.
     */
    public static void openAppDetail(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * Returns candidate auto-start settings screens for the current manufacturer, matched on the
     * lowercased Build.MANUFACTURER. An unlisted manufacturer gets an empty list. The list order
     * is the order in which openAutoRunManager tries the screens.
     */
    public static ArrayList<ComponentName> getAutoRunComponent() {
        ArrayList<ComponentName> componentNames = new ArrayList<ComponentName>();
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        switch (manufacturer) {
            case "huawei":
                componentNames.add(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
                componentNames.add(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"));
                componentNames.add(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupAwakedAppListActivity"));
                componentNames.add(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
                break;
            case "xiaomi":
                componentNames.add(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case "oppo":
                componentNames.add(new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
                componentNames.add(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.startup.StartupAppListActivity"));
                componentNames.add(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                componentNames.add(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.StartupAppListActivity"));
                componentNames.add(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"));
                componentNames.add(new ComponentName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity"));
                componentNames.add(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.newrequest.SecurityScanActivity"));
                break;
            case "vivo":
                componentNames.add(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                componentNames.add(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                componentNames.add(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
                break;
            case "samsung":
                componentNames.add(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"));
                componentNames.add(new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"));
                componentNames.add(new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.appmanagement.AppManagementActivity"));
                componentNames.add(new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"));
                break;
            case "meizu":
                componentNames.add(new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
                componentNames.add(new ComponentName("com.meizu.safe", "com.meizu.safe.permission.PermissionMainActivity"));
                componentNames.add(new ComponentName("com.meizu.safe", "com.meizu.safe.security.HomeActivity"));
                break;
            case "360":
                componentNames.add(new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"));
                break;

        }
        return componentNames;
    }

    /**
     * Starts the first candidate screen that launches and returns true. A screen missing from the
     * device throws when started; the exception is caught and the next candidate is tried. Returns
     * false when the list is empty or every candidate fails.
     */
    public static boolean openAutoRunManager(Context context) {
        ArrayList<ComponentName> componentNames = getAutoRunComponent();
        for (ComponentName componentName : componentNames) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(componentName);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * True below API 23, where runtime permission requests do not exist.
     */
    public static boolean isOldOSVersion() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Returns the number with its country code unless the code matches the SIM's country. An empty
     * code returns the bare mobile before the context is checked; a null context returns "".
     * Example: with SIM country "hk", code "+852" returns "91234567" and code "+86" returns
     * "+86-91234567". An unknown SIM country maps to "", so any non-empty code gets the prefix.
     */
    public static String getPhone(Context context, String code, String mobile) {
        if (TextUtils.isEmpty(code)) {
            return mobile;
        }
        if (null == context) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryIsoCode = null;
        if (null != tm) {
            countryIsoCode = tm.getSimCountryIso();
        }

        String country = "";
        if ("cn".equals(countryIsoCode)) {
            country = "+86";
        } else if ("hk".equals(countryIsoCode)) {
            country = "+852";
        } else if ("mo".equals(countryIsoCode)) {
            country = "+853";
        }

        if (country.equals(code)) {
            return mobile;
        } else {
            return code + "-" + mobile;
        }
    }

    /**
     * Masks the four characters sitting 8 to 5 places from the end. Example: "13812345678" (length
     * 11) gives start 3 and end 7, returning "138****5678". A length-8 string becomes "****" plus
     * its last four characters. Strings shorter than 8 are returned unchanged.
     */
    public static String secPhone(String phone) {
        int startIndex = phone.length() - 8;
        int endIndex = phone.length() - 4;
        if (startIndex < 0 || endIndex < 0 || startIndex > endIndex) {
            return phone;
        }
        return phone.substring(0, startIndex) + "****" + phone.substring(endIndex, phone.length());
    }

    public static String formatPhone(String country, String mobile) {
        return country + "-" + mobile;
    }

    /**
     * Checks only the length. +86 needs 11 characters; every other code, +852 included, needs 8.
     * Example: ("+853", "6612345") fails because the length is 7.
     */
    public static boolean validate(String countryCode, String mobile) {
        if (countryCode.equals("+86")) {
            if (mobile.length() != 11) {
                return false;
            }
            return true;
        } else if (countryCode.equals("+852")) {
            if (mobile.length() != 8) {
                return false;
            }
            return true;
        }
        if (mobile.length() != 8) {
            return false;
        }

        return true;
    }


    /**
     * Replaces the characters from the 6th-last through the 3rd-last with '*' and keeps the last
     * two. Example: "13812345678" gives "13812****78". For strings shorter than 6 the range starts
     * at index 0, so "12345" gives "***45".
     */
    public static String desensitizationPhone(String phone){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= phone.length() - 6 && i <= phone.length() - 3) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();

    }
}
