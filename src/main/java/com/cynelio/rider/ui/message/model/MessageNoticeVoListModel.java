package com.cynelio.rider.ui.message.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.cynelio.rider.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Message list item. It is passed between screens as a Parcelable, so its fields travel in a fixed
 * byte order.
 */
public class MessageNoticeVoListModel implements Parcelable {
    //Read or not
    private boolean isHaveRead;
    //Whether to Top
    private boolean isTop;


    //Message Type
    private String msgType;
    //Message ID
    private Long pushId;
    //Send time
    private Long sendTime;
    //Message Description
    private String subTitle;
    //Message Title
    private String title;

    private String content;

    private String contentType;

    private String toAddress;

    private boolean mustRead;

    /**
     * Fields must be read in exactly the order writeToParcel writes them; moving one read shifts
     * every field after it.
     */
    protected MessageNoticeVoListModel(Parcel in) {
        isHaveRead = in.readByte() != 0;
        isTop = in.readByte() != 0;
        msgType = in.readString();
        // A presence byte comes before each nullable Long: 0 means null and no long follows it.
        if (in.readByte() == 0) {
            pushId = null;
        } else {
            pushId = in.readLong();
        }
        if (in.readByte() == 0) {
            sendTime = null;
        } else {
            sendTime = in.readLong();
        }
        subTitle = in.readString();
        title = in.readString();
        content = in.readString();
        contentType = in.readString();
        toAddress = in.readString();
        mustRead = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isHaveRead ? 1 : 0));
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeString(msgType);
        // Writing the flag byte first lets the reader restore null instead of reading a long that
        // was never written.
        if (pushId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pushId);
        }
        if (sendTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sendTime);
        }
        dest.writeString(subTitle);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(contentType);
        dest.writeString(toAddress);
        dest.writeByte((byte) (mustRead ? 1 : 0));
    }

    /**
     * These formatters are shared by all instances and use the device's default time zone and
     * locale.
     */
    public static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static SimpleDateFormat MM_dd_HH_mm_format = new SimpleDateFormat("MM-dd HH:mm");

    public static SimpleDateFormat MM_dd_format = new SimpleDateFormat("MM-dd");

    public static SimpleDateFormat yyyy_format = new SimpleDateFormat("yyyy");

    public static SimpleDateFormat HH_mm_format = new SimpleDateFormat("HH:mm");

    public boolean isMustRead() {
        return mustRead;
    }

    public void setMustRead(boolean mustRead) {
        this.mustRead = mustRead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public boolean isHaveRead() {
        return isHaveRead;
    }

    public void setHaveRead(boolean isHaveRead) {
        this.isHaveRead = isHaveRead;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Long getPushId() {
        return pushId;
    }

    public void setPushId(Long pushId) {
        this.pushId = pushId;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //Displayed time
    public String getShowTime() {
        return getDateTimeText();
    }

    //Same day: time only; same year: month, day and time; otherwise the full date
    public String getDateTimeText() {
        if (sendTime == null) return "";
        Date sendTimeDate = new Date(sendTime);
        Date nowTimeDate = new Date();
        if (yyyy_format.format(sendTimeDate).equals(yyyy_format.format(nowTimeDate))) {
            // This is only reached when the years match, so an equal month and day here means the
            // same calendar day.
            if (MM_dd_format.format(sendTimeDate).equals(MM_dd_format.format(nowTimeDate))) {
                return HH_mm_format.format(sendTimeDate);
            } else {
                return MM_dd_HH_mm_format.format(sendTimeDate);
            }
        } else {
            return simpleDateFormat.format(sendTimeDate);
        }
    }

    //Big pictures of message types
    public int getItemIcon() {
        // Unknown type codes fall back to the "other" icon.
        MsgType type = MsgType.getByCode(getMsgType());
        if (type == MsgType.SIGNIFICANT) {
            return R.mipmap.msg_icon_notice_notice_circle;
        } else if (type == MsgType.WELFARE) {
            return R.mipmap.msg_icon_notice_activity_circle;
        } else if (type == MsgType.OTHER) {
            return R.mipmap.msg_icon_notice_other_circle;
        } else {
            return R.mipmap.msg_icon_notice_other_circle;
        }
    }

    //Background color of uncheck
    public static int getBgDefaultColor() {
        return Color.parseColor("#F5F5F5");
    }

    //Selected check 背景颜色
    public static int getBgSelectColor(String msgType) {
        // ALL and unknown codes share the SIGNIFICANT background colour.
        MsgType type = MsgType.getByCode(msgType);
        if (type == MsgType.ALL) {
            return Color.parseColor("#FFF0F0");
        } else if (type == MsgType.SIGNIFICANT) {
            return Color.parseColor("#FFF0F0");
        } else if (type == MsgType.WELFARE) {
            return Color.parseColor("#FEF7E5");
        } else if (type == MsgType.OTHER) {
            return Color.parseColor("#F4F6FE");
        } else {
            return Color.parseColor("#FFF0F0");
        }
    }

    //Non-check text color
    public static int getTextDefaultColor() {
        return Color.parseColor("#000000");
    }

    //Selection text color
    public static int getTextSelectColor(String msgType) {
        // ALL and unknown codes share the SIGNIFICANT text colour, as with the background colours.
        MsgType type = MsgType.getByCode(msgType);
        if (type == MsgType.ALL) {
            return Color.parseColor("#FF3159");
        } else if (type == MsgType.SIGNIFICANT) {
            return Color.parseColor("#FF3159");
        } else if (type == MsgType.WELFARE) {
            return Color.parseColor("#FF8800");
        } else if (type == MsgType.OTHER) {
            return Color.parseColor("#2E5DFD");
        } else {
            return Color.parseColor("#FF3159");
        }
    }

    //Icons for unselected check layouts
    public static int getBgDefaultIcon(String msgType) {
        // Unknown codes fall back to the ALL icon; getBgSelectIcon uses the same mapping with the
        // selected variants.
        MsgType type = MsgType.getByCode(msgType);
        if (type == MsgType.ALL) {
            return R.mipmap.msg_icon_notice_all;
        } else if (type == MsgType.SIGNIFICANT) {
            return R.mipmap.msg_icon_notice_notice;
        } else if (type == MsgType.WELFARE) {
            return R.mipmap.msg_icon_notice_activity;
        } else if (type == MsgType.OTHER) {
            return R.mipmap.msg_icon_notice_other;
        } else {
            return R.mipmap.msg_icon_notice_all;
        }
    }

    //Selected check the icon of the layout
    public static int getBgSelectIcon(String msgType) {
        MsgType type = MsgType.getByCode(msgType);
        if (type == MsgType.ALL) {
            return R.mipmap.msg_icon_notice_all2;
        } else if (type == MsgType.SIGNIFICANT) {
            return R.mipmap.msg_icon_notice_notice2;
        } else if (type == MsgType.WELFARE) {
            return R.mipmap.msg_icon_notice_activity2;
        } else if (type == MsgType.OTHER) {
            return R.mipmap.msg_icon_notice_other2;
        } else {
            return R.mipmap.msg_icon_notice_all2;
        }
    }

    /**
     * Rebuilds items through the parcel constructor, so both sides share one field order.
     */
    public static final Creator<MessageNoticeVoListModel> CREATOR = new Creator<MessageNoticeVoListModel>() {
        @Override
        public MessageNoticeVoListModel createFromParcel(Parcel in) {
            return new MessageNoticeVoListModel(in);
        }

        @Override
        public MessageNoticeVoListModel[] newArray(int size) {
            return new MessageNoticeVoListModel[size];
        }
    };
}
