/*
 * A read-only pair of strings holding a ticket number and an order number, with no setters.
 */
package com.cynelio.rider.model;

public class RiderCancelModel {
    private String seqNo;//小票
    private String riderOrderId;//訂單編號

    public String getSeqNo() {
        return seqNo;
    }

    public String getRiderOrderId() {
        return riderOrderId;
    }
}
