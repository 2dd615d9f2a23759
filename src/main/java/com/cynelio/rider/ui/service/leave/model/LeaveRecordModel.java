/*
 * Holds one leave record for display and passes it between Android components as a Parcelable. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, so
 * adding a field means changing both in step. The display getters turn the raw millisecond
 * timestamps into text through DateUtils and turn the status code into a label through
 * LeaveConfig.
 */
package com.cynelio.rider.ui.service.leave.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelio.rider.util.DateUtils;

public class LeaveRecordModel implements Parcelable {
    private String leaveRecordId;
    private String submitName;
    private String partyName;
    private String holidayRuleName;
    private long createTime;
    private long leaveStartTime;
    private long leaveEndTime;
    /**
     * Values match the LeaveConfig constants. Note that rejection is "5" while revocation is "3"
     * and "4", so the codes do not follow the order of the workflow.
     */
    private String status;//1,提交申请审批中    2,提交申请审批通过  3,提交撤销申请审批中  4，撤销申请审批通过  5,提交申请审批不通过

    /**
     * Seeds all three timestamps with the same fixed value, so the display getters format that
     * value rather than 0 until the setters run.
     */
    public LeaveRecordModel(){
        createTime=1000000000000L;
        leaveStartTime=1000000000000L;
        leaveEndTime=1000000000000L;
    }


    /**
     * Reads four strings, then three longs, then one string. This is the exact order used in
     * writeToParcel, and any mismatch would shift every later field.
     */
    protected LeaveRecordModel(Parcel in) {
        leaveRecordId = in.readString();
        submitName = in.readString();
        partyName = in.readString();
        holidayRuleName = in.readString();
        createTime = in.readLong();
        leaveStartTime = in.readLong();
        leaveEndTime = in.readLong();
        status = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances. newArray only allocates a
     * typed array of null slots.
     */
    public static final Creator<LeaveRecordModel> CREATOR = new Creator<LeaveRecordModel>() {
        @Override
        public LeaveRecordModel createFromParcel(Parcel in) {
            return new LeaveRecordModel(in);
        }

        @Override
        public LeaveRecordModel[] newArray(int size) {
            return new LeaveRecordModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so unset string fields survive
     * the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveRecordId);
        dest.writeString(submitName);
        dest.writeString(partyName);
        dest.writeString(holidayRuleName);
        dest.writeLong(createTime);
        dest.writeLong(leaveStartTime);
        dest.writeLong(leaveEndTime);
        dest.writeString(status);
    }

    public String getLeaveRecordId() {
        return leaveRecordId;
    }

    public void setLeaveRecordId(String leaveRecordId) {
        this.leaveRecordId = leaveRecordId;
    }

    public String getSubmitName() {
        return submitName;
    }

    public void setSubmitName(String submitName) {
        this.submitName = submitName;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getHolidayRuleName() {
        return holidayRuleName;
    }

    public void setHolidayRuleName(String holidayRuleName) {
        this.holidayRuleName = holidayRuleName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(long leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public long getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(long leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Delegates to LeaveConfig, so a null or unknown status shows the in-approval label.
     */
    public String getStatusName(){
        return LeaveConfig.getStatusName(status);
    }

    /**
     * Creation time goes through DateUtils.getWanghuanDate, while start and end times use the
     * shared DateUtils.formatter, so the two outputs can be formatted differently.
     */
    public String getCreateTimeShow(){
        return DateUtils.getWanghuanDate(createTime);
    }
    public String getLeaveStartTimeShow(){
        return DateUtils.formatter.format(leaveStartTime);
    }
    public String getLeaveEndTimeShow(){
        return DateUtils.formatter.format(leaveEndTime);
    }
}
