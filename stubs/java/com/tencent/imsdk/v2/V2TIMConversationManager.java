// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's conversation
// list, pinning, deleting and the conversation listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !V2TIMManager.getInstance().conversationListeners.contains(listener)) {
            V2TIMManager.getInstance().conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /** count conversations from index nextSeq of the list (pinned first, then the most recent). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.getInstance().conversations(loginUser);
        // nextSeq is used as an index into the sorted list, clamped to its size, whereas in the
        // SDK it is a cursor taken from the previous result's getNextSeq, which this stub's result
        // lacks, as it lacks isFinished.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = find(conversationID, callback);
        if (conversation != null) {
            conversation.pinned = isPinned;
            V2TIMManager.getInstance().conversationChanged(V2TIMManager.getInstance().getLoginUser(), conversation);
            callback.onSuccess();
        }
    }

    /** Deletes the conversation with its messages from the logged-in user's list. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMConversation conversation = find(conversationID, callback);
        if (conversation != null) {
            V2TIMManager.getInstance().removeConversation(V2TIMManager.getInstance().getLoginUser(), conversation.getUserID());
            callback.onSuccess();
        }
    }

    private V2TIMConversation find(String conversationID, V2TIMCallback callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        for (V2TIMConversation conversation : V2TIMManager.getInstance().conversations(loginUser)) {
            if (conversation.getConversationID().equals(conversationID)) {
                return conversation;
            }
        }
        callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
        return null;
    }
}
