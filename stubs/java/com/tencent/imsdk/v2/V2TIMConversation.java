// Stand-in for the Tencent IM SDK's V2TIMConversation: one user's one-to-one conversation with a
// peer, holding that user's copies of the messages.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    boolean pinned;
    // oldest first
    final List<V2TIMMessage> messages = new ArrayList<>();
    // seq of the last message added, for the list order (kept when the history is cleared)
    long lastSeq;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** The peer's user id. */
    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, or the peer's id when it has none. */
    public String getShowName() {
        String nickName = V2TIMManager.getInstance().profile(userID).getNickName();
        return TextUtils.isEmpty(nickName) ? userID : nickName;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(userID).getFaceUrl();
    }

    public int getUnreadCount() {
        int count = 0;
        for (V2TIMMessage message : messages) {
            if (!message.read) {
                count++;
            }
        }
        return count;
    }

    /** The newest message, or null when there is none. */
    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public boolean isPinned() {
        return pinned;
    }
}
