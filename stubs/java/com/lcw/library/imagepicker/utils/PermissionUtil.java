// Stand-in for lcw ImagePicker com.lcw.library.imagepicker.utils.PermissionUtil.
package com.lcw.library.imagepicker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * Whether the activity holds the permissions that the app asks for when this says no: the camera and,
     * from API 33, READ_MEDIA_AUDIO, below it reading and writing external storage. It asks for none itself.
     */
    public static boolean checkPermission(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
