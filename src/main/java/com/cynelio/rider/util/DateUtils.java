package com.cynelio.rider.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析，均按设备默认时区。
 */
public class DateUtils {

    /**
     * 日期，如 "2022-11-11"（请假起止日）。Shared instance: use it on the main thread only.
     */
    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * 日期时间，如 "2022-11-11 09:05:30"。Shared instance, like formatter.
     */
    public static final SimpleDateFormat yyyy_MM_dd_HH_mm_ss_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final String[] WEEK_DAYS_EN = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static long getCurrentLong() {
        return System.currentTimeMillis();
    }

    /**
     * Epoch milliseconds in the given pattern, e.g. convertDate(t, "yyyy年MM月") gives "2022年11月".
     */
    public static String convertDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * "yyyy-MM-dd", the form the calendars take, e.g. "2022-11-11".
     */
    public static String convertDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Parses text in the given pattern to epoch milliseconds; text that does not parse gives 0.
     */
    public static long date2long(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 时:分，如 "14:05"。
     */
    public static String convertHHmm(long time) {
        return convertDate(time, "HH:mm");
    }

    /**
     * 日期时间到分钟，如 "2022-11-11 14:05"（反馈列表时间）。
     */
    public static String getTime(long time) {
        return convertDate(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 日期时间到分钟，如 "2022-11-11 14:05"（请假申请与审批步骤的时间）。
     */
    public static String getWanghuanDate(long time) {
        return getTime(time);
    }

    public static String getYYMM(Date date) {
        return formatDate(date, "yyyy-MM");
    }

    public static String getYYMMDD(Date date) {
        return formatDate(date, "yyyy-MM-dd");
    }

    public static String getYYMMDD(long time) {
        return convertDate(time, "yyyy-MM-dd");
    }

    /**
     * English day of the week, e.g. "Friday".
     */
    public static String getWeekOfDateEn(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS_EN[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A duration in milliseconds as whole hours and minutes, seconds dropped: 25 minutes gives
     * "25分鐘", 65 minutes gives "1小時5分鐘", 2 hours gives "2小時0分鐘". Negative counts as 0.
     */
    public static String getHourAndMin(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        long hours = minutes / 60;
        minutes = minutes % 60;
        if (hours > 0) {
            return hours + "小時" + minutes + "分鐘";
        }
        return minutes + "分鐘";
    }

    /**
     * The same moment the given number of months earlier, e.g. 2022-11-15 10:00 and 2 give
     * 2022-09-15 10:00.
     */
    public static long getLast2Months(long time, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天 0 点的时间戳。
     */
    public static long getZeroClockTimestamp(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
