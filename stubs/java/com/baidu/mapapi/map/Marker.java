// Stand-in for the Baidu Map SDK's Marker: a marker overlay holding its options' data.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final MarkerOptions options;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
