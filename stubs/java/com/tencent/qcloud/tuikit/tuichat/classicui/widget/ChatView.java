// Stand-in for TUIChat's ChatView: a plain chat screen body: an area for the app's own views, the
// messages as text rows (own ones on the right), and the input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class ChatView extends LinearLayout {
    private LinearLayout customView;
    private RecyclerView messageLayout;
    private InputView inputLayout;
    private final MessageAdapter adapter = new MessageAdapter();
    private C2CChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        init();
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        customView = new LinearLayout(getContext());
        customView.setOrientation(VERTICAL);
        customView.setVisibility(GONE);
        messageLayout = new RecyclerView(getContext());
        messageLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        messageLayout.setAdapter(adapter);
        inputLayout = new InputView(getContext());
        addView(customView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        inputLayout.setPresenter(presenter);
        presenter.setOnMessagesChanged(() -> {
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                messageLayout.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    /** Shows the chat the presenter was given. */
    public void setChatInfo(ChatInfo chatInfo) {
        // The chatInfo argument is ignored in this stub, which only asks the presenter to load
        // messages, whereas TUIChat's ChatView uses the chat info it is given to set itself up for
        // that chat.
        presenter.loadMessage();
    }

    public ViewGroup getCustomView() {
        return customView;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public RecyclerView getMessageLayout() {
        return messageLayout;
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = presenter.getLoadedMessages().get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(message.getTextElem().getText());
            row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            row.setOnLongClickListener(v -> {
                ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
                return listener != null && listener.onMessageLongClicked(v, new TUIMessageBean(message));
            });
        }

        @Override
        public int getItemCount() {
            return presenter == null ? 0 : presenter.getLoadedMessages().size();
        }
    }
}
