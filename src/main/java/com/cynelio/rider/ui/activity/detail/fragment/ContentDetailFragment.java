/*
 * Hosts the order detail content area and relays each new order model to its child fragments.
 * onCreateView inflates the layout and takes OrderDetailViewModel scoped to the activity, so all
 * fragments of that activity share one instance, then calls init with this fragment.
 * updateOrderDetailInfoToFragments hands the model and that view model to each child that extends
 * BaseOrderDetailFragment and skips any other child.
 */
package com.cynelio.rider.ui.activity.detail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentContentDetailBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.ui.activity.detail.concrete.BaseOrderDetailFragment;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.viewmodel.OrderDetailViewModel;

import java.util.List;

public class ContentDetailFragment extends BaseFragment {

    private OrderDetailViewModel orderDetailViewModel;

    /**
     * Same replace-and-commitAllowingStateLoss pattern as BottomBarFragment.create; the view model
     * is obtained only once the view is created.
     */
    public static ContentDetailFragment create(Context context, FragmentManager fragmentManager, @IdRes int viewId) {
        ContentDetailFragment fragment = (ContentDetailFragment) Fragment.instantiate(context, ContentDetailFragment.class.getName());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(viewId, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        FragmentContentDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_detail, container, false);
        orderDetailViewModel = ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel.class);
        orderDetailViewModel.init(getActivity(), this);
        return binding.getRoot();
    }

    /**
     * orderDetailViewModel stays null until onCreateView runs, so a call made earlier would pass
     * null to the children. With no child fragments, the method returns without doing anything.
     */
    public void updateOrderDetailInfoToFragments(OrderDetailModel data) {

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (ArrayUtils.isEmpty(fragments)) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseOrderDetailFragment) {
                ((BaseOrderDetailFragment) fragment).setOrderDetailModel(data, orderDetailViewModel);
            }
        }
    }

}
