// Stand-in for TUIChat's ChatInfo: which chat a chat screen shows (peer or group id and type).
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", type=" + type + "}";
    }
}
