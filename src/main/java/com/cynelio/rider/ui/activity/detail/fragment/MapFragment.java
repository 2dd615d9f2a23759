/*
 * Draws the current order on a Baidu map: the rider as the location marker, store and customer
 * markers, a line toward the next stop and, when the order's button is visible, an info window
 * with a distance. Each non-null model update redraws the whole map from the model and from
 * LocationUtil's current coordinates. The map view's own lifecycle is driven from onCreateView,
 * onResume, onPause and onDestroyView.
 */
package com.cynelio.rider.ui.activity.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.utils.ViewUtils;
import com.cynelio.rider.databinding.FragmentMapBinding;
import com.cynelio.rider.databinding.ViewDetailMapMakerBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.ui.activity.detail.concrete.BaseOrderDetailFragment;
import com.cynelio.rider.util.BaiduMapUtils;
import com.cynelio.rider.util.LocationUtil;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapLayer;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends BaseOrderDetailFragment {

    private FragmentMapBinding binding;
    private BaiduMap mBaiduMap;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        // The map view needs the host lifecycle forwarded to it; see onResume, onPause and
        // onDestroyView below.
        binding.mapView.onCreate(getContext(), savedInstanceState);
        initMapView();
        return binding.getRoot();
    }

    /**
     * Runs once per view. All drawing methods below use the mBaiduMap set here, so none of them
     * may run before onCreateView.
     */
    private void initMapView() {
        mBaiduMap = binding.mapView.getMap();
        //关闭罗盘
        mBaiduMap.setCompassEnable(false);
        //设置定位图层不响应点击事件
        mBaiduMap.setLayerClickable(MapLayer.MAP_LAYER_LOCATION, false);
        // 隐藏缩放控件
        binding.mapView.showZoomControls(false);
    }

    /**
     * The location layer and the centre are set first. clear() then removes earlier overlays, so
     * repeated model updates do not stack markers and lines, and only after that are the new ones
     * added. The location icon is scaled to 100 by 100 pixels.
     */
    private void setRiderMapMarker() {
        LatLng riderPos = new LatLng(LocationUtil.getLat(), LocationUtil.getLon());

        mBaiduMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(riderPos.latitude)
                .longitude(riderPos.longitude)
                .direction(0)
                .build();

        mBaiduMap.setMyLocationData(locData);

        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.location_maker);
        Bitmap bMapScale = Bitmap.createScaledBitmap(b, 100, 100, true);
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(bMapScale);

        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                bd);

        mBaiduMap.setMyLocationConfiguration(config);

        // The centre set here is on the rider; addOverlay later passes all three points to
        // BaiduMapUtils.zoomToSpan.
        setMapCenter();

        mBaiduMap.clear();

        if (getOrderDetailModel().isButtonVis()) {
            addInfoWindow(getOrderDetailModel());
        }
        addOverlay(getOrderDetailModel());

        addPolylineOptions(getOrderDetailModel());
    }

    public void setMapCenter() {
        LatLng riderPos = new LatLng(LocationUtil.getLat(), LocationUtil.getLon());
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(riderPos).build());
        mBaiduMap.setMapStatus(status);
    }

    /**
     * The window is anchored at the rider's position with a y offset of 0. In the pickup state it
     * shows the distance to the store, in the delivery state the distance to the customer, each
     * with "km" appended; in neither state, the title and distance are left unset.
     */
    private void addInfoWindow(OrderDetailModel data) {
        //InfoWindow初始化，传递一个View
        ViewDetailMapMakerBinding mapMakerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_detail_map_maker, null, false);
        if (getOrderDetailModel().isQuHuo()) {
            mapMakerBinding.setTitle(getString(R.string.from_pickup_points));
            mapMakerBinding.setDistance(ViewUtils.Distance(LocationUtil.getLat(), LocationUtil.getLon(), data.getStoreLat(), data.getStoreLon()) + "km");
        } else if (getOrderDetailModel().isSongHuo()) {
            mapMakerBinding.setTitle(getString(R.string.from_point_delivery));
            mapMakerBinding.setDistance(ViewUtils.Distance(LocationUtil.getLat(), LocationUtil.getLon(), data.getUserLat(), data.getUserLon()) + "km");
        }
        //生成一个InfoWindow
        InfoWindow infoWindow = new InfoWindow(
                mapMakerBinding.getRoot(),
                new LatLng(LocationUtil.getLat(), LocationUtil.getLon()),
                0);
        mBaiduMap.showInfoWindow(infoWindow);
    }

    //地图添加商家骑手顾客三方坐标
    private void addOverlay(OrderDetailModel data) {

        List<LatLng> latLngs = new ArrayList<>();

        //商家坐标
        final LatLng storePos = new LatLng(data.getStoreLat(), data.getStoreLon());
        //顾客坐标
        final LatLng customerPos = new LatLng(data.getUserLat(), data.getUserLon());
        //当前骑手坐标
        final LatLng riderPos = new LatLng(LocationUtil.getLat(), LocationUtil.getLon());

        {
            BitmapDescriptor icon_store = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_qu);
            MarkerOptions marker_store = new MarkerOptions()
                    .anchor(0.6f, 0.6f)
                    .position(storePos)
                    .icon(icon_store);

            BitmapDescriptor icon_user = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_song);
            MarkerOptions marker_user = new MarkerOptions()
                    .anchor(0.6f, 0.6f)
                    .position(customerPos)
                    .icon(icon_user);


            mBaiduMap.addOverlay(marker_store);
            mBaiduMap.addOverlay(marker_user);
        }

        latLngs.add(storePos);
        latLngs.add(customerPos);
        latLngs.add(riderPos);

        BaiduMapUtils.zoomToSpan(latLngs, mBaiduMap);
    }

    /**
     * Both lines are built, but at most one is added: rider to store while picking up, rider to
     * customer while delivering, and none in any other state.
     */
    private void addPolylineOptions(OrderDetailModel data) {
        //当前骑手坐标
        final LatLng riderPos = new LatLng(LocationUtil.getLat(), LocationUtil.getLon());
        //商家坐标
        final LatLng storePos = new LatLng(data.getStoreLat(), data.getStoreLon());
        //顾客坐标
        final LatLng customerPos = new LatLng(data.getUserLat(), data.getUserLon());


        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(riderPos);
        latLngs.add(storePos);

        List<LatLng> points = new ArrayList<>();
        points.add(riderPos);
        points.add(customerPos);


        PolylineOptions storePath = new PolylineOptions()
                .width(7).color(getResources().getColor(R.color.color_FF3159)).points(latLngs);



        PolylineOptions customerPath = new PolylineOptions()
                .width(7).color(getResources().getColor(R.color.color_FF8800)).points(points);

        if (getOrderDetailModel().isQuHuo()) {
            mBaiduMap.addOverlay(storePath);
        } else if (getOrderDetailModel().isSongHuo()) {
            mBaiduMap.addOverlay(customerPath);
        }
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel data) {
        super.onOrderDetailModelChanged(data);

        // A null model leaves the map as it was.
        if (data != null) {
            setRiderMapMarker();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view has to receive resume and pause from its host, so these overrides forward
        // them.
        binding.mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view is destroyed before the base class tears down the view.
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
