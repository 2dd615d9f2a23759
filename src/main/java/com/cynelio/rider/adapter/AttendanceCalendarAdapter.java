/*
 * Draws attendance calendar cells. Each cell shows a day number, a status label looked up by date
 * string, and a checked or unchecked background depending on whether the calendar library's point
 * list holds the date. The library calls one of three bind methods per cell: today, the current
 * month or week, or a neighbouring month. All three bind the same layout and go through setStatus,
 * which fills the status text only for in-month dates. The constructor's map is held by reference
 * and refilled in place by resetData, so the adapter and its creator share it.
 */
package com.cynelio.rider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ItemAttendanceCalendarBinding;
import com.cynelio.rider.model.AttendanceCountAndListDto;
import com.cynelio.rider.util.ResourceUtils;
import com.necer.painter.CalendarAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.LocalDate;

public class AttendanceCalendarAdapter extends CalendarAdapter {

    /**
     * Keyed by LocalDate.toString(), which for Joda LocalDate is the ISO yyyy-MM-dd form; a key in
     * any other form never matches in setStatus.
     */
    private LinkedHashMap<String, AttendanceCountAndListDto> mDataMap;

    public AttendanceCalendarAdapter(LinkedHashMap<String, AttendanceCountAndListDto> mDataMap) {
        this.mDataMap = mDataMap;
    }

    /**
     * Refills the held map in place instead of replacing it, so the map given to the constructor
     * changes too. Passing that same map instance leaves it empty, because clear runs before
     * putAll. This method does not redraw any cell.
     */
    public void resetData(LinkedHashMap<String, AttendanceCountAndListDto> mDataMap) {
        this.mDataMap.clear();
        this.mDataMap.putAll(mDataMap);
    }

    @Override
    public View getCalendarItemView(Context context) {
        // Inflated with no parent, so the root's layout params are not applied by this call.
        return LayoutInflater.from(context).inflate(R.layout.item_attendance_calendar, null);
    }

    @Override
    public void onBindToadyView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        // Binds the day view through its data-binding class; all three bind methods use the same
        // item layout and binding type.
        ItemAttendanceCalendarBinding itemCalendarBinding = DataBindingUtil.bind(convertView);
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        // Only the day of month is compared with the device's current day, as strings. A date on
        // the 9th gives "9" and matches whenever the device date is a 9th, whatever the month.
        if (String.valueOf(localDate.getDayOfMonth()).equals(sdf.format(new Date()))) {
            itemCalendarBinding.itemCalendarDayTv.setText("今日");
            itemCalendarBinding.itemCalendarDayTv.setTextSize(12);
        } else {
            itemCalendarBinding.itemCalendarDayTv.setTextSize(16);
            itemCalendarBinding.itemCalendarDayTv.setText(String.valueOf(localDate.getDayOfMonth()));
        }
        setStatus(itemCalendarBinding, localDate, true);
        // A marked date takes priority over the today styling above: its text drops to size 12 and
        // turns white on the checked background. The 今日 label or number chosen earlier stays.
        if (pointList.contains(localDate)) {
            itemCalendarBinding.itemCalendarDayTv.setTextSize(12);
            itemCalendarBinding.itemCalendarDayTv.setTextColor(Color.WHITE);
            itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            itemCalendarBinding.itemCalendarDayTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
            // The same day-of-month test again. An unmarked today keeps size 12 with its own
            // unchecked background, and other days go back to 16. The size is set in both
            // branches, so it never depends on an earlier bind.
            if (String.valueOf(localDate.getDayOfMonth()).equals(sdf.format(new Date()))) {
                itemCalendarBinding.itemCalendarDayTv.setTextSize(12);
                itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.n_bg_un_checked_background);
            } else {
                itemCalendarBinding.itemCalendarDayTv.setTextSize(16);
                itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
            }
        }


    }

    @Override
    public void onBindCurrentMonthOrWeekView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        ItemAttendanceCalendarBinding itemCalendarBinding = DataBindingUtil.bind(convertView);
        // The color is reset here and again in the else branch, so a view last drawn white for a
        // marked date returns to color_333333.
        itemCalendarBinding.itemCalendarDayTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        itemCalendarBinding.itemCalendarDayTv.setText(String.valueOf(localDate.getDayOfMonth()));

        setStatus(itemCalendarBinding, localDate, true);
        if (pointList.contains(localDate)) {
            itemCalendarBinding.itemCalendarDayTv.setTextColor(Color.WHITE);
            itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            itemCalendarBinding.itemCalendarDayTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
            itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
        }
    }

    @Override
    public void onBindLastOrNextMonthView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        ItemAttendanceCalendarBinding itemCalendarBinding = DataBindingUtil.bind(convertView);
        itemCalendarBinding.itemCalendarDayTv.setText(String.valueOf(localDate.getDayOfMonth()));
        // Passing false keeps the status text blank for neighbouring-month dates, even when the
        // map holds an entry for them.
        setStatus(itemCalendarBinding, localDate, false);
        if (pointList.contains(localDate)) {
            itemCalendarBinding.itemCalendarDayTv.setTextColor(Color.WHITE);
            itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            // Unmarked neighbouring-month days use color_c8c9cc instead of the color_333333 used
            // for in-month days.
            itemCalendarBinding.itemCalendarDayTv.setTextColor(ResourceUtils.getColor(R.color.color_c8c9cc));
            itemCalendarBinding.itemCalendarDayTv.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
        }
    }

    private void setStatus(ItemAttendanceCalendarBinding itemCalendarBinding, LocalDate localDate, boolean isThisMonth) {
        // A status shows only when both conditions hold: the date is in the month and the map has
        // an entry. The text and color come from the DTO. When the else branch clears the text,
        // the status color stays as the last bind left it.
        if (isThisMonth && mDataMap.containsKey(localDate.toString())) {
            AttendanceCountAndListDto dto = mDataMap.get(localDate.toString());
            itemCalendarBinding.itemCalendarStatusTv.setText(dto.getStatusString());
            itemCalendarBinding.itemCalendarStatusTv.setTextColor(dto.getStatusColor());
        } else {
            itemCalendarBinding.itemCalendarStatusTv.setText("");
        }
    }

}
