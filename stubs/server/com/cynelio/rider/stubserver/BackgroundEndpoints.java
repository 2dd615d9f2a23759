/*
 * Stands in for the rider backend's endpoints of the app's background work: the location upload
 * settings and the site's speed limit (from StubState), the queued location points (kept per rider;
 * the upload also sets the time the device check reads), speeding records, and the binding of a
 * finished order's photo (PicUploadWorker). The log import is a multipart upload to the upload
 * host, which UploadEndpoints keeps.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

final class BackgroundEndpoints {

    private BackgroundEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get("/deliveryman-server/employee/location/upload-config", req -> state.locationUploadConfig);

        api.get("/deliveryman-server/deliveryman/safety/getSiteSpeedLimit", req -> state.siteSpeedLimits.get(String.valueOf(req.rider.siteId)));

        api.post("/deliveryman-server/employee/location/_uploadV2", req -> {
            JsonElement body = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8));
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                throw ApiFault.badParams("缺少定位點");
            }
            JsonArray points = body.getAsJsonArray();
            for (JsonElement point : points) {
                if (!point.isJsonObject() || !point.getAsJsonObject().has("lat") || !point.getAsJsonObject().has("lon")) {
                    throw ApiFault.badParams("定位點缺少經緯度");
                }
            }
            synchronized (state) {
                state.locationPoints.computeIfAbsent(req.rider.userId, id -> new ArrayList<>()).addAll(points.asList());
                state.locationReportedAt.put(req.rider.userId, System.currentTimeMillis());
            }
            return null;
        });

        api.post("/deliveryman-server/deliveryman/safety/addSpeedingRecord", req -> {
            if (Double.parseDouble(req.required("speed")) <= Double.parseDouble(req.required("speedLimit"))) {
                throw ApiFault.badParams("未超速");
            }
            req.required("speedingTime", "longitude", "latitude");
            JsonObject record = req.json().deepCopy();
            record.addProperty("riderId", req.rider.userId);
            synchronized (state) {
                state.speedingRecords.add(record);
            }
            return null;
        });

        api.post("/aomi-rider-client-server/aomi-rider/rider/uploadOrderPhoto", req -> {
            String riderOrderId = req.required("riderOrderId");
            String pic = req.required("pic");
            boolean own = false;
            for (JsonObject order : state.orders) {
                own |= riderOrderId.equals(OrderEndpoints.text(order, "id")) && req.rider.userId.equals(OrderEndpoints.text(order, "riderId"));
            }
            if (!own) {
                throw ApiFault.business("1132", "訂單不存在或已改派");
            }
            if (!state.files.containsKey(pic.replace(state.uploadBase, ""))) {
                throw ApiFault.badParams("照片未上傳: " + pic);
            }
            synchronized (state) {
                state.orderPhotos.computeIfAbsent(riderOrderId, id -> new ArrayList<>()).add(pic);
            }
            return null;
        });
    }
}
