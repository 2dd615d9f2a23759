/*
 * Draws each order's cycling route on a Baidu map as coloured polylines, with a numbered start
 * marker and a lettered terminal marker, and reports which orders sit under a tapped marker.
 * setData must run first. It stores the route beans and groups the orders by exact start and
 * terminal coordinates into two maps keyed "latitude_longitude". getOverlayOptions walks the same
 * beans. When several orders share a point, it uses each order's index in that group to shift the
 * marker's anchor so the pins fan out. onMarkerClick rebuilds the key from the tapped marker's
 * position and hands the matching order group to the listener.
 */
package com.cynelio.rider.mapsapi.baidu.overlayutil;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiBikingRouteDataBean;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiBikingRouteSearch;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.util.ResourceUtils;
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
import com.baidu.mapapi.search.route.BikingRouteLine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AoMiBikingRouteOverlay extends OverlayManager {

    /**
     * Route beans in caller order; getOverlayOptions returns null while this is null, before
     * setData runs.
     */
    private List<AoMiBikingRouteDataBean> mOrderRouteLineList;
    /**
     * Orders grouped by start coordinate, keyed by latitude and longitude joined with "_", so only
     * points whose doubles print identically share an entry; insertion order is kept and decides
     * the marker offsets.
     */
    private LinkedHashMap<String, List<UnFinishOrder>> mRepeatStartRouteLineMap;
    /**
     * Same grouping for terminal coordinates, kept apart so that a pickup and a drop-off at one
     * place do not shift each other.
     */
    private LinkedHashMap<String, List<UnFinishOrder>> mRepeatTerminalRouteLineMap;
    /**
     * Terminal labels indexed by route position: positions 0 to 25 get A to Z, and higher
     * positions get an empty label.
     */
    private final String[] arr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Receives the order group of a tapped marker; while null, taps are consumed without a
     * callback.
     */
    private AoMiBikingRouteSearch.AoMiBikingClickListener mAoMiBikingClickListener;

    public AoMiBikingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setOnClickListener(AoMiBikingRouteSearch.AoMiBikingClickListener clickListener) {
        mAoMiBikingClickListener = clickListener;
    }

    /**
     * Both maps are recreated on every call, so groups from an earlier data set never mix with the
     * new one.
     */
    public void setData(List<AoMiBikingRouteDataBean> orderRouteLineList) {
        this.mOrderRouteLineList = orderRouteLineList;
        mRepeatStartRouteLineMap = new LinkedHashMap<>();
        mRepeatTerminalRouteLineMap = new LinkedHashMap<>();
        handRepeatRouteData();
    }

    /**
     * Orders whose route line is null stay out of both maps, just as getOverlayOptions draws
     * nothing for them.
     */
    private void handRepeatRouteData() {
        if (mOrderRouteLineList == null) {
            return;
        }
        for (AoMiBikingRouteDataBean orderRouteLineBean : mOrderRouteLineList) {
            BikingRouteLine routeLine = orderRouteLineBean.getRouteLine();
            UnFinishOrder orderBean = orderRouteLineBean.getOrder();
            if (routeLine != null) {
                RouteNode routeStartingNode = routeLine.getStarting();
                RouteNode routeTerminalNode = routeLine.getTerminal();
                mRepeatStartRouteLineMap = handNodeData(routeStartingNode, orderBean, mRepeatStartRouteLineMap);
                mRepeatTerminalRouteLineMap = handNodeData(routeTerminalNode, orderBean, mRepeatTerminalRouteLineMap);
            }
        }
    }

    /**
     * Appends the order to the list under the node's coordinate key, creating the list on first
     * sight, and skips an order already present by equals. The map passed in is mutated and also
     * returned. Example: orders X and Y both starting at 30.1, 120.2 give "30.1_120.2" -> [X, Y].
     */
    private LinkedHashMap<String, List<UnFinishOrder>> handNodeData(RouteNode routeNode,
                                                                    UnFinishOrder orderBean,
                                                                    LinkedHashMap<String, List<UnFinishOrder>> dataListLinkedHashMap) {
        if (routeNode != null) {
            LatLng latLng = routeNode.getLocation();
            String startKey = latLng.latitude + "_" + latLng.longitude;
            if (dataListLinkedHashMap.containsKey(startKey)) {
                List<UnFinishOrder> dataList = dataListLinkedHashMap.get(startKey);
                if (dataList != null && dataList.size() >= 0) {
                    if (!dataList.contains(orderBean)) {
                        dataList.add(orderBean);
                    }
                }
            } else {
                List<UnFinishOrder> dataList = new ArrayList<>();
                dataList.add(orderBean);
                dataListLinkedHashMap.put(startKey, dataList);
            }
        }
        return dataListLinkedHashMap;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        if (mOrderRouteLineList == null) {
            return null;
        }
        List<OverlayOptions> overlayOptions = new ArrayList<OverlayOptions>();
        for (AoMiBikingRouteDataBean orderRouteLineBean : mOrderRouteLineList) {
            int position = orderRouteLineBean.getPosition();
            BikingRouteLine routeLine = orderRouteLineBean.getRouteLine();
            UnFinishOrder orderBean = orderRouteLineBean.getOrder();
            if (routeLine != null) {
                handleRouteLineData(position, routeLine, overlayOptions);
                handleRouteStartingData(position, orderBean, routeLine, overlayOptions);
                handleRouteTerminalData(position, orderBean, routeLine, overlayOptions);
            }
        }
        return overlayOptions;
    }

    private void handleRouteStartingData(int position, UnFinishOrder orderBean, BikingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getStarting() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("order", orderBean);
            overlayOptions.add(handMarkerData(position, orderBean, routeLine.getStarting(), mRepeatStartRouteLineMap, true));
        }
    }

    private void handleRouteTerminalData(int position, UnFinishOrder orderRouteLineBean, BikingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getTerminal() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("order", orderRouteLineBean);
            overlayOptions.add(handMarkerData(position, orderRouteLineBean, routeLine.getTerminal(), mRepeatTerminalRouteLineMap, false));
        }
    }

    /**
     * When the coordinate's group holds more than one order, anchor x becomes the order's group
     * index times 0.2, with y 1.0 at the bottom edge. The first order stays at 0 and the third
     * moves to 0.4, shifting the pins sideways. A lone order keeps the SDK default anchor. The key
     * format must match handNodeData.
     */
    private MarkerOptions handMarkerData(int position, UnFinishOrder orderBean, RouteNode routeNode, LinkedHashMap<String, List<UnFinishOrder>> routeLineMap, boolean startPosition) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(setPointDrawable(position, startPosition)).zIndex(10);
        LatLng latLng = routeNode.getLocation();
        String startKey = latLng.latitude + "_" + latLng.longitude;
        List<UnFinishOrder> dataList = routeLineMap.get(startKey);
        if (dataList != null && dataList.size() > 1) {
            double offsetX = 0.0;
            if (dataList.contains(orderBean)) {
                offsetX = dataList.indexOf(orderBean) * 0.2;
            }
            markerOptions.position(latLng);
            markerOptions.anchor((float) offsetX, 1.0f);
        } else {
            markerOptions.position(latLng);
        }
        return markerOptions;
    }

    /**
     * Draws one polyline per step at width 10 in the route's loop colour. Each one after the first
     * is prefixed with the previous drawn step's last point so the pieces touch; a step with null
     * way points is skipped and leaves that joining point unchanged.
     */
    private void handleRouteLineData(int position, BikingRouteLine routeLine, List<OverlayOptions> overlayOptions) {
        if (routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            LatLng preEndLatLng = null;
            for (BikingRouteLine.BikingStep step : routeLine.getAllStep()) {
                List<LatLng> stepPoints = step.getWayPoints();
                if (stepPoints != null) {
                    List<LatLng> points = new ArrayList<>();
                    if (preEndLatLng != null) {
                        points.add(preEndLatLng);
                    }
                    points.addAll(stepPoints);
                    //构建折线的Option对象
                    OverlayOptions polygonOption = new PolylineOptions().points(points)
                            .width(10).color(getColorWithLoop(position)).zIndex(0);

                    //添加折线Option，用于在地图上显示
                    overlayOptions.add(polygonOption);
                    preEndLatLng = stepPoints.get(stepPoints.size() - 1);
                }
            }
        }
    }

    /**
     * 设置地图点
     */
    private BitmapDescriptor setPointDrawable(int position, boolean flag) {
        // Inflates marker_point with the application context and renders it to a bitmap through
        // BitmapDescriptorFactory.fromView; a fresh view is built for each marker.
        View marker = LayoutInflater.from(AppContext.instance())
                .inflate(R.layout.marker_point, null, false);
        ImageView markerImage = marker.findViewById(R.id.image);
        if (position == 0) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_1));
        } else if (position == 1) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_2));
        } else if (position == 2) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_3));
        } else if (position == 3) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_4));
        } else if (position == 4) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_5));
        } else if (position == 5) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_hollow_6));
        }
        TextView markerText = marker.findViewById(R.id.title);
        // The text colour repeats every six positions, but only positions 0 to 5 get a dedicated
        // image; other positions keep the layout's own image.
        setTextColor(position, markerText);
        // A true flag marks a start node, labelled position + 1, so position 0 reads "1"; terminal
        // nodes take a letter, so position 0 reads "A".
        if (flag) {
            markerText.setText(String.valueOf(position + 1));
        } else {
            markerText.setText(position <= 25 ? arr[position] : "");
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(marker);
        return icon;
    }

    /**
     * 取货点标记：按位置设置图标并显示序号
     * */
    private void setPointClaimGoodsDrawable(int position, int preIndex) {
        View marker = LayoutInflater.from(AppContext.instance())
                .inflate(R.layout.marker_point, null, false);
        ImageView markerImage = marker.findViewById(R.id.image);

        if (position == 0) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_1));
        } else if (position == 1) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_2));
        } else if (position == 2) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_3));
        } else if (position == 3) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_4));
        } else if (position == 4) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_5));
        } else if (position == 5) {
            markerImage.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_qu_6));
        }
        TextView markerText = marker.findViewById(R.id.title);
        markerText.setText(String.valueOf(preIndex + 1));
    }

    private void setTextColor(int position, TextView textView) {
        textView.setTextColor(getColorWithLoop(position));
    }

    /**
     * Picks one of six fixed colours by the remainder of position modulo 6: position 8 gives
     * remainder 2, which is color_A701DA. Java's % keeps the sign, so a negative position falls to
     * the default semi-transparent blue (alpha 178).
     */
    private int getColorWithLoop(int position) {
        int loopPosition = getLoopDelivery(position);
        int resultColor;
        switch (loopPosition) {
            case 0:
                resultColor = ResourceUtils.getColor(R.color.color_FF3159);
                break;
            case 1:
                resultColor = ResourceUtils.getColor(R.color.color_FF6633);
                break;
            case 2:
                resultColor = ResourceUtils.getColor(R.color.color_A701DA);
                break;
            case 3:
                resultColor = ResourceUtils.getColor(R.color.color_36A454);
                break;
            case 4:
                resultColor = ResourceUtils.getColor(R.color.color_1890FF);
                break;
            case 5:
                resultColor = ResourceUtils.getColor(R.color.color_FFAA00);
                break;
            default:
                resultColor = Color.argb(178, 0, 78, 255);
                break;
        }
        return resultColor;
    }

    /**
     * For non-negative positions the remainder runs 0 to 5, matching the six colour cases; a
     * larger divisor would send the extra remainders to the default colour.
     */
    private int getLoopDelivery(int position) {
        int deliveryNum = 6;
        int loopPosition = position % deliveryNum; // %取余，最大的余数，不能等于或超过除数
        return loopPosition;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        for (Overlay mMarker : mOverlayList) {
            if (mMarker instanceof Marker && mMarker.equals(marker)) {
                LatLng location = marker.getPosition();
                // The key comes from the marker's own position, which is the node location set in
                // handMarkerData; the anchor shift moves only the drawn pin, so the key still
                // matches.
                String startKey = location.latitude + "_" + location.longitude;
                if (mAoMiBikingClickListener != null) {
                    // Start groups are checked first, so when a start and a terminal share a
                    // coordinate, only the start group is reported.
                    if (mRepeatStartRouteLineMap.containsKey(startKey)) {
                        mAoMiBikingClickListener.onMarkerClick(mRepeatStartRouteLineMap.get(startKey));
                    } else if (mRepeatTerminalRouteLineMap.containsKey(startKey)) {
                        mAoMiBikingClickListener.onMarkerClick(mRepeatTerminalRouteLineMap.get(startKey));
                    }
                }
            }
        }
        // Reports the tap as handled even when no marker in the list matched.
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

}
