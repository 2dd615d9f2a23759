/*
 * Stands in for the rider backend's endpoint behind the H5 pages' native calls (ref/jobs.md §T):
 * the smile-actions page's captureAndUploadAsync ends in UploadSmilePictureActivity submitting the
 * check photo of one smile-activity record.
 */
package com.cynelio.rider.stubserver;

final class WebEndpoints {

    private WebEndpoints() {
    }

    static void register(Routes api, StubState state) {
        api.post("/deliveryman-server/employee/smile-activity/_submit", req -> {
            String checkPic = req.required("checkPic");
            if (!state.files.containsKey(checkPic.replace(state.uploadBase, ""))) {
                throw ApiFault.badParams("照片未上傳: " + checkPic);
            }
            state.smilePhotos.put(req.required("recordId"), checkPic);
            return null;
        });
    }
}
