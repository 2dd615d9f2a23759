// Stand-in for the Baidu Map SDK's BikingRouteLine: a planned cycling route (Parcelable).
package com.baidu.mapapi.search.route;

import android.os.Parcel;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public final class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {

    BikingRouteLine(RouteNode starting, RouteNode terminal, List<BikingStep> steps) {
        super(starting, terminal, steps);
    }

    private BikingRouteLine(Parcel in) {
        super(in, BikingStep.CREATOR);
    }

    public static final Creator<BikingRouteLine> CREATOR = new Creator<BikingRouteLine>() {
        @Override
        public BikingRouteLine createFromParcel(Parcel source) {
            return new BikingRouteLine(source);
        }

        @Override
        public BikingRouteLine[] newArray(int size) {
            return new BikingRouteLine[size];
        }
    };

    /**
     * The SDK's cycling step also gives entrance, exit and instructions, while this stub's step
     * has only its way points.
     */
    public static final class BikingStep extends RouteStep {
        BikingStep(List<LatLng> wayPoints) {
            super(wayPoints);
        }

        private BikingStep(Parcel in) {
            super(in);
        }

        public static final Creator<BikingStep> CREATOR = new Creator<BikingStep>() {
            @Override
            public BikingStep createFromParcel(Parcel source) {
                return new BikingStep(source);
            }

            @Override
            public BikingStep[] newArray(int size) {
                return new BikingStep[size];
            }
        };
    }
}
