/*
 * Shows the refund records for one order. The order id comes in as an intent extra and goes to
 * RefundInfoViewModel.getRefundInfo; the result returns through onDateUpdate. For code 1, the data
 * is cast to a list of RefundInfoModel and bound to a RecyclerView. Each row binds the refund
 * model, a nested list of refunded items converted to OrderMenuModel, and one inflated view per
 * other fee. Sections with no entries are hidden. Without an orderId extra, the screen closes
 * before any request.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.adapter.RefundInfoOrderMenuAdapter;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityRefundInfoBinding;
import com.cynelio.rider.databinding.AdapterRefundInfoBinding;
import com.cynelio.rider.databinding.ItemRefundOtherFeeBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.RefundInfoModel;
import com.cynelio.rider.viewmodel.RefundInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class RefundInfoActivity extends BaseActivity {
    private ActivityRefundInfoBinding binding;
    private RefundInfoViewModel refundInfoViewModel;

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, RefundInfoActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_info);
        // The view model is initialised with this activity before getRefundInfo is called below.
        refundInfoViewModel = ViewModelProviders.of(this).get(RefundInfoViewModel.class);
        refundInfoViewModel.init(this, this);
        setTitleBarFit(binding.titleLayout.titleBar);
        setBottomBarFit(binding.rootLayout);
        binding.titleLayout.title.setText(getResources().getText(R.string.refund_detail));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // If the extra is missing, the screen finishes without sending a request.
        if (getIntent().hasExtra("orderId")) {
            String orderId = getIntent().getStringExtra("orderId");
            refundInfoViewModel.getRefundInfo(this, orderId);
        } else {
            finish();
        }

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
    public void onDateUpdate(int what, Object data) {
        super.onDateUpdate(what, data);
        switch (what) {
            case 1:
                // The data is cast without a check, and each code-1 result installs a new adapter
                // that replaces the previous one.
                List<RefundInfoModel> list = (List<RefundInfoModel>) data;
                binding.rvContainer.setAdapter(new BaseRecyclerAdapter<RefundInfoModel>(list, R.layout.adapter_refund_info) {
                    @Override
                    protected void onBindViewHolder(RecyclerViewHolder holder, RefundInfoModel refundInfoModel, int position) {
                        // bind attaches a binding to the item view the holder already owns, so
                        // recycled rows are rebound rather than re-inflated.
                        AdapterRefundInfoBinding adapterRefundInfoBinding = AdapterRefundInfoBinding.bind(holder.itemView);
                        adapterRefundInfoBinding.setRefundInfo(refundInfoModel);
                        List<OrderDetailModel.OrderMenuModel> menuList = generateMenuList(refundInfoModel.getRiderRefundItemVoList());
                        // The item count is passed to the layout binding. An empty or null item
                        // list gives 0, and the nested list is then hidden.
                        adapterRefundInfoBinding.setMenuListSize(menuList.size());
                        if (menuList.size() > 0) {
                            adapterRefundInfoBinding.menuList.setVisibility(View.VISIBLE);
                            adapterRefundInfoBinding.menuList.setAdapter(new RefundInfoOrderMenuAdapter(menuList));
                        } else {
                            adapterRefundInfoBinding.menuList.setVisibility(View.GONE);
                        }

                        List<RefundInfoModel.RiderRefundOtherFeeVo> otherFeeVoList = refundInfoModel.getRiderRefundOtherFeeVos();
                        if (otherFeeVoList != null && otherFeeVoList.size() > 0) {
                            adapterRefundInfoBinding.otherFee.setVisibility(View.VISIBLE);
                            // Recycled rows still hold the fee views of their previous item.
                            // Without clearing them, fees from earlier rows would pile up.
                            adapterRefundInfoBinding.otherFee.removeAllViews();
                            for (RefundInfoModel.RiderRefundOtherFeeVo otherFeeVo : otherFeeVoList) {
                                adapterRefundInfoBinding.otherFee.addView(generateView(otherFeeVo));
                            }
                            adapterRefundInfoBinding.setOtherFeeListSize(otherFeeVoList.size());
                        } else {
                            adapterRefundInfoBinding.otherFee.setVisibility(View.GONE);
                            // The count is reset to 0 so a recycled row does not keep the previous
                            // item's fee count.
                            adapterRefundInfoBinding.setOtherFeeListSize(0);
                        }
                    }
                });
                break;
        }
    }

    private View generateView(RefundInfoModel.RiderRefundOtherFeeVo otherFeeVo) {
        // The view is inflated unattached; the caller adds it to the otherFee container.
        ItemRefundOtherFeeBinding itemRefundOtherFeeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_refund_other_fee, null, false);
        itemRefundOtherFeeBinding.setRiderRefundOtherFeeVo(otherFeeVo);
        return itemRefundOtherFeeBinding.getRoot();
    }

    private List<OrderDetailModel.OrderMenuModel> generateMenuList(List<RefundInfoModel.RiderRefundItemVo> riderRefundItemVoList) {
        List<OrderDetailModel.OrderMenuModel> menuModelList = new ArrayList<>();
        // A null item list yields an empty list, which onBindViewHolder treats as no menu to show.
        if (riderRefundItemVoList != null) {
            for (RefundInfoModel.RiderRefundItemVo riderRefundItemVo : riderRefundItemVoList) {
                menuModelList.add(OrderDetailModel.OrderMenuModel.convert(riderRefundItemVo));
            }
        }
        return menuModelList;
    }

}
