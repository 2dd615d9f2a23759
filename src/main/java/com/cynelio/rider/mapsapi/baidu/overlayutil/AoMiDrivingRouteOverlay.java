/*
 * Draws each order's driving route on a Baidu map as a single coloured polyline, with a numbered
 * start marker and a lettered terminal marker, and reports the entries behind a tapped marker.
 * setData stores the route beans and builds one map from "latitude_longitude" keys to
 * AoMiRouteRepeatBean entries (marker title plus order) for start and terminal nodes alike. It
 * then sorts each list by order position. getOverlayOptions uses those sorted lists to offset
 * markers that share a coordinate, and onMarkerClick passes the tapped coordinate's list to the
 * listener.
 */
package com.cynelio.rider.mapsapi.baidu.overlayutil;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiDrivingRouteDataBean;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiDrivingRouteSearch;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiRouteRepeatBean;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.util.AoMiRouteUtil;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AoMiDrivingRouteOverlay extends OverlayManager {

    private List<AoMiDrivingRouteDataBean> mOrderRouteLineList;
    /**
     * Start and terminal nodes share this one map, so a start and a terminal at the same
     * coordinate land in one list and offset each other's markers.
     */
    private LinkedHashMap<String, List<AoMiRouteRepeatBean>> mRepeatRouteLineMap;
    private final String[] arr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Receives the entry list of a tapped marker; while null, taps are consumed with no callback.
     */
    private AoMiDrivingRouteSearch.AoMiDrivingListener mAoMiBikingClickListener;

    public AoMiDrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setOnClickListener(AoMiDrivingRouteSearch.AoMiDrivingListener clickListener) {
        mAoMiBikingClickListener = clickListener;
    }

    public void setData(List<AoMiDrivingRouteDataBean> orderRouteLineList) {
        this.mOrderRouteLineList = orderRouteLineList;
        mRepeatRouteLineMap = new LinkedHashMap<>();
        handRepeatRouteData();
    }

    /**
     * Position is read from the order, not from the route bean, and orders with a null route line
     * are left out. Sorting after all inserts makes each list index follow order position:
     * positions 4 and 1 at one point end up ordered [1, 4].
     */
    private void handRepeatRouteData() {
        if (mOrderRouteLineList == null) {
            return;
        }
        for (AoMiDrivingRouteDataBean orderRouteLineBean : mOrderRouteLineList) {
            DrivingRouteLine routeLine = orderRouteLineBean.getRouteLine();
            UnFinishOrder orderBean = orderRouteLineBean.getOrder();
            int position = orderBean.getPosition();
            if (routeLine != null) {
                RouteNode routeStartingNode = routeLine.getStarting();
                RouteNode routeTerminalNode = routeLine.getTerminal();
                handNodeData(routeStartingNode, orderBean, position, true, mRepeatRouteLineMap);
                handNodeData(routeTerminalNode, orderBean, position, false, mRepeatRouteLineMap);
            }
        }
        for (Map.Entry<String, List<AoMiRouteRepeatBean>> entry : mRepeatRouteLineMap.entrySet()) {
            List<AoMiRouteRepeatBean> item = entry.getValue();
            sortList(item);
        }
    }

    /**
     * Start titles are position + 1, so position 0 gives "1". Terminal titles take a letter from
     * arr for positions 0 to 25, so position 2 gives "C", and are empty beyond that.
     */
    private String getMarkerTitleFormPosition(int position, boolean startPosition) {
        if (startPosition) {
            return String.valueOf(position + 1);
        } else {
            return position <= 25 ? arr[position] : "";
        }
    }

    /**
     * Adds a title-and-order bean under the node's coordinate key, creating the list on first
     * sight and skipping a bean the list already contains by equals; the map passed in is mutated
     * in place.
     */
    private void handNodeData(RouteNode routeNode,
                              UnFinishOrder orderBean, int edPosiion, boolean startPosition,
                              LinkedHashMap<String, List<AoMiRouteRepeatBean>> dataListLinkedHashMap) {
        if (routeNode != null) {
            LatLng latLng = routeNode.getLocation();
            String startKey = latLng.latitude + "_" + latLng.longitude;
            AoMiRouteRepeatBean bean = new AoMiRouteRepeatBean(getMarkerTitleFormPosition(edPosiion, startPosition), orderBean);
            if (dataListLinkedHashMap.containsKey(startKey)) {
                List<AoMiRouteRepeatBean> dataList = dataListLinkedHashMap.get(startKey);
                if (dataList != null && dataList.size() >= 0) {
                    if (!dataList.contains(bean)) {
                        dataList.add(bean);
                    }
                }
            } else {
                List<AoMiRouteRepeatBean> dataList = new ArrayList<>();
                dataList.add(bean);
                dataListLinkedHashMap.put(startKey, dataList);
            }
        }
    }

    /**
     * Sorts in place by ascending order position and also returns the same list;
     * handRepeatRouteData depends only on the in-place effect.
     */
    private List<AoMiRouteRepeatBean> sortList(List<AoMiRouteRepeatBean> list) {
        Collections.sort(list, new Comparator<AoMiRouteRepeatBean>() {
            @Override
            public int compare(AoMiRouteRepeatBean o1, AoMiRouteRepeatBean o2) {
                return Integer.compare(o1.getOrder().getPosition(), o2.getOrder().getPosition());
            }
        });
        return list;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mOrderRouteLineList == null) {
            return null;
        }
        List<OverlayOptions> overlayOptions = new ArrayList<OverlayOptions>();
        for (AoMiDrivingRouteDataBean orderRouteLineBean : mOrderRouteLineList) {
            DrivingRouteLine routeLine = orderRouteLineBean.getRouteLine();
            UnFinishOrder orderBean = orderRouteLineBean.getOrder();
            int position = orderBean.getPosition();
            if (routeLine != null) {
                handleRouteLineData(position, routeLine, overlayOptions);
                handleRouteStartingData(position, orderBean, routeLine, overlayOptions);
                handleRouteTerminalData(position, orderBean, routeLine, overlayOptions);
            }
        }
        return overlayOptions;
    }

    private void handleRouteStartingData(int position, UnFinishOrder orderBean, DrivingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getStarting() != null) {
            overlayOptions.add(handMarkerData(position, orderBean, routeLine.getStarting(), true));
        }
    }

    private void handleRouteTerminalData(int position, UnFinishOrder orderRouteLineBean, DrivingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getTerminal() != null) {
            overlayOptions.add(handMarkerData(position, orderRouteLineBean, routeLine.getTerminal(), false));
        }
    }

    /**
     * A new bean with the same title and order is built so that contains and indexOf can locate
     * this marker's entry in the sorted list. If AoMiRouteRepeatBean equality does not match it,
     * the offset stays 0. With more than one entry, anchor x is the index times 0.2 at bottom y
     * 1.0, so the second entry gets 0.2. Orders in state 3 or 7 get the solid image with white
     * text; all other orders get the hollow image in the loop colour.
     */
    private MarkerOptions handMarkerData(int position, UnFinishOrder orderBean, RouteNode routeNode, boolean startPosition) {
        MarkerOptions markerOptions = new MarkerOptions();
        String title = getMarkerTitleFormPosition(position, startPosition);
        AoMiRouteRepeatBean bean = new AoMiRouteRepeatBean(title, orderBean);
        markerOptions.icon(setPointDrawable(position, orderBean.getState() == 3 || orderBean.getState() == 7, title)).zIndex(10);
        LatLng latLng = routeNode.getLocation();
        String startKey = latLng.latitude + "_" + latLng.longitude;
        List<AoMiRouteRepeatBean> dataList = mRepeatRouteLineMap.get(startKey);
        if (dataList != null && dataList.size() > 1) {
            double offsetX = 0.0;
            if (dataList.contains(bean)) {
                offsetX = dataList.indexOf(bean) * 0.2;
            }
            markerOptions.position(latLng);
            markerOptions.anchor((float) offsetX, 1.0f);
        } else {
            markerOptions.position(latLng);
        }
        return markerOptions;
    }

    /**
     * Joins all steps into one polyline. Every step but the last drops its final way point, which
     * the code treats as the next step's first point, so joins are not doubled. Example: steps [a,
     * b, c] and [c, d] give [a, b, c, d].
     */
    private void handleRouteLineData(int position, DrivingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            List<DrivingRouteLine.DrivingStep> listSteps = routeLine.getAllStep();
            int size = listSteps.size();
            List<LatLng> points = new ArrayList<>();
            ArrayList<Integer> trafficList = new ArrayList<>();
            for(int i = 0; i < size; i++) {
                if (i == size - 1) {
                    points.addAll(listSteps.get(i).getWayPoints());
                } else {
                    points.addAll(listSteps.get(i).getWayPoints().subList(0, listSteps.get(i).getWayPoints().size() - 1));
                }
                if (listSteps.get(i).getTrafficList() != null && listSteps.get(i).getTrafficList().length > 0) {
                    for(int j = 0; j < listSteps.get(i).getTrafficList().length; j++) {
                        trafficList.add(listSteps.get(i).getTrafficList()[j]);
                    }
                }
            }

            //构建折线的Option对象
            OverlayOptions polylineOption = new PolylineOptions().points(points)
                    .width(7).focus(true).color(AoMiRouteUtil.getColorWithLoop(position)).zIndex(0);

            //添加折线Option，用于在地图上显示
            overlayOptions.add(polylineOption);
        }
    }

    /**
     * 设置地图点
     */
    private BitmapDescriptor setPointDrawable(int position, boolean flag, String title) {
        // Inflates marker_point with the application context and renders it to a bitmap; a new
        // view is built for each marker.
        View marker = LayoutInflater.from(AppContext.instance())
                .inflate(R.layout.marker_point, null, false);
        ImageView markerImage = marker.findViewById(R.id.image);
        markerImage.setImageDrawable(flag ? AoMiRouteUtil.getSolidLocationImage(position) : AoMiRouteUtil.getHollowLocationImage(position));
        TextView markerText = marker.findViewById(R.id.title);
        setTextColor(position, flag, markerText);
        markerText.setText(title);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(marker);
        return icon;
    }

    private void setTextColor(int position, boolean selected, TextView textView) {
        textView.setTextColor(selected ? Color.WHITE : AoMiRouteUtil.getColorWithLoop(position));
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        for (Overlay mMarker : mOverlayList) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                LatLng location = marker.getPosition();
                if (mAoMiBikingClickListener != null) {
                    String startKey = location.latitude + "_" + location.longitude;
                    if (mRepeatRouteLineMap.containsKey(startKey)) {
                        List<AoMiRouteRepeatBean> list = mRepeatRouteLineMap.get(startKey);
                        mAoMiBikingClickListener.onMarkerClick(list);
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

}
