// Stand-in for TUIConversation's ConversationListLayout: the list of conversations (a RecyclerView
// inside), filled by the presenter through the adapter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/**
 * This stub is a FrameLayout that holds a RecyclerView, whereas the library's
 * ConversationListLayout is itself a RecyclerView.
 */
public class ConversationListLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private ConversationListAdapter adapter;
    private ConversationPresenter presenter;
    private OnConversationAdapterListener listener;

    public ConversationListLayout(Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = (ConversationListAdapter) adapter;
        this.adapter.setOnConversationAdapterListener(listener);
        recyclerView.setAdapter(this.adapter);
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }

    public void loadConversation() {
        if (presenter != null) {
            presenter.loadConversation();
        }
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setOnConversationAdapterListener(listener);
        }
    }
}
