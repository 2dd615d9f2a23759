/*
 * Inflates the delivery tab layout through data binding and returns its root view, running the
 * empty initData and initEvent hooks after the binding exists.
 */
package com.cynelio.rider.ui.main.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentDeliveryBinding;

public class DeliveryFragment extends BaseFragment {

    private FragmentDeliveryBinding deliveryBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        deliveryBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_delivery,container,false);
        initData();
        initEvent();
        return deliveryBinding.getRoot();

    }

    private void initData() {
    }

    private void initEvent() {
    }
}
