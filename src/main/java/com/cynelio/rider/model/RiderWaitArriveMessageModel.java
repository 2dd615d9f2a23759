/*
 * Read-only message template with an id, type, status, name, content text and a numeric update
 * time. It has getters only, so this class offers no way to change a field.
 */
package com.cynelio.rider.model;

public class RiderWaitArriveMessageModel {

    private int id;
    private int type;
    private String templateContent;
    private String templateName;
    private int status;
    private long updateTime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
