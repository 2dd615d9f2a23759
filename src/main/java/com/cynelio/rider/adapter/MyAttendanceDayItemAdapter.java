/*
 * Lists AttendanceDayDto rows by day. Each row is built by MyAttendanceDayItemViewHolder.create,
 * which receives the click flag held here; the item list is handed to BaseRecyclerViewAdapter.
 */
package com.cynelio.rider.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cynelio.base.adapter.BaseRecyclerViewAdapter;
import com.cynelio.rider.model.AttendanceDayDto;
import com.cynelio.rider.viewholder.MyAttendanceDayItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考勤按天列表适配器
 */
public class MyAttendanceDayItemAdapter extends BaseRecyclerViewAdapter<AttendanceDayDto, MyAttendanceDayItemViewHolder> {

    private Context mContext;

    /**
     * Read only in onCreateItemViewHolder, so setting it after holders exist affects only rows
     * created later.
     */
    private boolean isOnClick;

    public MyAttendanceDayItemAdapter(Context mContext, List<AttendanceDayDto> dataList) {
        super(dataList);
        this.mContext = mContext;
    }

    public MyAttendanceDayItemAdapter(Context context) {
        // Delegates to the main constructor with a new empty list.
        this(context, new ArrayList<>());
    }

    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }

    @Override
    protected MyAttendanceDayItemViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
        return MyAttendanceDayItemViewHolder.create(context, parent, isOnClick);
    }
}
