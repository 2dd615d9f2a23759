/*
 * Stands in for the rider backend's chat endpoints: a chat peer's IM status and the rider's newest
 * order with a chat peer. The message centre's notices are HomeEndpoints'.
 *
 * Chat peers are "A" + a customer's memberId or "S" + a store's storeId; a peer the server does
 * not know is "Offline".
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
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
                if (req.rider.userId.equals(OrderEndpoints.text(order, "riderId")) && peer.substring(1).equals(OrderEndpoints.text(order, key))
                        && !Arrays.asList(PersonalEndpoints.FINISHED, PersonalEndpoints.CANCELLED).contains(OrderEndpoints.text(order, "orderState"))) {
                    newest = order;
                }
            }
            if (newest == null) return null;
            StubState.Customer customer = state.customers.get(OrderEndpoints.text(newest, "memberId"));
            StubState.Store store = state.stores.get(OrderEndpoints.text(newest, "storeId"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("parcelId", OrderEndpoints.text(newest, "id"));
            info.put("orderNo", OrderEndpoints.text(newest, "seqNo"));
            info.put("orderTimeDescribe", OrderEndpoints.text(newest, "timeDescribe"));
            info.put("deliverAddress", customer == null ? null : customer.address);
            info.put("phone", peer.startsWith("S") ? (store == null ? null : store.phone) : (customer == null ? null : customer.phone));
            return info;
        });
    }
}
