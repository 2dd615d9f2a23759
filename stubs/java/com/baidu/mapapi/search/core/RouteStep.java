// Stand-in for the Baidu Map SDK's RouteStep: one step of a route line, as its way points
// (parcelled as latitude/longitude pairs).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's step, which also reports its distance and duration, this stub holds only the
 * way points.
 */
public abstract class RouteStep implements Parcelable {
    private final List<LatLng> wayPoints;

    protected RouteStep(List<LatLng> wayPoints) {
        this.wayPoints = wayPoints;
    }

    protected RouteStep(Parcel in) {
        int size = in.readInt();
        wayPoints = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            wayPoints.add(new LatLng(in.readDouble(), in.readDouble()));
        }
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wayPoints.size());
        for (LatLng point : wayPoints) {
            dest.writeDouble(point.latitude);
            dest.writeDouble(point.longitude);
        }
    }
}
