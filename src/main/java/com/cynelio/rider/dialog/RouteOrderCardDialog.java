/*
 * Presents one route order as a card in a bottom sheet and forwards the card's actions to a
 * listener supplied by the caller. init inflates a new card binding on every call and attaches it
 * to a single reused BottomSheetDialog. It then binds the order and runs handleOrderData, which
 * fills in text, tags and colors and then wires click handlers on the new views. updateDto repeats
 * that path for another order, so the sheet can stay in place while its content is replaced. The
 * order's state decides whether the store leg or the customer leg is highlighted and which contact
 * actions appear.
 */
package com.cynelio.rider.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ViewOrderCardBinding;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.util.AoMiRouteUtil;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.ResourceUtils;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class RouteOrderCardDialog {
    /**
     * Created on the first init and kept across updateDto calls; only its content view is
     * replaced.
     */
    private BottomSheetDialog bottomSheetDialog;
    private UnFinishOrder mUnFinishOrder;
    private OnClickListener mListener;
    /**
     * Replaced on every init, so views from an earlier binding are no longer the ones shown in the
     * sheet.
     */
    private ViewOrderCardBinding viewOrderCardBinding;
    private Context mContext;
    private String mRouteTitle;

    public RouteOrderCardDialog(Context context, String routeTitle, UnFinishOrder unFinishOrder) {
        mContext = context;
        mRouteTitle = routeTitle;
        mUnFinishOrder = unFinishOrder;
        init();
    }

    /**
     * Rebuilds the card for a new order inside the existing sheet; mListener is kept, and the
     * click handlers are set again on the new views.
     */
    public void updateDto(UnFinishOrder unFinishOrder) {
        this.mUnFinishOrder = unFinishOrder;
        init();
    }


    private void init() {
        // A fresh binding per call means no visibility, text or label views carry over from the
        // previous order.
        viewOrderCardBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_card, null, false);
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(mContext);
        }
        bottomSheetDialog.setContentView(viewOrderCardBinding.getRoot());
        // Only outside touches are disabled here; setCancelable is not touched.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // After setContentView the root's parent is the sheet's container, and making it
        // transparent lets the card's own background show. If the parent is missing, the exception
        // is caught and printed so binding still continues.
        try {
            ((ViewGroup) viewOrderCardBinding.getRoot().getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewOrderCardBinding.setModel(mUnFinishOrder);
        handleOrderData();
    }

    private void handleOrderData() {
        // Positions are zero-based and the badge shows position + 1, so position 0 displays "1".
        int index = mUnFinishOrder.getPosition();
        viewOrderCardBinding.imageNum.setText(String.valueOf(index + 1));
        viewOrderCardBinding.arriveStore.setText(mUnFinishOrder.getOrderButtonStr());

        //addLabel
        addView(mUnFinishOrder);

        // tag1 shows only for order type 1 or 2 with isSubscribe equal to 1; every other
        // combination shows tag2, so exactly one of them is visible.
        if ((mUnFinishOrder.getOrderType() == 1
                || mUnFinishOrder.getOrderType() == 2)
                && mUnFinishOrder.getIsSubscribe() == 1) {
            viewOrderCardBinding.tag1.setVisibility(View.VISIBLE);
            viewOrderCardBinding.tag2.setVisibility(View.GONE);
        } else {
            viewOrderCardBinding.tag1.setVisibility(View.GONE);
            viewOrderCardBinding.tag2.setVisibility(View.VISIBLE);
        }
        viewOrderCardBinding.locationNum.setText(mUnFinishOrder.getDistance());
        viewOrderCardBinding.locationUnit.setText("km");
        // Each remark row is hidden when its text is empty, yet its text is always set with the
        // remark prefix string.
        viewOrderCardBinding.expressOrdersRemakeLayout2.setVisibility(!TextUtils.isEmpty(mUnFinishOrder.getOrderDiaoduRemark()) ? View.VISIBLE : View.GONE);
        viewOrderCardBinding.expressOrdersRemake2.setText(mContext.getString(R.string.new_order_remark) + mUnFinishOrder.getOrderDiaoduRemark());
        viewOrderCardBinding.expressOrdersRemakeLayout.setVisibility(!TextUtils.isEmpty(mUnFinishOrder.getOrderRemark()) ? View.VISIBLE : View.GONE);
        viewOrderCardBinding.expressOrdersRemake.setText(mContext.getString(R.string.new_order_remark) + mUnFinishOrder.getOrderRemark());
        viewOrderCardBinding.childText.setVisibility(mUnFinishOrder.isChild() ? View.VISIBLE : View.GONE);
        viewOrderCardBinding.storeName.setText(mUnFinishOrder.getStoreName());
        viewOrderCardBinding.userAddress.setText(mUnFinishOrder.getUserAddr() + " " + mUnFinishOrder.getUserAddrDetail());
        // States 3 and 7 highlight the customer leg: red second dot, black customer address,
        // greyed store name, the customer's name with a masked phone, and the IM and SMS actions
        // shown. Every other state highlights the store leg, shows the store address and hides
        // those actions.
        switch (mUnFinishOrder.getState()) {
            case 3:
            case 7:
                viewOrderCardBinding.dotView1.setDotViewColor(Color.parseColor("#EBEBEB"));
                viewOrderCardBinding.dotView2.setDotViewColor(Color.parseColor("#FF3159"));
                viewOrderCardBinding.storeName.setTextColor(ResourceUtils.getColor(R.color.color_B2B2B2));
                viewOrderCardBinding.userAddress.setTextColor(ResourceUtils.getColor(R.color.color_000000));
                viewOrderCardBinding.storeAddress.setVisibility(View.GONE);
                viewOrderCardBinding.userAddress2.setVisibility(View.VISIBLE);
                // Area code and number are combined first, then secPhone masks the combined number
                // for display.
                final String phone = MobileUtil.getPhone(mContext, mUnFinishOrder.getUserPhoneAreaCode(),
                        mUnFinishOrder.getUserPhone());
                final String encodedPhone = MobileUtil.secPhone(phone);
                viewOrderCardBinding.userAddress2.setText(mUnFinishOrder.getUserName() + "   " + encodedPhone);
                viewOrderCardBinding.imView.setVisibility(View.VISIBLE);
                viewOrderCardBinding.storeConcatLine.setVisibility(View.VISIBLE);
                viewOrderCardBinding.storeSms.setVisibility(View.VISIBLE);
                viewOrderCardBinding.storeSmsLine.setVisibility(View.VISIBLE);
                break;
            default:
                viewOrderCardBinding.dotView2.setDotViewColor(Color.parseColor("#EBEBEB"));
                viewOrderCardBinding.dotView1.setDotViewColor(Color.parseColor("#FF3159"));
                viewOrderCardBinding.storeName.setTextColor(ResourceUtils.getColor(R.color.color_000000));
                viewOrderCardBinding.userAddress.setTextColor(ResourceUtils.getColor(R.color.color_B2B2B2));
                viewOrderCardBinding.storeAddress.setVisibility(View.VISIBLE);
                viewOrderCardBinding.userAddress2.setVisibility(View.GONE);
                viewOrderCardBinding.storeAddress.setText(mUnFinishOrder.getStoreAddr());
                viewOrderCardBinding.imView.setVisibility(View.GONE);
                viewOrderCardBinding.storeConcatLine.setVisibility(View.GONE);
                viewOrderCardBinding.storeSms.setVisibility(View.GONE);
                viewOrderCardBinding.storeSmsLine.setVisibility(View.GONE);
                break;
        }

        // States 2 and 6 draw a hollow circle with the number in the position's loop color; all
        // other states draw a solid circle with a white number.
        switch (mUnFinishOrder.getState()) {
            case 2:
            case 6:
                setOrderNoBg(mUnFinishOrder.getPosition(), viewOrderCardBinding.image, false);
                setTextColor(mUnFinishOrder.getPosition(), viewOrderCardBinding.imageNum, false);
                break;
            default:
                setOrderNoBg(mUnFinishOrder.getPosition(), viewOrderCardBinding.image, true);
                setTextColor(mUnFinishOrder.getPosition(), viewOrderCardBinding.imageNum, true);
                break;
        }

        viewOrderCardBinding.title.setText(mUnFinishOrder.getOrderTime());
        viewOrderCardBinding.itemNumber.setText(mUnFinishOrder.getSeqNo());
        viewOrderCardBinding.imCountTv.setText(String.valueOf(mUnFinishOrder.getIMCount()));
        // The badge text is always set, but the badge shows only for a count above zero.
        viewOrderCardBinding.imCountTv.setVisibility(mUnFinishOrder.getIMCount() > 0 ? View.VISIBLE : View.GONE);
        // 初始化监听
        initClickListener();
    }

    /**
     * Clears existing labels, then adds one view per tag in list order. Exact matches on "催" and
     * "優享送" pick the urge and priority-delivery layouts, and any other tag uses the normal layout.
     * When ArrayUtils reports the list empty, no labels are added.
     */
    private void addView(UnFinishOrder mUnFinishOrder) {
        //addLabel
        viewOrderCardBinding.linerLayout.removeAllViews();
        List<String> tags = mUnFinishOrder.getHasReminder();
        if (!ArrayUtils.isEmpty(tags)) {
            for (String tag : tags) {
                if ("催".equals(tag)) {
                    viewOrderCardBinding.linerLayout.addView(getLabelUrgeView(tag));
                } else if ("優享送".equals(tag)) {
                    viewOrderCardBinding.linerLayout.addView(getLabelPriorityDeliveryView(tag));
                } else {
                    viewOrderCardBinding.linerLayout.addView(getLabelNormalView(tag));
                }
            }
        }
    }

    private View getLabelUrgeView(String label) {
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        ViewOrderLabelUrgeBinding itemViewOrderLabelUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_urge, null, false);
        itemViewOrderLabelUrgeBinding.setLabel(label);
        return itemViewOrderLabelUrgeBinding.getRoot();
    }

    private View getLabelPriorityDeliveryView(String label) {
        ViewOrderLabelPriorityDeliveryBinding itemViewOrderLabelUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_priority_delivery, null, false);
        itemViewOrderLabelUrgeBinding.setLabel(label);
        return itemViewOrderLabelUrgeBinding.getRoot();
    }

    private View getLabelNormalView(String label) {
        ViewOrderLabelNormalBinding itemViewOrderLabelUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_normal, null, false);
        itemViewOrderLabelUrgeBinding.setLabel(label);
        return itemViewOrderLabelUrgeBinding.getRoot();
    }

    /**
     * 隐藏
     */
    private void gone() {
        viewOrderCardBinding.storeLocationLine.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
        viewOrderCardBinding.storePhone.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
        viewOrderCardBinding.imView.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
        viewOrderCardBinding.storeConcatLine.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
        viewOrderCardBinding.storeSmsLine.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
        viewOrderCardBinding.storeSms.setVisibility((mUnFinishOrder.getOrderType() == 3 && mUnFinishOrder.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化监听
     */
    private void initClickListener() {
        // 取消
        viewOrderCardBinding.cancelOrderCard.setOnClickListener(view -> {
            // Every card action is gated by TouchIntervalUtil.isCanClick, and a rejected tap does
            // nothing, except here, where the sheet is dismissed regardless of the check.
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onCancel();
            }
            bottomSheetDialog.dismiss();
        });

        // Set again on each init, replacing the previous one; it fires onCancel on every
        // dismissal, including one caused by the cancel button above.
        bottomSheetDialog.setOnDismissListener(dialogInterface -> {
            if (mListener != null) mListener.onCancel();
        });

        // 订单详情
        viewOrderCardBinding.itemView.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                // The handler reads the mUnFinishOrder field when tapped, so it passes whichever
                // order is currently bound.
                if (mListener != null) mListener.onDetail(mUnFinishOrder);
            }
        });

        //订单操作
        viewOrderCardBinding.arriveStore.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onHandle(mUnFinishOrder);
            }
        });

        //电话联系
        viewOrderCardBinding.storePhone.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onTakePhone(mUnFinishOrder);
            }
        });

        //导航
        viewOrderCardBinding.storeLocation.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onNavigation(mUnFinishOrder);
            }
        });
        //即时通讯
        viewOrderCardBinding.imView.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onIm(mUnFinishOrder);
            }
        });

        //短信
        viewOrderCardBinding.storeSms.setOnClickListener(view -> {
            if (TouchIntervalUtil.isCanClick()) {
                if (mListener != null) mListener.onMessage(mUnFinishOrder);
            }
        });
    }

    /**
     * 设置顺序号背景
     */
    private void setOrderNoBg(int index, ImageView imageView, boolean isSelect) {
        // A selected badge gets a solid circle, otherwise a hollow one; AoMiRouteUtil picks either
        // image from the position.
        Drawable bgDrawable = isSelect ?
                AoMiRouteUtil.getSolidCircleImage(index) : AoMiRouteUtil.getHollowCircleImage(index);
        imageView.setImageDrawable(bgDrawable);
    }

    /**
     * 设置顺序号数字颜色
     */
    private void setTextColor(int index, TextView textView, boolean isSelect) {
        // Selected badges use white text, and unselected ones use AoMiRouteUtil's loop color for
        // that position.
        textView.setTextColor(isSelect ?
                Color.WHITE : AoMiRouteUtil.getColorWithLoop(index));
    }


    /**
     * Does nothing if the sheet is already visible.
     */
    public void show() {
        if (bottomSheetDialog != null) {
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Does nothing unless the sheet is currently visible.
     */
    public void dismiss() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * False before the sheet exists or while it is hidden.
     */
    public boolean isShowing() {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }

    /**
     * Every callback except onCancel receives the order on the card; onCancel can arrive from both
     * the cancel button and the dismiss listener.
     */
    public interface OnClickListener {
        void onDetail(UnFinishOrder unFinishOrder);

        void onHandle(UnFinishOrder unFinishOrder);

        void onTakePhone(UnFinishOrder unFinishOrder);

        void onNavigation(UnFinishOrder unFinishOrder);

        void onIm(UnFinishOrder unFinishOrder);

        void onMessage(UnFinishOrder unFinishOrder);

        void onCancel();
    }
}
