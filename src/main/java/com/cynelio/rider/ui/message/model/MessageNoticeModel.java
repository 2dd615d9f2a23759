package com.cynelio.rider.ui.message.model;

import java.util.ArrayList;

/**
 * One page of the notice list (msg-center/list). The request pages by pageNo/pageSize like the
 * rider order lists, so the page is read in their shape: pageNo, pageSize, totalPage and the rows
 * under the list name of their item class (RiderOrderVoListModel rows come as riderOrderVoLists).
 */
public class MessageNoticeModel {

    private int pageNo;
    private int pageSize;
    private int totalPage;
    private ArrayList<MessageNoticeVoListModel> messageNoticeVoLists;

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

    /**
     * A missing list gives an empty one.
     */
    public ArrayList<MessageNoticeVoListModel> getMessageNoticeVoLists() {
        if (messageNoticeVoLists == null) {
            return new ArrayList<>();
        }
        return messageNoticeVoLists;
    }

    public void setMessageNoticeVoLists(ArrayList<MessageNoticeVoListModel> messageNoticeVoLists) {
        this.messageNoticeVoLists = messageNoticeVoLists;
    }
}
