/*
 * Stands in for the rider backend's Home endpoints: the push manager's notices (popups, list,
 * detail, unread counts, mark read, read all), read or unread per rider. Home's order counters are
 * OrderEndpoints'.
 */
package com.cynelio.rider.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Routes api, StubState state) {
        // Popup notices the rider has not read yet, newest first.
        api.get("/aomi-base-push-manager/msg-center/popups", req -> {
            List<Map<String, Object>> popups = new ArrayList<>();
            for (StubState.Notice notice : noticesOf(state, pushTo(req))) {
                if (notice.popup && !notice.readBy.contains(req.rider.userId)) popups.add(vo(notice, req.rider.userId));
            }
            return popups;
        });

        // MessageNoticeModel: a page of the rider's notices, by msgType, unread only when haveRead=false.
        api.get("/aomi-base-push-manager/msg-center/list", req -> {
            String msgType = req.param("msgType");
            boolean unreadOnly = "false".equals(req.param("haveRead"));
            int pageNo = number(req, "pageNo", 1);
            int pageSize = number(req, "pageSize", 10);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (StubState.Notice notice : noticesOf(state, pushTo(req))) {
                if (msgType != null && !msgType.equals(notice.msgType)) continue;
                if (unreadOnly && notice.readBy.contains(req.rider.userId)) continue;
                rows.add(vo(notice, req.rider.userId));
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNo", pageNo);
            page.put("pageSize", pageSize);
            page.put("totalPage", (rows.size() + pageSize - 1) / pageSize);
            page.put("messageNoticeVoLists", rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize), Math.min(rows.size(), pageNo * pageSize)));
            return page;
        });

        // MessageNoticeUnReadNum: unread counts, all and by msgType.
        api.get("/aomi-base-push-manager/msg-center/getNuReadNum", req -> {
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (String type : new String[]{"ALL", "SIGNIFICANT", "WELFARE", "OTHER"}) unread.put(type, 0);
            for (StubState.Notice notice : noticesOf(state, pushTo(req))) {
                if (notice.readBy.contains(req.rider.userId)) continue;
                unread.merge("ALL", 1, Integer::sum);
                unread.merge(notice.msgType, 1, Integer::sum);
            }
            return unread;
        });

        // A notice's detail is read once opened.
        api.get("/aomi-base-push-manager/rider-msg/detail", req -> {
            StubState.Notice notice = notice(state, req);
            notice.readBy.add(req.rider.userId);
            return vo(notice, req.rider.userId);
        });

        api.post("/aomi-base-push-manager/rider-msg/mark", req -> {
            notice(state, req).readBy.add(req.rider.userId);
            return "success";
        });

        api.post("/aomi-base-push-manager/msg-center/_readAll", req -> {
            for (StubState.Notice notice : noticesOf(state, pushTo(req))) notice.readBy.add(req.rider.userId);
            return "success";
        });
    }

    /** The rider asked about: pushTo, which must be the logged-in rider. */
    private static String pushTo(ApiRequest req) {
        String pushTo = req.param("pushTo");
        if (pushTo != null && !pushTo.equals(req.rider.userId)) {
            throw ApiFault.badParams("pushTo 與登錄騎手不符");
        }
        return req.rider.userId;
    }

    /** The notices sent to a rider (to all riders, or to this one), top ones first, then newest first. */
    private static List<StubState.Notice> noticesOf(StubState state, String userId) {
        List<StubState.Notice> list = new ArrayList<>();
        for (StubState.Notice notice : state.notices) {
            if (notice.riderIds == null || notice.riderIds.isEmpty() || notice.riderIds.contains(userId)) list.add(notice);
        }
        list.sort((a, b) -> a.isTop != b.isTop ? (a.isTop ? -1 : 1) : Long.compare(b.sendTime, a.sendTime));
        return list;
    }

    private static StubState.Notice notice(StubState state, ApiRequest req) {
        String riderId = req.param("riderId");
        if (riderId != null && !riderId.equals(req.rider.userId)) {
            throw ApiFault.badParams("riderId 與登錄騎手不符");
        }
        String pushId = req.required("pushId");
        for (StubState.Notice notice : noticesOf(state, req.rider.userId)) {
            if (String.valueOf(notice.pushId).equals(pushId)) return notice;
        }
        throw ApiFault.business("20001", "公告不存在");
    }

    /** MessageNoticeVoListModel of a notice as the rider sees it. */
    private static Map<String, Object> vo(StubState.Notice notice, String userId) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("pushId", notice.pushId);
        vo.put("title", notice.title);
        vo.put("subTitle", notice.subTitle);
        vo.put("content", notice.content);
        vo.put("contentType", notice.contentType);
        vo.put("toAddress", notice.toAddress);
        vo.put("msgType", notice.msgType);
        vo.put("sendTime", notice.sendTime);
        vo.put("isTop", notice.isTop);
        vo.put("mustRead", notice.mustRead);
        vo.put("isHaveRead", notice.readBy.contains(userId));
        return vo;
    }

    private static int number(ApiRequest req, String name, int fallback) {
        String value = req.param(name);
        try {
            return value == null ? fallback : Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw ApiFault.badParams(name + " 不是數字");
        }
    }
}
