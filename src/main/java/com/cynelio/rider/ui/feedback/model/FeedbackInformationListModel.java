package com.cynelio.rider.ui.feedback.model;

import java.util.List;

/**
 * One page of the rider's feedback history (riderFeedbackPage): the rows, the number of pages and
 * the number of rows in all pages.
 */
public class FeedbackInformationListModel {

    private List<FeedbackModel> list;
    private int pageTotal;
    private int total;

    public List<FeedbackModel> getList() {
        return list;
    }

    public void setList(List<FeedbackModel> list) {
        this.list = list;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
