// Stand-in for NCalendar com.necer.entity.CalendarDate: what the calendar knows about a day.
package com.necer.entity;

public class CalendarDate {

    public Lunar lunar;
}
