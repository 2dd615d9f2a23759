package com.cynelio.rider.model;

/**
 * Result of the version check: whether a newer version exists, whether it must be installed, the
 * download address and what changed. Field names match the response keys.
 */
public class CheckUpdateModel {

    private boolean canUpdate;
    private boolean forceUpdate;
    private String updateUrl;
    private String updateContent;

    public boolean isCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
