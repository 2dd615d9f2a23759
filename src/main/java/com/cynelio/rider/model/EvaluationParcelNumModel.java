/*
 * Holds good and bad evaluation counts plus a completed-order string. Counts are available both as
 * raw ints and as bracketed text.
 */
package com.cynelio.rider.model;

public class EvaluationParcelNumModel {
    private int badNum;
    private int goodsNum;
    private String completedOrders;

    /**
     * Wraps the count for display, so 5 becomes " (5)" with a leading space. Use getIntGoodsNum
     * for the number itself.
     */
    public String getGoodsNum() {
        return " (" + goodsNum + ")";
    }

    public String getBadNum() {
        return " (" + badNum + ")";
    }

    public int getIntBadNum() {
        return badNum;
    }

    public int getIntGoodsNum() {
        return goodsNum;
    }

    public String getCompletedOrders() {
        return completedOrders;
    }
}
