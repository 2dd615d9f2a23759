/*
 * Paged history of a rider's orders. It holds finish, time-out and cancel lists, totals, and
 * on-time and late finish rates. The list getters never return null: a missing list gives a new
 * empty ArrayList. getRiderOrderVoList picks one of the three lists by tab index. The rate getters
 * fall back to "0%" when the value is absent.
 */
package com.cynelio.rider.model;

import java.util.ArrayList;

public class HistoryOrderModel {

    private String inTimeFinishRate;
    private double totalPayAmount;
    private int totalSend;
    private int totalPage;
    private int pageNo;
    private int pageSize;
    private String onTime;
    private String outTimeFinishRate;

    /**
     * Reads inTimeFinishRate, not the onTime field. It returns "0%" when the rate is null or
     * empty.
     */
    public String getOnTime() {
        if (inTimeFinishRate == null || "".equals(inTimeFinishRate)) {
            return "0%";
        }
        return inTimeFinishRate;
    }

    public String getOutTime() {
        if (outTimeFinishRate == null || "".equals(outTimeFinishRate)) {
            return "0%";
        }

        return outTimeFinishRate;
    }


    private ArrayList<RiderOrderVoListModel> finishList;
    private ArrayList<RiderOrderVoListModel> outTimeList;
    private ArrayList<RiderOrderVoListModel> cancelList;

    /**
     * The empty fallback is a new list on each call, so items added to it are not kept in this
     * model.
     */
    public ArrayList<RiderOrderVoListModel> getRiderOrderVoListFinish() {
        if (finishList == null) {
            return new ArrayList<>();
        }
        return finishList;
    }

    public ArrayList<RiderOrderVoListModel> getRiderOrderVoListTimeOut() {
        if (outTimeList == null) {
            return new ArrayList<>();
        }
        return outTimeList;
    }

    public ArrayList<RiderOrderVoListModel> getRiderOrderVoListCancel() {
        if (cancelList == null) {
            return new ArrayList<>();
        }
        return cancelList;
    }

    public double getTotalPayAmount() {
        return totalPayAmount;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public int getTotalSend() {
        return totalSend;
    }

    public void setTotalSend(int totalSend) {
        this.totalSend = totalSend;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 0 selects the finished list and 1 the timed-out list. Any other value, including negatives
     * and values of 2 or more, selects the cancelled list.
     */
    public ArrayList<RiderOrderVoListModel> getRiderOrderVoList(int position) {
        if (position == 0) {
            return getRiderOrderVoListFinish();
        } else if (position == 1) {
            return getRiderOrderVoListTimeOut();
        } else {
            return getRiderOrderVoListCancel();
        }

    }
}
