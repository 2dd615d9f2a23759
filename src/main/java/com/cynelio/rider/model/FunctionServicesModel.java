package com.cynelio.rider.model;

/**
 * An entry of the personal centre's service grid: title, icon (a drawable resource id), whether its
 * red dot shows, and the rider's team for the approval and team-leave entries.
 */
public class FunctionServicesModel {

    private String title;
    private int icon;
    private boolean flag;
    private String employeeGroupingId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getEmployeeGroupingId() {
        return employeeGroupingId;
    }

    public void setEmployeeGroupingId(String employeeGroupingId) {
        this.employeeGroupingId = employeeGroupingId;
    }
}
