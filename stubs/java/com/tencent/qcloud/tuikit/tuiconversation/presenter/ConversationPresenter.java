// Stand-in for TUIConversation's ConversationPresenter: loads the logged-in user's conversations
// from the in-process IM into the list adapter, reloads on changes, and pins, deletes and clears.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private static final String MODULE = "TUIConversation";

    private IConversationListAdapter adapter;

    public void setConversationListener() {
        // Any change reloads the whole list, whereas the library's presenter updates the changed
        // conversations in place.
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        });
    }

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> dataSource = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    dataSource.add(new ConversationInfo(conversation));
                }
                if (adapter != null) {
                    adapter.onDataSourceChanged(dataSource);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<?> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), reloadOrToast());
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        // Always clears one-to-one history by user ID, whereas the library clears group history
        // when the conversation is a group.
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), reloadOrToast());
    }

    private V2TIMCallback reloadOrToast() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        };
    }
}
