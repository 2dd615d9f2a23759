// Stand-in for the Tencent IM SDK's V2TIMMessageManager: the logged-in user's message history
// with a peer, its read state and clearing.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /**
     * The newest count messages of the conversation with userID, newest first; with lastMsg, the
     * ones older than it. The answer reaches the main thread after the call returns, as the SDK's does.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        Handler main = new Handler(Looper.getMainLooper());
        if (loginUser == null) {
            main.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        V2TIMConversation conversation = V2TIMManager.getInstance().conversation(loginUser, userID, false);
        if (conversation != null) {
            for (int i = conversation.messages.size() - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage message = conversation.messages.get(i);
                if (lastMsg == null || message.seq < lastMsg.seq) {
                    result.add(message);
                }
            }
        }
        main.post(() -> callback.onSuccess(result));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation = V2TIMManager.getInstance().conversation(loginUser, userID, false);
        if (conversation != null && conversation.getUnreadCount() > 0) {
            for (V2TIMMessage message : conversation.messages) {
                message.read = true;
            }
            V2TIMManager.getInstance().conversationChanged(loginUser, conversation);
        }
        callback.onSuccess();
    }

    /** Deletes the logged-in user's messages with userID; the conversation stays. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation = V2TIMManager.getInstance().conversation(loginUser, userID, false);
        if (conversation != null) {
            conversation.messages.clear();
            V2TIMManager.getInstance().conversationChanged(loginUser, conversation);
        }
        callback.onSuccess();
    }
}
