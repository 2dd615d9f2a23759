/*
 * Read-only page of complaint records. It carries the paging counters (total rows, page size,
 * current page, total pages) together with that page's Complaint rows. No setter exists, so the
 * values come only from whatever fills the private fields. The complaint and delivery times are
 * plain strings returned without formatting.
 */
package com.cynelio.rider.model;

import java.util.List;

public class ComplaintModel {

    /**
     * A long, unlike the int page counters, so the total row count can go beyond the int range.
     */
    private long total;
    private int pageSize;
    private int pageNum;
    private int totalPages;
    private List<Complaint> list;

    public List<Complaint> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public long getTotal() {
        return total;
    }

    /**
     * One complaint row. Each getter returns its field unchanged.
     */
    public static class Complaint {

        private String troubleBelong;
        private String label;
        private String assetsId;
        private String complaintTime;
        private String deliveryTime;

        public String getAssetsId() {
            return assetsId;
        }

        public String getLabel() {
            return label;
        }

        public String getComplaintTime() {
            return complaintTime;
        }

        public String getTroubleBelong() {
            return troubleBelong;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }
    }
}
