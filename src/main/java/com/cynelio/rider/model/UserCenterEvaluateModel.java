/*
 * Holds one page of evaluation rows and the total page count as plain fields. list stays null if
 * never set, so it needs a check before iterating.
 */
package com.cynelio.rider.model;

import java.util.List;

/**
 * One page of the rider's evaluations or complaints.
 */
public class UserCenterEvaluateModel {

    private List<RiderOrderEvaluateVoModel> list;
    private int totalPages;

    public List<RiderOrderEvaluateVoModel> getList() {
        return list;
    }

    public void setList(List<RiderOrderEvaluateVoModel> list) {
        this.list = list;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
