/*
 * Stands in for the rider backend's order endpoints: the three lists of the Home tabs and their
 * counters, and the state machine the list buttons move an order through: assigned ("1"/"8") ->
 * accepted ("2") -> at store ("6") -> picked up ("3") -> at customer ("7") -> finished ("4").
 * Arrival checks measure the location the app sends against the store's or customer's coordinates;
 * pickup may need the customer's code; the goods of an order, the SMS templates, the smile-activity
 * task, the express SMS code and the timeout reason.
 *
 * Orders are StubState.orders: JsonObjects with the fields of the app's RiderOrderVoListModel /
 * OrderDetailModel plus "riderId", and the server's own keys "needCode" (the customer's pickup
 * code), "goods" (ParcelGoodsInfo rows), "codeChecked", "smsCode", "pic", "riderReason", "addressId" (the
 * customer's address awaits the rider's audit, asked after the finish) and "addressAudit" (the answer).
 * Answers are copies with the store's and customer's fields filled in and the server's keys left
 * out. Faults the app handles: 1103 (the rider is off duty: accepting paused), 1141 (the order is
 * no longer this rider's to accept), 1132 (the order is not in the state the action needs).
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderEndpoints {

    /** A rider within this many metres of the store or customer has arrived. */
    static final double ARRIVE_METERS = 300;
    static final List<String> NEW = Arrays.asList("1", "8");
    static final List<String> TO_PICK_UP = Arrays.asList("2", "6");
    static final List<String> TO_DELIVER = Arrays.asList("3", "7");
    private static final List<String> SERVER_KEYS = Arrays.asList("riderId", "needCode", "goods", "codeChecked", "smsCode", "addressId", "addressAudit");
    private static final String RIDER = "/aomi-rider-client-server/aomi-rider/rider/";

    private OrderEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get(RIDER + "obtainRiderAssignOrder", req -> page(state, req, NEW));
        api.get(RIDER + "obtainRiderAcceptOrder", req -> page(state, req, TO_PICK_UP));
        api.get(RIDER + "obtainRiderGetGoodsOrder", req -> page(state, req, TO_DELIVER));

        api.get(RIDER + "getRiderOrderStatesCount", req -> {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("assign", riderOrders(state, req, NEW).size());
            count.put("accept", riderOrders(state, req, TO_PICK_UP).size());
            count.put("getGoods", riderOrders(state, req, TO_DELIVER).size());
            return count;
        });

        api.get(RIDER + "fen/getOrderDetail", req -> view(state, order(state, req, "id")));

        api.post(RIDER + "acceptOrder", req -> {
            if (req.rider.workState != WorkEndpoints.ON_DUTY) {
                throw ApiFault.business("1103", "收工中，暫停接單");
            }
            JsonObject order = find(state, req.required("id"));
            if (order == null || !req.rider.userId.equals(text(order, "riderId")) || !NEW.contains(text(order, "orderState"))) {
                throw ApiFault.business("1141", "訂單已改派或取消，不能接單");
            }
            return move(order, "2", "riderOrderAcceptTime");
        });

        api.get(RIDER + "v2/arrive_store_distance/_verify", req -> {
            JsonObject order = order(state, req, "riderOrderId");
            StubState.Store store = state.stores.get(text(order, "storeId"));
            return distanceVerify(req, store.lat, store.lng, false);
        });

        api.post(RIDER + "v3/arriveStore", req -> {
            JsonObject order = inState(order(state, req, "id"), "2");
            order.addProperty("arriveTime", String.valueOf(System.currentTimeMillis()));
            return move(order, "6", null);
        });

        // The first two characters of the customer's pickup code, "" when pickup needs none.
        api.get("/deliveryman-server/site/need-code", req -> {
            JsonObject order = order(state, req, "orderId");
            String code = text(order, "needCode");
            return code == null || code.isEmpty() ? "" : code.substring(0, 2);
        });

        api.get("/deliveryman-server/site/need-code/_valid", req -> {
            JsonObject order = order(state, req, "orderId");
            boolean valid = req.required("code").equals(text(order, "needCode"));
            if (valid) order.addProperty("codeChecked", true);
            return valid;
        });

        api.post(RIDER + "v1/getGoods", req -> {
            JsonObject order = inState(order(state, req, "id"), "6");
            boolean needsCode = text(order, "needCode") != null && order.get("goodsType").getAsInt() != 2;
            if (needsCode && !order.has("codeChecked")) {
                throw ApiFault.business("1132", "請先核對顧客的取貨碼");
            }
            return move(order, "3", null);
        });

        api.get(RIDER + "v2/arrive_user_distance/_verify", req -> {
            JsonObject order = order(state, req, "riderOrderId");
            StubState.Customer customer = state.customers.get(text(order, "memberId"));
            return distanceVerify(req, customer.lat, customer.lng, true);
        });

        api.post(RIDER + "v2/arriveToMember", req -> {
            JsonObject order = inState(order(state, req, "id"), "3");
            String pic = req.param("pic");
            if (pic != null) order.addProperty("pic", pic);
            return move(order, "7", null);
        });

        api.post(RIDER + "v2/finishOrder", req -> {
            JsonObject order = order(state, req, "id");
            if (!"12".equals(text(order, "orderState"))) inState(order, "7");
            order.addProperty("finishLat", req.required("riderLat"));
            order.addProperty("finishLon", req.required("riderLon"));
            return finish(order);
        });

        // Express (type 3) orders: a code goes to the customer by SMS; the finish itself takes none.
        api.post(RIDER + "getIdentifyingCode", req -> {
            JsonObject order = inState(order(state, req, "orderId"), "7");
            order.addProperty("smsCode", String.format("%04d", (int) (Math.random() * 10000)));
            return null;
        });

        api.get(RIDER + "expressFinish", req -> finish(inState(order(state, req, "orderId"), "7")));

        api.post(RIDER + "auditAddress", req -> {
            String addressId = req.required("addressId");
            for (JsonObject order : state.orders) {
                if (addressId.equals(text(order, "addressId"))) {
                    order.addProperty("addressAudit", req.required("isCorrect"));
                    return null;
                }
            }
            throw ApiFault.badParams("addressId: " + addressId);
        });

        api.post(RIDER + "markException", req -> {
            JsonObject order = order(state, req, "riderOrderId");
            order.addProperty("riderReason", req.required("riderReason"));
            return null;
        });

        api.get(RIDER + "parcel/goods", req -> {
            JsonElement goods = order(state, req, "riderOrderId").get("goods");
            return goods == null ? new JsonArray() : goods;
        });

        // RiderWaitArriveMessageModel rows of the type asked for (0 = delivery, 1 = express).
        api.get(RIDER + "riderMessageTemplate", req -> {
            int type = Integer.parseInt(req.required("type"));
            List<JsonObject> templates = new ArrayList<>();
            for (JsonObject template : state.messageTemplates) {
                if (template.get("type").getAsInt() == type) templates.add(template);
            }
            return templates;
        });

        api.get("/deliveryman-server/employee/smile-activity/get", req -> smileCheck(state.smileTask(req.rider.userId)));
        api.post("/deliveryman-server/employee/smile-activity/_check", req -> smileCheck(state.smileTask(req.rider.userId)));
        api.post("/deliveryman-server/employee/smile-activity/_submit", req -> {
            StubState.SmileTask task = state.smileTask(req.rider.userId);
            if (task == null || !task.recordId.equals(req.required("recordId")) || task.secondsLeft() <= 0) {
                throw ApiFault.business("1150", "微笑任務已結束");
            }
            String checkPic = req.required("checkPic");
            if (!state.files.containsKey(checkPic.replace(state.uploadBase, ""))) {
                throw ApiFault.badParams("照片未上傳: " + checkPic);
            }
            task.checkPic = checkPic;
            return null;
        });
    }

    /** Finishes the order; the answer is the address that awaits the rider's audit, if the order has one not yet answered. */
    private static Map<String, Object> finish(JsonObject order) {
        move(order, "4", "riderOrderFinishTime");
        if (!order.has("addressId") || order.has("addressAudit")) return null;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("addressId", text(order, "addressId"));
        return answer;
    }

    private static Map<String, Object> smileCheck(StubState.SmileTask task) {
        Map<String, Object> check = new LinkedHashMap<>();
        boolean open = task != null && task.checkPic == null && task.secondsLeft() > 0;
        check.put("check", open);
        check.put("recordId", task == null ? null : task.recordId);
        check.put("checkDurationLeft", open ? task.secondsLeft() : 0);
        check.put("notStartNum", 0);
        return check;
    }

    private static Map<String, Object> distanceVerify(ApiRequest req, double lat, double lng, boolean atCustomer) {
        double meters = meters(Double.parseDouble(req.required("riderLat")), Double.parseDouble(req.required("riderLon")), lat, lng);
        Map<String, Object> verify = new LinkedHashMap<>();
        verify.put("hasPass", meters <= ARRIVE_METERS);
        // Away from the customer, the rider proves the arrival with a photo.
        verify.put("needPhoto", atCustomer && meters > ARRIVE_METERS);
        return verify;
    }

    /** One page (pageNo from 0, pageSize 20 unless asked) of the rider's orders in the states, matching phoneend. */
    private static Map<String, Object> page(StubState state, ApiRequest req, List<String> states) {
        int pageNo = Integer.parseInt(req.param("pageNo") == null ? "0" : req.param("pageNo"));
        int pageSize = req.param("pageSize") == null ? 20 : Integer.parseInt(req.param("pageSize"));
        String phoneEnd = req.param("phoneend");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : riderOrders(state, req, states)) {
            StubState.Customer customer = state.customers.get(text(order, "memberId"));
            if (phoneEnd == null || phoneEnd.isEmpty() || customer.phone.endsWith(phoneEnd)) rows.add(view(state, order));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
        page.put("riderOrderVoLists", rows.subList(Math.min(rows.size(), pageNo * pageSize), Math.min(rows.size(), (pageNo + 1) * pageSize)));
        return page;
    }

    private static List<JsonObject> riderOrders(StubState state, ApiRequest req, List<String> states) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : state.orders) {
            if (req.rider.userId.equals(text(order, "riderId")) && states.contains(text(order, "orderState"))) mine.add(order);
        }
        return mine;
    }

    /** The order as the app reads it: the store's and customer's fields filled in, the server's keys left out. */
    static JsonObject view(StubState state, JsonObject order) {
        JsonObject view = order.deepCopy();
        for (String key : SERVER_KEYS) view.remove(key);
        StubState.Store store = state.stores.get(text(order, "storeId"));
        StubState.Customer customer = state.customers.get(text(order, "memberId"));
        view.addProperty("storeName", store.name);
        view.addProperty("storeAddr", store.address);
        view.addProperty("storePhone", store.phone);
        view.addProperty("storePhoneNew", store.phone);
        view.addProperty("storeLat", store.lat);
        view.addProperty("storeLon", store.lng);
        view.addProperty("userName", customer.name);
        view.addProperty("userAddr", customer.address);
        view.addProperty("userPhone", customer.phone);
        view.addProperty("userPhoneNew", customer.phone);
        view.addProperty("regiesterPhoneNew", customer.phone);
        view.addProperty("virtualUserPhoneNew", customer.phone);
        view.addProperty("virtualRegisterPhoneNew", customer.phone);
        view.addProperty("userLat", customer.lat);
        view.addProperty("userLon", customer.lng);
        view.addProperty("distance", String.format("%.1f", meters(store.lat, store.lng, customer.lat, customer.lng) / 1000));
        return view;
    }

    static JsonObject order(StubState state, ApiRequest req, String param) {
        JsonObject order = find(state, req.required(param));
        if (order == null || !req.rider.userId.equals(text(order, "riderId"))) {
            throw ApiFault.business("1132", "訂單不存在或已改派");
        }
        return order;
    }

    /** The order by rider-order id, or by the platform's order id. */
    private static JsonObject find(StubState state, String id) {
        for (JsonObject order : state.orders) {
            if (id.equals(text(order, "id")) || id.equals(text(order, "orderId"))) return order;
        }
        return null;
    }

    static JsonObject inState(JsonObject order, String orderState) {
        if (!orderState.equals(text(order, "orderState"))) {
            throw ApiFault.business("1132", "訂單狀態已變更，請刷新");
        }
        return order;
    }

    private static Object move(JsonObject order, String orderState, String timeField) {
        order.addProperty("orderState", orderState);
        if (timeField != null) order.addProperty(timeField, System.currentTimeMillis());
        return null;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Metres between two points (haversine). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
