// Stand-in for TUIChat's C2CChatPresenter: the messages a one-to-one chat screen shows, loaded
// from the in-process IM, kept current by a conversation listener, marked read while shown.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    private static final String TAG = C2CChatPresenter.class.getSimpleName();

    private C2CChatInfo chatInfo;
    // oldest first, as shown
    private final List<V2TIMMessage> loadedMessages = new ArrayList<>();
    private Runnable onMessagesChanged;
    private V2TIMConversationListener conversationListener;

    /** Reloads the messages whenever this chat's conversation changes. */
    public void initListener() {
        if (conversationListener != null) {
            return;
        }
        // Here every change to this peer's conversation reloads the full history, whereas
        // TUIChat's presenter takes new messages from its own chat event listener and adds them to
        // the shown list.
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                for (V2TIMConversation conversation : conversationList) {
                    if (chatInfo != null && conversation.getUserID().equals(chatInfo.getId())) {
                        loadMessage();
                        return;
                    }
                }
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    public void removeListener() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        conversationListener = null;
    }

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setOnMessagesChanged(Runnable onMessagesChanged) {
        this.onMessagesChanged = onMessagesChanged;
    }

    public List<V2TIMMessage> getLoadedMessages() {
        return loadedMessages;
    }

    /** Loads the whole history of the chat and marks it read. */
    public void loadMessage() {
        if (chatInfo == null) {
            return;
        }
        String userID = chatInfo.getId();
        // Loads the whole history in one request (count Integer.MAX_VALUE) and rebuilds the shown
        // list, whereas TUIChat's C2CChatPresenter loads history a page at a time.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, Integer.MAX_VALUE, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                loadedMessages.clear();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    loadedMessages.add(messages.get(i));
                }
                messagesChanged();
                V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "markC2CMessageAsRead " + code + " " + desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "loadMessage " + code + " " + desc);
            }
        });
    }

    public void sendTextMessage(String text) {
        if (chatInfo == null) {
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                loadMessage();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Empties the shown message list (the history stays in the IM). */
    public void clearMessage() {
        loadedMessages.clear();
        messagesChanged();
    }

    private void messagesChanged() {
        if (onMessagesChanged != null) {
            onMessagesChanged.run();
        }
    }
}
