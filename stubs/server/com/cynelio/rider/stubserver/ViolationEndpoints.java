/*
 * Stands in for the rider backend's violation endpoints: the violation types, a rider's deductions
 * page by page with type and day filters, a deduction's detail, the appeal form's detail, the
 * appeal itself and an appeal's progress. A deduction may be appealed once, within APPEAL_DAYS
 * days; the appeal puts it under review (VERIFYING) and starts its progress.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ViolationEndpoints {

    static final int APPEAL_DAYS = 7;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ViolationEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get("/deliveryman-server/deduction/option/list", req -> state.deductionOptions);

        // A page of DeductionModel rows, newest first: {pageNum, pageSize, total, totalPages, list}.
        api.get("/deliveryman-server/deduction/fen/list", req -> {
            String userId = req.param("userId");
            if (userId != null && !userId.isEmpty() && !userId.equals(req.rider.userId)) {
                throw ApiFault.badParams("userId 與登錄騎手不符");
            }
            String optionId = req.param("optionId");
            String day = req.param("deductionDate");
            LocalDate date = day == null ? null
                    : Instant.ofEpochMilli(number(day)).atZone(ZoneId.systemDefault()).toLocalDate();
            List<StubState.Deduction> found = new ArrayList<>();
            for (StubState.Deduction d : state.deductions.values()) {
                if (d.userId.equals(req.rider.userId)
                        && (optionId == null || optionId.equals(d.optionId))
                        && (date == null || date.equals(d.time.toLocalDate()))) {
                    found.add(d);
                }
            }
            found.sort((a, b) -> b.time.compareTo(a.time));
            int pageNum = Math.max(1, (int) number(req.required("pageNum")));
            int pageSize = Math.max(1, (int) number(req.required("pageSize")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
                Map<String, Object> row = common(state, found.get(i));
                row.put("deductionId", found.get(i).id);
                row.put("appealHint", appealable(found.get(i))
                        ? "請於 " + TIME.format(deadline(found.get(i))) + " 前申訴" : "");
                rows.add(row);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNum", pageNum);
            page.put("pageSize", pageSize);
            page.put("total", found.size());
            page.put("totalPages", (found.size() + pageSize - 1) / pageSize);
            page.put("list", rows);
            return page;
        });

        // ViolationDetailModel
        api.get("/deliveryman-server/deduction/fen/detail", req -> {
            StubState.Deduction d = deductionOf(state, req);
            Map<String, Object> detail = appealDetail(state, d);
            detail.put("appealPreFinishTime", TIME.format(deadline(d)));
            detail.put("comment", d.description);
            detail.put("appealId", d.appealId);
            return detail;
        });

        // AppealDetailModel: what the appeal form shows of the deduction.
        api.get("/deliveryman-server/deduction/appeal/fen/detail", req -> appealDetail(state, deductionOf(state, req)));

        api.post("/deliveryman-server/deduction/_appeal", req -> {
            StubState.Deduction d = deductionOf(state, req);
            if (!appealable(d)) {
                throw ApiFault.business("160000001", "TIMEOUT".equals(state(d)) ? "已過申訴期限" : "該違規已申訴");
            }
            String comment = req.required("comment");
            List<String> picUrls = new ArrayList<>();
            JsonElement pics = req.json().get("picUrls");
            if (pics != null && pics.isJsonPrimitive()) {
                pics = JsonParser.parseString(pics.getAsString());
            }
            if (pics != null && pics.isJsonArray()) {
                for (JsonElement url : (JsonArray) pics) picUrls.add(url.getAsString());
            }
            if (picUrls.size() > 3) {
                throw ApiFault.badParams("最多 3 張圖片");
            }
            StubState.Appeal appeal = new StubState.Appeal();
            appeal.appealId = state.nextAppealId();
            appeal.deductionId = d.id;
            appeal.comment = comment;
            appeal.picUrls = picUrls;
            long now = System.currentTimeMillis();
            appeal.history.add(new StubState.AppealStep("提交申訴", comment, now));
            appeal.history.add(new StubState.AppealStep("審核中", "申訴已受理，平台將於 3 個工作天內審核", now));
            state.appeals.put(appeal.appealId, appeal);
            d.appealId = appeal.appealId;
            d.appealState = "VERIFYING";
            return null;
        });

        // AppealDetailListModel: the progress, the latest step first.
        api.get("/deliveryman-server/appeal/detail", req -> {
            StubState.Appeal appeal = state.appeals.get(number(req.required("appealId")));
            StubState.Deduction d = appeal == null ? null : state.deductions.get(appeal.deductionId);
            if (d == null || !d.userId.equals(req.rider.userId)) {
                throw ApiFault.business("160000002", "申訴不存在");
            }
            List<Map<String, Object>> steps = new ArrayList<>();
            for (StubState.AppealStep step : appeal.history) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("label", step.label);
                row.put("des", step.des);
                row.put("createTime", step.createTime);
                steps.add(row);
            }
            Collections.reverse(steps);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("appealStateLabel", label(state(d)));
            detail.put("assetsId", d.assetsId);
            detail.put("appealHistory", steps);
            return detail;
        });
    }

    /** AppealDetailModel, what the appeal form shows of the deduction; the detail adds to it. */
    private static Map<String, Object> appealDetail(StubState state, StubState.Deduction d) {
        Map<String, Object> detail = common(state, d);
        detail.put("id", d.id);
        detail.put("parcelId", d.parcelId);
        detail.put("parcelCompleteTime", d.assetsId == null ? null : TIME.format(d.time.minusMinutes(20)));
        return detail;
    }

    /** The fields the list row, the detail and the appeal form share. */
    private static Map<String, Object> common(StubState state, StubState.Deduction d) {
        String optionName = null;
        for (StubState.DeductionOption option : state.deductionOptions) {
            if (option.label.equals(d.optionId)) optionName = option.value;
        }
        StubState.Store store = d.storeId == null ? null : state.stores.get(d.storeId);
        String punishment = "罰款 " + d.amount + " 元" + (d.serviceScore > 0 ? "，扣 " + d.serviceScore + " 分" : "");
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("optionName", optionName);
        view.put("amount", d.amount);
        view.put("showAmount", d.amount > 0);
        view.put("serviceScore", d.serviceScore);
        view.put("showServiceScore", d.serviceScore > 0 ? "-" + d.serviceScore : null);
        view.put("prohibitAcceptTime", 0);
        view.put("showProhibitAcceptTime", false);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("optionName", optionName);
        row.put("amount", d.amount);
        row.put("shipperName", store == null ? null : store.name);
        row.put("verifyTime", TIME.format(d.time));
        row.put("assetsId", d.assetsId);
        row.put("isBindAssets", d.assetsId != null);
        row.put("deductionPunishmentInfo", punishment);
        row.put("deductionPunishmentView", view);
        row.put("appealButtonEnable", appealable(d));
        row.put("appealState", state(d));
        row.put("appealStateLabel", label(state(d)));
        return row;
    }

    private static StubState.Deduction deductionOf(StubState state, ApiRequest req) {
        StubState.Deduction d = state.deductions.get(number(req.required("deductionRecordId")));
        if (d == null || !d.userId.equals(req.rider.userId)) {
            throw ApiFault.business("160000003", "違規記錄不存在");
        }
        return d;
    }

    private static LocalDateTime deadline(StubState.Deduction d) {
        return d.time.plusDays(APPEAL_DAYS);
    }

    private static boolean appealable(StubState.Deduction d) {
        return "NOT_APPEAL".equals(d.appealState) && LocalDateTime.now().isBefore(deadline(d));
    }

    private static String state(StubState.Deduction d) {
        return "NOT_APPEAL".equals(d.appealState) && !appealable(d) ? "TIMEOUT" : d.appealState;
    }

    private static String label(String appealState) {
        switch (appealState) {
            case "NOT_APPEAL":
                return "可申訴";
            case "APPEAL":
                return "申訴中";
            case "VERIFYING":
                return "審核中";
            case "PASS":
                return "申訴通過";
            case "NOT_PASS":
                return "申訴未通過";
            default:
                return "已過申訴期";
        }
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw ApiFault.badParams("不是數字: " + value);
        }
    }
}
