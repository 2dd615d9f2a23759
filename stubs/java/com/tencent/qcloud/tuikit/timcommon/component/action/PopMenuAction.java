// Stand-in for TIMCommon's PopMenuAction: one entry of a pop-up menu (name and click listener).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public class PopMenuAction {
    private String actionName;
    private PopActionClickListener actionClickListener;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public PopActionClickListener getActionClickListener() {
        return actionClickListener;
    }

    public void setActionClickListener(PopActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
