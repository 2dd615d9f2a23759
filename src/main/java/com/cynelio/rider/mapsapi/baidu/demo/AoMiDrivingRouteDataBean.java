/*
 * Pairs one planned driving route with the order it was planned for, and can be passed in a
 * Parcel. writeToParcel, readFromParcel and the Parcel constructor all handle the route first and
 * the order second.
 */
package com.cynelio.rider.mapsapi.baidu.demo;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelio.rider.model.UnFinishOrder;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class AoMiDrivingRouteDataBean implements Parcelable {
    private DrivingRouteLine routeLine;
    private UnFinishOrder order;

    public DrivingRouteLine getRouteLine() {
        return routeLine;
    }

    public void setRouteLine(DrivingRouteLine routeLine) {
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
        // The route goes first and the order second. Both readers below must follow this order.
        dest.writeParcelable(this.routeLine, flags);
        dest.writeParcelable(this.order, flags);
    }

    /**
     * Repeats the Parcel constructor's reads to refill an existing object, and has to stay in step
     * with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.routeLine = source.readParcelable(DrivingRouteLine.class.getClassLoader());
        this.order = source.readParcelable(UnFinishOrder.class.getClassLoader());
    }

    public AoMiDrivingRouteDataBean() {
    }

    protected AoMiDrivingRouteDataBean(Parcel in) {
        this.routeLine = in.readParcelable(DrivingRouteLine.class.getClassLoader());
        this.order = in.readParcelable(UnFinishOrder.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<AoMiDrivingRouteDataBean> CREATOR = new Parcelable.Creator<AoMiDrivingRouteDataBean>() {
        @Override
        public AoMiDrivingRouteDataBean createFromParcel(Parcel source) {
            return new AoMiDrivingRouteDataBean(source);
        }

        @Override
        public AoMiDrivingRouteDataBean[] newArray(int size) {
            return new AoMiDrivingRouteDataBean[size];
        }
    };
}
