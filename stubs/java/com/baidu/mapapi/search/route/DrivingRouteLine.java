// Stand-in for the Baidu Map SDK's DrivingRouteLine: a planned driving route (Parcelable); each
// step also carries its traffic list (one status per segment, empty when no traffic is known).
package com.baidu.mapapi.search.route;

import android.os.Parcel;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public final class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps) {
        super(starting, terminal, steps);
    }

    private DrivingRouteLine(Parcel in) {
        super(in, DrivingStep.CREATOR);
    }

    public static final Creator<DrivingRouteLine> CREATOR = new Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel source) {
            return new DrivingRouteLine(source);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };

    /**
     * The SDK's driving step also gives instructions, entrance and exit, while this stub keeps
     * only the way points and the traffic list.
     */
    public static final class DrivingStep extends RouteStep {
        private final int[] trafficList;

        DrivingStep(List<LatLng> wayPoints, int[] trafficList) {
            super(wayPoints);
            this.trafficList = trafficList;
        }

        private DrivingStep(Parcel in) {
            super(in);
            trafficList = in.createIntArray();
        }

        public int[] getTrafficList() {
            return trafficList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeIntArray(trafficList);
        }

        public static final Creator<DrivingStep> CREATOR = new Creator<DrivingStep>() {
            @Override
            public DrivingStep createFromParcel(Parcel source) {
                return new DrivingStep(source);
            }

            @Override
            public DrivingStep[] newArray(int size) {
                return new DrivingStep[size];
            }
        };
    }
}
