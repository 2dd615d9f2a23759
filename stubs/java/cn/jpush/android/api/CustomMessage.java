// Stand-in for the JPush client's CustomMessage: a custom (in-app) push message; extra is JSON.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}
