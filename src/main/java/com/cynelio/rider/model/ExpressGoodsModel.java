package com.cynelio.rider.model;

/**
 * One parcel of an express order (OrderDetailModel.riderOrderGoodsVoList): waybill number, weight in
 * kg and size in cm, kept as the text the server sends.
 */
public class ExpressGoodsModel {

    private String waybillNo;
    private String goodsWeight;
    private String length;
    private String width;
    private String height;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
