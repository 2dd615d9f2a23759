/*
 * Lets the user pick one transfer point for an order from a list passed in the intent, where a
 * state of 1 marks the chosen entry. onCreate sets up the buttons, reads the list and order id
 * from the extras, and then attaches an adapter that reads that same list. Tapping a row resets
 * every entry's state, marks the tapped one and records its id. Confirm returns the order id and
 * chosen point id to the caller, while cancel finishes with no result set.
 */
package com.cynelio.rider.ui.rider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityTransferPointSelectBinding;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.util.StringUtil;

import java.util.ArrayList;

public class TransferPointSelectorActivity extends BaseActivity{
    /**
     * Serves as both the request code in startActivity and the result code in setResult, so the
     * caller sees 10 in onActivityResult rather than RESULT_OK.
     */
    public static int GET_TRANSFORM_POINT = 10;
    private String orderId;
    private String selectPositionId;
    private ArrayList<TransferPointModel> transformPointDtoArrayList;
    private ListAdapter listAdapter;
    private ActivityTransferPointSelectBinding transferPointSelectBinding;

    /**
     * ctx must be an Activity, since it is cast to one to start for a result. The list goes into
     * the extras as a Serializable, so its elements must be serializable too.
     */
    public static void startActivity(Context ctx,String orderId, ArrayList<TransferPointModel> transformPointDtos) {
        Intent intent =new Intent(ctx,TransferPointSelectorActivity.class);
        intent.putExtra("transfer_point_list",transformPointDtos);
        intent.putExtra("id",orderId);
        ((Activity) ctx).startActivityForResult(intent,GET_TRANSFORM_POINT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transferPointSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_point_select);
        // getExtras must run before loadListData, because the adapter's getCount and getView read
        // the list that getExtras fills.
        initView();
        getExtras();
        loadListData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getExtras() {

        Bundle bundle =getIntent().getExtras();
        if (bundle!=null){
            transformPointDtoArrayList = (ArrayList<TransferPointModel>) bundle.getSerializable("transfer_point_list");
            // If several entries have state 1, the last one wins. If none does, selectPositionId
            // stays null, and confirm shows a toast until a row is tapped.
            for (TransferPointModel position: transformPointDtoArrayList){
                // state 1 marks the currently selected transfer point
                if(position.getState() == 1){
                    selectPositionId = position.getId();
                }
            }
            orderId = bundle.getString("id");
        }
    }

    private void initView() {
        setBottomBarFit(transferPointSelectBinding.rootLayout);

        transferPointSelectBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        transferPointSelectBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen point, confirm only shows a toast and stays on screen.
                // Otherwise it returns both ids and finishes.
                if(StringUtil.isEmpty(selectPositionId)){
                    Toast.makeText(TransferPointSelectorActivity.this,getString(R.string.transfer_transfer_station_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent();
                i.putExtra("id", orderId);
                i.putExtra("transform_point_id",selectPositionId);
                setResult(GET_TRANSFORM_POINT,i);
                finish();
            }
        });
    }
    private void loadListData() {
        listAdapter = new ListAdapter();
        transferPointSelectBinding.list.setAdapter(listAdapter);
    }


    /**
     * Reads the activity's list directly with no copy, so the state changes made by row clicks
     * appear once notifyDataSetChanged redraws the list.
     */
    class ListAdapter extends BaseAdapter {

        public ListAdapter() {
        }

        @Override
        public int getCount() {
            return transformPointDtoArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return transformPointDtoArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Builds a new TextView on every call and ignores convertView. A row without state 1
            // therefore never keeps a stale marker. The padding of 45 is in pixels.
            TextView transformPointTV = new TextView(TransferPointSelectorActivity.this);
            transformPointTV.setText(transformPointDtoArrayList.get(position).getHubName());
            transformPointTV.setPadding(45, 45, 45, 45);
            if (transformPointDtoArrayList.get(position).getState() == 1) {
                transformPointTV.setCompoundDrawables(null , null,getCompoundDrawables(R.mipmap.main_menu_selected), null);
            }

            transformPointTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every state before setting the tapped one leaves exactly one row
                    // marked, and the redraw moves the marker to it.
                    for (TransferPointModel position : transformPointDtoArrayList) {
                        position.setState(0);
                    }

                    transformPointDtoArrayList.get(position).setState(1);
                    selectPositionId = transformPointDtoArrayList.get(position).getId();
                    notifyDataSetChanged();
                }
            });

            return transformPointTV;
        }
    }
}
