package com.cynelio.rider.ui.personal.model;

import java.util.List;

/**
 * A block of the personal centre (my to-dos, my income, evaluation counts). list holds the rows; each
 * row's list holds its cells, a key (label) and a value shown under it, the first cell being the
 * row's label. goodsNum and badNum are the month's good and bad evaluations.
 */
public class PersonalListModel {

    private String key;
    private String value;
    private List<PersonalListModel> list;
    private int goodsNum;
    private int badNum;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<PersonalListModel> getList() {
        return list;
    }

    public void setList(List<PersonalListModel> list) {
        this.list = list;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getBadNum() {
        return badNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }
}
