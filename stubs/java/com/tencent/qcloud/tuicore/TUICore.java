// Stand-in for TUICore's TUICore: opens a TUIKit screen by the simple class name of an activity
// declared in the app's manifest, and calls services of other TUIKit modules (none is present).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + " before TUILogin.init");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity " + activityName + " in the manifest");
            return;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** No TUIKit module registers a service here, so every call answers null. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "callService: no service " + serviceName + " for " + method);
        return null;
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.substring(activity.name.lastIndexOf('.') + 1).equals(simpleName)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
        return null;
    }
}
