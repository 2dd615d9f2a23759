/*
 * Attendance summary for one date. It holds worked and back-order minutes, the schedule name and
 * schedule status, the per-site rows (AttendanceDayDto) and any leave entries. The getters turn
 * the raw values into display text: a formatted date, minute counts converted to hours, and a text
 * colour resource chosen from the schedule status string. The STATUS_* int constants are separate
 * from the scheduleStatus strings that the colour lookup uses.
 */
package com.cynelio.rider.model;

import android.text.TextUtils;

import com.cynelio.base.util.Arith;
import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.ResourceUtils;

import java.util.List;

public class AttendanceCountAndListDto {

    private long date;
    private int status;
    private String workOnMinute;
    private String backOrderMinute;
    private String scheduleName;
    private String scheduleStatus;
    private List<AttendanceDayDto> dataList;
    private List<ScheduleByDayModel.LeaveDto> leaveList;

    public List<ScheduleByDayModel.LeaveDto> getLeaveList() {
        return leaveList;
    }

    /**
     * These string codes are what getStatusColor compares scheduleStatus against.
     */
    private static final String NONE = "NONE";
    private static final String NORMAL = "NORMAL";
    private static final String LEAVE = "LEAVE";
    private static final String LEAVE_BANK = "LEAVE_BANK";
    private static final String ATTENDANCE = "ATTENDANCE";
    private static final String ABNORMAL = "ABNORMAL";
    private static final int STATUS_NOT = 0;
    private static final int STATUS_NORMAL = 1;
    private static final int STATUS_HAD = 2;
    private static final int STATUS_ABNORMAL = 3;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getDateFormat() {
        return DateUtils.getYYMMDD(date);
    }

    public String getWorkOnMinute() {
        return workOnMinute;
    }

    public void setWorkOnMinute(String workOnMinute) {
        this.workOnMinute = workOnMinute;
    }

    /**
     * Converts the minute string to hours by dividing by 60 through Arith.div, with 1 as the third
     * argument. Empty or null input yields "0". A non-numeric string makes Float.valueOf throw
     * NumberFormatException.
     */
    public String getWorkOnMinuteFormatHour() {
        if (StringUtils.isNotEmpty(workOnMinute)) {
            return String.valueOf(Arith.div(Float.valueOf(workOnMinute), (float) 60, 1));
        }
        return String.valueOf(0);
    }

    public String getBackOrderMinute() {
        return backOrderMinute;
    }

    public void setBackOrderMinute(String backOrderMinute) {
        this.backOrderMinute = backOrderMinute;
    }

    /**
     * Converts back-order minutes to hours the same way as getWorkOnMinuteFormatHour, including
     * the "0" fallback and the parse exception on bad input.
     */
    public String getBackOrderMinuteFormatHour() {
        if (StringUtils.isNotEmpty(backOrderMinute)) {
            return String.valueOf(Arith.div(Float.valueOf(backOrderMinute), (float) 60, 1));
        }
        return String.valueOf(0);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AttendanceDayDto> getDataList() {
        return dataList;
    }

    public void setDataList(List<AttendanceDayDto> dataList) {
        this.dataList = dataList;
    }

    /**
     * Returns the schedule name, or "" when it is null or empty, so callers never get null.
     */
    public String getStatusString() {
        if (!TextUtils.isEmpty(scheduleName)) {
            return scheduleName;
        }
        return "";
    }

    /**
     * scheduleStatus must be non-null, because equals is called on it. NONE and NORMAL share
     * text_color_40. LEAVE, LEAVE_BANK and ATTENDANCE share text_color_85. ABNORMAL uses
     * color_FF3159. Any other code returns 0 rather than a resource colour.
     */
    public int getStatusColor() {
        if (scheduleStatus.equals(NONE)) {
            return ResourceUtils.getColor(R.color.text_color_40);
        } else if (scheduleStatus.equals(NORMAL)) {
            return ResourceUtils.getColor(R.color.text_color_40);
        } else if (scheduleStatus.equals(LEAVE)) {
            return ResourceUtils.getColor(R.color.text_color_85);
        } else if (scheduleStatus.equals(LEAVE_BANK)) {
            return ResourceUtils.getColor(R.color.text_color_85);
        } else if (scheduleStatus.equals(ATTENDANCE)) {
            return ResourceUtils.getColor(R.color.text_color_85);
        } else if (scheduleStatus.equals(ABNORMAL)) {
            return ResourceUtils.getColor(R.color.color_FF3159);
        } else {
            return 0;
        }
    }
}
