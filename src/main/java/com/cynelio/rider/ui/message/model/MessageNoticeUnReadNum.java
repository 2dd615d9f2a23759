package com.cynelio.rider.ui.message.model;

/**
 * Unread counts per message category; each getter returns its count as text so it can be shown
 * directly.
 */
public class MessageNoticeUnReadNum {
    //Default all
    private int ALL = 0;
    //Significant
    private int SIGNIFICANT = 0;
    //Welfare
    private int WELFARE = 0;
    //Other
    private int OTHER = 0;

    //Get the amount of unread all
    public String getAllRead() {
        return ALL + "";
    }

    //Set the amount of unread all
    public void setAllRead(int unRead) {
        ALL = unRead;
    }

    //Get the number of unread notices
    public String getNoticeRead() {
        return SIGNIFICANT + "";
    }

    //Set the number of unread notices
    public void setNoticeRead(int unRead) {
        SIGNIFICANT = unRead;
    }

    //Gets the number of unread activities
    public String getActivityRead() {
        return WELFARE + "";
    }

    //Set the number of unread activities
    public void setActivityRead(int unRead) {
        WELFARE = unRead;
    }

    //Get the number of unread others
    public String getOtherRead() {
        return OTHER + "";
    }

    //Set the number of unread others
    public void setOtherRead(int unRead) {
        OTHER = unRead;
    }
}
