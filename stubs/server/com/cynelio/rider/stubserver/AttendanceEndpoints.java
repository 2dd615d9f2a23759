/*
 * Stands in for the rider backend's attendance endpoints: a month's statistics and calendar, from
 * the rider's schedule days, the rider's confirmation of an attendance push, and the overtime asked
 * for from the off-work notice.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AttendanceEndpoints {

    /** The push types PushMessageReceiver turns into attendance notices. */
    static final List<String> PUSH_TYPES = Arrays.asList("ATTENDANCE_BREAK_WAIT_START", "ATTENDANCE_BREAK_WAIT_END",
            "ATTENDANCE_BREAK_START", "ATTENDANCE_AGAIN_START", "ATTENDANCE_CHANGE_END");

    private AttendanceEndpoints() {
    }

    static void register(Routes api, StubState state) {
        // AttendanceCountDto of month=yyyy-MM: days worked, normal and abnormal days, leave days, minutes.
        api.get("/aomi-rider-client-server/attendance/statisticsByMonth", req -> {
            YearMonth month = month(req.required("month"));
            int total = 0;
            int normal = 0;
            int abnormal = 0;
            int leave = 0;
            int workOn = 0;
            int backOrder = 0;
            for (StubState.ScheduleDay day : days(state, req.rider, month)) {
                if (day.leave != null) leave++;
                if (!day.shifts.isEmpty()) total++;
                if (status(day) == 1) normal++;
                if (status(day) == 3) abnormal++;
                workOn += day.workOnMinute;
                backOrder += day.backOrderMinute;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("totalNum", String.valueOf(total));
            count.put("normalNum", String.valueOf(normal));
            count.put("abnormalNum", String.valueOf(abnormal));
            count.put("leaveDays", String.valueOf(leave));
            count.put("workOnMinute", String.valueOf(workOn));
            count.put("backOrderMinute", String.valueOf(backOrder));
            count.put("startDate", state.millis(month.atDay(1).atStartOfDay()));
            count.put("endDate", state.millis(month.atEndOfMonth().atStartOfDay()));
            return count;
        });

        // List<AttendanceCountAndListDto>: each scheduled day of month=yyyy-MM.
        api.get("/aomi-rider-client-server/attendance/get-schedule-by-month", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (StubState.ScheduleDay day : days(state, req.rider, month(req.required("month")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", state.millis(LocalDate.parse(day.date).atStartOfDay()));
                row.put("status", status(day));
                row.put("scheduleStatus", scheduleStatus(day));
                row.put("scheduleName", day.leave != null ? day.leave.get("leaveName").getAsString()
                        : status(day) == 3 ? "異常" : status(day) == 1 ? "正常" : "排班");
                row.put("workOnMinute", String.valueOf(day.workOnMinute));
                row.put("backOrderMinute", String.valueOf(day.backOrderMinute));
                row.put("dataList", day.shifts);
                row.put("leaveList", day.leave == null ? new ArrayList<>() : List.of(day.leave));
                list.add(row);
            }
            return list;
        });

        api.get("/aomi-rider-client-server/attendance/pushConfirm", req -> {
            String pushType = req.required("pushType");
            if (!PUSH_TYPES.contains(pushType)) {
                throw ApiFault.badParams("未知的推送類型 " + pushType);
            }
            state.attendanceConfirms.computeIfAbsent(req.rider.userId, k -> new ArrayList<>()).add(pushType);
            return null;
        });

        // "Apply for overtime" on the off-work notice: true when newly asked for.
        api.post("/aomi-rider-client-server/aomi-rider/rider/confirmOffWorkNotice", req -> state.overtimeRequests.add(req.rider.userId));
    }

    private static List<StubState.ScheduleDay> days(StubState state, StubState.Rider rider, YearMonth month) {
        List<StubState.ScheduleDay> days = new ArrayList<>();
        for (StubState.ScheduleDay day : state.schedules) {
            if (day.userId.equals(rider.userId) && YearMonth.from(LocalDate.parse(day.date)).equals(month)) {
                days.add(day);
            }
        }
        days.sort((a, b) -> a.date.compareTo(b.date));
        return days;
    }

    /** 3 when a shift was missed in part, else 2 while one is not over, 1 when all went normally, 0 without shifts. */
    private static int status(StubState.ScheduleDay day) {
        int status = day.shifts.isEmpty() ? 0 : 1;
        for (JsonObject shift : day.shifts) {
            int s = shift.get("status").getAsInt();
            if (s == 3) return 3;
            if (s == 0 || s == 2) status = 2;
        }
        return status;
    }

    private static String scheduleStatus(StubState.ScheduleDay day) {
        if (day.leave != null) {
            return day.leave.has("holidayBank") && day.leave.get("holidayBank").getAsBoolean() ? "LEAVE_BANK" : "LEAVE";
        }
        switch (status(day)) {
            case 3:
                return "ABNORMAL";
            case 2:
                return "ATTENDANCE";
            case 1:
                return "NORMAL";
            default:
                return "NONE";
        }
    }

    private static YearMonth month(String text) {
        try {
            return YearMonth.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw ApiFault.badParams("month 不是 yyyy-MM: " + text);
        }
    }
}
