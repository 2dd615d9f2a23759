// Stand-in for TUIConversation's OnConversationAdapterListener: taps on the conversation list and
// changes of its content.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    void onItemLongClick(View view, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> dataSource);
}
