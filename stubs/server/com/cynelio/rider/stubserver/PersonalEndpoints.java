/*
 * Stands in for the rider backend's personal-centre endpoints: the dashboard's to-do, income,
 * evaluation, complaint, level and grouping blocks, overtime applications, order statistics and the
 * day's history computed from the rider's orders (StubState.orders by "riderId", "orderState" and
 * their time fields), personal statistics, the monthly bill, account details and reward details
 * from the income records, and the pages of evaluations and complaints.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PersonalEndpoints {

    /** The app's order states: 4 delivered, 9 cancelled, -1 closed; the others are under way. */
    static final String FINISHED = "4";
    static final String CANCELLED = "9";
    private static final List<String> TO_PICK_UP = Arrays.asList("1", "2", "6", "8");
    private static final List<String> TO_DELIVER = Arrays.asList("3", "7", "11", "12");

    private PersonalEndpoints() {
    }

    static void register(Routes api, StubState state) {
        // The dashboard blocks.
        api.get("/deliveryman-server/deliver-self-center/my-order-data-view", req -> {
            List<JsonObject> mine = ordersOf(state, req.rider.userId);
            int toPickUp = 0;
            int toDeliver = 0;
            for (JsonObject o : mine) {
                if (TO_PICK_UP.contains(state(o))) toPickUp++;
                if (TO_DELIVER.contains(state(o))) toDeliver++;
            }
            long[] month = monthRange(LocalDate.now());
            List<JsonObject> finished = finishedIn(mine, month);
            return rows(row(cell("我的待辦", String.valueOf(toPickUp + toDeliver)), cell("待取貨", String.valueOf(toPickUp)),
                            cell("待送達", String.valueOf(toDeliver))),
                    row(cell("本月完成", String.valueOf(finished.size())), cell("超時", String.valueOf(late(finished).size())),
                            cell("取消", String.valueOf(cancelledIn(mine, month).size()))));
        });

        api.get("/deliveryman-server/employee-income/my", req -> {
            LocalDate today = LocalDate.now();
            Map<String, Object> thisMonth = bill(state, req.rider.userId, monthRange(today), "ALL");
            Map<String, Object> lastMonth = bill(state, req.rider.userId, monthRange(today.minusMonths(1)), "ALL");
            return rows(row(cell("本月收入", (String) thisMonth.get("total")), cell("收入", (String) thisMonth.get("income")),
                            cell("支出", (String) thisMonth.get("expenditure"))),
                    row(cell("上月收入", (String) lastMonth.get("total")), cell("收入", (String) lastMonth.get("income")),
                            cell("支出", (String) lastMonth.get("expenditure"))));
        });

        api.get("/deliveryman-server/dedicated-level", req -> state.dedicatedLevels.get(req.rider.userId));

        api.post("/aomi-rider-client-server/aomi-rider/rider/extra-work/_apply", req -> {
            if (LocalDate.now().equals(state.overtimeApplications.get(req.rider.userId))) {
                throw ApiFault.business("160000001", "今日已申請加班");
            }
            state.overtimeApplications.put(req.rider.userId, LocalDate.now());
            return null;
        });

        // The dashboard: evaluation and complaint counts of a date range.
        api.get("/deliveryman-server/evaluate/parcelNum", req -> {
            long[] range = dateRange(req.required("dateRange"));
            List<StubState.Evaluation> list = inRange(state.evaluations, req.rider.userId, range, req.param("serviceType"));
            int good = 0;
            for (StubState.Evaluation e : list) if (e.satisfy) good++;
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("goodsNum", good);
            num.put("badNum", list.size() - good);
            num.put("completedOrders", String.valueOf(finishedIn(ordersOf(state, req.rider.userId), range).size()));
            return num;
        });

        api.get("/deliveryman-server/complaint/count", req -> inRange(state.complaints, req.rider.userId,
                dateRange(req.required("dateRange")), req.param("serviceType")).size());

        api.get("/deliveryman-server/evaluate/list", req -> {
            boolean satisfy = Boolean.parseBoolean(req.required("satisfy"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (StubState.Evaluation e : inRange(state.evaluations, req.rider.userId, dateRange(req.required("dateRange")), req.param("serviceType"))) {
                if (e.satisfy != satisfy) continue;
                Map<String, Object> row = evaluationRow(e);
                row.put("date", day(e.time));
                row.put("deliveryTime", e.deliveryMinutes + "分鐘");
                rows.add(row);
            }
            return req.page(rows);
        });

        api.get("/deliveryman-server/complaint/evaluate/list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (StubState.Evaluation e : inRange(state.complaints, req.rider.userId, dateRange(req.required("dateRange")), req.param("serviceTypes"))) {
                Map<String, Object> row = evaluationRow(e);
                row.put("assetsId", e.id);
                row.put("complaintTime", day(e.time));
                rows.add(row);
            }
            return req.page(rows);
        });

        // This month (dated now) and each earlier month of the last six with orders.
        api.get("/deliveryman-server/deliver-self-center/my-order-data-list", req -> {
            List<JsonObject> mine = ordersOf(state, req.rider.userId);
            List<Map<String, Object>> months = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int back = 0; back < 6; back++) {
                LocalDate month = today.minusMonths(back);
                long[] range = monthRange(month);
                List<JsonObject> finished = finishedIn(mine, range);
                List<JsonObject> cancelled = cancelledIn(mine, range);
                if (back > 0 && finished.isEmpty() && cancelled.isEmpty()) continue;
                int late = late(finished).size();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", back == 0 ? System.currentTimeMillis() : range[0]);
                row.put("xdataList", Arrays.asList(item("完成單量", finished.size()), item("超時單量", late), item("取消單量", cancelled.size())));
                row.put("ydataList", Arrays.asList(item("準時率", percent(finished.size() - late, finished.size()) + "%"),
                        item("平均配送時長", averageMinutes(finished) + "分鐘")));
                months.add(row);
            }
            return months;
        });

        // The orders of the day that holds the given time.
        api.get("/deliveryman-server/deliver-self-center/history-order-list", req -> {
            long time;
            try {
                time = Long.parseLong(req.required("date"));
            } catch (NumberFormatException e) {
                throw ApiFault.badParams("date 不是時間");
            }
            LocalDate day = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
            long[] range = {millis(day), millis(day.plusDays(1))};
            List<JsonObject> mine = ordersOf(state, req.rider.userId);
            List<JsonObject> finished = finishedIn(mine, range);
            List<JsonObject> late = late(finished);
            Map<String, Object> history = new LinkedHashMap<>();
            history.put("finishList", views(state, finished));
            history.put("outTimeList", views(state, late));
            history.put("cancelList", views(state, cancelledIn(mine, range)));
            history.put("totalSend", finished.size());
            history.put("inTimeFinishRate", percent(finished.size() - late.size(), finished.size()) + "%");
            history.put("outTimeFinishRate", percent(late.size(), finished.size()) + "%");
            return history;
        });

        // dateType 0 all, 1 this month, 2 this week.
        api.get("/aomi-rider-client-server/aomi-rider/rider/getMyEvaluate_v2", req -> {
            LocalDate today = LocalDate.now();
            long[] range;
            switch (req.required("dateType")) {
                case "0":
                    range = new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
                    break;
                case "1":
                    range = monthRange(today);
                    break;
                case "2":
                    LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
                    range = new long[]{millis(monday), millis(monday.plusDays(7))};
                    break;
                default:
                    throw ApiFault.badParams("dateType 只可為 0、1、2");
            }
            List<JsonObject> finished = finishedIn(ordersOf(state, req.rider.userId), range);
            int express = 0;
            int far = 0;
            for (JsonObject o : finished) {
                int type = (int) number(o, "orderType");
                if (type == 3) express++;
                if (type == 5) far++;
            }
            List<StubState.Evaluation> evaluations = inRange(state.evaluations, req.rider.userId, range, null);
            int good = 0;
            Map<String, Integer> tipCounts = new LinkedHashMap<>();
            for (StubState.Evaluation e : state.evaluations) {
                if (!req.rider.userId.equals(e.riderId) || e.tips == null) continue;
                for (String tip : e.tips) tipCounts.put(tip, tipCounts.getOrDefault(tip, 0) + (evaluations.contains(e) ? 1 : 0));
            }
            for (StubState.Evaluation e : evaluations) if (e.satisfy) good++;
            List<Map<String, Object>> tips = new ArrayList<>();
            for (Map.Entry<String, Integer> tip : tipCounts.entrySet()) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", String.valueOf(tips.size() + 1));
                t.put("content", tip.getKey());
                t.put("count", tip.getValue());
                tips.add(t);
            }
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("orderCount", String.valueOf(finished.size()));
            stats.put("takeoutCount", finished.size() - express - far);
            stats.put("farOrderCount", far);
            stats.put("expressCount", express);
            stats.put("inTimePercent", percent(finished.size() - late(finished).size(), finished.size()));
            stats.put("customSatisfyPercent", percent(good, evaluations.size()));
            stats.put("tips", tips);
            return stats;
        });

        // Income of the month that starts at paymentDate.
        api.get("/deliveryman-server/employee-income/monthly-bill", req -> {
            long[] month = paymentMonth(req);
            Map<String, Object> bill = bill(state, req.rider.userId, month, "ALL");
            Map<String, Double> byItem = new LinkedHashMap<>();
            for (StubState.IncomeRecord r : recordsOf(state, req.rider.userId, month, "ALL")) {
                byItem.put(r.item, byItem.getOrDefault(r.item, 0.0) + signed(r));
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, Double> e : byItem.entrySet()) items.add(project(0, e.getKey(), e.getValue(), month[0], null));
            bill.put("list", items);
            return bill;
        });

        api.get("/deliveryman-server/employee-income/billing-details", req -> {
            String type = req.required("type");
            if (!Arrays.asList("ALL", "INCOME", "EXPENDITURE").contains(type)) throw ApiFault.badParams("type 不正確");
            long[] month = paymentMonth(req);
            Map<String, Object> bill = bill(state, req.rider.userId, month, type);
            List<Map<String, Object>> items = new ArrayList<>();
            for (StubState.IncomeRecord r : recordsOf(state, req.rider.userId, month, type)) {
                items.add(project(r.id, r.item, signed(r), r.actTime, r.type));
            }
            bill.put("list", items);
            return bill;
        });

        api.get("/deliveryman-server/employee-income/reward-detail", req -> {
            String id = req.required("id");
            for (StubState.IncomeRecord r : state.incomeRecords) {
                if (String.valueOf(r.id).equals(id) && req.rider.userId.equals(r.riderId) && "REWARD".equals(r.type)) {
                    Map<String, Object> reward = new LinkedHashMap<>();
                    reward.put("total", money(r.amount));
                    reward.put("income", money(r.amount));
                    reward.put("paymentDate", r.actTime);
                    List<Map<String, Object>> parts = new ArrayList<>();
                    if (r.details != null) {
                        for (StubState.IncomeRecord part : r.details) parts.add(project(0, part.item, part.amount, r.actTime, null));
                    }
                    reward.put("list", parts);
                    return reward;
                }
            }
            throw ApiFault.business("170000001", "獎勵記錄不存在");
        });
    }

    static List<JsonObject> ordersOf(StubState state, String riderId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : state.orders) {
            JsonElement rider = o.get("riderId");
            if (rider != null && !rider.isJsonNull() && riderId.equals(rider.getAsString())) mine.add(o);
        }
        return mine;
    }

    private static String state(JsonObject o) {
        JsonElement s = o.get("orderState");
        return s == null || s.isJsonNull() ? "" : s.getAsString();
    }

    private static long number(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    private static boolean within(long time, long[] range) {
        return time >= range[0] && time < range[1];
    }

    private static List<JsonObject> finishedIn(List<JsonObject> orders, long[] range) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (FINISHED.equals(state(o)) && within(number(o, "riderOrderFinishTime"), range)) list.add(o);
        return list;
    }

    private static List<JsonObject> cancelledIn(List<JsonObject> orders, long[] range) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (CANCELLED.equals(state(o)) && within(number(o, "cancelTime"), range)) list.add(o);
        return list;
    }

    /** The orders as the order lists show them. */
    private static List<JsonObject> views(StubState state, List<JsonObject> orders) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) list.add(OrderEndpoints.view(state, o));
        return list;
    }

    /** Finished after the promised finish time. */
    private static List<JsonObject> late(List<JsonObject> finished) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : finished) {
            long promised = number(o, "riderOrderPreFinishTime");
            if (promised > 0 && number(o, "riderOrderFinishTime") > promised) list.add(o);
        }
        return list;
    }

    private static long averageMinutes(List<JsonObject> finished) {
        long total = 0;
        int counted = 0;
        for (JsonObject o : finished) {
            long accepted = number(o, "riderOrderAcceptTime");
            if (accepted > 0) {
                total += number(o, "riderOrderFinishTime") - accepted;
                counted++;
            }
        }
        return counted == 0 ? 0 : total / counted / 60000;
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static long[] monthRange(LocalDate inMonth) {
        LocalDate first = inMonth.withDayOfMonth(1);
        return new long[]{millis(first), millis(first.plusMonths(1))};
    }

    private static long[] dateRange(String dateRange) {
        switch (dateRange) {
            case "THIS_MONTH":
                return monthRange(LocalDate.now());
            case "LAST_MONTH":
                return monthRange(LocalDate.now().minusMonths(1));
            default:
                throw ApiFault.badParams("dateRange 不正確");
        }
    }

    private static long[] paymentMonth(ApiRequest req) {
        try {
            long time = Long.parseLong(req.required("paymentDate"));
            return monthRange(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate());
        } catch (NumberFormatException e) {
            throw ApiFault.badParams("paymentDate 不是時間");
        }
    }

    private static String day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** The rider's evaluations (or complaints) in the range, of the given comma-separated service types (all when null). */
    private static List<StubState.Evaluation> inRange(List<StubState.Evaluation> all, String riderId, long[] range, String serviceTypes) {
        List<String> types = serviceTypes == null ? null : Arrays.asList(serviceTypes.split(","));
        List<StubState.Evaluation> list = new ArrayList<>();
        for (StubState.Evaluation e : all) {
            if (riderId.equals(e.riderId) && within(e.time, range) && (types == null || types.contains(e.serviceType))) list.add(e);
        }
        return list;
    }

    private static Map<String, Object> evaluationRow(StubState.Evaluation e) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", e.orderId);
        row.put("satisfy", e.satisfy);
        row.put("evaluateType", e.serviceType);
        row.put("tips", e.tips);
        return row;
    }

    private static double signed(StubState.IncomeRecord r) {
        return "EXPENDITURE".equals(r.type) ? -r.amount : r.amount;
    }

    private static List<StubState.IncomeRecord> recordsOf(StubState state, String riderId, long[] month, String type) {
        List<StubState.IncomeRecord> list = new ArrayList<>();
        for (StubState.IncomeRecord r : state.incomeRecords) {
            if (!riderId.equals(r.riderId) || !within(r.actTime, month)) continue;
            boolean expenditure = "EXPENDITURE".equals(r.type);
            if ("ALL".equals(type) || expenditure == "EXPENDITURE".equals(type)) list.add(r);
        }
        return list;
    }

    /** IncomeMonthlyBillModel without its list: total, income and expenditure of the month's records of the type. */
    private static Map<String, Object> bill(StubState state, String riderId, long[] month, String type) {
        double income = 0;
        double expenditure = 0;
        for (StubState.IncomeRecord r : recordsOf(state, riderId, month, type)) {
            if ("EXPENDITURE".equals(r.type)) expenditure += r.amount;
            else income += r.amount;
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("total", money(income - expenditure));
        bill.put("income", money(income));
        bill.put("expenditure", money(expenditure));
        bill.put("paymentDate", month[0]);
        return bill;
    }

    private static Map<String, Object> project(long id, String item, double amount, long actTime, String type) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("item", item);
        p.put("amount", money(amount));
        p.put("actTime", actTime);
        p.put("type", type);
        return p;
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    /** A MyOrderModel.ChildModel. */
    private static Map<String, Object> item(String item, Object value) {
        Map<String, Object> child = new LinkedHashMap<>();
        child.put("item", item);
        child.put("value", String.valueOf(value));
        return child;
    }

    /** PersonalListModel cells and rows: each row's list holds its cells, the first being the row's label. */
    private static Map<String, Object> cell(String key, String value) {
        Map<String, Object> cell = new LinkedHashMap<>();
        cell.put("key", key);
        cell.put("value", value);
        return cell;
    }

    @SafeVarargs
    private static Map<String, Object> row(Map<String, Object>... cells) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("list", Arrays.asList(cells));
        return row;
    }

    @SafeVarargs
    private static Map<String, Object> rows(Map<String, Object>... rows) {
        return row(rows);
    }
}
