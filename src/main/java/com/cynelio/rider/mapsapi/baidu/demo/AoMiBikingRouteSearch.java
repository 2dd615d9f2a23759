/*
 * Plans a cycling route for each order in a batch, from the store coordinates to the user
 * coordinates, and draws all the routes as one overlay on a Baidu map. doRouteSearch clears the
 * map and starts one asynchronous search per order. Each result handler wraps the first route line
 * in a data bean and hands it to checkRouteLineResult. Beans collect in orderRouteLineList, and
 * the overlay is built only when their count equals the size of mOrderList. The click listener
 * must be set before that moment, because it is passed to the overlay at build time.
 */
package com.cynelio.rider.mapsapi.baidu.demo;

import android.util.Log;

import com.cynelio.rider.mapsapi.baidu.overlayutil.AoMiBikingRouteOverlay;
import com.cynelio.rider.model.UnFinishOrder;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.ArrayList;
import java.util.List;

public class AoMiBikingRouteSearch {
    private RoutePlanSearch mSearch = null;
    private BaiduMap mBaiduMap;
    private List<UnFinishOrder> mOrderList;
    // 保存各订单规划后的路线集合
    private List<AoMiBikingRouteDataBean> orderRouteLineList;


    public AoMiBikingRouteSearch(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        // Each order in a batch is searched with its own search object, see searchRouteByOrder.
        mSearch = RoutePlanSearch.newInstance();
    }

    // 注册点击覆盖物监听
    public void setOnClickListener(AoMiBikingClickListener listener){
        // Read only when the overlay is built in checkRouteLineResult, so a listener set after
        // that is not passed to an overlay that already exists.
        this.mAoMiBikingClickListener = listener;
    }
    private AoMiBikingClickListener mAoMiBikingClickListener;


    /**
     *  1.创建路线规划请求
     *  2.设置路线搜索监听器
     *  3.检查路线规划结果是否为一组
     *  4.添加路线覆盖物
     * */
    public void doRouteSearch(List<UnFinishOrder> orderList) {
        // 每次触发删除之前的覆盖物绘图，根据当前请求添加覆盖物
        mBaiduMap.clear();
        this.mOrderList = orderList;
        mOrderList= createTempOrderList();
        // 根据订单规划路线
        searchRouteWithOrderList();
    }


    // for test
    private List<UnFinishOrder> createTempOrderList() {
        List<UnFinishOrder> orderList = new ArrayList<>();
        UnFinishOrder order;
        order = createTempOrder("第1单",22.258557,113.533038,22.26043,113.524836);
        orderList.add(order);
        order = createTempOrder("第2单",22.256092,113.524288,22.257369,113.532858);
        orderList.add(order);
        order = createTempOrder("第3单",22.265246,113.532804,22.26109,113.522689);
        orderList.add(order);
        order = createTempOrder("第4单",22.265246,113.532804,22.25583,113.529974);
        orderList.add(order);
        order = createTempOrder("第5单",22.265246,113.532804,22.259627,113.525213);
        orderList.add(order);
        order = createTempOrder("第6单",22.255747,113.526597,22.258506,113.524126);
        orderList.add(order);
        return orderList;
    }
    /**
     * The start point is stored as the store location and the end point as the user location, and
     * searchRouteWithOrderList reads them back that way.
     */
    private UnFinishOrder createTempOrder(String orderRemark, double startLat, double startLon,double endLat,double endLon){
        UnFinishOrder order = new UnFinishOrder();
        order.setStoreLat(startLat);
        order.setStoreLon(startLon);
        order.setUserLat(endLat);
        order.setUserLon(endLon);
        order.setOrderRemark(orderRemark);
        return order;
    }



    private void searchRouteWithOrderList() {
        // A fresh list for each batch, so the completion count in checkRouteLineResult starts
        // again from zero.
        orderRouteLineList = new ArrayList<>();
        for (int i=0;i<mOrderList.size();i++) {
            UnFinishOrder order = mOrderList.get(i);
            // The loop index i becomes the bean's position. For example, the third order gets
            // position 2.
            searchRouteByOrder(i,order,
                    PlanNode.withLocation(new LatLng(order.getStoreLat(), order.getStoreLon())),
                    PlanNode.withLocation(new LatLng(order.getUserLat(), order.getUserLon())));
        }
    }

    private void searchRouteByOrder(final int position,final UnFinishOrder order,PlanNode start,PlanNode end) {
        // 设置起终点信息，对于骑行类型还可以设置途经点
        BikingRoutePlanOption option = new BikingRoutePlanOption()
                .from(start)
                .to(end);
        option.ridingType(1);// 设置骑行类型
        // A separate search object per request, so each listener closes over its own position and
        // order and can destroy only its own search.
        final RoutePlanSearch search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
                // Destroyed before any check, so the search is released on the null and error
                // returns too.
                search.destroy();
                if (result == null) {
                    return;
                }
                // Any error code ends handling here, so only NO_ERROR results go further.
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    // 起终点歧义时不处理

                } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    int size = result.getRouteLines().size();
                    if (size>=1) {
                        // Only the first route line is kept, and any other routes in the result
                        // are dropped.
                        BikingRouteLine route = result.getRouteLines().get(0);
                        AoMiBikingRouteDataBean dataBean = new AoMiBikingRouteDataBean();
                        dataBean.setPosition(position);
                        dataBean.setOrder(order);
                        dataBean.setRouteLine(route);

                        checkRouteLineResult(dataBean);
                    }else {
                        // With no route lines, nothing is added for this order, so the collected
                        // count can no longer reach the order count for this batch.
                        Log.d("route result", "结果数<0" );
                    }
                }
            }
        });

        // 发起路线规划搜索请求
        search.bikingSearch(option);
    }

    /**
     * 收集路线规划的数据源，是否已规划完成
     */
    private void checkRouteLineResult(AoMiBikingRouteDataBean dataBean) {
        orderRouteLineList.add(dataBean);
        // The overlay is drawn once, when the last expected result arrives. For example, with 6
        // orders and 5 routes found, the size stays at 5 and nothing is drawn.
        if(orderRouteLineList.size()==mOrderList.size()){
            // 初始化覆盖物类型
            AoMiBikingRouteOverlay overlay = new AoMiBikingRouteOverlay(mBaiduMap);
            // The overlay becomes the map's marker click handler, replacing whatever handler was
            // registered before.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(orderRouteLineList);
            overlay.setOnClickListener(mAoMiBikingClickListener);
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }


    /**
     * Implemented by callers to receive a list of orders when a route marker is tapped. The
     * overlay decides which orders go in the list.
     */
    public interface AoMiBikingClickListener {
        void onMarkerClick(List<UnFinishOrder> orderList);
    }
}
