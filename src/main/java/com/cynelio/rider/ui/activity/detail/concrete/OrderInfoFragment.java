/*
 * Shows the order-information section of an order detail and lets the user copy the order number.
 * Models passed to onOrderDetailModelChanged are bound once the layout exists. The copy button
 * then reads the order id back from the bound model, puts it on the system clipboard and shows a
 * short toast.
 */
package com.cynelio.rider.ui.activity.detail.concrete;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.FragmentOrderInfoBinding;
import com.cynelio.rider.model.OrderDetailModel;

/**
 * Description: 订单详情，订单信息的Fragment
 */
public class OrderInfoFragment extends BaseOrderDetailFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; until then model updates are dropped and copy does nothing.
     */
    private FragmentOrderInfoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_info, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.copy.setOnClickListener(this);
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel model) {
        super.onOrderDetailModelChanged(model);
        if (binding == null || model == null) {
            return;
        }
        binding.setModel(model);
    }

    //复制订单号
    private void copyOrderId() {
        // The id is read from the bound model, not from a field, so copying works only after a
        // model has been bound.
        if (binding == null || binding.getModel() == null) {
            return;
        }
        ClipboardManager myClipboard = null;
        // Below API 23 the clipboard service is never fetched, so the null check below returns and
        // nothing is copied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myClipboard = (ClipboardManager) requireActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
        }
        if (myClipboard == null) {
            return;
        }
        // The "text" argument is only the clip's label; the value that gets pasted is the order
        // id.
        ClipData myClip = ClipData.newPlainText("text", binding.getModel().getOrderId());
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(getContext(), getString(R.string.order_copy_clipboard), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.copy) {
            copyOrderId();
        }
    }
}
