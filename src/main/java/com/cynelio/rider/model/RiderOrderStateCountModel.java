/*
 * Holds counts of orders per state, with getters and setters; each count is 0 until it is set.
 */
package com.cynelio.rider.model;

/**
 * @description: 訂單數量
 */
public class RiderOrderStateCountModel {
    private int assign;//任務數
    private int accept;//待完成
    /**
     * Because the field is named getGoods, standard getter naming gives the doubled accessor name
     * getGetGoods.
     */
    private int getGoods;

    public int getGetGoods() {
        return getGoods;
    }

    public void setGetGoods(int getGoods) {
        this.getGoods = getGoods;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }
}
