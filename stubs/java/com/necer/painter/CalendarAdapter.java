// Stand-in for NCalendar com.necer.painter.CalendarAdapter: the app's way of drawing the calendar's cells.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Makes the view of one day cell, then binds it to a date each time the calendar is drawn: today, a day of
 * the shown month, or a day of the month before or after that fills the first or last week. pointList holds
 * the selected date(s).
 */
public abstract class CalendarAdapter {

    public CalendarAdapter() {
    }

    public abstract View getCalendarItemView(Context context);

    public abstract void onBindToadyView(View convertView, LocalDate localDate, List<LocalDate> pointList);

    public abstract void onBindCurrentMonthOrWeekView(View convertView, LocalDate localDate, List<LocalDate> pointList);

    public abstract void onBindLastOrNextMonthView(View convertView, LocalDate localDate, List<LocalDate> pointList);
}
