/*
 * Mutable holder of an address id, a list position to update and an express flag, each with a
 * getter and setter.
 */
package com.cynelio.rider.model;

public class FinishOrderModel {

    private String addressId;
    private int updatePosition;
    private boolean isExpress;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }

    public void setUpdatePosition(int updatePosition) {
        this.updatePosition = updatePosition;
    }

    public boolean isExpress() {
        return isExpress;
    }

    /**
     * The setter is named setExpress to pair with isExpress.
     */
    public void setExpress(boolean express) {
        isExpress = express;
    }
}
