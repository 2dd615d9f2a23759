/*
 * Plain mutable holder. The constructor sets all three fields and each field has a getter and a
 * setter. Nothing is validated, so the int flags accept any value and pushContent may be null.
 */
package com.cynelio.rider.ui.txim.util;

public class TXIMMessageConfig {

    private int messageReceive; // 是否接受消息
    private int messagePush; // 是否接受消息推送
    private String pushContent; // 消息推送内容

    public TXIMMessageConfig(int messageReceive, int messagePush, String pushContent) {
        this.messageReceive = messageReceive;
        this.messagePush = messagePush;
        this.pushContent = pushContent;
    }

    public int getMessageReceive() {
        return messageReceive;
    }

    public void setMessageReceive(int messageReceive) {
        this.messageReceive = messageReceive;
    }

    public int getMessagePush() {
        return messagePush;
    }

    public void setMessagePush(int messagePush) {
        this.messagePush = messagePush;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
