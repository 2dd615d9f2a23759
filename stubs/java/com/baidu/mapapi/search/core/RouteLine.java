// Stand-in for the Baidu Map SDK's RouteLine: a planned route, its start and end nodes and its
// steps (Parcelable).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * The SDK's route lines also report distance, duration and title, while this stub keeps only the
 * start, the end and the steps.
 */
public abstract class RouteLine<T extends RouteStep> implements Parcelable {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<T> steps;

    protected RouteLine(RouteNode starting, RouteNode terminal, List<T> steps) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
    }

    protected RouteLine(Parcel in, Parcelable.Creator<T> stepCreator) {
        starting = new RouteNode(new LatLng(in.readDouble(), in.readDouble()));
        terminal = new RouteNode(new LatLng(in.readDouble(), in.readDouble()));
        steps = in.createTypedArrayList(stepCreator);
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(starting.getLocation().latitude);
        dest.writeDouble(starting.getLocation().longitude);
        dest.writeDouble(terminal.getLocation().latitude);
        dest.writeDouble(terminal.getLocation().longitude);
        dest.writeTypedList(steps);
    }
}
