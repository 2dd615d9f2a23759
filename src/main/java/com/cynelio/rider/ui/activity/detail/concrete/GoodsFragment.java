/*
 * Lists an order's goods and the total item count in the order detail page. Orders not of type 3
 * that have bags get one row per bag from OrderBagAdapter. Type 3 orders get one row per menu
 * entry from OrderExpressAdapter. The count sums copies across those entries.
 */
package com.cynelio.rider.ui.activity.detail.concrete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.OrderBagAdapter;
import com.cynelio.rider.adapter.OrderExpressAdapter;
import com.cynelio.rider.databinding.FragmentGoodsBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.util.ArrayUtils;

import java.util.List;

/**
 * Description: 订单详情，商品和费用的Fragment
 */
public class GoodsFragment extends BaseOrderDetailFragment {

    private FragmentGoodsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods, container, false);
        return binding.getRoot();
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel model) {
        super.onOrderDetailModelChanged(model);
        // As in the other sections, super stores the model even when there is no view yet to bind
        // it to.
        if (binding == null || model == null) {
            return;
        }
        binding.setModel(model);
        // 外卖按口袋列出商品，电商订单（类型3）直接列出商品
        ListAdapter adapter = null;
        int count = 0;
        // For example, a type 1 order with two bags whose entries have copies 2 + 1 and 3 shows 6.
        // An order with no bags or no entries gets no adapter, a count of 0 and no rows.
        if (model.getOrderType() != 3 && !ArrayUtils.isEmpty(model.getBagInfoList())) {
            adapter = new OrderBagAdapter(model.getBagInfoList());
            for (OrderDetailModel.BagModel bag : model.getBagInfoList()) {
                count += copies(bag.getRiderOrderMenuVoList());
            }
        } else if (model.getOrderType() == 3 && !ArrayUtils.isEmpty(model.getRiderOrderMenuVoList())) {
            adapter = new OrderExpressAdapter(model.getRiderOrderMenuVoList());
            count = copies(model.getRiderOrderMenuVoList());
        }
        binding.goodsNum.setText(getString(R.string.goods_count, count));
        // Cleared first so that repeated updates replace the rows instead of stacking them.
        binding.linearLayout.removeAllViews();
        // Rows are created one by one with no view to reuse and added straight to the
        // LinearLayout, so nothing is recycled.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            binding.linearLayout.addView(adapter.getView(i, null, binding.linearLayout));
        }
    }

    /**
     * Sums getCopies over the entries; a null list counts 0.
     */
    private static int copies(List<OrderDetailModel.OrderMenuModel> menus) {
        int count = 0;
        for (int i = 0; menus != null && i < menus.size(); i++) {
            count += menus.get(i).getCopies();
        }
        return count;
    }
}
