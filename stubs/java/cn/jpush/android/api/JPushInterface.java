// Stand-in for the JPush client's JPushInterface: init registers the device with a stable
// registration id (from the package name and ANDROID_ID) and tells the app's receiver
// (onRegister, onConnected); stop/resume is kept in preferences. sendNotification,
// sendCustomMessage and openNotification are the push service's side, for tests: they reach the
// app's JPushMessageReceiver as a broadcast, and nothing while push is stopped.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_STOPPED = "push_stopped";
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
        if (!isPushStopped(context)) {
            register(context);
        }
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    public static void stopPush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, true).apply();
        send(context, JPushMessageReceiver.EVENT_CONNECTED, false);
    }

    public static void resumePush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, false).apply();
        if (initialized) {
            register(context);
        }
    }

    /** "" until init has registered the device. */
    public static String getRegistrationID(Context context) {
        if (!initialized) {
            return "";
        }
        // Unlike the JPush client, whose registration id is assigned by its server after the
        // device registers, this stub derives one locally: a name-based UUID of the package name
        // and ANDROID_ID with the dashes stripped, so the same package on the same device always
        // gets the same 32 hex characters.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + "/" + androidId;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static void sendNotification(Context context, NotificationMessage message) {
        send(context, JPushMessageReceiver.EVENT_NOTIFICATION_ARRIVED, message);
    }

    public static void openNotification(Context context, NotificationMessage message) {
        send(context, JPushMessageReceiver.EVENT_NOTIFICATION_OPENED, message);
    }

    public static void sendCustomMessage(Context context, CustomMessage message) {
        send(context, JPushMessageReceiver.EVENT_MESSAGE, message);
    }

    private static void register(Context context) {
        send(context, JPushMessageReceiver.EVENT_REGISTER, getRegistrationID(context));
        send(context, JPushMessageReceiver.EVENT_CONNECTED, true);
    }

    private static void send(Context context, String event, Serializable payload) {
        boolean connectionEvent = JPushMessageReceiver.EVENT_CONNECTED.equals(event);
        if (!initialized || (isPushStopped(context) && !connectionEvent)) {
            return;
        }
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_EVENT, event);
        intent.putExtra(JPushMessageReceiver.EXTRA_PAYLOAD, payload);
        context.sendBroadcast(intent);
    }
}
