// Stand-in for the Tencent IM SDK's V2TIMConversationListener: told when conversations of the
// logged-in user change (a message arrives or is sent, read, pinned, cleared).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
