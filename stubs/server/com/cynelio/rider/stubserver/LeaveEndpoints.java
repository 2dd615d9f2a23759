/*
 * Stands in for the rider backend's leave and approval endpoints: the leave types with the days
 * left, applications with their approval flow (the applicant, then the leader of the applicant's
 * grouping), revoking, the leader's decisions, the record lists of a rider, of a leader's approvals
 * and of a team, and the rider's place in a grouping. Days of a counted type are taken while an
 * application is pending or passed, and given back when it is rejected or revoked.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class LeaveEndpoints {

    private static final String[] STATUS_NAMES = {"", "審批中", "審批通過", "撤銷審批中", "已撤銷", "審批不通過"};
    private static long nextRecordId = 880001;

    private LeaveEndpoints() {
    }

    static void register(Routes api, StubState state) {
        // LeaveTypeModel list.
        api.get("/deliveryman-server/leave/left-days", req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (StubState.LeaveType type : state.leaveTypes.values()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("leaveId", type.leaveId);
                row.put("leaveName", type.leaveName);
                row.put("left", type.counted);
                row.put("remark", type.remark);
                if (type.counted) {
                    long left = leftDays(state, req.rider.userId, type);
                    row.put("leftDays", String.valueOf(left));
                    row.put("leaveDisplayName", type.leaveName + "(剩余" + left + "天)");
                } else {
                    row.put("leaveDisplayName", type.leaveName);
                }
                types.add(row);
            }
            return types;
        });

        api.get("/deliveryman-server/leave/get-auditors", req -> newFlow(state, req.rider, "提交申請"));

        // detailMsg: the new record's id, which the app opens in the detail screen.
        api.post("/deliveryman-server/leave/_apply", req -> {
            List<String> pics = new ArrayList<>();
            JsonElement picture = req.json().get("picture");
            if (picture != null && picture.isJsonArray()) {
                for (JsonElement pic : picture.getAsJsonArray()) pics.add(pic.getAsString());
            }
            StubState.LeaveRecord record = apply(state, req.rider, Long.parseLong(req.required("leaveId")),
                    Long.parseLong(req.required("startTime")), Long.parseLong(req.required("endTime")),
                    req.required("reason"), pics);
            return String.valueOf(record.leaveRecordId);
        });

        api.get("/deliveryman-server/leave-record/list", req -> {
            String employeeId = req.param("employeeId");
            String operatorId = req.param("operatorId");
            String listState = req.param("state");
            String groupId = req.param("employeeGroupingId");
            // A list that names a grouping shows its members' records only.
            Predicate<String> inGroup = id -> groupId == null || groupId.isEmpty() || state.groupings.stream()
                    .anyMatch(g -> g.employeeGroupingId.equals(groupId) && g.memberIds.contains(id));
            String word = req.param("searchWord");
            Predicate<StubState.LeaveRecord> wanted;
            if (employeeId != null) {
                wanted = r -> r.employeeId.equals(employeeId);
            } else if (operatorId != null) {
                // Approvals: 1 = waiting for this operator, 2 = decided by this operator.
                wanted = r -> inGroup.test(r.employeeId) && ("1".equals(listState)
                        ? pendingStep(r, operatorId) != null
                        : decidedBy(r, operatorId));
            } else {
                wanted = r -> inGroup.test(r.employeeId) && String.valueOf(r.status).equals(listState);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            List<StubState.LeaveRecord> records = new ArrayList<>(state.leaveRecords);
            records.sort(Comparator.comparingLong((StubState.LeaveRecord r) -> r.createTime).reversed());
            for (StubState.LeaveRecord record : records) {
                StubState.Rider applicant = state.riders.get(record.employeeId);
                if (wanted.test(record) && (word == null || applicant.name.contains(word) || applicant.phone.contains(word))) {
                    rows.add(row(state, record));
                }
            }
            return req.page(rows);
        });

        // LeaveDetailModel.
        api.get("/deliveryman-server/leave-record/detail", req -> {
            StubState.LeaveRecord record = record(state, req.required("leaveRecordId"));
            Map<String, Object> detail = row(state, record);
            StubState.Flow pending = pendingStep(record);
            detail.put("flowNoDesc", pending != null ? "等待" + pending.operator + "處理" : STATUS_NAMES[record.status]);
            detail.put("auditCode", "QJ" + record.leaveRecordId);
            detail.put("leaveReason", record.reason);
            detail.put("leaveTime", String.valueOf(record.days()));
            detail.put("pics", record.pics);
            detail.put("leaveFlows", record.leaveFlows);
            detail.put("revokeFlows", record.revokeFlows);
            detail.put("rejectRevoke", record.rejectRevoke);
            return detail;
        });

        // A pending application is revoked at once; a passed one goes to the leader again.
        api.post("/deliveryman-server/leave/_cancel", req -> {
            StubState.LeaveRecord record = record(state, req.required("leaveRecordId"));
            if (!record.employeeId.equals(req.rider.userId)) {
                throw ApiFault.business("160000003", "無權撤銷該請假記錄");
            }
            if (record.status == 1) {
                record.status = 4;
            } else if (record.status == 2 && !record.rejectRevoke) {
                record.revokeFlows = newFlow(state, req.rider, "撤銷申請");
                record.status = 3;
            } else {
                throw ApiFault.business("160000004", "該請假記錄不可撤銷");
            }
            return null;
        });

        api.post("/deliveryman-server/leave/_groupAudit", req -> {
            StubState.LeaveRecord record = record(state, req.required("leaveRecordId"));
            boolean pass = "PASS".equals(req.required("auditResult"));
            StubState.Flow step = pendingStep(record, req.rider.userId);
            if (step == null) {
                throw ApiFault.business("160000005", "該申請無需您審批");
            }
            String content = req.param("content");
            step.handled = true;
            step.updateTime = System.currentTimeMillis();
            step.remark = (pass ? "同意" : "駁回") + (content == null ? "" : "：" + content);
            boolean revoking = record.status == 3;
            if (!pass) {
                record.status = revoking ? 2 : 5;
                record.rejectRevoke = revoking;
            } else if (pendingStep(record) == null) {
                record.status = revoking ? 4 : 2;
            }
            return null;
        });

        // GroupingMemberModel; null for a rider in no grouping.
        api.get("/deliveryman-server/grouping-member-view", req -> {
            for (StubState.Grouping grouping : state.groupings) {
                boolean leader = grouping.leaderId.equals(req.rider.userId);
                if (leader || grouping.memberIds.contains(req.rider.userId)) {
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("employeeGroupingId", grouping.employeeGroupingId);
                    member.put("employeeId", req.rider.userId);
                    member.put("employeeName", req.rider.name);
                    member.put("employeePhone", req.rider.phone);
                    member.put("employeeAreaCode", req.rider.areaCode);
                    member.put("employeeType", leader ? "LEADER" : "MEMBER");
                    member.put("needApproved", leader && state.leaveRecords.stream()
                            .anyMatch(r -> pendingStep(r, req.rider.userId) != null));
                    return member;
                }
            }
            return null;
        });
    }

    /** Files an application as the rider would through _apply; tests use it to set up a leader's work. */
    public static StubState.LeaveRecord apply(StubState state, StubState.Rider rider, long leaveId, long startTime,
                                              long endTime, String reason, List<String> pics) {
        StubState.LeaveType type = state.leaveTypes.get(leaveId);
        if (type == null) {
            throw ApiFault.badParams("沒有該假期類型");
        }
        if (startTime > endTime) {
            throw ApiFault.business("160000001", "開始時間不能晚於結束時間");
        }
        StubState.LeaveRecord record = new StubState.LeaveRecord();
        record.leaveRecordId = nextRecordId++;
        record.employeeId = rider.userId;
        record.leaveId = leaveId;
        record.startTime = startTime;
        record.endTime = endTime;
        record.reason = reason;
        record.pics.addAll(pics);
        if (type.counted && record.days() > leftDays(state, rider.userId, type)) {
            throw ApiFault.business("160000002", type.leaveName + "剩餘天數不足");
        }
        record.leaveFlows = newFlow(state, rider, "提交申請");
        if (record.leaveFlows.size() < 2) {
            throw ApiFault.business("160000006", "未設置審批人");
        }
        record.createTime = System.currentTimeMillis();
        record.status = 1;
        state.leaveRecords.add(record);
        return record;
    }

    private static long leftDays(StubState state, String userId, StubState.LeaveType type) {
        long taken = 0;
        for (StubState.LeaveRecord record : state.leaveRecords) {
            if (record.employeeId.equals(userId) && record.leaveId == type.leaveId && record.status <= 3) {
                taken += record.days();
            }
        }
        return type.days - taken;
    }

    /** The applicant's own step, handled, then the leader's step if the rider has a leader. */
    private static List<StubState.Flow> newFlow(StubState state, StubState.Rider rider, String title) {
        List<StubState.Flow> flow = new ArrayList<>();
        flow.add(step(title, rider, true));
        for (StubState.Grouping grouping : state.groupings) {
            if (grouping.memberIds.contains(rider.userId)) {
                flow.add(step("組長審批", state.riders.get(grouping.leaderId), false));
            }
        }
        return flow;
    }

    private static StubState.Flow step(String title, StubState.Rider operator, boolean handled) {
        StubState.Flow step = new StubState.Flow();
        step.title = title;
        step.operator = operator.name;
        step.operatorId = operator.userId;
        step.handled = handled;
        step.updateTime = handled ? System.currentTimeMillis() : 0;
        return step;
    }

    /** The first unhandled step of the flow under way (the revoke flow while revoking). */
    private static StubState.Flow pendingStep(StubState.LeaveRecord record) {
        if (record.status != 1 && record.status != 3) return null;
        for (StubState.Flow step : record.status == 3 ? record.revokeFlows : record.leaveFlows) {
            if (!step.handled) return step;
        }
        return null;
    }

    private static StubState.Flow pendingStep(StubState.LeaveRecord record, String operatorId) {
        StubState.Flow step = pendingStep(record);
        return step != null && step.operatorId.equals(operatorId) ? step : null;
    }

    private static boolean decidedBy(StubState.LeaveRecord record, String operatorId) {
        for (List<StubState.Flow> flow : List.of(record.leaveFlows, record.revokeFlows)) {
            for (int i = 1; i < flow.size(); i++) {
                if (flow.get(i).handled && flow.get(i).operatorId.equals(operatorId)) return true;
            }
        }
        return false;
    }

    private static StubState.LeaveRecord record(StubState state, String id) {
        for (StubState.LeaveRecord record : state.leaveRecords) {
            if (String.valueOf(record.leaveRecordId).equals(id)) return record;
        }
        throw ApiFault.business("160000007", "請假記錄不存在");
    }

    /** The fields of the app's LeaveRecordModel. */
    private static Map<String, Object> row(StubState state, StubState.LeaveRecord record) {
        StubState.Rider applicant = state.riders.get(record.employeeId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("leaveRecordId", String.valueOf(record.leaveRecordId));
        row.put("submitName", applicant.name);
        row.put("partyName", applicant.name);
        row.put("holidayRuleName", state.leaveTypes.get(record.leaveId).leaveName);
        row.put("createTime", record.createTime);
        row.put("leaveStartTime", record.startTime);
        row.put("leaveEndTime", record.endTime);
        row.put("status", String.valueOf(record.status));
        return row;
    }
}
