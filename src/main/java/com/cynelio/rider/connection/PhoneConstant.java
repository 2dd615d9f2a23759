/*
 * Checks and requests this app's exemption from Android battery optimization, and opens a device
 * maker's own system-manager screen. gotoWhiteListSetting maps the brand through checkPhoneFirm to
 * one of the IS_ tags, then launches hard-coded packages or components through the two
 * showActivity overloads. Where a brand has several possible screens, it tries them in order and
 * relies on showActivity throwing to move on to the next. The class holds no state.
 */
package com.cynelio.rider.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

public class PhoneConstant {

    /**
     * Private tags returned by checkPhoneFirm and compared only inside this class.
     */
    private static final String IS_HUAWEI = "isHuawei";
    private static final String IS_XIAOMI = "isXiaomi";
    private static final String IS_OPPO = "isOppo";
    private static final String IS_VIVO = "isVivo";
    private static final String IS_MEIZU = "isMeizu";
    private static final String IS_SAMSUNG = "isSamsung";
    private static final String IS_LETV = "isLetv";
    private static final String IS_SMARTISAN = "isSmartisan";



    /**
     * Returns false below API 23 (M), where PowerManager has no such check, and when the power
     * service is unavailable.
     */
    public boolean isIgnoringBatteryOptimizations(Context context) {

        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return isIgnoring;

    }

    /**
     * Opens the system prompt for this package, addressed by a package: URI; any exception is
     * printed and swallowed, so callers learn the outcome only by calling
     * isIgnoringBatteryOptimizations again.
     */
    public void requestIgnoreBatteryOptimizations(Context context) {
        try {
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            }
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the lower-cased brand exactly, so both "HONOR" and "Huawei" give IS_HUAWEI; an
     * unlisted brand gives the empty string, which matches no tag in gotoWhiteListSetting, so
     * nothing opens.
     */
    public String checkPhoneFirm() {

        String phoneFirm = Build.BRAND.toLowerCase();
        if (phoneFirm.equals("huawei")||phoneFirm.equals("honor")){
            return IS_HUAWEI;
        }else if (phoneFirm.equals("xiaomi")){
            return IS_XIAOMI;
        }else if (phoneFirm.equals("oppo")){
            return IS_OPPO;
        }else if (phoneFirm.equals("vivo")){
            return IS_VIVO;
        }else if (phoneFirm.equals("meizu")){
            return IS_MEIZU;
        }else if (phoneFirm.equals("samsung")){
            return IS_SAMSUNG;
        }else if (phoneFirm.equals("letv")){
            return IS_LETV;
        }else if (phoneFirm.equals("smartisan")){
            return IS_SMARTISAN;
        }else {
            return "";
        }
    }

    /**
     * 通过包名显示Activity
     */
    public void showActivity(String packageName,Context context) {
        // Opens the package's launcher entry; the fallback chains below expect this call to throw
        // when that entry can't be started.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /**
     * 通过包名和类名显示Activity
     */
    public void showActivity(String packageName, String activityDir,Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        // NEW_TASK lets this start from a non-Activity context such as an Application or Service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到后台设置白名单
     */
    public void gotoWhiteListSetting(Context context) {
        //华为处理，其他大同小异
        if (checkPhoneFirm().equals(IS_HUAWEI)) {
            // If the second Huawei screen also fails, its exception reaches the caller.
            try {
                showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",context);
            } catch (Exception e) {
                showActivity("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity",context);
            }
        }
        else if (checkPhoneFirm().equals(IS_XIAOMI)) {
            // Brands with no try block here (Xiaomi, vivo, Meizu, LeTV, Smartisan) pass a launch
            // failure straight to the caller.
            showActivity("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity",context);
        }
        else if (checkPhoneFirm().equals(IS_OPPO)) {
            // Each package is tried only after the previous launch threw; if all four fail, the
            // last exception propagates.
            try {
                showActivity("com.coloros.phonemanager",context);
            } catch (Exception e) {
                try {
                    showActivity("com.oppo.safe",context);
                } catch (Exception e1) {
                    try {
                        showActivity("com.coloros.oppoguardelf",context);
                    }
                    catch (Exception e2) {
                        showActivity("com.coloros.safecenter",context);
                    }
                }
            }
        } else if (checkPhoneFirm().equals(IS_VIVO)) {
            showActivity("com.iqoo.secure",context);
        } else if (checkPhoneFirm().equals(IS_MEIZU)) {
            showActivity("com.meizu.safe",context);
        } else if (checkPhoneFirm().equals(IS_SAMSUNG)) {
            try {
                showActivity("com.samsung.android.sm_cn",context);
            } catch (Exception e) {
                showActivity("com.samsung.android.sm",context);
            }
        } else if (checkPhoneFirm().equals(IS_LETV)) {
            showActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity",context);
        } else if (checkPhoneFirm().equals(IS_SMARTISAN)) {
            showActivity("com.smartisanos.security",context);
        }

    }
}
