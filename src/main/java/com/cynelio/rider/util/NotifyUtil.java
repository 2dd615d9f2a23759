/*
 * Posts and removes status-bar notifications. notification builds a general alert on the channel
 * com.cynelio.rider, with an id taken from the hash of a tag the caller passes.
 * showSampleImNotification posts chat alerts under a fixed tag and id, on a channel named after
 * the package, and picks the builder and PendingIntent flags by API level. The cancel overloads
 * remove either kind when called with the same tag and id pair that was posted.
 */
package com.cynelio.rider.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cynelio.rider.R;

public class NotifyUtil {

    public static final int NOTIFICATION_ID_PUSH = 1024;
    /**
     * Together with NOTIFICATION_ID_IM, identifies the single chat notification; posting again
     * with this pair replaces it.
     */
    public static final String NOTIFICATION_TAG_IM = "rider_im_notification_tag";
    public static final int NOTIFICATION_ID_IM = 10210;

    /**
     * tag must be non-null, because its hashCode becomes the notification id; posting again with
     * the same tag replaces the earlier notification. The Intent's hashCode serves as the
     * PendingIntent request code.
     */
    public static void notification(Context context, String tag, int icon, String title, String text, boolean sound,
                                    boolean vibrate, Intent it) {
        // From API 31 a mutability flag is mandatory, so FLAG_IMMUTABLE is used alone there. Below
        // that, FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                it.hashCode(), it,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String channelId = "com.cynelio.rider";
        // Sound and vibration defaults are OR-ed in only when requested; with both false the
        // defaults are 0. The light blinks green, 1 s on and 2 s off.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setTicker(text)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0))
                .setLights(0xff00ff00, 1000, 2000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // On API 26 and above the channel must exist before notify. Creating it again on later
        // calls keeps the user's settings for the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }

        // Posted without a tag, so cancel(context, tag.hashCode()) is the matching removal.
        manager.notify(tag.hashCode(), builder.build());
    }

    /**
     * Every branch posts under the same tag and id, so a new chat message replaces the previous
     * notification. Every branch also uses request code 1000, so the newest intent takes the place
     * of the last one. The two API 26+ branches differ only in the FLAG_IMMUTABLE that API 31+
     * adds.
     */
    public static void showSampleImNotification(Context context,String contentTitle,String contentText, Intent it){
        NotificationManager notifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION_CODES.S<=Build.VERSION.SDK_INT){
            String packageName = context.getPackageName();
            // The chat channel id is the package name, separate from the channel that notification
            // uses. Lights, badge and vibration are set on the channel because from API 26 they
            // belong to it.
            NotificationChannel channel = new NotificationChannel(packageName, "騎手聊天消息", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            notifyManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext(),packageName);
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle(contentTitle);
            builder.setContentText(contentText);
            PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 1000, it, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pIntent);
            builder.setPriority( Notification.PRIORITY_HIGH );
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setAutoCancel(true);
            // Chat notifications join a group named after the app, and this one is not the group
            // summary.
            builder.setGroupSummary(false);
            builder.setGroup(context.getString(R.string.app_name));
            notifyManager.notify(NOTIFICATION_TAG_IM,NOTIFICATION_ID_IM,builder.build());
        }else if(Build.VERSION_CODES.O<=Build.VERSION.SDK_INT){
            String packageName =  context.getPackageName();
            NotificationChannel channel = new NotificationChannel(packageName, "騎手聊天消息", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            notifyManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext(),packageName);
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle(contentTitle);
            builder.setContentText(contentText);
            PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(), 1000, it, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pIntent);
            builder.setPriority( Notification.PRIORITY_HIGH );
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setAutoCancel(true);
            builder.setGroupSummary(false);
            builder.setGroup(context.getString(R.string.app_name));
            notifyManager.notify(NOTIFICATION_TAG_IM,NOTIFICATION_ID_IM,builder.build());
        }else {
            // Below O, the intent is wrapped with getActivity, so it starts the activity as on
            // the other branches. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent
            // with request code 1000.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext());
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle(contentTitle);
            builder.setContentText(contentText);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 1000, it, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(contentIntent);
            builder.setPriority( Notification.PRIORITY_HIGH );
            builder.setCategory(Notification.CATEGORY_MESSAGE);
            builder.setAutoCancel(true);
            // Without channels, sound, vibration and lights come from the builder defaults
            // instead.
            builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND | Notification .DEFAULT_LIGHTS);
            notifyManager.notify(NOTIFICATION_TAG_IM,NOTIFICATION_ID_IM,builder.build());
        }
    }

    /**
     * Tag and id must match the ones used when posting; for chat alerts pass NOTIFICATION_TAG_IM
     * and NOTIFICATION_ID_IM.
     */
    public static void cancel(Context context, String tag, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(tag, notifyId);
    }

    /**
     * Removes a notification posted without a tag, such as one from notification, whose id is the
     * tag's hashCode.
     */
    public static void cancel(Context context, int notifyId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notifyId);
    }
}
