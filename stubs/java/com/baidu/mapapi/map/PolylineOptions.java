// Stand-in for the Baidu Map SDK's PolylineOptions: points, width, colour and z-index of a line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color;
    int zIndex;
    boolean focus;

    /**
     * The SDK rejects a list of fewer than two points, but this stub copies any list, even an
     * empty one.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions focus(boolean focus) {
        this.focus = focus;
        return this;
    }

    @Override
    Overlay createOverlay(BaiduMap map) {
        return new Polyline(map, this);
    }
}
