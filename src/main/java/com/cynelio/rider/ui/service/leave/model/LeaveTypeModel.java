/*
 * Describes one leave type a user can pick, with its remaining-days text and a remark, and passes
 * it between components as a Parcelable. The public constructor fills the remaining days and the
 * remark with fixed values and builds the display name from them. The parcel format writes a
 * presence byte before the nullable Long id and stores the boolean as a byte. Reader and writer
 * must stay in the same order.
 */
package com.cynelio.rider.ui.service.leave.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveTypeModel implements Parcelable {
    private Long leaveId;           //假期id
    private String leaveName;       //假期名称
    private String leaveDisplayName;//展示假期名称  eg：病假（剩余10天）
    private String leftDays;        //剩余天数
    private String remark;          //假期说明
    private boolean left;           //假期剩余
    /**
     * leftDays is always "10" and remark is fixed here, and leaveDisplayName is built once from
     * them; for example leaveName "病假" gives "病假(剩余10天)". A later setLeaveName does not update
     * leaveDisplayName, and no setter exists for leftDays.
     */
    public LeaveTypeModel(Long leaveId, String leaveName, boolean left) {
        this.leaveId = leaveId;
        this.leaveName = leaveName;
        this.leftDays = "10";
        this.left = left;
        this.remark="按1天請假";
        this.leaveDisplayName=leaveName+"(剩余"+leftDays+"天)";
    }

    @Override
    public String toString() {
        return "LeaveTypeModel{" +
                "leaveId=" + leaveId +
                ", leaveName='" + leaveName + '\'' +
                ", leaveDisplayName='" + leaveDisplayName + '\'' +
                ", leftDays=" + leftDays +
                ", remark='" + remark + '\'' +
                ", left=" + left +
                '}';
    }

    /**
     * A leading byte of 0 marks a null id and means no long follows. Any other value means a long
     * comes next.
     */
    protected LeaveTypeModel(Parcel in) {
        if (in.readByte() == 0) {
            leaveId = null;
        } else {
            leaveId = in.readLong();
        }
        leaveName = in.readString();
        leaveDisplayName = in.readString();
        leftDays = in.readString();
        remark = in.readString();
        // The boolean travels as a byte; any nonzero value reads back as true.
        left = in.readByte() != 0;
    }

    public static final Creator<LeaveTypeModel> CREATOR = new Creator<LeaveTypeModel>() {
        @Override
        public LeaveTypeModel createFromParcel(Parcel in) {
            return new LeaveTypeModel(in);
        }

        @Override
        public LeaveTypeModel[] newArray(int size) {
            return new LeaveTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes leaveId, so the null check both avoids an unboxing failure and writes
        // the marker the reader depends on.
        if (leaveId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(leaveId);
        }
        dest.writeString(leaveName);
        dest.writeString(leaveDisplayName);
        dest.writeString(leftDays);
        dest.writeString(remark);
        dest.writeByte((byte) (left ? 1 : 0));
    }

    public Long getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Long leaveId) {
        this.leaveId = leaveId;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getLeaveDisplayName() {
        return leaveDisplayName;
    }

    public void setLeaveDisplayName(String leaveDisplayName) {
        this.leaveDisplayName = leaveDisplayName;
    }

    public String getLeftDays() {
        return leftDays;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
