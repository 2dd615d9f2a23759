/*
 * Shows the priority-delivery reward section of an order detail. Each model change sends a GET to
 * the priority-delivery path for that order's id, and the reply decides whether the section
 * appears and which reward text it shows. The layout keeps its inflated state until a non-null
 * record arrives.
 */
package com.cynelio.rider.ui.activity.detail.concrete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.FragmentPriorityDeliveryBinding;
import com.cynelio.rider.http.ApiPath;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.PriorityDeliveryRecordView;

/**
 * Description: 优享送详情界面
 */
public class PriorityDeliveryFragment extends BaseOrderDetailFragment {
    /**
     * Set in onCreateView; a model that arrives earlier is ignored and no request is sent.
     */
    private FragmentPriorityDeliveryBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_priority_delivery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel model) {
        super.onOrderDetailModelChanged(model);
        if (binding == null || model == null) {
            return;
        }
        // A request is sent on each model change, so refreshing the order also refreshes this
        // section.
        getPriorityDeliveryDetail(model);
    }

    private void getPriorityDeliveryDetail(OrderDetailModel model) {
        String url = ApiPath.priority_delivery(model.getId());
        BaseSubscribe.create()
                .url(url)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        // The reply is parsed into a record; a null result leaves the section's
                        // visibility and text as they were.
                        PriorityDeliveryRecordView bean = data.getObject(PriorityDeliveryRecordView.class);
                        if (bean != null) {
                            binding.priorityDeliveryLayout.setVisibility(View.VISIBLE);
                            // When the record reports the reward as established, its own
                            // time-and-amount text is shown; otherwise a fixed string resource is
                            // shown in its place.
                            if (bean.isPriorityDeliveryEstablish()) {
                                binding.priorityDeliveryRewardsTv.setText(bean.getTimeAndAmountFinishText());
                            } else {
                                binding.priorityDeliveryRewardsTv.setText(R.string.priority_delivery_time_amount_over_text);
                            }
                        }
                    }

                    @Override
                    public void onFault(String errType, String errCode, String errMsg) {
                        // Failures get only the shared listener's default handling, and the
                        // section is left unchanged.
                        super.onFault(errType, errCode, errMsg);
                    }
                });
    }
}
