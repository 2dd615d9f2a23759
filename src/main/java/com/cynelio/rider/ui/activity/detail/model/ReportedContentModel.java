package com.cynelio.rider.ui.activity.detail.model;

/**
 * An abnormality already reported for the order (abnormal/list), shown at the top of the report
 * dialog: what was reported and when.
 */
public class ReportedContentModel {

    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
