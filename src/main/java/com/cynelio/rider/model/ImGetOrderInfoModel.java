/*
 * Carries the newest order shared by the rider and a chat partner: parcel id, order number, a time
 * description, delivery address and phone. All are text with plain getters and setters and no
 * logic.
 */
package com.cynelio.rider.model;

/**
 * The newest order between the rider and a chat partner, shown above the chat (order-info/newest).
 */
public class ImGetOrderInfoModel {

    private String parcelId;
    private String orderNo;
    /**
     * This is descriptive text as received, not a timestamp, so it is for showing and not for date
     * arithmetic.
     */
    private String orderTimeDescribe;
    private String deliverAddress;
    private String phone;

    public String getParcelId() {
        return parcelId;
    }

    public void setParcelId(String parcelId) {
        this.parcelId = parcelId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTimeDescribe() {
        return orderTimeDescribe;
    }

    public void setOrderTimeDescribe(String orderTimeDescribe) {
        this.orderTimeDescribe = orderTimeDescribe;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
