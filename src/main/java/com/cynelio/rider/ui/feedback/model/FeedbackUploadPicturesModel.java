package com.cynelio.rider.ui.feedback.model;

import java.util.List;

/**
 * Answer of a picture upload: detailMsg holds the URLs of the uploaded files, in upload order.
 */
public class FeedbackUploadPicturesModel {

    private List<String> detailMsg;

    public List<String> getDetailMsg() {
        return detailMsg;
    }

    public void setDetailMsg(List<String> detailMsg) {
        this.detailMsg = detailMsg;
    }
}
