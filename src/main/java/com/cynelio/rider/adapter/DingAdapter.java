/*
 * Draws calendar cells showing the day number, with the lunar label that the calendar library
 * computes for the date in the status text view. Dates in the point list get white text and the
 * checked background; all other dates get the unchecked one. Today and current-month days use
 * black text, while neighbouring-month days use gray. Views are found by id rather than through a
 * binding, and backgrounds go on the cell's container view.
 */
package com.cynelio.rider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class DingAdapter extends CalendarAdapter {
    @Override
    public View getCalendarItemView(Context context) {
        // Reuses item_attendance_calendar; here its status text view holds the lunar label.
        return LayoutInflater.from(context).inflate(R.layout.item_attendance_calendar, null);
    }

    @Override
    public void onBindToadyView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        // The background is set on this container, so the whole cell is highlighted, not just the
        // day text.
        View itemView = convertView.findViewById(R.id.item_calendar_layout);
        TextView mTv = convertView.findViewById(R.id.item_calendar_day_tv);
        mTv.setText(String.valueOf(localDate.getDayOfMonth()));
        // setLunar runs before the point-list branch, but it colors its own text from the same
        // test, so the order does not matter.
        setLunar(convertView, localDate, pointList);

        if (pointList.contains(localDate)) {
            mTv.setTextColor(Color.WHITE);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            // Today gets no styling of its own and is drawn like any current-month day.
            mTv.setTextColor(Color.BLACK);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
        }

    }

    @Override
    public void onBindCurrentMonthOrWeekView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        View itemView = convertView.findViewById(R.id.item_calendar_layout);
        TextView mTv = convertView.findViewById(R.id.item_calendar_day_tv);
        mTv.setTextColor(Color.BLACK);
        mTv.setText(String.valueOf(localDate.getDayOfMonth()));
        setLunar(convertView, localDate, pointList);

        if (pointList.contains(localDate)) {
            mTv.setTextColor(Color.WHITE);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            mTv.setTextColor(Color.BLACK);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
        }
    }

    @Override
    public void onBindLastOrNextMonthView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        View itemView = convertView.findViewById(R.id.item_calendar_layout);
        TextView mTv = convertView.findViewById(R.id.item_calendar_day_tv);
        mTv.setText(String.valueOf(localDate.getDayOfMonth()));
        setLunar(convertView, localDate, pointList);


        if (pointList.contains(localDate)) {
            mTv.setTextColor(Color.WHITE);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_checked);
        } else {
            // Gray sets unmarked neighbouring-month numbers apart; a marked date there still turns
            // white.
            mTv.setTextColor(Color.GRAY);
            itemView.setBackgroundResource(R.drawable.bg_calendar_item_unchecked);
        }
    }


    private void setLunar(View convertView, LocalDate localDate, List<LocalDate> pointList) {
        TextView lunarTv = convertView.findViewById(R.id.item_calendar_status_tv);
        // The label is computed through CalendarUtil on every bind.
        lunarTv.setText(CalendarUtil.getCalendarDate(localDate).lunar.lunarOnDrawStr);
        // The lunar text follows the marked state: white on marked dates and gray otherwise, even
        // on current-month days whose number is black.
        if (pointList.contains(localDate)) {
            lunarTv.setTextColor(Color.WHITE);
        } else {
            lunarTv.setTextColor(Color.GRAY);
        }
    }
}
