/*
 * Moves a Baidu map so that every given point is in view, fitting the points' bounding box into
 * the current window size minus a fixed margin.
 */
package com.cynelio.rider.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.List;

public class BaiduMapUtils {

    /**
     * 缩放地图，使所有点都在可见范围内
     *
     * @param points
     * @param baiduMap
     */
    public static void zoomToSpan(List<LatLng> points, BaiduMap baiduMap) {
        if (points == null || points.size() == 0) {
            return;
        }
        // Subtracted once from the whole width and once from the whole height, not per side.
        int padding = 375; // 边距
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        MapStatus mapStatus = baiduMap.getMapStatus();
        if (mapStatus != null) {
            // For example, a window 1080 wide gives a target width of 705; a null or empty point
            // list returns earlier without moving the map.
            int w = mapStatus.winRound.right - baiduMap.getMapStatus().winRound.left - padding;
            int h = mapStatus.winRound.bottom - baiduMap.getMapStatus().winRound.top - padding;
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), w, h));
        }
    }
}
