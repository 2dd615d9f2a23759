// Stand-in for the Baidu Map SDK's MapView: a plain view that owns one BaiduMap (the map itself
// is a renderer and is not drawn here); the saved instance state keeps the map's centre and zoom.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            map.restoreState(savedInstanceState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveState(outState);
    }

    public void onResume() {
        // nothing is rendered, so there is nothing to resume
    }

    public void onPause() {
        // nothing is rendered, so there is nothing to pause
    }

    public void onDestroy() {
        map.clear();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }
}
