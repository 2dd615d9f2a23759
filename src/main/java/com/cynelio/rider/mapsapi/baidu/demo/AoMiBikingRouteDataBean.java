/*
 * Holds one planned cycling route together with the order it was planned for and that order's
 * index in the searched list. It can be passed in a Parcel. writeToParcel, readFromParcel and the
 * Parcel constructor all use the same field order.
 */
package com.cynelio.rider.mapsapi.baidu.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelio.rider.model.UnFinishOrder;
import com.baidu.mapapi.search.route.BikingRouteLine;

public class AoMiBikingRouteDataBean implements Parcelable {
    /**
     * Index of the order in the list that was searched, so the route can be traced back to its
     * request even when results come back out of order.
     */
    private int position;
    private BikingRouteLine routeLine;
    private UnFinishOrder order;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BikingRouteLine getRouteLine() {
        return routeLine;
    }

    public void setRouteLine(BikingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    public UnFinishOrder getOrder() {
        return order;
    }

    public void setOrder(UnFinishOrder order) {
        this.order = order;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is position, routeLine, order. Both readers must use this same sequence,
        // or the fields are restored wrongly.
        dest.writeInt(this.position);
        dest.writeParcelable(this.routeLine, flags);
        dest.writeParcelable(this.order, flags);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor. Keep the two in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.position = source.readInt();
        this.routeLine = source.readParcelable(BikingRouteLine.class.getClassLoader());
        this.order = source.readParcelable(UnFinishOrder.class.getClassLoader());
    }

    public AoMiBikingRouteDataBean() {
    }

    protected AoMiBikingRouteDataBean(Parcel in) {
        this.position = in.readInt();
        this.routeLine = in.readParcelable(BikingRouteLine.class.getClassLoader());
        this.order = in.readParcelable(UnFinishOrder.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<AoMiBikingRouteDataBean> CREATOR = new Parcelable.Creator<AoMiBikingRouteDataBean>() {
        @Override
        public AoMiBikingRouteDataBean createFromParcel(Parcel source) {
            return new AoMiBikingRouteDataBean(source);
        }

        @Override
        public AoMiBikingRouteDataBean[] newArray(int size) {
            return new AoMiBikingRouteDataBean[size];
        }
    };
}
