// Stand-in for the Tencent IM SDK's V2TIMMessage: one user's copy of a one-to-one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    // order of sending inside the process, shared by the sender's and the receiver's copy
    final long seq;
    private final long timestamp;
    private final boolean self;
    private final V2TIMTextElem textElem;
    boolean read;

    V2TIMMessage(long seq, long timestamp, boolean self, String text) {
        this.seq = seq;
        this.timestamp = timestamp;
        this.self = self;
        this.textElem = new V2TIMTextElem(text);
        // a message the user sent counts as read by that user
        this.read = self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSelf() {
        return self;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
