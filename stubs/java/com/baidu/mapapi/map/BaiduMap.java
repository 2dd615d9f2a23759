// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map status, overlays, info window,
// my-location data and listeners it is given (nothing is rendered). getOverlays, getInfoWindow,
// getMyLocationData and clickMarker are the user's side, for tests.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class BaiduMap {
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    private static final String STATE_KEY = "com.baidu.mapapi.map.BaiduMap.status";

    private final MapView mapView;
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private InfoWindow infoWindow;
    private boolean compassEnabled = true;
    private final Set<MapLayer> unclickableLayers = EnumSet.noneOf(MapLayer.class);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public MapStatus getMapStatus() {
        MapStatus current = new MapStatus(status.target, status.zoom);
        WinRound winRound = new WinRound();
        winRound.right = mapView.getWidth();
        winRound.bottom = mapView.getHeight();
        current.winRound = winRound;
        return current;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null) {
            status = new MapStatus(center(update.bounds), fitZoom(update.bounds, update.width, update.height));
        } else {
            LatLng target = update.status.target != null ? update.status.target : status.target;
            float zoom = Float.isNaN(update.status.zoom) ? status.zoom : clampZoom(update.status.zoom);
            status = new MapStatus(target, zoom);
        }
    }

    /**
     * The change is applied at once, whereas the Baidu SDK moves the map to the new status
     * gradually.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /**
     * The setting is only stored, because this stub draws no compass, unlike the Baidu SDK, which
     * shows or hides one.
     */
    public void setCompassEnable(boolean enable) {
        compassEnabled = enable;
    }

    public void setLayerClickable(MapLayer layer, boolean clickable) {
        if (clickable) {
            unclickableLayers.remove(layer);
        } else {
            unclickableLayers.add(layer);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** The user's position as the location layer shows it; null while the layer is off. */
    public MyLocationData getMyLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    /** A tap on a marker of this map: the marker-click listener gets it. */
    public boolean clickMarker(Marker marker) {
        return overlays.contains(marker) && onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    void saveState(Bundle outState) {
        outState.putDoubleArray(STATE_KEY, new double[]{status.target.latitude, status.target.longitude, status.zoom});
    }

    void restoreState(Bundle savedState) {
        double[] saved = savedState.getDoubleArray(STATE_KEY);
        if (saved != null) {
            status = new MapStatus(new LatLng(saved[0], saved[1]), (float) saved[2]);
        }
    }

    private static LatLng center(LatLngBounds bounds) {
        return new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
    }

    /** The largest zoom (Web Mercator, 256-pixel tiles) at which the bounds fit the window. */
    private float fitZoom(LatLngBounds bounds, int width, int height) {
        if (width <= 0 || height <= 0) {
            return status.zoom;
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double lngZoom = lngSpan > 0 ? log2(width * 360.0 / (256 * lngSpan)) : MAX_ZOOM;
        double latZoom = ySpan > 0 ? log2(height * 2 * Math.PI / (256 * ySpan)) : MAX_ZOOM;
        return clampZoom((float) Math.min(lngZoom, latZoom));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
