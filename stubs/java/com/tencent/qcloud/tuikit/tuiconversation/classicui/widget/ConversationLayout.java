// Stand-in for TUIConversation's ConversationLayout: the conversation list screen body, passing
// the row actions (pin, delete, clear history) to the presenter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only the list is built, in code, whereas the library's ConversationLayout inflates its own
     * layout resource.
     */
    private void init() {
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        conversationList.setPresenter(presenter);
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<?> callback) {
        presenter.setConversationTop(conversation, callback);
    }

    public void deleteConversation(ConversationInfo conversation) {
        presenter.deleteConversation(conversation);
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        presenter.clearConversationMessage(conversation);
    }
}
