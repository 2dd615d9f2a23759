/*
 * Wraps XXPermissions for the camera permission. setCameraPermission prompts the user and forwards
 * the library's granted and denied callbacks unchanged to an OnPermissionListener.
 * checkOnlyCameraPermission only reads the current state, without prompting.
 */
package com.cynelio.rider.crowdsourcing.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请（XXPermissions）
 */
public class PermissionUtils {

    public interface OnPermissionListener {
        /**
         * @param permissions 已授予的权限
         * @param all         是否全部授予
         */
        void success(List<String> permissions, boolean all);

        /**
         * @param permissions 被拒绝的权限
         * @param never       是否被永久拒绝（只能去设置页手动开启）
         */
        void fail(List<String> permissions, boolean never);
    }

    /**
     * 申请相机权限
     */
    public static void setCameraPermission(Context context, OnPermissionListener listener) {
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Callbacks pass straight through, so listener must be non-null when the
                        // result arrives.
                        listener.success(permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.fail(permissions, never);
                    }
                });
    }

    /**
     * 只检查相机权限
     *
     * @return 未授予的权限，全部已授予时为空列表
     */
    public static List<String> checkOnlyCameraPermission(Activity activity) {
        // Returns a new list on each call: empty when the camera is granted, otherwise holding
        // only CAMERA, so callers can test isEmpty().
        List<String> denied = new ArrayList<>();
        if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
            denied.add(Manifest.permission.CAMERA);
        }
        return denied;
    }
}
