// Stand-in for the Baidu Map SDK's LatLngBounds: the smallest box holding the included points.
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) {
                return null;
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
