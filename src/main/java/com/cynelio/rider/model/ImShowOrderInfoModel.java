/*
 * Order summary shown in the chat view. It is Serializable, so it can be passed by Java
 * serialization. Three constructors take a list order, an order detail or an unfinished order and
 * share the same rules. fromStore chooses the store address and area code plus store phone;
 * otherwise they use the user address plus detail and the virtual phone, and also record the
 * registered phone. A fourth constructor copies fields from a chat order-info model.
 */
package com.cynelio.rider.model;

import java.io.Serializable;

public class ImShowOrderInfoModel implements Serializable {

    private String id;
    private String callPhone;
    private String userRealPhone;
    private String arriveTime;
    private String seqNo;
    private String storeAddr;
    private boolean formDetail;//true 从详情 false 外部全局
    private int orderType;

    /**
     * For input "[12:30]", the brackets are stripped and arriveTime becomes "12:30". A null time
     * description gives "". formDetail is false here.
     */
    public ImShowOrderInfoModel(RiderOrderVoListModel listModel, boolean fromStore) {
        setId(listModel.getId());
        setSeqNo(listModel.getSeqNo());
        setArriveTime(listModel.getTimeDescribe() != null ? listModel.getTimeDescribe().replace("[", "").replace("]", "") : "");
        // In the user case the address is built as userAddr + " " + userAddrDetail, so a null part
        // appears as "null".
        setStoreAddr(fromStore ? listModel.getStoreAddr() : listModel.getUserAddr() + " " + listModel.getUserAddrDetail());
        setCallPhone(fromStore ? (listModel.getAreaCode() + listModel.getStorePhoneNew()) : listModel.getVirtualUserPhoneNew());
        // userRealPhone is set only for the user side and stays null when fromStore is true.
        if (!fromStore) {
            setUserRealPhone(listModel.getRegiesterPhoneNew());
        }
        setOrderType(listModel.getOrderType());
        setFormDetail(false);
    }

    /**
     * Same mapping as the list constructor. The only difference is that formDetail is set to true,
     * which marks the model as built from the detail view.
     */
    public ImShowOrderInfoModel(OrderDetailModel orderDetailModel, boolean fromStore) {
        setId(orderDetailModel.getId());
        setSeqNo(orderDetailModel.getSeqNo());
        setArriveTime(orderDetailModel.getTimeDescribe() != null ? orderDetailModel.getTimeDescribe().replace("[", "").replace("]", "") : "");
        setStoreAddr(fromStore ? orderDetailModel.getStoreAddr() : orderDetailModel.getUserAddr() + " " + orderDetailModel.getUserAddrDetail());
        setCallPhone(fromStore ? (orderDetailModel.getAreaCode() + orderDetailModel.getStorePhoneNew()) : orderDetailModel.getVirtualUserPhoneNew());
        if (!fromStore) {
            setUserRealPhone(orderDetailModel.getRegiesterPhoneNew());
        }
        setOrderType(orderDetailModel.getOrderType());

        setFormDetail(true);

    }

    /**
     * The id comes from getRiderOrderId rather than from a plain id getter. formDetail is false.
     */
    public ImShowOrderInfoModel(UnFinishOrder unFinishOrder, boolean fromStore) {
        setId(unFinishOrder.getRiderOrderId());
        setSeqNo(unFinishOrder.getSeqNo());
        setArriveTime(unFinishOrder.getTimeDescribe() != null ? unFinishOrder.getTimeDescribe().replace("[", "").replace("]", "") : "");
        setStoreAddr(fromStore ? unFinishOrder.getStoreAddr() : unFinishOrder.getUserAddr() + " " + unFinishOrder.getUserAddrDetail());
        setCallPhone(fromStore ? (unFinishOrder.getAreaCode() + unFinishOrder.getStorePhoneNew()) : unFinishOrder.getVirtualUserPhoneNew());
        if (!fromStore) {
            setUserRealPhone(unFinishOrder.getRegiesterPhoneNew());
        }
        setOrderType(unFinishOrder.getOrderType());
        setFormDetail(false);
    }

    /**
     * No conversion happens here: the time is used as given, without stripping brackets. orderType
     * stays 0, formDetail stays false and userRealPhone stays null.
     */
    public ImShowOrderInfoModel(ImGetOrderInfoModel imGetOrderInfoModel) {
        setId(imGetOrderInfoModel.getParcelId());
        setSeqNo(imGetOrderInfoModel.getOrderNo());
        setArriveTime(imGetOrderInfoModel.getOrderTimeDescribe());
        setStoreAddr(imGetOrderInfoModel.getDeliverAddress());
        setCallPhone(imGetOrderInfoModel.getPhone());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public String getUserRealPhone() {
        return userRealPhone;
    }

    public void setUserRealPhone(String userRealPhone) {
        this.userRealPhone = userRealPhone;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public boolean isFormDetail() {
        return formDetail;
    }

    public void setFormDetail(boolean formDetail) {
        this.formDetail = formDetail;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
