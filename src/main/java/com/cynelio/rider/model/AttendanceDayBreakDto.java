package com.cynelio.rider.model;

/**
 * One break within a shift of AttendanceDayDto; the times are the text the server sends.
 */
public class AttendanceDayBreakDto {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
