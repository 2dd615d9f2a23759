// Stand-in for the Baidu Map SDK's MarkerOptions: icon, position, anchor and z-index of a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    BitmapDescriptor icon;
    LatLng position;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    int zIndex;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay(BaiduMap map) {
        // The marker is built without checking its position or icon, whereas the Baidu SDK refuses
        // to add a marker that lacks either.
        return new Marker(map, this);
    }
}
