/*
 * Binds one ScheduleByDayModel.LeaveDto into the item_my_leave data-binding layout for a list row,
 * and can open MyAttendanceActivity when that row is tapped. create inflates the binding without
 * attaching it to the parent, wraps its root in the holder and stores the binding, so getBinding
 * can cast it back later.
 */
package com.cynelio.rider.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.viewholder.BaseViewHolder;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ItemMyLeaveBinding;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.ui.personal.myattendance.MyAttendanceActivity;

/**
 *  类描述: 单个日期请假Holder
 **/
public class LeaveDayItemViewHolder extends BaseViewHolder<ScheduleByDayModel.LeaveDto> implements View.OnClickListener {

    public LeaveDayItemViewHolder(View view) {
        super(view);
    }

    public static LeaveDayItemViewHolder create(Context context, ViewGroup parent, boolean setOnClickListener) {
        LeaveDayItemViewHolder viewHolder;
        ItemMyLeaveBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_leave, parent, false);
        viewHolder = new LeaveDayItemViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        // The holder receives clicks only when the flag is true; otherwise the row only displays
        // data and onClick never runs.
        if(setOnClickListener){
            binding.getRoot().setOnClickListener(viewHolder);
        }
        return viewHolder;
    }

    @Override
    public void initDataAndView(ScheduleByDayModel.LeaveDto item) {
        getBinding().setItem(item);
    }


    @Override
    public ItemMyLeaveBinding getBinding() {
        return (ItemMyLeaveBinding) super.getBinding();
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched against the bound root, so only the row itself starts the activity.
        if(v==getBinding().getRoot()){
            MyAttendanceActivity.start(getContext());
        }
    }
}
