package com.cynelio.rider.model;

import java.io.Serializable;

/**
 * A transfer hub an order can be handed to; state 1 marks the chosen one. Serializable, as the list
 * is passed to TransferPointSelectorActivity in an Intent.
 */
public class TransferPointModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String hubName;
    private String orderId;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHubName() {
        return hubName;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
