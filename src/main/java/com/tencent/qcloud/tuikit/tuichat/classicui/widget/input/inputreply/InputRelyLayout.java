/*
 * Shows a vertical list of reply templates and reports which one the user taps. The constructors
 * inflate the container layout, and the caller then passes the list to init(List), which attaches
 * a RecyclerView with a new adapter over it. Each bound row shows the template's name, and a tap
 * hands that template to the listener held in this view.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputreply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class InputRelyLayout extends LinearLayout {

    public OnReplyItemClickListener onReplyItemClickListener;

    public InputRelyLayout(Context context) {
        super(context);
        init();
    }

    public InputRelyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputRelyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Must run before init(List), because recycler_view is looked up inside the layout inflated
     * here.
     */
    private void init() {
        inflate(getContext(), R.layout.chat_inputreply_layout, this);
    }

    /**
     * Each call builds a fresh adapter that keeps a reference to the given list rather than a copy
     * of it.
     */
    public void init(List<InputRelyTemplate> mInputRelyList){
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        MyAdapter adapter = new MyAdapter(getContext(), mInputRelyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }



    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private Context context;

        private List<InputRelyTemplate> commonWordList;

        public MyAdapter(Context context, List<InputRelyTemplate> commonWordList) {
            this.context = context;
            this.commonWordList = commonWordList;
        }

        // 创建ViewHolder
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout_ attributes on the item's root element
            // are not applied.
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_inputreply_item, null));
            return holder;
        }

        @Override
        public int getItemCount() {
            // The row count is taken from the list on each call, so an empty list shows no rows.
            return commonWordList.size();
        }

        // 绑定ViewHolder
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            InputRelyTemplate commonWord = commonWordList.get(position);
            holder.contentTv.setText(commonWord.getName());
            holder.rootLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, not when the row is bound. A
                    // listener set after binding still receives taps, and with none set a tap does
                    // nothing.
                    if(onReplyItemClickListener != null){
                        onReplyItemClickListener.onReplyItemClick(commonWord);
                    }
                }
            });
        }


        /**
         * Caches the row's clickable root and its text view so that rebinding does not repeat the
         * lookups.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public TextView contentTv;
            public ImageButton closeBtn;

            public MyViewHolder(View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.item_layout);
                contentTv = itemView.findViewById(R.id.content_tv);
            }
        }
    }

    /**
     * Replaces any earlier listener. Rows that are already bound use the new one, because they
     * read this field on each tap.
     */
    public void setOnReplyItemClickListener(OnReplyItemClickListener onReplyItemClickListener) {
        this.onReplyItemClickListener = onReplyItemClickListener;
    }

    public interface OnReplyItemClickListener {
        void onReplyItemClick(InputRelyTemplate name);
    }
}
