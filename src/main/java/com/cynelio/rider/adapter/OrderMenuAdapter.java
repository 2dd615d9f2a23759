/*
 * Turns a list of order menu entries into rows for a list widget, showing line totals rather than
 * unit prices. Each total is the unit price times the copy count, computed with
 * ArithmeticUtils.mul. getView reuses a recycled row's binding when one is given and rebinds every
 * field. Entries with discount flag 1 or 2 show a struck-through original total and an icon that
 * depends on the flag; other entries show only the plain total.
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
import com.cynelio.rider.util.ArithmeticUtils;
import com.cynelio.rider.util.StringUtil;

import java.util.List;

public class OrderMenuAdapter extends BaseAdapter {
    /**
     * Kept by reference rather than copied; getCount, getItem and getView all read this same list.
     */
    private List<OrderDetailModel.OrderMenuModel> orderMenuModels;

    public OrderMenuAdapter(List<OrderDetailModel.OrderMenuModel> orderMenuModels) {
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
        // The row id is the position itself, so it is not stable across list changes.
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
        // An empty note hides the message view entirely (GONE) so it takes no space.
        if (StringUtil.isEmpty(orderMenuModel.getMenuParam()))
            binding.menuMessage.setVisibility(View.GONE);
        else {
            binding.menuMessage.setVisibility(View.VISIBLE);
            binding.menuMessage.setText(orderMenuModel.getMenuParam());
        }
        binding.menuNumber.setText("x" + orderMenuModel.getCopies());

        // Flags 1 and 2 share the discounted layout and differ only in the icon chosen below. For
        // example, a discounted unit price of 3 with 2 copies shows "$" followed by the product of
        // 3 and 2.
        if (orderMenuModel.getIsDiscount() == 1 || orderMenuModel.getIsDiscount() == 2) {
            binding.menuDisPrice.setText("$" + ArithmeticUtils.mul(orderMenuModel.getDisPrice(), orderMenuModel.getCopies()));
            // The original total has no "$" prefix and is drawn struck through as a reference
            // value.
            binding.menuPrice.setText(ArithmeticUtils.mul(orderMenuModel.getPrice(), orderMenuModel.getCopies()) + "");
            binding.menuPrice.setVisibility(View.VISIBLE);
            binding.menuPrice.getPaint().setFlags(binding.menuPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Requires the hosting context to be a BaseActivity, because the icon is loaded
            // through it.
            BaseActivity context = (BaseActivity) parent.getContext();
            Drawable drawable;
            // Flag 1 takes the discount icon, and flag 2 takes the other icon.
            if (orderMenuModel.getIsDiscount() == 1) {
                drawable = context.getCompoundDrawables(R.mipmap.icon_discount);
            } else {
                drawable = context.getCompoundDrawables(R.mipmap.icon_change_rect);
            }
            binding.menuName.setCompoundDrawables(drawable, null, null, null);
            binding.menuName.setCompoundDrawablePadding(10);
        } else {
            // INVISIBLE rather than GONE keeps the original-price slot's width, so totals stay
            // aligned.
            binding.menuPrice.setVisibility(View.INVISIBLE);
            binding.menuDisPrice.setText("$" + ArithmeticUtils.mul(orderMenuModel.getPrice(), orderMenuModel.getCopies()));
            binding.menuName.setCompoundDrawables(null, null, null, null);
            // Both the icon and its padding are reset, because a recycled row may still carry them
            // from a discounted entry.
            binding.menuName.setCompoundDrawablePadding(0);
        }

        return v;
    }
}
