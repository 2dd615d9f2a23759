// Stand-in for the JPush client's NotificationMessage: a push notification; its extras are JSON.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
