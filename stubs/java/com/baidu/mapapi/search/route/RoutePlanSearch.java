// Stand-in for the Baidu Map SDK's RoutePlanSearch: plans driving and cycling routes without a
// server. The answer comes on the main looper to the listener set at that time: one route line
// from the from-node to the to-node, cut into steps of at most 1 km whose way points lie on the
// straight line between them.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private static final double STEP_METRES = 1000;
    private static final int MAX_STEPS = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search: no answer reaches a listener after this. */
    public void destroy() {
        listener = null;
    }

    public boolean bikingSearch(BikingRoutePlanOption option) {
        final BikingRouteResult result;
        if (!hasLocations(option.from, option.to)) {
            result = new BikingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.<BikingRouteLine>emptyList());
        } else {
            List<BikingRouteLine.BikingStep> steps = new ArrayList<>();
            for (List<LatLng> wayPoints : stepWayPoints(option.from.location, option.to.location)) {
                steps.add(new BikingRouteLine.BikingStep(wayPoints));
            }
            BikingRouteLine line = new BikingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location), steps);
            result = new BikingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetBikingRouteResult(result);
            }
        });
        // Always returns true in this stub, whatever the option holds, even when the nodes lack
        // locations and the answer is RESULT_NOT_FOUND; the SDK's search returns whether the
        // request could be sent.
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result;
        if (!hasLocations(option.from, option.to)) {
            result = new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.<DrivingRouteLine>emptyList());
        } else {
            List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
            for (List<LatLng> wayPoints : stepWayPoints(option.from.location, option.to.location)) {
                steps.add(new DrivingRouteLine.DrivingStep(wayPoints, new int[0]));
            }
            DrivingRouteLine line = new DrivingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location), steps);
            result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    private static boolean hasLocations(PlanNode from, PlanNode to) {
        return from != null && to != null && from.location != null && to.location != null;
    }

    /** Each step's way points are its two ends; a step's end is the next step's start. */
    private static List<List<LatLng>> stepWayPoints(LatLng from, LatLng to) {
        int count = (int) Math.ceil(distanceMetres(from, to) / STEP_METRES);
        count = Math.max(1, Math.min(MAX_STEPS, count));
        List<List<LatLng>> steps = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            List<LatLng> wayPoints = new ArrayList<>(2);
            wayPoints.add(pointAt(from, to, (double) i / count));
            wayPoints.add(pointAt(from, to, (double) (i + 1) / count));
            steps.add(wayPoints);
        }
        return steps;
    }

    private static LatLng pointAt(LatLng from, LatLng to, double fraction) {
        return new LatLng(from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction);
    }

    private static double distanceMetres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
