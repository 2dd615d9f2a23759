/*
 * Stands in for the rider backend's order-detail endpoints: the delivered photo of an order, its
 * priority-delivery record, the abnormalities a rider may report and has reported, the refunds of
 * an order, marking a cancelled order's refund as signed, and the transfer points (hubs) near the
 * rider. The detail itself and the bottom bar's actions are OrderEndpoints'. Reads and changes the
 * same StubState.orders (server keys "abnormalReports", "hubId"); the option lists, hubs, refunds,
 * photos and priority records are seed.json's "orderDetail" (StubState.orderDetail).
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DetailEndpoints {

    /** Hubs within this many metres of the rider are offered. */
    static final double HUB_METERS = 5000;
    private static final String RIDER = "/aomi-rider-client-server/aomi-rider/rider/";

    private DetailEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get(RIDER + "getOrderPhoto", req -> {
            JsonObject order = OrderEndpoints.order(state, req, "riderOrderId");
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("riderOrderId", OrderEndpoints.text(order, "id"));
            photo.put("pic", state.url(seeded(state, "orderPhotos", order) == null ? null : seeded(state, "orderPhotos", order).getAsString()));
            return photo;
        });

        // The priority-delivery record of an order (PriorityDeliveryRecordView); none for an order without one.
        api.get("/aomi-rider-client-server/priority_delivery/", req -> {
            String id = req.path.split("/")[3];
            JsonObject order = null;
            for (JsonObject mine : state.orders) {
                if (id.equals(OrderEndpoints.text(mine, "id")) && req.rider.userId.equals(OrderEndpoints.text(mine, "riderId"))) order = mine;
            }
            JsonElement record = order == null ? null : seeded(state, "priorityDeliveries", order);
            if (record == null) return null;
            Map<String, Object> view = new LinkedHashMap<>();
            LocalTime due = LocalTime.parse(record.getAsJsonObject().get("dueAt").getAsString());
            view.put("priorityAdvanceFinishTime", java.time.LocalDate.now().atTime(due)
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            view.put("priorityDeliveryEmployeeEstimateAmount", record.getAsJsonObject().get("amount").getAsInt());
            view.put("priorityDeliveryEstablish", record.getAsJsonObject().get("establish").getAsBoolean());
            return view;
        });

        // Abnormalities: the options (AbnormalModel) less those already reported, and the reported ones.
        api.get("/deliveryman-server/abnormal/option-list", req -> {
            JsonArray reported = reports(OrderEndpoints.order(state, req, "orderId"));
            List<JsonElement> options = new ArrayList<>();
            for (JsonElement option : state.orderDetail.getAsJsonArray("abnormalOptions")) {
                if (!reportedIds(reported).contains(option.getAsJsonObject().get("id").getAsString())) options.add(option);
            }
            return options;
        });
        api.get("/deliveryman-server/abnormal/list", req -> reports(OrderEndpoints.order(state, req, "orderId")));
        api.post("/deliveryman-server/abnormal/_report", req -> {
            JsonObject order = OrderEndpoints.order(state, req, "orderId");
            JsonObject option = byId(state.orderDetail.getAsJsonArray("abnormalOptions"), req.required("id"));
            if (option == null || reportedIds(reports(order)).contains(req.required("id"))) {
                throw ApiFault.business("1160", "異常選項不存在或已上報");
            }
            long now = System.currentTimeMillis();
            JsonObject report = new JsonObject();
            report.addProperty("id", option.get("id").getAsString());
            report.addProperty("content", option.get("content").getAsString());
            report.addProperty("createTime", now);
            reports(order).add(report);
            // The detail's header shows the latest abnormality.
            order.addProperty("abnormalContent", option.get("content").getAsString());
            order.addProperty("abnormalTime", now);
            return null;
        });

        api.get(RIDER + "fen/getRiderOrderRefundInfo", req -> {
            JsonElement refunds = seeded(state, "refunds", OrderEndpoints.order(state, req, "orderId"));
            return refunds == null ? new JsonArray() : refunds;
        });

        api.get(RIDER + "getSignOptions", req -> state.orderDetail.getAsJsonArray("signOptions"));
        // Marks a cancelled order's refund as signed, once, with the chosen reason and the remark.
        api.post(RIDER + "signCancelOrder", req -> {
            JsonObject order = OrderEndpoints.order(state, req, "riderOrderId");
            JsonObject option = byId(state.orderDetail.getAsJsonArray("signOptions"), req.required("signId"));
            if (option == null || order.get("cancelState") == null || order.get("cancelState").getAsInt() != 1
                    || (order.has("signTime") && order.get("signTime").getAsLong() != 0)) {
                throw ApiFault.business("1132", "訂單不可標記");
            }
            order.addProperty("signId", option.get("id").getAsString());
            order.addProperty("signMessage", option.get("signMessage").getAsString());
            order.addProperty("signRemark", req.param("remark") == null ? "" : req.param("remark"));
            order.addProperty("signTime", System.currentTimeMillis());
            return null;
        });

        // Transfer points (TransferPointModel) within HUB_METERS of the point, nearest first.
        api.get(RIDER + "getRiderHubs", req -> {
            double lat = Double.parseDouble(req.required("lat")), lon = Double.parseDouble(req.required("lon"));
            List<JsonObject> hubs = new ArrayList<>();
            for (JsonElement element : state.orderDetail.getAsJsonArray("hubs")) {
                JsonObject hub = element.getAsJsonObject();
                double meters = OrderEndpoints.meters(lat, lon, hub.get("lat").getAsDouble(), hub.get("lng").getAsDouble());
                if (meters > HUB_METERS) continue;
                JsonObject view = new JsonObject();
                view.addProperty("id", hub.get("id").getAsString());
                view.addProperty("hubName", hub.get("hubName").getAsString());
                view.addProperty("state", 0);
                view.addProperty("meters", meters);
                hubs.add(view);
            }
            hubs.sort((a, b) -> Double.compare(a.get("meters").getAsDouble(), b.get("meters").getAsDouble()));
            for (JsonObject hub : hubs) hub.remove("meters");
            return hubs;
        });
        // The rider hands a delivering order over at a hub.
        api.post(RIDER + "arriveRiderHub", req -> {
            JsonObject order = OrderEndpoints.inState(OrderEndpoints.order(state, req, "id"), "3");
            if (byId(state.orderDetail.getAsJsonArray("hubs"), req.required("hubId")) == null) {
                throw ApiFault.business("1132", "中轉站不存在");
            }
            order.addProperty("hubId", req.required("hubId"));
            return null;
        });
    }

    /** The seed's entry under key for the order's rider-order id, or null. */
    private static JsonElement seeded(StubState state, String key, JsonObject order) {
        JsonObject byOrder = state.orderDetail.getAsJsonObject(key);
        return byOrder == null ? null : byOrder.get(OrderEndpoints.text(order, "id"));
    }

    private static JsonArray reports(JsonObject order) {
        if (!order.has("abnormalReports")) order.add("abnormalReports", new JsonArray());
        return order.getAsJsonArray("abnormalReports");
    }

    private static List<String> reportedIds(JsonArray reports) {
        List<String> ids = new ArrayList<>();
        for (JsonElement report : reports) ids.add(report.getAsJsonObject().get("id").getAsString());
        return ids;
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (id.equals(item.getAsJsonObject().get("id").getAsString())) return item.getAsJsonObject();
        }
        return null;
    }
}
