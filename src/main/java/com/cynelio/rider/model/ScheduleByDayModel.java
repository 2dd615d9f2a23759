/*
 * Groups one day's schedule into a list of attendance changes and a list of leave entries. Both
 * lists are getter-only, returned as the stored reference, and null when never assigned.
 */
package com.cynelio.rider.model;

import java.util.List;

public class ScheduleByDayModel {

    private List<AttendanceDayDto> changeList;

    private List<LeaveDto> leaveList;

    public List<AttendanceDayDto> getChangeList() {
        return changeList;
    }

    public List<LeaveDto> getLeaveList() {
        return leaveList;
    }

    /**
     * A static nested class, so it can be built without an enclosing model. Start and end times
     * stay strings and are not parsed, compared or ordered here.
     */
    public static class LeaveDto {

        private String leaveName;

        private boolean holidayBank;

        private String startTime;

        private String endTime;


        public void setLeaveName(String leaveName) {
            this.leaveName = leaveName;
        }

        public void setHolidayBank(boolean holidayBank) {
            this.holidayBank = holidayBank;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLeaveName() {
            return leaveName;
        }

        public boolean isHolidayBank() {
            return holidayBank;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
