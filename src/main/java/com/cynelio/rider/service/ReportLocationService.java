/*
 * Runs location as a foreground service. onCreate shows an ongoing notice, starts LocationUtil and
 * schedules reportTask, which runs checkReport every second on the main thread. Each start command
 * enters the foreground again, then fetches the upload config and the site speed limit. The
 * answers are written into static fields of LocationUtil, from which checkReport reads the
 * durations and the distance. report clears LocationUtil's queue and posts the batch, while the
 * reporting flag keeps one upload in flight. onDestroy removes the task and stops LocationUtil.
 */
package com.cynelio.rider.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.http.ApiPath;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.model.EmployeeLocation;
import com.cynelio.rider.model.LocationUploadConfig;
import com.cynelio.rider.model.OverSpeedLimitModel;
import com.cynelio.rider.subscribe.HomeSubscribe;
import com.cynelio.rider.util.LocationUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 * <pre>
 *     @desc   : 持续定位前台服务：启动定位，拉取位置上报配置和站点限速，按配置上报位置
 * </pre>
 * 上报规则：距上次上报满最大时长必报；满最小时长且位移达到最小位移也报。每次上报队列里攒下的定位点，然后清空队列。
 */
public class ReportLocationService extends Service {

    private static final String EXTRA_REASON = "reason";
    private static final String CHANNEL_ID = "report_location";
    /**
     * onCreate and each onStartCommand post under this one id, so the notice is replaced rather
     * than duplicated.
     */
    private static final int NOTIFICATION_ID = 2;
    /**
     * 检查上报条件的间隔，与定位的扫描间隔（1 秒）相同
     */
    private static final long CHECK_INTERVAL = 1000L;

    /**
     * The handler uses the main looper, so reportTask and checkReport run on the main thread and
     * touch the fields below from there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last upload sent; 0 before the first, so the first fix is sent at once.
     */
    private long lastReportTime;
    /**
     * The newest point of the last upload, from which the shift distance is measured.
     */
    private EmployeeLocation lastReportLocation;
    /**
     * True while an upload is on its way, so two never overlap.
     */
    private boolean reporting;

    /**
     * The task reposts itself after each check, giving a one-second poll that lasts until
     * onDestroy removes it.
     */
    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            checkReport();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    /**
     * 启动（或再次通知）持续定位服务；reason 只用于日志
     */
    public static void startService(Context context, String reason) {
        Intent intent = new Intent(context, ReportLocationService.class);
        intent.putExtra(EXTRA_REASON, reason);
        // startForegroundService obliges the service to call startForeground soon after;
        // onStartCommand does this on every start.
        ContextCompat.startForegroundService(context, intent);
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, ReportLocationService.class);
        // Stopping the service leads to onDestroy, which ends the poll and the location updates.
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground();
        LocationUtil.start(this);
        // The first check runs one interval after creation, not at once.
        handler.postDelayed(reportTask, CHECK_INTERVAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every startForegroundService call must be answered with startForeground.
        startForeground();
        // A null intent means the system restarted the service after killing it, which
        // START_STICKY below asks for, so the reason is logged as "restart".
        String reason = intent == null ? "restart" : intent.getStringExtra(EXTRA_REASON);
        LogUtil.d("ReportLocationService start reason=" + reason);
        LogUploadUtil.logWrite("持续定位服务------启动 reason=" + reason);
        // The settings may differ after a new login or a change of work state, so they are
        // asked for on each start.
        loadUploadConfig();
        loadSpeedLimit();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this removal the handler would keep running checkReport after the service is
        // gone.
        handler.removeCallbacks(reportTask);
        // Location updates stop together with the service.
        LocationUtil.stop();
        LogUploadUtil.logWrite("持续定位服务------停止");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startForeground() {
        // The location type exists from Q on; older versions get 0.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION : 0;
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), type);
    }

    private Notification buildNotification() {
        // A quiet channel: the notice only shows that location is running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on each call does no harm, because an existing channel with
            // this id keeps its user settings.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("定位服務正在運行中");
        // The priority only matters below O, where there are no channels.
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        // An ongoing notice cannot be swiped away while the service runs.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        return builder.build();
    }

    /**
     * 位置上报配置：最小/最大上报时长（秒）和最小上报位移（米）。没给的值保留默认
     */
    private void loadUploadConfig() {
        BaseSubscribe.create()
                .url(ApiPath.getLocationUploadConfig)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult results) {
                        LocationUploadConfig config = results.getObject(LocationUploadConfig.class);
                        if (config == null) {
                            return;
                        }
                        // Only positive values replace the current ones, so a missing or 0 value
                        // keeps the default. checkReport multiplies these seconds by 1000 to
                        // compare them with milliseconds.
                        if (config.getMinDuration() > 0) {
                            LocationUtil.locationReportMinDuration = config.getMinDuration();
                        }
                        if (config.getMaxDuration() > 0) {
                            LocationUtil.locationReportMaxDuration = config.getMaxDuration();
                        }
                        if (config.getShiftDistance() > 0) {
                            LocationUtil.locationReportShiftDistance = config.getShiftDistance();
                        }
                    }
                });
    }

    /**
     * 站点限速：预警限速（0 为不检查超速）、最高限速，超速上报和播报的间隔（秒，没给的保留默认）
     */
    private void loadSpeedLimit() {
        BaseSubscribe.create()
                .url(ApiPath.getSiteSpeedLimit)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult results) {
                        OverSpeedLimitModel model = results.getObject(OverSpeedLimitModel.class);
                        if (model == null) {
                            return;
                        }
                        // Both limits are copied as they come, 0 included, so a new answer can
                        // switch the check off. The two intervals keep their previous values when
                        // 0 is given.
                        LocationUtil.overSpeedLimit = model.getSpeedLimit();
                        LocationUtil.maxSpeed = model.getMaxSpeed();
                        if (model.getReportInterval() > 0) {
                            LocationUtil.reportInterval = model.getReportInterval();
                        }
                        if (model.getWarnInterval() > 0) {
                            LocationUtil.warnInterval = model.getWarnInterval();
                        }
                    }
                });
    }

    private void checkReport() {
        // While an upload is in flight the check skips, and new fixes keep queueing for the next
        // batch.
        if (reporting) {
            return;
        }
        List<EmployeeLocation> locations = LocationUtil.getLocationQueue();
        if (locations.isEmpty()) {
            return;
        }
        // The last element of the queue is taken as the newest fix.
        EmployeeLocation newest = locations.get(locations.size() - 1);
        long elapsed = System.currentTimeMillis() - lastReportTime;
        // Multiplying by 1000L makes the product a long before it is compared with the millisecond
        // gap.
        boolean maxDurationReached = elapsed >= LocationUtil.locationReportMaxDuration * 1000L;
        // With no earlier upload there is nothing to measure from, so the distance condition
        // counts as met.
        boolean shifted = lastReportLocation == null
                || distance(lastReportLocation, newest) >= LocationUtil.locationReportShiftDistance;
        boolean minDurationReached = elapsed >= LocationUtil.locationReportMinDuration * 1000L;
        // Example with min 10 s, max 60 s and shift 50 m: at 15 s and 80 m it sends; at 15 s and
        // 20 m it waits; at 60 s it sends whatever the distance.
        if (maxDurationReached || (minDurationReached && shifted)) {
            report(locations, newest);
        }
    }

    private void report(List<EmployeeLocation> locations, EmployeeLocation newest) {
        reporting = true;
        // Time and point are recorded when the request starts, not on success. A failed upload
        // therefore still waits out the durations, and its cleared points are not queued again.
        lastReportTime = System.currentTimeMillis();
        lastReportLocation = newest;
        // The queue is cleared as the upload starts, so fixes arriving meanwhile form the next
        // batch.
        LocationUtil.clearLocationQueue();
        // The points go to the server as one JSON array.
        HomeSubscribe.reportLocation(new Gson().toJson(locations), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Each of the three outcomes clears reporting; if one did not, checkReport would
                // return early on every later check.
                reporting = false;
            }

            @Override
            public void onHttpFault(String msg) {
                reporting = false;
                LogUploadUtil.logWrite("上报位置信息----------失败：" + msg);
            }

            @Override
            public void onFault(String code, String msg, String requestId) {
                reporting = false;
                LogUploadUtil.logWrite("上报位置信息----------失败：code=" + code + "  businessCode=" + msg + "  " + requestId);
            }
        }));
    }

    /**
     * Metres between two points.
     */
    private static float distance(EmployeeLocation from, EmployeeLocation to) {
        // distanceBetween writes the metres into results[0]; a one-element array is enough because
        // bearings are not asked for.
        float[] results = new float[1];
        Location.distanceBetween(from.getLat(), from.getLon(), to.getLat(), to.getLon(), results);
        return results[0];
    }
}
