package com.cynelio.rider.mapsapi.baidu.demo;

import com.cynelio.rider.model.UnFinishOrder;

/**
 * One order at a route point, with the title shown for it where several orders share the point.
 */
public class AoMiRouteRepeatBean {

    private String title;
    private UnFinishOrder order;

    public AoMiRouteRepeatBean(String title, UnFinishOrder order) {
        this.title = title;
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public UnFinishOrder getOrder() {
        return order;
    }
}
