/*
 * Shows the store and customer address block of the order detail and handles its six icons. The
 * navigation icons open MapActivity for their side, the call icons dial a number, and the message
 * icons open a chat. Each order update is stored by the base class and bound to the layout, and
 * clicks read that stored model; they do nothing before one has arrived. A chat needs an IM login:
 * when the rider is not logged in, the login runs first and the chat opens in its success
 * callback.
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
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.FragmentAddressBinding;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.ui.activity.MapActivity;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.MobileUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Description: 订单详情，商家和顾客地址的Fragment：电话、聊天、导航
 */
public class AddressFragment extends BaseOrderDetailFragment implements View.OnClickListener {

    private FragmentAddressBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        // One listener serves all six icons; onClick tells them apart by identity.
        for (View icon : new View[]{binding.storeCallPhone, binding.storeMessage, binding.storeNavigation,
                binding.userCallPhone, binding.userMessage, binding.userNavigation}) {
            icon.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel model) {
        super.onOrderDetailModelChanged(model);
        // super has already stored the model, so getOrderDetailModel returns it even when the view
        // is not yet inflated and nothing is bound here.
        if (binding == null || model == null) {
            return;
        }
        binding.setModel(model);
    }

    @Override
    public void onClick(View view) {
        OrderDetailModel model = getOrderDetailModel();
        if (model == null) {
            return;
        }
        if (view == binding.storeNavigation) {
            // The store name serves both as the map title and as the place name, next to the store
            // address.
            MapActivity.startActivity(getActivity(), model.getStoreName(), model.getStoreLat(), model.getStoreLon(),
                    model.getStoreName(), model.getStoreAddr());
        } else if (view == binding.userNavigation) {
            // The two address parts are joined with no separator, e.g. "Station Rd 5" + "Flat 2"
            // gives "Station Rd 5Flat 2", used as both title and place name.
            String address = model.getUserAddr() + model.getUserAddrDetail();
            MapActivity.startActivity(getActivity(), address, model.getUserLat(), model.getUserLon(), address, model.getUserName());
        } else if (view == binding.storeCallPhone) {
            // The store number is combined with the order's area code; the customer number below
            // is dialled as given.
            MobileUtil.openCall(getActivity(), MobileUtil.getPhone(getContext(), model.getAreaCode(), model.getStorePhoneNew()));
        } else if (view == binding.userCallPhone) {
            MobileUtil.openCall(getActivity(), model.getVirtualUserPhoneNew());
        } else if (TUILogin.isUserLogined()) {
            goImPage(model, view == binding.storeMessage);
        } else {
            // 先登录IM
            AppContext.instance().doRiderLoginIm(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    goImPage(model, view == binding.storeMessage);
                }

                @Override
                public void onError(int code, String desc) {
                    ToastMsg("IM登陆失败；" + code + " " + desc);
                }
            });
        }
    }

    /**
     * The store chat is keyed by store id and the customer chat by member id; the boolean tells
     * ImShowOrderInfoModel which side it is for.
     */
    private void goImPage(OrderDetailModel model, boolean isStoreImPage) {
        if (isStoreImPage) {
            TUIUtils.startChatWithStore(model.getStoreId(), new ImShowOrderInfoModel(model, true));
        } else {
            TUIUtils.startChatWithUser(model.getMemberId(), new ImShowOrderInfoModel(model, false));
        }
    }
}
