// Stand-in for the Baidu Map SDK's Overlay: something drawn on a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
