/*
 * Declares an unbound service whose main effect is on teardown: destroying it, for example through
 * the static stopService helper, stops LocationUtil. It can also build a quiet status notification
 * through sendNotification, using a low-importance channel from Android O and NotificationCompat
 * on older releases. Start requests fall through to the default Service handling.
 */
package com.cynelio.rider.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.cynelio.rider.R;
import com.cynelio.rider.util.LocationUtil;

/**
 * <pre>
 *     @desc   : 地图运行服务
 * </pre>
 */
public class MapService extends Service {

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, MapService.class);
        context.stopService(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns the notification without posting it, leaving the caller to decide how to show it.
     * From Android O the channel with the given id is deleted and then created again with low
     * importance, no lights, no vibration and secret lockscreen visibility before the builder uses
     * it.
     */
    private Notification sendNotification(String channelId){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId);
            NotificationChannel channel = new NotificationChannel(channelId, "澳覓轉送",
                    NotificationManager.IMPORTANCE_LOW);

            channel.enableLights(false);
            channel.enableVibration(false);

            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(channel);

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);

            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle("澳覓轉送");
            builder.setContentText("定位服務正在運行中");
            builder.setShowWhen(false);

            return builder.build();
        } else {
            androidx.core.app.NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle("澳覓轉送");
            builder.setContentText("定位服務正在運行中");
            // Older releases have no channels, so this low priority stands in for the channel's
            // low importance.
            builder.setPriority(Notification.PRIORITY_LOW);
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setAutoCancel(false);

            return builder.build();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtil.stop();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
