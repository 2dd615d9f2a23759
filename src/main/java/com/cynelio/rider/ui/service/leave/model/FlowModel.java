package com.cynelio.rider.ui.service.leave.model;

/**
 * One step of a leave application's approval flow: its title, who handles it (name and id), their
 * remark, when it was last updated and whether it has been handled.
 */
public class FlowModel {

    private String title;
    private String operator;
    private String operatorId;
    private String remark;
    private long updateTime;
    private boolean handled;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
