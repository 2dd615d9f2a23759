/*
 * Stands in for the rider backend's endpoints of the itinerary map: the rider's unfinished orders
 * (accepted, not yet finished: states "2", "6", "3", "7") as UnFinishOrder rows, and one order's
 * row for the open order card. Orders are StubState.orders, seen through OrderEndpoints.view; the
 * card's actions go to the endpoints OrderEndpoints answers.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MapEndpoints {
    private static final String RIDER = "/aomi-rider-client-server/aomi-rider/rider/";

    private MapEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get(RIDER + "rider-unfinish-order", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : state.orders) {
                String orderState = OrderEndpoints.text(order, "orderState");
                boolean unfinished = OrderEndpoints.TO_PICK_UP.contains(orderState) || OrderEndpoints.TO_DELIVER.contains(orderState);
                if (unfinished && req.rider.userId.equals(OrderEndpoints.text(order, "riderId"))) rows.add(unFinishOrder(state, order));
            }
            return rows;
        });

        // Any state: the app closes the card of an order that is no longer under way.
        api.get(RIDER + "rider-unfinish-order/detail", req -> {
            String id = req.required("riderOrderId");
            for (JsonObject order : state.orders) {
                if (id.equals(OrderEndpoints.text(order, "id")) && req.rider.userId.equals(OrderEndpoints.text(order, "riderId"))) {
                    return unFinishOrder(state, order);
                }
            }
            throw ApiFault.business("1132", "訂單不存在或已改派");
        });
    }

    /** The order as an UnFinishOrder: its id as "riderOrderId", its state as the number "state". */
    private static JsonObject unFinishOrder(StubState state, JsonObject order) {
        JsonObject row = OrderEndpoints.view(state, order);
        row.addProperty("riderOrderId", OrderEndpoints.text(order, "id"));
        row.addProperty("state", Integer.parseInt(OrderEndpoints.text(order, "orderState")));
        return row;
    }
}
