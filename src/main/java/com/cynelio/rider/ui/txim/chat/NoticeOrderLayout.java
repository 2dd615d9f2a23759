/*
 * A banner view that inflates a fixed layout into itself and hands its title, status and content
 * text views and close icon to a caller to fill in. A flag set through alwaysShow pins the banner
 * visible by overriding setVisibility, so calls that would hide it do nothing while the flag is
 * on.
 */
package com.cynelio.rider.ui.txim.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelio.rider.R;

public class NoticeOrderLayout extends RelativeLayout {
    private TextView notice_order_title, notice_order_status, notice_order_content;

    private ImageView notice_order_close;

    /**
     * When true, every visibility request is turned into VISIBLE; starts false.
     */
    private boolean mAwaysShow;

    public NoticeOrderLayout(Context context) {
        super(context);
        init();
    }

    public NoticeOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoticeOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly here, which is
        // why the lookups below search this view.
        inflate(getContext(), R.layout.notice_order_layout, NoticeOrderLayout.this);

        notice_order_title = findViewById(R.id.notice_order_title);
        // getStatus returns this view, which has the send-time id.
        notice_order_status = findViewById(R.id.notice_order_send_time);
        notice_order_content = findViewById(R.id.notice_order_content);
        notice_order_close = findViewById(R.id.notice_order_close);
    }

    public TextView getTitle() {
        return notice_order_title;
    }

    public TextView getStatus() {
        return notice_order_status;
    }

    public TextView getContent() {
        return notice_order_content;
    }

    public ImageView getCLose() {
        return notice_order_close;
    }

    public void setOnNoticeClickListener(View.OnClickListener listener) {
        NoticeOrderLayout.this.setOnClickListener(listener);
    }

    @Override
    public void setVisibility(int visibility) {
        if (mAwaysShow) {
            super.setVisibility(View.VISIBLE);

        } else {
            super.setVisibility(visibility);

        }
    }

    public void alwaysShow(boolean show) {
        // Clearing the flag only stops the forcing; the banner stays visible until a later
        // setVisibility call, e.g. alwaysShow(false) then setVisibility(GONE) hides it.
        mAwaysShow = show;
        if (mAwaysShow) {
            super.setVisibility(View.VISIBLE);
        }
    }
}
