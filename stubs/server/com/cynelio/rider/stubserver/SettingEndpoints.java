/*
 * Stands in for the rider backend's settings and device-check endpoints: change password (the old
 * password's MD5 must match, the new MD5 is kept, so the next login needs it; body {oldPassword,
 * newPassword} as subscribe.crowd.UserSubscribe sends it), whether this app version offers account
 * deletion (log-off/load?appversion), the minutes since the rider's last location report and
 * whether a point lies within the rider's site area (30 km around it).
 */
package com.cynelio.rider.stubserver;

final class SettingEndpoints {

    /** How far from the rider's site a point still counts as covered. */
    private static final double COVERAGE_METERS = 30_000;

    private SettingEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.post("/deliveryman-server/modify-password", req -> {
            String oldMd5 = req.required("oldPassword");
            String newMd5 = req.required("newPassword");
            if (!req.rider.passwordMd5.equalsIgnoreCase(oldMd5)) {
                throw ApiFault.business("10004", "原密碼錯誤");
            }
            req.rider.passwordMd5 = newMd5.toLowerCase();
            return true;
        });

        api.get("/deliveryman-server/employee/log-off/load", req -> state.logOffAppVersions.contains(req.param("appversion")));

        api.get("/aomi-rider-client-server/aomi-rider/rider/getRiderLocationUpdateTime", req -> {
            Long at = state.locationReportedAt.get(req.rider.userId);
            return at == null ? Integer.MAX_VALUE : (int) ((System.currentTimeMillis() - at) / 60_000);
        });

        api.get("/aomi-rider-client-server/aomi-rider/rider/getRiderCoordinate", req -> {
            StubState.Site site = state.sites.get(req.rider.siteId);
            double lat = Double.parseDouble(req.required("lat"));
            double lon = Double.parseDouble(req.required("lon"));
            return site != null && OrderEndpoints.meters(lat, lon, site.lat, site.lng) <= COVERAGE_METERS;
        });
    }
}
