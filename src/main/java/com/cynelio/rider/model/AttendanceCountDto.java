/*
 * Holds one month of attendance figures parsed from the server, with the counts and minutes kept
 * as text and the period bounds kept as longs. Raw values come from the plain getters. Display
 * values come from the two FormatHour getters, which share minutesToHours to turn minute text into
 * hours with one decimal place.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Attendance statistics of one month (statisticsByMonth). Field names match the response keys;
 * minutes come as text, as in AttendanceCountAndListDto.
 */
public class AttendanceCountDto {

    private String totalNum;
    private String normalNum;
    private String abnormalNum;
    private String leaveDays;
    private String workOnMinute;
    private String backOrderMinute;
    /**
     * startDate and endDate are primitive longs, so they stay 0 if never set.
     */
    private long startDate;
    private long endDate;

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(String normalNum) {
        this.normalNum = normalNum;
    }

    public String getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public String getWorkOnMinute() {
        return workOnMinute;
    }

    public void setWorkOnMinute(String workOnMinute) {
        this.workOnMinute = workOnMinute;
    }

    public String getBackOrderMinute() {
        return backOrderMinute;
    }

    public void setBackOrderMinute(String backOrderMinute) {
        this.backOrderMinute = backOrderMinute;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Online minutes as hours with one decimal, e.g. "90" gives "1.5" and "120" gives "2.0"; null
     * or empty gives "0", as AttendanceCountAndListDto does.
     */
    public String getWorkOnMinuteFormatHour() {
        return minutesToHours(workOnMinute);
    }

    /**
     * Minutes with orders, converted like getWorkOnMinuteFormatHour.
     */
    public String getBackOrderMinuteFormatHour() {
        return minutesToHours(backOrderMinute);
    }

    /**
     * The empty check catches null and "". Text of only spaces passes that check, trims to "" and
     * then makes BigDecimal throw NumberFormatException. Any other non-numeric text throws the
     * same way, and nothing here catches it.
     */
    private static String minutesToHours(String minutes) {
        if (TextUtils.isEmpty(minutes)) {
            return "0";
        }
        // The minutes are divided by 60 to one decimal with HALF_UP: "100" gives 1.666… which
        // rounds to "1.7", and "45" gives 0.75, which rounds to "0.8". toPlainString keeps results
        // such as "0.8" out of exponent notation.
        return new BigDecimal(minutes.trim()).divide(BigDecimal.valueOf(60), 1, RoundingMode.HALF_UP).toPlainString();
    }
}
