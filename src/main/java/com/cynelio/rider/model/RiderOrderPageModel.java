package com.cynelio.rider.model;

import java.util.ArrayList;

/**
 * One page of rider orders, the shape shared by the new, wait-for-goods and wait-to-deliver lists
 * (RiderNewOrderModel, RiderWaitGetProductModel, RiderWaitArriveModel). pageNo counts from 0.
 */
public abstract class RiderOrderPageModel {

    private int pageNo;
    private int pageSize;
    private int totalPage;
    private ArrayList<RiderOrderVoListModel> riderOrderVoLists;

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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<RiderOrderVoListModel> getRiderOrderVoLists() {
        return riderOrderVoLists;
    }

    public void setRiderOrderVoLists(ArrayList<RiderOrderVoListModel> riderOrderVoLists) {
        this.riderOrderVoLists = riderOrderVoLists;
    }
}
