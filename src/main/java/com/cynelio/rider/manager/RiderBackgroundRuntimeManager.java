/*
 * Decides whether the foreground location service should run and keeps the photo upload job
 * queued, using one singleton that reads login data from preferences and permission and system
 * state on each call. syncRuntime first starts or stops location, then enqueues the upload job;
 * stopAll cancels the job and stops location. Nothing is cached between calls, so each sync
 * reflects the state at that moment.
 */
package com.cynelio.rider.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.service.ReportLocationService;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.SpUserUtils;

/**
 * 后台运行时统一管理器。
 * 统一管理前台定位服务和图片补偿任务的调度判断。
 */
public class RiderBackgroundRuntimeManager {

    /**
     * The holder class delays creating the instance until getInstance is first called.
     */
    private static class SingletonHolder {
        private static final RiderBackgroundRuntimeManager INSTANCE = new RiderBackgroundRuntimeManager();
    }

    private RiderBackgroundRuntimeManager() {
    }

    public static RiderBackgroundRuntimeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // ================== 对外主入口 ==================

    /**
     * 统一同步当前后台运行时。
     * 按当前业务条件决定启动或停止定位服务，并将图片补偿任务入队。
     */
    public void syncRuntime(Context context, String reason) {
        syncLocationRuntime(context, reason);
        enqueuePicUploadWork(context, reason);
    }

    /**
     * 同步持续定位运行时。
     * 不具备条件时只停止位置收集，不取消图片补偿任务，避免两类后台能力相互影响。
     */
    public void syncLocationRuntime(Context context, String reason) {
        Context appContext = context.getApplicationContext();
        if (shouldRunLocationRuntime(appContext)) {
            // The notification check and the background permission check below only log; neither
            // stops the service from being started.
            if (!canShowForegroundNotification(appContext)) {
                logRuntime("通知不可展示，但持续定位仍保持运行 reason=" + reason
                        + " " + buildRuntimeSnapshot(appContext));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasBackgroundLocationPermission(appContext)) {
                logRuntime("缺少后台定位权限，允许在前台入口保持持续定位，后台恢复能力可能受限 reason=" + reason
                        + " " + buildRuntimeSnapshot(appContext));
            }
            logRuntime("持续定位条件满足，启动前台定位运行时 reason=" + reason);
            ReportLocationService.startService(appContext, reason);
            return;
        }
        // Any failed condition leads to an explicit stop, so repeated calls start and tear down
        // the service as conditions change; the snapshot shows which condition failed.
        stopLocationRuntime(appContext, "条件不满足 reason=" + reason
                + " " + buildRuntimeSnapshot(appContext));
    }

    /**
     * 停止前台定位运行时。
     */
    public void stopLocationRuntime(Context context, String reason) {
        Context appContext = context.getApplicationContext();
        logRuntime("停止持续定位运行时 reason=" + reason);
        ReportLocationService.stopService(appContext);
        LocationUtil.stop();
    }

    /**
     * 确保图片补偿任务已经入队。
     * 入队动作由 Worker 的唯一名称保证幂等。
     */
    public void enqueuePicUploadWork(Context context, String reason) {
        // Can be called repeatedly: PicUploadWorker enqueues with KEEP under a fixed name, so an
        // existing pending or running job is left as it is.
        PicUploadWorker.enqueue(context.getApplicationContext(), reason);
    }

    /**
     * 取消图片补偿任务。
     */
    public void cancelPicUploadWork(Context context, String reason) {
        logRuntime("取消图片补偿任务 reason=" + reason);
        // Cancels by the worker's unique name, which removes a pending retry as well as a running
        // attempt.
        WorkManager.getInstance(context.getApplicationContext()).cancelUniqueWork(PicUploadWorker.UNIQUE_WORK_NAME);
    }

    /**
     * 取消图片补偿任务并停止持续定位。
     */
    public void stopAll(Context context, String reason) {
        if (context == null) {
            return;
        }
        cancelPicUploadWork(context, reason);
        stopLocationRuntime(context, reason);
    }

    // ================== 调度条件判断 ==================

    /**
     * 判断当前是否应运行持续定位。
     * 只有账号在线、前台定位权限和系统定位开关同时可用时才允许启动持续定位。
     */
    public boolean shouldRunLocationRuntime(Context context) {
        // The checks short-circuit in order, so a logged-out user triggers no permission or
        // location-switch check. Work state is not part of this decision; it appears only in the
        // snapshot.
        return isLoggedIn(context)
                && hasForegroundLocationPermission(context)
                && com.cynelio.rider.logupload.LocationUtil.isLocationEnabled();
    }

    private boolean isLoggedIn(Context context) {
        // Both the token and the user id must be non-empty; if either is missing, the user counts
        // as logged out.
        return !TextUtils.isEmpty(SpUserUtils.getBootString(context, PropertiesTools.TOKEN))
                && !TextUtils.isEmpty(SpUserUtils.getBootString(context, PropertiesTools.USER_ID));
    }

    private boolean hasForegroundLocationPermission(Context context) {
        // Either the fine or the coarse permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasBackgroundLocationPermission(Context context) {
        // Below Android 10 there is no separate background permission, so this reports true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断前台服务通知是否可以真正展示给用户。
     * 系统通知总开关或 Android 13+ 通知权限任一缺失时返回 false。
     */
    private boolean canShowForegroundNotification(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        // Below Android 13, only the app-level switch above decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private String buildRuntimeSnapshot(Context context) {
        // Recomputes every condition for the log line, so the values match the moment of logging
        // rather than the earlier decision.
        return "loggedIn=" + isLoggedIn(context)
                + ", workState=" + SpUserUtils.getBootString(context, PropertiesTools.WORK_STATE)
                + ", foregroundLocationPermission=" + hasForegroundLocationPermission(context)
                + ", backgroundLocationPermission=" + hasBackgroundLocationPermission(context)
                + ", locationEnabled=" + com.cynelio.rider.logupload.LocationUtil.isLocationEnabled()
                + ", notificationEnabled=" + canShowForegroundNotification(context);
    }

    private void logRuntime(String message) {
        // Each message goes both to the debug log and to the uploaded log file.
        LogUtil.d("RiderBackgroundRuntimeManager " + message);
        LogUploadUtil.logWrite("后台运行时------" + message);
    }
}
