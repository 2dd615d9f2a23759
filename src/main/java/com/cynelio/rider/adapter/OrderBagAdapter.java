/*
 * Shows an order's bags as list rows. Each row has a numbered bag label and a nested list of that
 * bag's menu items, filled by a new OrderMenuAdapter. The given list is held by reference, not
 * copied, and a recycled row view reuses its existing data binding.
 */
package com.cynelio.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ViewBagItemBinding;
import com.cynelio.rider.model.OrderDetailModel;

import java.util.ArrayList;

public class OrderBagAdapter extends BaseAdapter {
    private ArrayList<OrderDetailModel.BagModel> bagModels;

    public OrderBagAdapter(ArrayList<OrderDetailModel.BagModel> bagModels) {
        this.bagModels = bagModels;
    }

    @Override
    public int getCount() {
        return bagModels.size();
    }

    @Override
    public Object getItem(int position) {
        return bagModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewBagItemBinding viewBagItemBinding;
        if (convertView == null) {
            viewBagItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_bag_item, parent, false);
            convertView = viewBagItemBinding.getRoot();
        } else {
            // A recycled view already carries its binding, so the binding is fetched rather than
            // inflated again.
            viewBagItemBinding = DataBindingUtil.getBinding(convertView);
        }
        OrderDetailModel.BagModel bagModel = bagModels.get(position);
        // With one bag or fewer the label is hidden. Both branches set visibility, so a recycled
        // view never keeps the state of an earlier bind.
        if (bagModels.size() <= 1) {
            viewBagItemBinding.bag.setVisibility(View.GONE);
        } else {
            viewBagItemBinding.bag.setVisibility(View.VISIBLE);
        }
        // Numbered from 1: position 0 shows 1號口袋.
        viewBagItemBinding.bag.setText(position + 1 + "號口袋");
        // A new OrderMenuAdapter is built on every bind from this bag's menu list.
        viewBagItemBinding.menuList.setAdapter(new OrderMenuAdapter(bagModel.getRiderOrderMenuVoList()));

        return convertView;
    }
}
