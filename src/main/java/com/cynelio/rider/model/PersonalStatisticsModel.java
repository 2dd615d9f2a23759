/*
 * Holds a rider's personal statistics: the total order count as text, two percentage values, three
 * per-type order counts and a list of TipsModel entries, each with an id, content and count. The
 * list is returned and stored as the same object without copying, so changes a caller makes to it
 * are seen by the model, and it is null until setTips is called.
 */
package com.cynelio.rider.model;

import java.util.ArrayList;

public class PersonalStatisticsModel {
    private String orderCount;
    private double inTimePercent;
    private double customSatisfyPercent;
    private int farOrderCount;
    private int expressCount;
    private int takeoutCount;
    private ArrayList<TipsModel> tips;

    public PersonalStatisticsModel() {}

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public double getInTimePercent() {
        return inTimePercent;
    }

    public void setInTimePercent(double inTimePercent) {
        this.inTimePercent = inTimePercent;
    }

    public double getCustomSatisfyPercent() {
        return customSatisfyPercent;
    }

    public void setCustomSatisfyPercent(double customSatisfyPercent) {
        this.customSatisfyPercent = customSatisfyPercent;
    }

    /**
     * This getter and the two matching count getters below widen the stored int to long. Their
     * setters take int, so the values always stay within int range.
     */
    public long getTakeoutCount() {
        return takeoutCount;
    }

    public void setTakeoutCount(int takeoutCount) {
        this.takeoutCount = takeoutCount;
    }

    public long getFarOrderCount() {
        return farOrderCount;
    }

    public void setFarOrderCount(int farOrderCount) {
        this.farOrderCount = farOrderCount;
    }

    public long getExpressCount() {
        return expressCount;
    }

    public void setExpressCount(int expressCount) {
        this.expressCount = expressCount;
    }

    public ArrayList<TipsModel> getTips() {
        return tips;
    }

    public void setTips(ArrayList<TipsModel> tips) {
        this.tips = tips;
    }

    /**
     * TipsModel is an inner, non-static class, so code that creates one with new needs an
     * enclosing PersonalStatisticsModel instance.
     */
    public class TipsModel {
        private String id;
        private String content;
        private int count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
