/*
 * Turns a list of order menu entries into rows for a list widget, one row per entry. Each row
 * comes from the data-bound menu item layout, and a recycled row is refilled through the binding
 * already attached to it. getCount, getItem and getItemId read straight from the list given to the
 * constructor. getView sets the row's margins, name, optional note, copy count and price. A
 * discounted entry also gets a struck-through original price and a discount icon.
 */
package com.cynelio.rider.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ViewOrderMenuItemBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.util.StringUtil;

import java.util.ArrayList;

public class OrderExpressAdapter extends BaseAdapter {

    /**
     * Kept by reference rather than copied, so edits to the caller's list change what the adapter
     * reports.
     */
    private ArrayList<OrderDetailModel.OrderMenuModel> orderMenuModels;

    public OrderExpressAdapter(ArrayList<OrderDetailModel.OrderMenuModel> orderMenuModels) {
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
        // The row id is just the position, so ids do not follow an entry if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewOrderMenuItemBinding binding;
        // With no recycled view, the row is inflated with attachToRoot false so the list widget
        // can add it itself. Otherwise the binding stored on the recycled root is fetched and
        // rebound.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_order_menu_item, parent, false);
            v = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        // The cast needs menuItemLayout to sit inside a LinearLayout, or it throws
        // ClassCastException. The margins are raw pixels (40 left, 30 top), not density-scaled
        // units.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.menuItemLayout.getLayoutParams();
        layoutParams.setMargins(40, 30, 0, 0);
        binding.menuItemLayout.setLayoutParams(layoutParams);

        OrderDetailModel.OrderMenuModel orderMenuModel = orderMenuModels.get(position);
        binding.menuName.setText(orderMenuModel.getMenuName());
        // GONE rather than INVISIBLE, so a row without a note takes no space for it.
        if (StringUtil.isEmpty(orderMenuModel.getMenuParam()))
            binding.menuMessage.setVisibility(View.GONE);
        else {
            binding.menuMessage.setVisibility(View.VISIBLE);
            binding.menuMessage.setText(orderMenuModel.getMenuParam());
        }
        binding.menuNumber.setText("x" + orderMenuModel.getCopies());
        // Only the value 1 counts as discounted here; any other value takes the plain-price
        // branch.
        if (orderMenuModel.getIsDiscount() == 1) {
            binding.menuDisPrice.setText("$" + orderMenuModel.getDisPrice());
            binding.menuPrice.setText("$" + orderMenuModel.getPrice());
            binding.menuPrice.setVisibility(View.VISIBLE);
            // The strike-through flag is ORed into the existing paint flags. The plain branch
            // hides this view instead of clearing the flag.
            binding.menuPrice.getPaint().setFlags(binding.menuPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Requires the list to live in a BaseActivity, since the icon is loaded through that
            // class.
            BaseActivity context = (BaseActivity) parent.getContext();
            Drawable leftImage = context.getCompoundDrawables(R.mipmap.icon_discount);
            binding.menuName.setCompoundDrawables(leftImage, null, null, null);
            // 10 pixels of space between the discount icon and the name.
            binding.menuName.setCompoundDrawablePadding(10);
        } else {
            // INVISIBLE keeps the original-price slot's width, so prices line up across rows. For
            // example, a price of 12.5 shows as "$12.5" in the main price view.
            binding.menuPrice.setVisibility(View.INVISIBLE);
            binding.menuDisPrice.setText("$" + orderMenuModel.getPrice());
            // Clears any icon left from the row's previous use.
            binding.menuName.setCompoundDrawables(null, null, null, null);
        }

        return v;
    }
}
