// Stand-in for NCalendar com.necer.entity.Lunar: the Chinese (lunar) calendar date of a day.
package com.necer.entity;

public class Lunar {

    /** What a calendar cell shows for the day: the lunar month's name on its first day, else the day's name. */
    public String lunarOnDrawStr;
}
