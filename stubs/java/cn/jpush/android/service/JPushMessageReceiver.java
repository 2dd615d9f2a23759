// Stand-in for the JPush client's JPushMessageReceiver: the app's push receiver base. onReceive
// turns the push service's broadcasts (from JPushInterface) into the callbacks; the callbacks do
// nothing unless overridden.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String event = intent.getStringExtra(EXTRA_EVENT);
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (EVENT_REGISTER.equals(event)) {
            onRegister(context, (String) payload);
        } else if (EVENT_CONNECTED.equals(event)) {
            onConnected(context, Boolean.TRUE.equals(payload));
        } else if (EVENT_MESSAGE.equals(event)) {
            onMessage(context, (CustomMessage) payload);
        } else if (EVENT_NOTIFICATION_ARRIVED.equals(event)) {
            onNotifyMessageArrived(context, (NotificationMessage) payload);
        } else if (EVENT_NOTIFICATION_OPENED.equals(event)) {
            onNotifyMessageOpened(context, (NotificationMessage) payload);
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * Nothing in this stub calls this callback or the dismiss, command, tag, alias, mobile-number
     * or settings-check ones, whereas the JPush client reports those events to them.
     */
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
