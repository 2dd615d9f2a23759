/*
 * Shows the header of an order-detail screen: it binds the order model to its layout, rebuilds a
 * row of reminder labels and handles three buttons. Each model passed to onOrderDetailModelChanged
 * is bound and then handed to addView, which redraws the labels and picks one of three label
 * layouts by exact string match. The location button searches two fragments up and asks every
 * MapFragment child of that grandparent to recentre. The refresh button asks the view model to
 * fetch the order again by id, and the abnormal-tips button opens a dialog built from the model's
 * abnormal content and time.
 */
package com.cynelio.rider.ui.activity.detail.concrete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynelio.rider.R;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.databinding.FragmentHeaderBinding;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.ui.activity.detail.fragment.MapFragment;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.TouchIntervalUtil;

import java.util.List;

/**
 * Description: 订单详情头部的Fragment
 */
public class HeaderFragment extends BaseOrderDetailFragment implements View.OnClickListener {
    /**
     * Created in onCreateView and null before that, which is why the model callback checks it
     * before binding.
     */
    private FragmentHeaderBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_header, container, false);
        // Listeners go on views owned by this binding, so this call must follow the inflation
        // above.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.mapLocation.setOnClickListener(this);
        binding.mapRefresh.setOnClickListener(this);
        binding.abnormalTips.setOnClickListener(this);
    }

    //将地图画面置中
    private void setMapCenter() {
        // The map sits under the grandparent's child fragment manager, beside this fragment's
        // parent; if either ancestor is missing there is nothing to search and the button does
        // nothing.
        if (getParentFragment() != null && getParentFragment().getParentFragment() != null) {
            List<Fragment> fragments = getParentFragment().getParentFragment().getChildFragmentManager().getFragments();
            if (ArrayUtils.isEmpty(fragments)) {
                return;
            }
            // Every MapFragment found is recentred, not only the first one.
            for (Fragment fragment : fragments) {
                if (fragment instanceof MapFragment) {
                    ((MapFragment) fragment).setMapCenter();
                }
            }
        }
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel model) {
        super.onOrderDetailModelChanged(model);
        // A model can arrive before onCreateView or be null; both cases are skipped and nothing is
        // shown until a later call binds it.
        if (binding == null || model == null) {
            return;
        }
        binding.setModel(model);
        addView(model);
    }

    private void addView(OrderDetailModel model) {
        // Old labels are removed first so repeated model updates do not stack duplicates; an empty
        // or null reminder list therefore leaves the row empty.
        binding.linerLayout.removeAllViews();
        List<String> hasReminders = model.getHasReminder();
        if (ArrayUtils.isEmpty(hasReminders)) {
            return;
        }
        for (String label : hasReminders) {
            // Labels are matched by exact string equality: the first escaped literal gets the urge
            // layout, the second the priority-delivery layout, and any other text the normal
            // layout. For example, three plain labels yield three normal-style views in list
            // order.
            if ("\u50ac".equals(label)) {
                binding.linerLayout.addView(getLabelUrgeView(label));
            } else if ("\u512a\u4eab\u9001".equals(label)) {
                binding.linerLayout.addView(getLabelPriorityDeliveryView(label));
            } else {
                binding.linerLayout.addView(getLabelNormalView(label));
            }
        }
    }

    /*
     *催单 布局
     */
    private View getLabelUrgeView(String label) {
        // Inflated with a null parent and not attached; the loop in addView attaches it to the
        // label row.
        ViewOrderLabelUrgeBinding viewLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_urge, null, false);
        viewLabelBinding.setLabel(label);
        return viewLabelBinding.getRoot();
    }

    /*
     *优享送 布局
     */
    private View getLabelPriorityDeliveryView(String label) {
        ViewOrderLabelPriorityDeliveryBinding viewLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_priority_delivery, null, false);
        viewLabelBinding.setLabel(label);
        return viewLabelBinding.getRoot();
    }

    /*
     *其他标签 （普通样式）
     */
    private View getLabelNormalView(String label) {
        ViewOrderLabelNormalBinding viewLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_normal, null, false);
        viewLabelBinding.setLabel(label);
        return viewLabelBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // One listener serves all three buttons, so the clicked view is matched by identity
        // against the binding fields.
        if (view == binding.mapLocation) {
            setMapCenter();
        } else if (view == binding.mapRefresh) {
            // The refetch runs only when TouchIntervalUtil.isCanClick allows it and both a view
            // model and a current model exist, because the model supplies the order id.
            if (TouchIntervalUtil.isCanClick() && getViewModel() != null && getOrderDetailModel() != null) {
                getViewModel().getOrderDetail(getContext(), getOrderDetailModel().getId());
            }
        } else if (view == binding.abnormalTips) {
            if (getViewModel() == null || getOrderDetailModel() == null) {
                return;
            }
            // Content and time are joined with a newline, so content X and time Y show as two
            // lines in the dialog body.
            String tips = getOrderDetailModel().getAbnormalContent() + "\n" + getOrderDetailModel().getAbnormalTime();
            //显示异常提示对话框
            DialogTools.showTipsDialog(
                    getContext(),
                    getString(R.string.exception_declaration),
                    tips,
                    getString(R.string.i_know),
                    new DialogTools.OnDialogUpdateListener() {
                        // The callback body is empty, so the dialog's button result triggers
                        // nothing here.
                        @Override
                        public void OnClickListener(boolean flag) {

                        }
                    });
        }
    }

}
