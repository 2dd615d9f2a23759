/*
 * Stands in for the rider backend's work-state endpoints: the rider's state, the start-work rule of
 * the rider's site, start and end work, the start-work photo and the app update check.
 */
package com.cynelio.rider.stubserver;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class WorkEndpoints {

    static final int ON_DUTY = 1;
    static final int OFF_DUTY = 2;

    private WorkEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.get("/aomi-rider-client-server/aomi-rider/rider/getRiderState", req -> req.rider.workState);

        // RiderVerifyModel: the site's rule, with the photo asked for only until today's photo is in.
        api.get("/deliveryman-server/site/start-work-rule/aomi/_verify", req -> {
            StubState.Site site = state.sites.get(req.rider.siteId);
            Map<String, Object> verify = new LinkedHashMap<>();
            verify.put("id", site.siteId);
            verify.put("siteId", site.siteId);
            verify.put("siteName", site.siteName);
            verify.put("distance", site.distance);
            verify.put("otCheck", site.otCheck);
            verify.put("healthCheck", site.healthCheck);
            verify.put("photoCheck", site.photoCheck && !req.rider.tookWorkPicToday());
            verify.put("faceCheck", site.faceCheck);
            verify.put("locationCheck", site.locationCheck);
            return verify;
        });

        api.post("/deliveryman-server/employee/work/aomi/_start-work", req -> {
            StubState.Site site = state.sites.get(req.rider.siteId);
            if (site.photoCheck && !req.rider.tookWorkPicToday()) {
                // MenuViewModel shows this code's note in a dialog.
                throw ApiFault.business("150000001", "請先上傳開工照片再開工");
            }
            req.rider.workState = ON_DUTY;
            return riderInfo(req.rider);
        });

        api.post("/deliveryman-server/employee/work/aomi/_end-work", req -> {
            req.rider.workState = OFF_DUTY;
            return riderInfo(req.rider);
        });

        api.post("/aomi-rider-client-server/aomi-rider/rider/riderUploadPic", req -> {
            req.rider.workPicUrl = req.required("picUrl");
            req.rider.workPicDate = LocalDate.now();
            return null;
        });

        // LoadRiderWorkPicModel: isTakePic 1 = the photo is still to be taken (MsgDetailWebActivity then opens the camera).
        api.get("/aomi-rider-client-server/aomi-rider/rider/loadRiderWorkPic", req -> {
            Map<String, Object> pic = new LinkedHashMap<>();
            pic.put("isTakePic", state.sites.get(req.rider.siteId).photoCheck && !req.rider.tookWorkPicToday() ? 1 : 0);
            return pic;
        });

        // CheckUpdateModel for the installed versionCode.
        api.get("/aomi-rider-client-server/aomi-rider/rider/getAndroidVersion_v2", req -> {
            int installed;
            try {
                installed = Integer.parseInt(req.required("versionCode"));
            } catch (NumberFormatException e) {
                throw ApiFault.badParams("versionCode 不是數字");
            }
            StubState.AppVersion latest = state.appVersion;
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("canUpdate", installed < latest.versionCode);
            update.put("forceUpdate", installed < latest.minVersionCode);
            update.put("updateContent", latest.updateContent);
            update.put("updateUrl", state.url(latest.updateUrl));
            return update;
        });
    }

    private static Map<String, Object> riderInfo(StubState.Rider rider) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", rider.userId);
        info.put("name", rider.name);
        info.put("workState", rider.workState);
        return info;
    }
}
