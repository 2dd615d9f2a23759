/*
 * Carries one goods line of a parcel order as text, exposing only the price as an int.
 */
package com.cynelio.rider.model;

public class ParcelGoodsInfo {
    private String goodsName;
    private String count;
    private String price;

    public String getGoodsName() {
        return goodsName;
    }

    public String getCount() {
        return count;
    }

    /**
     * The price text is parsed on every call. Null, empty, non-integer text such as "12.5", or a
     * value beyond int range all return 0, so 0 cannot be told apart from a bad value.
     */
    public int getPrice() {
        try {
            return Integer.parseInt(price);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
