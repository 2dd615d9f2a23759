/*
 * One site's attendance row for a day: its site name, start and end times, a status code, the
 * absent minutes and a list of breaks. The display getters build the time-range text and the break
 * summary, both through one shared joining helper, and map the status int to a label and a text
 * colour. The public STATUS_* constants 0 to 3 match the literal values that getStatusShowString
 * tests.
 */
package com.cynelio.rider.model;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.util.ResourceUtils;

import java.util.List;

public class AttendanceDayDto {

    public static final int STATUS_UN_START = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_DOING = 2;
    public static final int STATUS_ABNORMAL = 3;
    private String siteName;
    private String attendanceChangeName;
    private String startTime;
    private String endTime;
    private int status;
    private String abnormalMinute;
    private List<AttendanceDayBreakDto> breakList;

    public AttendanceDayDto() {
    }

    /**
     * Sets every field except attendanceChangeName and breakList, which stay null.
     */
    public AttendanceDayDto(String siteName, String startTime, String endTime, int status, String abnormalMinute) {
        this.siteName = siteName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.abnormalMinute = abnormalMinute;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getAttendanceChangeName() {
        return attendanceChangeName;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAbnormalMinute() {
        return abnormalMinute;
    }

    public void setAbnormalMinute(String abnormalMinute) {
        this.abnormalMinute = abnormalMinute;
    }

    public List<AttendanceDayBreakDto> getBreakList() {
        return breakList;
    }

    public void setBreakList(List<AttendanceDayBreakDto> breakList) {
        this.breakList = breakList;
    }

    /**
     * Joins start and end with "~". If only one is present, that one is shown alone.
     */
    public String getSiteShowTime() {
        return getBreakTimeShowStr(getStartTime(), getEndTime(), "~");
    }

    /**
     * Builds text such as "(休12:00-13:00,17:00)" from the breaks. Each break is joined with "-",
     * and a break with both times empty is skipped. A null or empty list gives "". A list whose
     * breaks are all empty gives "(休)".
     */
    public String getSiteBreakShowTime() {
        List<AttendanceDayBreakDto> breakListDtos = getBreakList();
        if (breakListDtos != null && breakListDtos.size() > 0) {
            StringBuilder builder = new StringBuilder("(休");
            for (AttendanceDayBreakDto breakDto : breakListDtos) {
                String breakTimeShowStr = getBreakTimeShowStr(breakDto.getStartTime(), breakDto.getEndTime(), "-");
                if (StringUtils.isNotEmpty(breakTimeShowStr)) {
                    // The prefix is 2 characters long, so the length goes above 2 only after the
                    // first break has been appended. This puts commas between entries and never
                    // before the first one.
                    if (builder.length() > 2) {
                        builder.append(",");
                    }
                    builder.append(breakTimeShowStr);
                }
            }
            builder.append(")");
            return builder.toString();
        }
        return "";
    }

    /**
     * With both parts present, they are joined by the separator. With both empty, the result is
     * "". With only one present, that one is returned on its own.
     */
    private String getBreakTimeShowStr(String start, String end, String separat) {
        if (StringUtils.isNotEmpty(start) && StringUtils.isNotEmpty(end)) {
            return start + separat + end;
        } else if (StringUtils.isEmpty(start) && StringUtils.isEmpty(end)) {
            return "";
        } else {
            return StringUtils.isNotEmpty(start) ? start : end;
        }
    }

    /**
     * Status 3 appends abnormalMinute between the absence text and the minutes unit. A null value
     * would appear as "null". Any status outside 0 to 3 gives "".
     */
    public String getStatusShowString() {
        int statusInt = getStatus();
        if (statusInt == 0) {
            return "未開始";
        } else if (statusInt == 1) {
            return "正常出勤";
        } else if (statusInt == 2) {
            return "進行中";
        } else if (statusInt == 3) {
            return "缺勤" + getAbnormalMinute() + "分鐘";
        } else {
            return "";
        }
    }

    /**
     * UN_START uses text_color_40. NORMAL and DOING use text_color_85. ABNORMAL uses color_FF3159.
     * Unknown codes return 0.
     */
    public int getStatusColor() {
        if (status == STATUS_UN_START) {
            return ResourceUtils.getColor(R.color.text_color_40);
        } else if (status == STATUS_NORMAL) {
            return ResourceUtils.getColor(R.color.text_color_85);
        } else if (status == STATUS_DOING) {
            return ResourceUtils.getColor(R.color.text_color_85);
        } else if (status == STATUS_ABNORMAL) {
            return ResourceUtils.getColor(R.color.color_FF3159);
        } else {
            return 0;
        }
    }
}
