/*
 * Stands in for the rider backend's feedback endpoints: a rider sends feedback (riderFeedback
 * {feedback, feedbackType 0..5, pic: comma list of upload-host URLs}) and pages through what they
 * sent (riderFeedbackPage?pageNum&pageSize, newest first). Rows have the fields of the app's
 * FeedbackModel; pages those of FeedbackInformationListModel {list, pageTotal, total}.
 */
package com.cynelio.rider.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FeedbackEndpoints {

    private FeedbackEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.post("/aomi-rider-client-server/aomi-rider/rider/riderFeedback", req -> {
            String text = req.required("feedback");
            int type = Integer.parseInt(req.required("feedbackType"));
            if (type < 0 || type > 5) {
                throw ApiFault.badParams("反饋類型不存在");
            }
            long now = System.currentTimeMillis();
            JsonObject row = new JsonObject();
            row.addProperty("id", state.feedbacks.size() + 1);
            row.addProperty("riderId", req.rider.userId);
            row.addProperty("phone", req.rider.phone);
            row.addProperty("riderName", req.rider.name);
            row.addProperty("feedback", text);
            row.addProperty("pic", req.param("pic") == null ? "" : req.param("pic"));
            row.addProperty("type", type);
            row.addProperty("createTime", now);
            row.addProperty("updateTime", now);
            state.feedbacks.add(row);
            return row;
        });

        api.get("/aomi-rider-client-server/aomi-rider/rider/riderFeedbackPage", req -> {
            int pageNum = Math.max(1, Integer.parseInt(req.required("pageNum")));
            int pageSize = Math.max(1, Integer.parseInt(req.required("pageSize")));
            List<JsonObject> mine = new ArrayList<>();
            for (int i = state.feedbacks.size() - 1; i >= 0; i--) {
                JsonObject row = state.feedbacks.get(i);
                if (req.rider.userId.equals(row.get("riderId").getAsString())) mine.add(row);
            }
            int from = Math.min(mine.size(), (pageNum - 1) * pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", mine.subList(from, Math.min(mine.size(), from + pageSize)));
            page.put("pageTotal", (mine.size() + pageSize - 1) / pageSize);
            page.put("total", mine.size());
            return page;
        });
    }
}
