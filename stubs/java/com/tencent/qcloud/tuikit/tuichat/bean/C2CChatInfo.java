// Stand-in for the app's fork of TUIChat's C2CChatInfo: a one-to-one chat, with the peer's
// online state as the app last learned it.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {
    private boolean onLine;

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }
}
