// Stand-in for XXPermissions: checks runtime permissions and asks for the missing ones with
// Activity.requestPermissions (through the activity's ActivityResultRegistry), then reports the
// user's answer; startPermissionActivity opens the app's system settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every permission is checked through checkSelfPermission here, while the library
            // checks special permissions, such as drawing over other apps, in their own way.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(final OnPermissionCallback callback) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity)) {
            // Any activity that isn't a ComponentActivity is reported as denied here, while the
            // library can ask from a plain Activity too.
            callback.onDenied(missing, false);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : permissions) {
                        boolean answered = result.containsKey(permission);
                        if (answered ? Boolean.TRUE.equals(result.get(permission)) : isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            never |= !activity.shouldShowRequestPermissionRationale(permission);
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.onDenied(denied, never);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        // This always opens the app details page, while the library opens a special permission's
        // own settings page where there is one.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
