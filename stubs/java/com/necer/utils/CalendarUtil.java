// Stand-in for NCalendar com.necer.utils.CalendarUtil.
package com.necer.utils;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

import java.util.Calendar;

public class CalendarUtil {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "臘月"};
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /**
     * The lunar date of the day, from the platform's Chinese calendar (API 24 and up; below it the lunar text
     * is empty).
     */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Lunar lunar = new Lunar();
        lunar.lunarOnDrawStr = "";
        // Only lunarOnDrawStr is filled, and below API 24 it stays empty, unlike NCalendar, whose
        // getCalendarDate computes the lunar date itself on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Calendar noon = Calendar.getInstance();
            noon.clear();
            noon.set(localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth(), 12, 0);
            ChineseCalendar chinese = new ChineseCalendar();
            chinese.setTimeInMillis(noon.getTimeInMillis());
            int month = chinese.get(ChineseCalendar.MONTH);
            int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
            boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
            lunar.lunarOnDrawStr = day == 1 ? (leap ? "閏" : "") + LUNAR_MONTHS[month] : LUNAR_DAYS[day - 1];
        }
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }
}
