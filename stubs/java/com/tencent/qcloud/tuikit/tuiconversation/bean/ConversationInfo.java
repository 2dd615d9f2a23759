// Stand-in for TUIConversation's ConversationInfo: one row of the conversation list, taken from a
// one-to-one V2TIMConversation (so no group data and no draft).
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private final String iconPath;
    private final int unRead;
    private final boolean top;
    private final boolean group;
    private final V2TIMMessage lastMessage;

    public ConversationInfo(V2TIMConversation conversation) {
        conversationId = conversation.getConversationID();
        // The id is always the conversation's user ID in this stub, while TUIConversation's
        // ConversationInfo holds the group ID for a group conversation.
        id = conversation.getUserID();
        title = conversation.getShowName();
        iconPath = conversation.getFaceUrl();
        unRead = conversation.getUnreadCount();
        top = conversation.isPinned();
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        lastMessage = conversation.getLastMessage();
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The peer's user id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isGroup() {
        return group;
    }

    /**
     * Fixed null in this stub, unlike the library bean, which returns the value its converter
     * stored.
     */
    public String getGroupType() {
        return null;
    }

    public List<Object> getGroupAtInfoList() {
        return null;
    }

    public DraftInfo getDraft() {
        return null;
    }

    /** The newest message, or null. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
