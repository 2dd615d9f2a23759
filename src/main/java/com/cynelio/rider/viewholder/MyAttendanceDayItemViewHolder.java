/*
 * Shows one AttendanceDayDto in a list row built from the item_my_attendance data-binding layout,
 * with an optional tap that opens MyAttendanceActivity. The static create method inflates the
 * layout unattached, builds the holder around the root view and saves the binding that
 * initDataAndView later fills through setItem.
 */
package com.cynelio.rider.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.viewholder.BaseViewHolder;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ItemMyAttendanceBinding;
import com.cynelio.rider.model.AttendanceDayDto;
import com.cynelio.rider.ui.personal.myattendance.MyAttendanceActivity;

/**
 *  类描述:  单个日期考勤
 **/
public class MyAttendanceDayItemViewHolder extends BaseViewHolder<AttendanceDayDto> implements View.OnClickListener {

    public MyAttendanceDayItemViewHolder(View view) {
        super(view);
    }

    public static MyAttendanceDayItemViewHolder create(Context context, ViewGroup parent, boolean setOnClickListener) {
        MyAttendanceDayItemViewHolder viewHolder;
        ItemMyAttendanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_my_attendance, parent, false);
        viewHolder = new MyAttendanceDayItemViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        if(setOnClickListener){
            binding.getRoot().setOnClickListener(viewHolder);
        }
        return viewHolder;
    }

    @Override
    public void initDataAndView(AttendanceDayDto item) {
        getBinding().setItem(item);
    }

    @Override
    public ItemMyAttendanceBinding getBinding() {
        // The cast relies on create having stored an ItemMyAttendanceBinding through setBinding.
        return (ItemMyAttendanceBinding) super.getBinding();
    }

    @Override
    public void onClick(View v) {
        // The holder is registered only on the root, so the check compares against the root before
        // the attendance screen starts with the holder's context.
        if(v==getBinding().getRoot()){
            MyAttendanceActivity.start(getContext());
        }
    }
}
