package com.cynelio.rider.ui.activity.detail.model;

/**
 * An abnormality a rider can report for an order (abnormal/option-list); flag is the app's own
 * selection mark.
 */
public class AbnormalModel {

    private String id;
    private String content;
    private boolean flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
