/*
 * Holds three counts of new, changed and cancelled orders; with no setters, they stay 0 unless set
 * through direct field access.
 */
package com.cynelio.rider.model;

public class PollingOrderModel {
    private int newOrder;
    private int changeOrder;
    private int cancelOrder;

    public PollingOrderModel() {}

    public int getNewOrder() {
        return newOrder;
    }

    public int getChangeOrder() {
        return changeOrder;
    }

    public int getCancelOrder() {
        return cancelOrder;
    }
}
