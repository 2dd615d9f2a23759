package com.cynelio.rider.model;

/**
 * Read-only record of a single photo attached to a rider order: numeric id, owning order id,
 * picture reference, and create and update times kept as strings.
 */
public class OrderPhotoModel {

    private Integer id;
    private String riderOrderId;
    private String pic;
    private String createTime;
    private String updateTime;

    public Integer getId() {
        return id;
    }

    public  String getRiderOrderId() {
        return riderOrderId;
    }

    public  String getPic() {
        return pic;
    }

    public  String getCreateTime() {
        return createTime;
    }

    public  String getUpdateTime() {
        return updateTime;
    }
}
