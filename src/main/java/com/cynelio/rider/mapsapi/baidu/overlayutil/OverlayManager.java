/*
 * Subclasses supply overlay options. addToMap first removes this manager's earlier overlays, then
 * adds the new ones and records the returned handles in mOverlayList. removeFromMap and zoomToSpan
 * work only on that list, so zoomToSpan does nothing until addToMap has added something.
 */
package com.cynelio.rider.mapsapi.baidu.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.cynelio.rider.util.BaiduMapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 覆盖物管理基类：由子类给出一组覆盖物选项，统一添加到地图、从地图移除、缩放地图显示全部覆盖物。
 * 子类处理自己覆盖物的点击（设置为地图的点击监听后由地图回调）。
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    protected BaiduMap mBaiduMap;
    /** 已添加到地图上的覆盖物 */
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * 要添加到地图上的覆盖物选项；返回 null 时不添加
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * 将所有覆盖物添加到地图上（先移除本管理器之前添加的覆盖物）
     */
    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        // Removing first keeps repeated addToMap calls from stacking duplicate overlays.
        removeFromMap();
        List<OverlayOptions> overlayOptions = getOverlayOptions();
        if (overlayOptions == null) {
            return;
        }
        for (OverlayOptions option : overlayOptions) {
            // The handle returned by addOverlay is kept so that later removal and zooming act on
            // exactly these overlays.
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 将本管理器添加的覆盖物从地图上移除
     */
    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        // The list is emptied after removal, so a second call finds nothing left to remove.
        mOverlayList.clear();
    }

    /**
     * 缩放地图，使所有标记点和折线都在可见范围内
     */
    public void zoomToSpan() {
        if (mBaiduMap == null || mOverlayList.isEmpty()) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                points.add(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline && ((Polyline) overlay).getPoints() != null) {
                points.addAll(((Polyline) overlay).getPoints());
            }
        }
        BaiduMapUtils.zoomToSpan(points, mBaiduMap);
    }
}
