/*
 * Stands in for the rider backend's chat and message-centre endpoints (ref/jobs.md §G): a chat
 * peer's IM status, the rider's newest order with a chat peer, and the notices of the message
 * centre (list with type and unread filters, read all, unread counts, popups, mark read, detail).
 *
 * Chat peers are "A" + a customer's memberId or "S" + a store's storeId; a peer the server does
 * not know is "Offline". Notices are StubState.notices: JsonObjects with the fields of the app's
 * MessageNoticeVoListModel plus "pushTo" (the rider's userId); reading one sets its "isHaveRead".
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get("/aomi-rider-client-server/aomi-rider/RiderUser/im/sign/status", req -> {
            String peer = req.required("userId");
            boolean known = peer.startsWith("A") ? state.customers.containsKey(peer.substring(1))
                    : peer.startsWith("S") && state.stores.containsKey(peer.substring(1));
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("status", known ? "Online" : "Offline");
            return status;
        });

        // ImGetOrderInfoModel of the rider's latest unfinished order with the peer; none: no data.
        api.get("/aomi-rider-client-server/aomi-rider/rider/order-info/newest", req -> {
            String peer = req.required("associationUserId");
            String key = peer.startsWith("S") ? "storeId" : "memberId";
            JsonObject newest = null;
            for (JsonObject order : state.orders) {
                if (req.rider.userId.equals(text(order, "riderId")) && peer.substring(1).equals(text(order, key))
                        && !"4".equals(text(order, "orderState"))) {
                    newest = order;
                }
            }
            if (newest == null) return null;
            StubState.Customer customer = state.customers.get(text(newest, "memberId"));
            StubState.Store store = state.stores.get(text(newest, "storeId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("parcelId", text(newest, "id"));
            info.put("orderNo", text(newest, "seqNo"));
            info.put("orderTimeDescribe", text(newest, "timeDescribe"));
            info.put("deliverAddress", customer == null ? null : customer.address);
            info.put("phone", peer.startsWith("S") ? (store == null ? null : store.phone) : (customer == null ? null : customer.phone));
            return info;
        });

        // MessageNoticeModel: the rider's notices, pinned first then newest first, one page.
        api.get("/aomi-base-push-manager/msg-center/list", req -> {
            String msgType = req.param("msgType");
            boolean unreadOnly = "false".equals(req.param("haveRead"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(state, req)) {
                if ((msgType == null || msgType.equals(text(notice, "msgType"))) && !(unreadOnly && notice.get("isHaveRead").getAsBoolean())) {
                    rows.add(notice);
                }
            }
            rows.sort((a, b) -> a.get("isTop").getAsBoolean() != b.get("isTop").getAsBoolean() ? (a.get("isTop").getAsBoolean() ? -1 : 1)
                    : Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
            int pageNo = Integer.parseInt(req.required("pageNo")), pageSize = Integer.parseInt(req.required("pageSize"));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNo", pageNo);
            page.put("pageSize", pageSize);
            page.put("totalPage", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
            page.put("messageNoticeVoLists", rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize), Math.min(rows.size(), pageNo * pageSize)));
            return page;
        });

        api.post("/aomi-base-push-manager/msg-center/_readAll", req -> {
            for (JsonObject notice : notices(state, req)) notice.addProperty("isHaveRead", true);
            return null;
        });

        // MessageNoticeUnReadNum: the rider's unread notices, in all and by type.
        api.get("/aomi-base-push-manager/msg-center/getNuReadNum", req -> {
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (String type : new String[]{"ALL", "SIGNIFICANT", "WELFARE", "OTHER"}) unread.put(type, 0);
            for (JsonObject notice : notices(state, req)) {
                if (notice.get("isHaveRead").getAsBoolean()) continue;
                unread.merge("ALL", 1, Integer::sum);
                unread.merge(text(notice, "msgType"), 1, Integer::sum);
            }
            return unread;
        });

        // The unread notices the rider must read (mustRead), shown as popups on Home.
        api.get("/aomi-base-push-manager/msg-center/popups", req -> {
            List<JsonObject> popups = new ArrayList<>();
            for (JsonObject notice : notices(state, req)) {
                if (!notice.get("isHaveRead").getAsBoolean() && notice.has("mustRead") && notice.get("mustRead").getAsBoolean()) popups.add(notice);
            }
            return popups;
        });

        api.post("/aomi-base-push-manager/rider-msg/mark", req -> {
            notice(state, req).addProperty("isHaveRead", true);
            return null;
        });

        api.get("/aomi-base-push-manager/rider-msg/detail", req -> {
            JsonObject notice = notice(state, req);
            notice.addProperty("isHaveRead", true);
            return notice;
        });
    }

    private static JsonObject notice(StubState state, ApiRequest req) {
        String pushId = req.required("pushId");
        for (JsonObject notice : notices(state, req)) {
            if (pushId.equals(text(notice, "pushId"))) return notice;
        }
        throw ApiFault.business("1201", "消息不存在");
    }

    /** The notices of the rider the token belongs to; a pushTo or riderId of another rider is refused. */
    private static List<JsonObject> notices(StubState state, ApiRequest req) {
        if (!req.rider.userId.equals(req.required("pushTo", "riderId"))) {
            throw ApiFault.badParams("pushTo 與登錄騎手不符");
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notice : state.notices) {
            if (req.rider.userId.equals(text(notice, "pushTo"))) mine.add(notice);
        }
        return mine;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }
}
