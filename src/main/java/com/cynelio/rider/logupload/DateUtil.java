/*
 * Converts between epoch-millisecond timestamps and date-time strings with SimpleDateFormat in the
 * device's default time zone. Each method builds its own formatter, so no formatter instance is
 * shared between calls or threads. The parse methods rethrow ParseException as a RuntimeException,
 * so bad input fails unchecked instead of returning a sentinel value. Fixed-pattern pairs such as
 * getYearMonthDay and getYearMonthDaySToL round-trip only to their pattern's precision: formatting
 * drops the finer fields and parsing sets them to zero.
 */
package com.cynelio.rider.logupload;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期处理类
 */
public class DateUtil {
    /**
     * 将时间字符串转换为时间戳
     */
    public static long timeStringToLong(String timeFmt, String timeString) {
        SimpleDateFormat fmt = new SimpleDateFormat(timeFmt, Locale.getDefault());
        Date date;
        try {
            // Text after a full match is ignored; text that does not match from its first
            // character throws ParseException, which is rethrown unchecked.
            date = fmt.parse(timeString);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date.getTime();
    }

    /**
     * 将时间戳转换为时间字符串
     */
    public static String timeLongToString(String timeFmt, long timeLong) {
        // Uses the default time zone, so the same timestamp can give different text on devices set
        // to different zones.
        Date date = new Date(timeLong);
        SimpleDateFormat fmt = new SimpleDateFormat(timeFmt, Locale.getDefault());
        return fmt.format(date);
    }

    /**
     * 将日期转换为时间字符串
     */
    public static String timeLongToString(String timeFmt, Date date) {
        SimpleDateFormat fmt = new SimpleDateFormat(timeFmt, Locale.getDefault());
        return fmt.format(date);
    }

    /**
     * 将"yyyy-MM-dd HH:mm"格式的时间字符串转换为时间戳
     *
     * @param time 时间字符串
     * @return 时间戳
     */
    public static long getTimeStoL(String time) {
        Date myDate;
        // Seconds and milliseconds of the result are zero, since the pattern has no fields for
        // them.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            myDate = fmt.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return myDate.getTime();
    }

    // simple date
    public static String getYearMonthDay(long timestamp) {
        // Timestamp 0 gives the epoch day in a UTC zone but the previous day in any zone west of
        // UTC.
        Date date = new Date(timestamp);
        SimpleDateFormat sdf3;
        String str = "";
        try {
            sdf3 = new SimpleDateFormat("yyyy-MM-dd");
            str = sdf3.format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return str;
    }

    public static String getYearMonth(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf3;
        String str = "";
        try {
            sdf3 = new SimpleDateFormat("yyyy-MM");
            str = sdf3.format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return str;
    }

    /**
     * Gives local midnight of the parsed day, so it matches the timestamp given to getYearMonthDay
     * only when that was already midnight.
     */
    public static long getYearMonthDaySToL(String time) {
        Date myDate;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            myDate = fmt.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return myDate.getTime();
    }

    // simple date hour min
    public static String getMonthDayHourMin(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf3;
        String str;
        try {
            sdf3 = new SimpleDateFormat("MM-dd HH:mm");
            str = sdf3.format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return str;
    }

    /**
     * The pattern has no year, so the parsed year falls back to the epoch year and the result
     * differs from the timestamp passed to getMonthDayHourMin.
     */
    public static long getMonthDayHourMinStoL(String time) {
        Date myDate;
        SimpleDateFormat fmt = new SimpleDateFormat("MM-dd HH:mm");
        try {
            myDate = fmt.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return myDate.getTime();
    }

    //simple hour min
    public static String getHourMinTimeLtoS(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf3;
        String str;
        try {
            sdf3 = new SimpleDateFormat("HH:mm");
            str = sdf3.format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return str;
    }

    /**
     * Only hour and minute are set, so the count starts at local midnight of the epoch day; in a
     * UTC zone "08:30" gives 8.5 × 3,600,000 = 30,600,000 ms.
     */
    public static long getHourMinTimeStoL(String time) {
        Date myDate;
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        try {
            myDate = fmt.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return myDate.getTime();
    }

    //simple hour min sec
    public static String getHourMinTimeSecLtoS(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf3;
        String str;
        try {
            sdf3 = new SimpleDateFormat("HH:mm:ss");
            str = sdf3.format(date);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return str;
    }

    /**
     * SOURCE retention drops the annotation from compiled classes, but its constants remain
     * ordinary compile-time strings that match the patterns used inline above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DateType {
        String HOUR_mm = "HH:mm";
        String HOUR_mm_ss = "HH:mm:ss";
        String MONTH_DAY_HH_mm = "MM-dd HH:mm";
        String YEAR_MONTH_DAY = "yyyy-MM-dd";
        String YEAR_MONTH_DAY_HOUR_mm = "yyyy-MM-dd HH:mm";
        String YEAR_MONTH_DAY_HOUR_mm_ss = "yyyy-MM-dd HH:mm:ss";
    }
}
