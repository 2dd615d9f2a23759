/*
 * Shows one location on a Baidu map. The caller packs a screen title, coordinates, a marker title
 * and an address into intent extras, and onCreate reads them to place an info window and zoom to
 * it. guide passes the same marker title and coordinates to Util.openNativeMap.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.MapBinding;
import com.cynelio.rider.util.Util;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

public class MapActivity extends BaseActivity {


    private BaiduMap mBaiduMap;
    private MapBinding mapBinding;


    /**
     * These extra keys must match the ones read in onCreate and guide; longitude travels under the
     * key "lont".
     */
    public static void startActivity(Context context, String title, double lat, double lont, String markerTitle, String address) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("actionbarTitle", title);
        intent.putExtra("lat", lat);
        intent.putExtra("lont", lont);
        intent.putExtra("title", markerTitle);
        intent.putExtra("subTitle", address);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Baidu SDK is initialized before the layout that contains the map view is inflated,
        // which the SDK requires.
        SDKInitializer.initialize(getApplicationContext());
        mapBinding = DataBindingUtil.setContentView(this, R.layout.map);
        mBaiduMap = mapBinding.mmap.getMap();

        mapBinding.titleLayout.title.setText(getIntent().getStringExtra("actionbarTitle"));
        mapBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        // Missing coordinates default to 0, which puts the view at latitude 0, longitude 0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lont = getIntent().getDoubleExtra("lont", 0);
        LatLng latLng = new LatLng(lat, lont);
        View view = LayoutInflater.from(this).inflate(R.layout.map_marker, null);
        TextView title = view.findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        TextView address = view.findViewById(R.id.address);
        address.setText(getIntent().getStringExtra("subTitle"));
        // The info window itself marks the spot, with a vertical offset of 0; no separate marker
        // overlay is added.
        InfoWindow window = new InfoWindow(view, latLng, 0);
        mBaiduMap.showInfoWindow(window);
        // Zooms to two levels below the map's maximum; for a maximum of 21 that is 19.
        MapStatusUpdate center = MapStatusUpdateFactory.newLatLngZoom(latLng, mBaiduMap.getMaxZoomLevel() - 2);
        mBaiduMap.animateMapStatus(center);

        setTitleBarFit(mapBinding.titleLayout.titleBar);

        mapBinding.titleLayout.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Has the View-parameter signature used for layout click handlers; it reads the extras again
     * with the same 0 defaults as onCreate.
     */
    public void guide(View view) {
        Util.openNativeMap(this, getIntent().getStringExtra("title"), getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lont", 0));
    }
}
