// Stand-in for TUIConversation's ConversationListAdapter: a plain row per conversation (name,
// newest message, unread count; pinned rows shaded), with tap and long-press handling.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.RowHolder> implements IConversationListAdapter {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    // a row was long-pressed and is shown pressed until setClick(false)
    private boolean isClick;
    private int currentPosition = -1;

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        this.dataSource.clear();
        this.dataSource.addAll(dataSource);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(this.dataSource);
        }
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are plain views built in code, whereas the library's rows are inflated from layouts
        // and also show an avatar and a time.
        return new RowHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ConversationInfo conversation = dataSource.get(position);
        holder.title.setText(conversation.getTitle());
        // Only the text element of the newest message is shown, whereas TUIConversation's adapter
        // also builds display text for other message types, such as images.
        holder.lastMessage.setText(conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getTextElem().getText());
        holder.unread.setText(String.valueOf(conversation.getUnRead()));
        holder.unread.setVisibility(conversation.getUnRead() > 0 ? TextView.VISIBLE : TextView.GONE);
        if (isClick && position == currentPosition) {
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        } else {
            holder.itemView.setBackgroundColor(conversation.isTop() ? 0xFFF0F0F0 : Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), conversation);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int previous = currentPosition;
            isClick = true;
            currentPosition = holder.getAdapterPosition();
            if (previous >= 0 && previous != currentPosition) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, conversation);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        RowHolder(LinearLayout row) {
            super(row);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * row.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(row.getContext());
            lastMessage = new TextView(row.getContext());
            texts.addView(title);
            texts.addView(lastMessage);
            unread = new TextView(row.getContext());
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(unread);
        }
    }
}
