// Stand-in for TUIConversation's IConversationListAdapter: what the presenter hands the loaded
// conversation list to.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationListAdapter {
    void onDataSourceChanged(List<ConversationInfo> dataSource);
}
