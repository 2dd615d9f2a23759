// Stand-in for the Baidu Map SDK's Polyline: a line overlay holding its options' data.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private final PolylineOptions options;

    Polyline(BaiduMap map, PolylineOptions options) {
        super(map);
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }
}
