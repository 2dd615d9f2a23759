/*
 * Holds one feedback entry as read from the list reply, and is Serializable so the list screen can
 * hand a whole entry to the details screen. Besides plain getters, it turns the numeric type into
 * a display label and updateTime into display text.
 */
package com.cynelio.rider.ui.feedback.model;

import com.cynelio.rider.ui.feedback.type.FeedbackType;
import com.cynelio.rider.util.DateUtils;

import java.io.Serializable;

public class FeedbackModel implements Serializable {

    private String riderId;
    private String phone;
    private String riderName;
    private String feedback;
    private String pic;
    private int type;
    private String reply;
    private long createTime;
    private long updateTime;
    private int id;

    public String getFeedback() {
        return feedback;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getPic() {
        return pic;
    }

    public String getReply() {
        return reply;
    }

    public String getRiderId() {
        return riderId;
    }

    public String getRiderName() {
        return riderName;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps types 0 to 5 onto the FeedbackType labels in order; any other value yields the empty
     * string, so type 7 shows a blank title.
     */
    public String getTypeMessage() {
        String typeMessage = "";
        switch (type) {
            case 0:
                typeMessage = FeedbackType.idea_cancel_order;
                break;
            case 1:
                typeMessage = FeedbackType.software_fault;
                break;
            case 2:
                typeMessage = FeedbackType.order_related;
                break;
            case 3:
                typeMessage = FeedbackType.don_drop;
                break;
            case 4:
                typeMessage = FeedbackType.report_complaints;
                break;
            case 5:
                typeMessage = FeedbackType.other;
                break;
        }
        return typeMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getTimeText() {
        // Formats updateTime, not createTime, through DateUtils.getTime.
        return DateUtils.getTime(updateTime);
    }
}
