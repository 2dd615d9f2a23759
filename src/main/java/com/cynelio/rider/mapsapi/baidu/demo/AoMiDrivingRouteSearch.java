/*
 * Plans a time-first driving route for each order, from the store to the user, and draws all the
 * routes as one overlay on a Baidu map. doRouteSearch clears the map, resets the per-batch lists
 * and starts one asynchronous search per order. Each successful result passes a data bean to
 * checkRouteLineResult, unless a route for that order's getPosition() value was already taken.
 * When the number of beans equals the number of orders, the overlay is added and the listener's
 * onSearchRouteFinish is called.
 */
package com.cynelio.rider.mapsapi.baidu.demo;

import android.util.Log;

import com.cynelio.rider.mapsapi.baidu.overlayutil.AoMiDrivingRouteOverlay;
import com.cynelio.rider.model.UnFinishOrder;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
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

public class AoMiDrivingRouteSearch {
    // 已规划过路线的订单 position，同一 position 只取一次结果
    private List<Integer> orderRouteLineIndexList;

    /**
     * Reassigned on every request, so after a batch starts it refers to the search for the last
     * order.
     */
    private RoutePlanSearch mSearch = null;
    private BaiduMap mBaiduMap;
    private List<UnFinishOrder> mOrderList;
    // 保存各订单规划后的路线集合
    private List<AoMiDrivingRouteDataBean> orderRouteLineList;


    public AoMiDrivingRouteSearch(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mSearch = RoutePlanSearch.newInstance();
    }

    // 注册点击覆盖物监听
    public void setOnClickListener(AoMiDrivingListener listener){
        // Passed to the overlay and checked for onSearchRouteFinish only when the batch completes,
        // so it should be set before doRouteSearch.
        this.mAoMiBikingListener = listener;
    }
    private AoMiDrivingListener mAoMiBikingListener;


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
        // 根据订单规划路线
        searchRouteWithOrderList();
    }

    /**
     * 根据订单规划路线，生成一个路线覆盖物
     * 根据用户点击路线覆盖物获取全部的订单信息
     */
    private void searchRouteWithOrderList() {
        // Both lists are recreated for each batch, so the count check and the position check only
        // see the current batch.
        orderRouteLineList = new ArrayList<>();

        // 初始化集合
        orderRouteLineIndexList= new ArrayList<>();
        for (int i=0;i<mOrderList.size();i++) {
            UnFinishOrder order = mOrderList.get(i);
            searchRouteByOrder(order,
                    PlanNode.withLocation(new LatLng(order.getStoreLat(), order.getStoreLon())),
                    PlanNode.withLocation(new LatLng(order.getUserLat(), order.getUserLon())));
        }
    }

    private void searchRouteByOrder(final UnFinishOrder order, PlanNode start, PlanNode end) {
        // 设置起终点信息
        DrivingRoutePlanOption option = new DrivingRoutePlanOption()
                .from(start)
                .to(end);
        option.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);// 设置驾车策略

        // The listener captures this local object, so each callback destroys its own search even
        // after mSearch has moved on to a later request.
        final RoutePlanSearch search = RoutePlanSearch.newInstance();
        mSearch = search;
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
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
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // Released before any check, so the search is also freed when the result is null
                // or carries an error.
                search.destroy();
                if (result == null) {
                    return;
                }
                // Results with any other error code are ignored, and the order adds no bean to the
                // collected list.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    int size = result.getRouteLines().size();
                    if (size>=1) {
                        DrivingRouteLine route = result.getRouteLines().get(0);
                        // The key comes from the order's own position, not from its index in the
                        // loop.
                        int startIndex = order.getPosition();
                        // 同一 position 的订单只保留首次规划的路线
                        if (!orderRouteLineIndexList.contains(startIndex)) {
                            orderRouteLineIndexList.add(startIndex);
                            AoMiDrivingRouteDataBean dataBean = new AoMiDrivingRouteDataBean();
                            dataBean.setOrder(order);
                            dataBean.setRouteLine(route);
                            checkRouteLineResult(dataBean);
                        }
                    }else {
                        // No route found: only a log entry is written, and no bean is added for
                        // this order.
                        Log.d("route result", "结果数<0" );
                    }
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }

            @Override
            public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

            }
        });

        // 发起路线规划搜索请求
        mSearch.drivingSearch(option);
    }


    /**
     * 收集路线规划的数据源，是否已规划完成
     */
    private void checkRouteLineResult(AoMiDrivingRouteDataBean dataBean) {

        orderRouteLineList.add(dataBean);
        // The batch is complete only when every order has produced one bean. For example, with 4
        // orders the overlay appears on the fourth accepted result.
        if(orderRouteLineList.size()==mOrderList.size()){
            // 初始化覆盖物类型
            AoMiDrivingRouteOverlay overlay = new AoMiDrivingRouteOverlay(mBaiduMap);
            // Makes the overlay the map's marker click handler, replacing any handler from an
            // earlier batch.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(orderRouteLineList);
            overlay.setOnClickListener(mAoMiBikingListener);
            overlay.addToMap();
            // Called after addToMap, so the routes are already on the map when the listener runs.
            // Without a listener, the overlay is still drawn.
            if(mAoMiBikingListener!=null){
                mAoMiBikingListener.onSearchRouteFinish();
            }
        }
    }


    /**
     * onMarkerClick gets the beans the overlay builds for a tapped marker. onSearchRouteFinish
     * runs once, after a complete batch has been drawn.
     */
    public interface AoMiDrivingListener {
        void onMarkerClick(List<AoMiRouteRepeatBean> repeatBeanList);
        void onSearchRouteFinish();
    }
}
