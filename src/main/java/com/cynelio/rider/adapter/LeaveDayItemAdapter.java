/*
 * Lists ScheduleByDayModel.LeaveDto rows by day. Each row is built by
 * LeaveDayItemViewHolder.create, which receives the click flag held here; the item list itself is
 * handed to BaseRecyclerViewAdapter.
 */
package com.cynelio.rider.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cynelio.base.adapter.BaseRecyclerViewAdapter;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.viewholder.LeaveDayItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假按天列表适配器
 */
public class LeaveDayItemAdapter extends BaseRecyclerViewAdapter<ScheduleByDayModel.LeaveDto, LeaveDayItemViewHolder> {

    private Context mContext;

    /**
     * Read only when a holder is created, so a change affects rows built afterwards, not existing
     * ones.
     */
    private boolean isOnClick;

    public boolean isOnClick() {
        return isOnClick;
    }

    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
    }

    public LeaveDayItemAdapter(Context mContext, List<ScheduleByDayModel.LeaveDto> dataList) {
        super(dataList);
        this.mContext = mContext;
    }

    public LeaveDayItemAdapter(Context mContext) {
        // Starts from a new empty list.
        this(mContext, new ArrayList<>());
    }

    @Override
    protected LeaveDayItemViewHolder onCreateItemViewHolder(Context context, ViewGroup parent, int viewType) {
        return LeaveDayItemViewHolder.create(context, parent, isOnClick);
    }
}
