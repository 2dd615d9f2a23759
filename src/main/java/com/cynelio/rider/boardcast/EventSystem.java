/*
 * Holds the payload types for app events: each nested class is a Serializable holder with public,
 * mutable fields, filled by its constructor or, for MessageNotice, assigned directly, and read by
 * the code that handles the event. Types without fields carry no data, so the class alone tells
 * the receiver what happened. AttendanceNotice is the one type whose choice of constructor also
 * sets a mode, stored in pushType.
 */
package com.cynelio.rider.boardcast;

import java.io.Serializable;

public class EventSystem {

    public static class CD_StoreCancel implements Serializable{
        public String parcelId;
        public String seqNo;

        public CD_StoreCancel(String parcelId, String seqNo) {
            this.parcelId = parcelId;
            this.seqNo = seqNo;
        }
    }

    /**
     * Same shape as changeTransferType further down, but keyed by a parcel id instead of a rider
     * order id.
     */
    public static class CD_changeTransferType implements Serializable{
        public String parcelId;
        public String info;

        public CD_changeTransferType(String parcelId, String info) {
            this.parcelId = parcelId;
            this.info = info;
        }
    }

    public static class TakePhotoSuccess implements Serializable {
        public String photoPath;
        public String captureType;
        public TakePhotoSuccess(String photoPath, String captureType) {
            this.photoPath = photoPath;
            this.captureType = captureType;
        }
    }

    /**
     * Like the other empty types here, this carries no fields; the receiver acts on the class
     * alone.
     */
    public static class MapRefresh implements Serializable {

    }

    public static class ReceiverOrderRefresh implements Serializable {

    }

    public static class SendOrderRefresh implements Serializable {

    }

    public static class CountRefresh implements Serializable {

    }

    public static class OffWork implements Serializable{

    }

    public static class OffWorkNotice implements Serializable{

    }

    public static class FinishOrderUploadPic implements Serializable {
        public String targetOrderId; //对应orderId和parcelId
        public int position; //第几个
        public int orderType; //取件订单类型
        /**
         * The parcelId argument lands in targetOrderId; position and orderType are stored as
         * given, with no range check.
         */
        public FinishOrderUploadPic(String parcelId, int position, int orderType) {
            this.targetOrderId = parcelId;
            this.position = position;
            this.orderType = orderType;
        }
    }

    /**
     * Fields a constructor does not set keep Java defaults, e.g. the dialog form leaves
     * endTimeLong at 0 and the cancel form leaves title and content null.
     */
    public static class AttendanceNotice implements Serializable{
        public String title;
        public String content;
        public String type; //来源于哪个页面
        public long endTimeLong;
        public int pushType; //是顶部消息还是对话弹窗
        /**
         * Each constructor assigns exactly one of these three values to pushType.
         */
        public static final int PUSH_TYPE_DIALOG = 1;
        public static final int PUSH_TYPE_TOP_MSG_SHOW = 2;
        public static final int PUSH_TYPE_TOP_MSG_CANCEL = 3;

        public AttendanceNotice(String type, String title, String content) {
            this.pushType = PUSH_TYPE_DIALOG;
            this.type = type;
            this.title = title;
            this.content = content;
        }

        /**
         * The second argument is content, not title, so title stays null in this form.
         */
        public AttendanceNotice(String type, String content, long endTimeLong) {
            this.pushType = PUSH_TYPE_TOP_MSG_SHOW;
            this.type = type;
            this.content = content;
            this.endTimeLong = endTimeLong;
        }

        public AttendanceNotice(String type) {
            this.pushType = PUSH_TYPE_TOP_MSG_CANCEL;
            this.type = type;
        }
    }

    public static class RunningStatusChange implements Serializable{
        public boolean isBackgroundRunning;
        public RunningStatusChange(boolean isBackgroundRunning) {
            this.isBackgroundRunning = isBackgroundRunning;
        }
    }

    public static class DialogPush implements Serializable{

    }

    public static class changeTransferType implements Serializable {
        public String riderOrderId;
        public String info;

        public changeTransferType(String riderOrderId, String info) {
            this.riderOrderId = riderOrderId;
            this.info = info;
        }
    }

    /**
     * UserCancel and StoreCancel carry the same three fields; only the class distinguishes them.
     */
    public static class UserCancel implements Serializable {
        public String riderOrderId;
        public String seqNo;
        public int orderState;

        public UserCancel(String riderOrderId, String seqNo, int orderState) {
            this.riderOrderId = riderOrderId;
            this.seqNo = seqNo;
            this.orderState = orderState;
        }
    }

    public static class StoreCancel implements Serializable {
        public String riderOrderId;
        public String seqNo;
        public int orderState;

        public StoreCancel(String riderOrderId, String seqNo, int orderState) {
            this.riderOrderId = riderOrderId;
            this.seqNo = seqNo;
            this.orderState = orderState;
        }
    }

    /**
     * No constructor: all fields start null or 0 until the sender assigns them, and pushType has
     * no constants of its own here.
     */
    public static class MessageNotice implements Serializable {
        public String type;
        public String title;
        public String content;
        public long endTimeLong;
        public int pushType; //是顶部消息还是对话弹窗

    }

}
