/*
 * Runs a service that moves itself to the foreground as soon as it is created, showing an ongoing
 * notification titled with the app name. Returning START_STICKY asks the system to recreate it
 * after it is killed, and it offers no binding.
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

import com.cynelio.rider.R;

/**
 * <pre>
 *     @desc   : 保活服务
 * </pre>
 */
public class DaemonService extends Service {

    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder = null;
        // From Android O a notification must name a channel, so one is created whose id and name
        // are both the app name string; creating a channel whose id already exists does not add a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(getApplicationContext(), notificationChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setAutoCancel(false)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_name) + "正在運行中...")
                .setSmallIcon(R.mipmap.icon)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .build();
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being dismissed by clear-all, and id 1
        // identifies it to startForeground for as long as the service runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;     //通知不能被清除
        startForeground(1, notification);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

}
