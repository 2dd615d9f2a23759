// Stand-in for NCalendar com.necer.listener.OnCalendarChangedListener.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Told each time a date is selected: the calendar, the year and month (1-12) shown, the selected date and
 * what selected it.
 */
public interface OnCalendarChangedListener {

    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
