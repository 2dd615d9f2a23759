/*
 * Turns an order's list of promotions into rows. Each row shows an icon picked from the
 * promotion's type code, its description and, when positive, the amount taken off. Rows are reused
 * through the data binding stored on a recycled view. Every field is set on each call, so no state
 * carries over from a row's earlier use.
 */
package com.cynelio.rider.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ViewPreferentialItemBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.util.MathUtils;

import java.util.ArrayList;

public class PreferentialAdapter extends BaseAdapter {

    /**
     * Held as passed in; every count, item and row lookup goes through this list.
     */
    private ArrayList<OrderDetailModel.PreferentialModel> preferentialModels;


    public PreferentialAdapter(ArrayList<OrderDetailModel.PreferentialModel> preferentialModels) {
        this.preferentialModels = preferentialModels;
    }

    @Override
    public int getCount() {
        return preferentialModels.size();
    }

    @Override
    public Object getItem(int position) {
        return preferentialModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so it does not follow an entry across list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = view;
        ViewPreferentialItemBinding binding;
        // A new row is inflated unattached to the parent. A recycled one returns its existing
        // binding.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_preferential_item, parent, false);
            v = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        OrderDetailModel.PreferentialModel preferentialModel = preferentialModels.get(position);

        // The type code is matched by exact, case-sensitive string comparison. A null type would
        // throw here, because equals is called on it.
        if (preferentialModel.getActType().equals("STORE_FULLCUT")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_jian);
        } else if (preferentialModel.getActType().equals("STORE_HANDSEL")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_new_zeng);
        } else if (preferentialModel.getActType().equals("SEND_FEE_ACT")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_cut_send_amout);
        } else if (preferentialModel.getActType().equals("AOMI")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_moneys);
        } else if (preferentialModel.getActType().equals("BANK_ACTIVITY")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_yin);
        } else if (preferentialModel.getActType().equals("STORE_REDPACKET")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_quan);
        } else if (preferentialModel.getActType().equals("BANK_CALLBACK_DISCOUNT")) {
            binding.icon.setBackgroundResource(R.mipmap.icon_fu);
        } else {
            binding.icon.setBackgroundResource(R.mipmap.icon_moneys);
        }

        binding.preferentialMessage.setText(preferentialModel.getActDec());
        // Only a positive amount is shown, for example 5 gives "-$" plus the formatted 5. Zero or
        // a negative amount sets empty text, so a recycled row does not keep the previous amount.
        if(preferentialModel.getFullcut() > 0)
            binding.preferentialPrice.setText("-$" + MathUtils.formatPrice(preferentialModel.getFullcut()));
        else
            binding.preferentialPrice.setText("");

        return v;
    }
}
