/*
 * Holds the latest order detail and the shared view model for one section fragment of the order
 * detail page. setOrderDetailModel stores the view model and then routes the order through
 * onOrderDetailModelChanged, which subclasses override. The base implementation is what stores the
 * order, so an override must call super first.
 */
package com.cynelio.rider.ui.activity.detail.concrete;

import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.viewmodel.OrderDetailViewModel;

/**
 * 订单详情各部分Fragment的基类：OrderDetailFragment / ContentDetailFragment 把最新的订单数据和共用的ViewModel
 * 通过 setOrderDetailModel 交给它，子类在 onOrderDetailModelChanged 里刷新界面
 */
public abstract class BaseOrderDetailFragment extends BaseFragment {

    /**
     * 最新的订单详情，收到第一份数据前为null
     */
    private OrderDetailModel orderDetailModel;

    /**
     * 订单详情页共用的ViewModel（activity范围），收到第一份数据前为null
     */
    private OrderDetailViewModel viewModel;

    public void setOrderDetailModel(OrderDetailModel orderDetailModel, OrderDetailViewModel viewModel) {
        // Stored before the callback so that an override can already read getViewModel.
        this.viewModel = viewModel;
        onOrderDetailModelChanged(orderDetailModel);
    }

    /**
     * 订单数据更新；子类先调用super，之后 getOrderDetailModel() 即为新数据
     */
    public void onOrderDetailModelChanged(OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
    }

    public OrderDetailModel getOrderDetailModel() {
        return orderDetailModel;
    }

    public OrderDetailViewModel getViewModel() {
        return viewModel;
    }
}
