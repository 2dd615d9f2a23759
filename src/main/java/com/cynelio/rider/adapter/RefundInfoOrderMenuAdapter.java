/*
 * Turns an order's menu entries into rows on the refund detail screen. It reuses the shared menu
 * item layout and rebinds a recycled row through its stored binding. Each row shows name, optional
 * note, copy count and unit price. Entries with discount flag 1 add a struck-through original
 * price and a discount icon.
 */
package com.cynelio.rider.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ViewOrderMenuItemBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.util.StringUtil;

import java.util.List;

public class RefundInfoOrderMenuAdapter extends BaseAdapter {
    /**
     * Kept by reference; the adapter's count and rows always follow this list.
     */
    private List<OrderDetailModel.OrderMenuModel> orderMenuModels;

    public RefundInfoOrderMenuAdapter(List<OrderDetailModel.OrderMenuModel> orderMenuModels) {
        this.orderMenuModels = orderMenuModels;
    }

    @Override
    public int getCount() {
        return orderMenuModels.size();
    }

    @Override
    public Object getItem(int position) {
        return orderMenuModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so it is not stable if entries move.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewOrderMenuItemBinding binding;
        // A fresh row is inflated without attaching it to the parent. A recycled row is rebound
        // through the binding DataBindingUtil stored on it.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_order_menu_item, parent, false);
            v = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        OrderDetailModel.OrderMenuModel orderMenuModel = orderMenuModels.get(position);
        binding.menuName.setText(orderMenuModel.getMenuName());
        // An empty note hides the message view with GONE, freeing its space.
        if (StringUtil.isEmpty(orderMenuModel.getMenuParam()))
            binding.menuMessage.setVisibility(View.GONE);
        else {
            binding.menuMessage.setVisibility(View.VISIBLE);
            binding.menuMessage.setText(orderMenuModel.getMenuParam());
        }
        binding.menuNumber.setText("x" + orderMenuModel.getCopies());
        // Only flag 1 is treated as discounted; every other value shows the plain price.
        if (orderMenuModel.getIsDiscount() == 1) {
            binding.menuDisPrice.setText("$" + orderMenuModel.getDisPrice());
            // The original price has no "$" prefix, unlike the discounted price above.
            binding.menuPrice.setText("" + orderMenuModel.getPrice());
            binding.menuPrice.setVisibility(View.VISIBLE);
            binding.menuPrice.getPaint().setFlags(binding.menuPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Requires the list to be hosted in a BaseActivity, since the icon is loaded through
            // it.
            BaseActivity context = (BaseActivity) parent.getContext();
            Drawable leftImage = context.getCompoundDrawables(R.mipmap.icon_discount);
            binding.menuName.setCompoundDrawables(leftImage, null, null, null);
            binding.menuName.setCompoundDrawablePadding(10);
        } else {
            // INVISIBLE keeps the original-price slot's width so prices align. For example, a
            // price of 8 reads "$8" in the main price view.
            binding.menuPrice.setVisibility(View.INVISIBLE);
            binding.menuDisPrice.setText("$" + orderMenuModel.getPrice());
            binding.menuName.setCompoundDrawables(null, null, null, null);
            // Both the icon and its padding are cleared, so a recycled row loses any discount
            // styling.
            binding.menuName.setCompoundDrawablePadding(0);
        }
        return v;
    }
}
