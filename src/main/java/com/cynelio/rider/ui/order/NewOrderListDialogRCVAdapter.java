/*
 * Binds order rows from RiderOrderVoListModel items: store, addresses, sequence number, distance,
 * remarks, order time, status labels, the first takeout item and a goods-info summary, showing or
 * hiding each section by whether its data is present. A full bind sets everything, while a partial
 * bind carrying UPDATE_GOODS_INFO_ARROW redraws only the goods-info arrow. The arrow's direction
 * comes from the shared GoodsInfoPopupHelper, which tracks expanded order ids, so whoever changes
 * that state must notify the row with this payload for the icon to follow.
 */
package com.cynelio.rider.ui.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding;
import com.cynelio.rider.model.RiderOrderVoListModel;
import com.cynelio.rider.ui.order.fragment.GoodsInfoPopupHelper;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.SpecialCharUtil;
import com.cynelio.rider.view.ContentLinerLayout;

import java.util.List;

public class NewOrderListDialogRCVAdapter extends BaseRecyclerAdapter<RiderOrderVoListModel> {

    private Context mContext;
    private GoodsInfoPopupHelper goodsInfoPopupHelper;
    /**
     * Payload tag for a partial rebind; the payload overload redraws only the goods-info arrow
     * when it finds this value.
     */
    public static final int UPDATE_GOODS_INFO_ARROW = 0;

    public NewOrderListDialogRCVAdapter(Context context, List<RiderOrderVoListModel> list, GoodsInfoPopupHelper goodsInfoPopupHelper) {
        super(list, R.layout.dialog_home_bottom_sheet_item);
        mContext = context;
        this.goodsInfoPopupHelper = goodsInfoPopupHelper;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderVoListModel model, int i) {
        holder.text(R.id.store_name, model.getStoreName());//店铺名称
        holder.text(R.id.store_address, model.getStoreAddr());//取货地址
        holder.text(R.id.user_address, model.getUserAddr() + " " + model.getUserAddrDetail());//收货地址
        holder.text(R.id.item_number, model.getSeqNo());//外送序号

        //优送货
        if (model.isPriorityDelivery() && model.getPriorityDeliveryRecordView() != null) {
            holder.setVisiable(R.id.priority_delivery_layout, View.VISIBLE);
            holder.text(R.id.priority_delivery_tv, model.getPriorityDeliveryRecordView().getTimeAndAmountText());
        } else {
            holder.setVisiable(R.id.priority_delivery_layout, View.GONE);
        }

        // Labels are rebuilt on every full bind, because addView clears the container first.
        addView(holder, model, i);//添加催单，优先派送等状态
        holder.setVisiable(R.id.childText, model.getIsChild() == 1 ? View.VISIBLE : View.GONE);// 1标上子单标识 无子单标识

        //外卖商品名与规格标签
        holder.setVisiable(R.id.takeout_order_detail_layout, !ArrayUtils.isEmpty(model.getTakeoutOrderDetailList()) ? View.VISIBLE : View.GONE);
        // Only the first takeout detail is shown, however many the list holds.
        if (!ArrayUtils.isEmpty(model.getTakeoutOrderDetailList())) {
            String text;
            if (!TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getSkuName())) {
                // Names longer than five characters are cut to five plus "...": "Large Combo Set"
                // becomes "Large...", while "Small", at exactly five, is shown unchanged.
                if (model.getTakeoutOrderDetailList().get(0).getSkuName().length() > 5) {
                    text = model.getTakeoutOrderDetailList().get(0).getSkuName().substring(0, 5) + "...";
                } else {
                    text = model.getTakeoutOrderDetailList().get(0).getSkuName();
                }
            } else {
                text = "";
            }
            holder.text(R.id.menuName, model.getTakeoutOrderDetailList().get(0).getMenuName());//商品名
            holder.text(R.id.menuParamIds, text);//规格
            holder.text(R.id.copies, "x" + model.getTakeoutOrderDetailList().get(0).getCopies());//份数
            // Each of these three views is hidden when its own text is empty, independently of the
            // other two.
            holder.setVisiable(R.id.menuName, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getMenuName()) ? View.VISIBLE : View.GONE);
            holder.setVisiable(R.id.menuParamIds, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getSkuName()) ? View.VISIBLE : View.GONE);
            holder.setVisiable(R.id.copies, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getCopies()) ? View.VISIBLE : View.GONE);
        }

        holder.text(R.id.location_num, model.getLocation());//外送距离
        holder.text(R.id.location_unit, "km");//距离单位
        // Remark texts are assigned even when their layouts are hidden, so the text always carries
        // the remark prefix string followed by the raw value.
        holder.setVisiable(R.id.express_orders_remake_layout2, !TextUtils.isEmpty(model.getOrderDiaoduRemark()) ? View.VISIBLE : View.GONE);//订单备注
        holder.text(R.id.express_orders_remake2, mContext.getString(R.string.new_order_remark) + model.getOrderDiaoduRemark());//订单备注
        holder.setVisiable(R.id.express_orders_remake_layout, !TextUtils.isEmpty(model.getOrderRemark()) ? View.VISIBLE : View.GONE);//订单备注
        holder.text(R.id.express_orders_remake, mContext.getString(R.string.new_order_remark) + model.getOrderRemark());//订单备注
        holder.text(R.id.title, model.getOrderTime());//订单标题

        //预约标签
        if ((model.getOrderType() == 1 || model.getOrderType() == 2) && model.getIsSubscribe() == 1) {
            holder.setVisiable(R.id.tag1, View.VISIBLE);
            holder.setVisiable(R.id.tag2, View.GONE);
        } else {
            holder.setVisiable(R.id.tag1, View.INVISIBLE);
            holder.setVisiable(R.id.tag2, View.VISIBLE);
        }

        // Taps on the receive button and the goods-info section are registered through
        // holder.setClick.
        holder.setClick(R.id.receive);
        setGoodsInfo(holder, model);
        holder.setClick(R.id.goods_info_layout);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderVoListModel model, int i, @NonNull List<Object> payloads) {
        // Each payload is read as an Integer tag, and tags other than UPDATE_GOODS_INFO_ARROW are
        // skipped; nothing else in the row is rebound on this path.
        for (Integer tag : (List<Integer>) (Object) payloads) {
            if (tag == UPDATE_GOODS_INFO_ARROW) {
                updateGoodsInfoArrow(holder, model);
            }
        }

    }

    /**
     * 显示商品信息
     */
    private void setGoodsInfo(@NonNull RecyclerViewHolder holder, RiderOrderVoListModel model) {
        String goodsInfo = model.getGoodsInfoMsg();
        // Null or empty goods info hides the section, and the early return skips both the
        // spannable text and the arrow.
        boolean isEmpty = TextUtils.isEmpty(goodsInfo);
        //显示商品信息
        holder.setVisiable(R.id.goods_info_layout, !isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) return;
        holder.text(R.id.goods_info_text, SpecialCharUtil.getGoodsInfoSpannable(goodsInfo));
        //设置展开状态图标。
        updateGoodsInfoArrow(holder, model);
    }

    /**
     * 设置展开状态图标。
     */
    private void updateGoodsInfoArrow(@NonNull RecyclerViewHolder holder, RiderOrderVoListModel model) {
        // A null helper counts as collapsed, so the down arrow is shown.
        boolean isExpanded = goodsInfoPopupHelper != null && goodsInfoPopupHelper.isExpanded(model.getId());
        holder.image(R.id.goods_info_arrow, isExpanded ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
    }


    private void addView(RecyclerViewHolder holder, RiderOrderVoListModel model, int position) {
        ContentLinerLayout contentLinerLayout = (ContentLinerLayout) holder.getItemViewById(R.id.linerLayout);
        // Rows are recycled, so the previous order's labels must be removed; without this they
        // would stay alongside the new ones.
        contentLinerLayout.removeAllViews();
        //标签状态
        List<String> hasReminder = model.getHasReminder();
        if (!ArrayUtils.isEmpty(hasReminder)) {
            // Labels are added in list order, and each one needs an exact text match to get the
            // urge or priority-delivery style; any other text gets the normal style.
            for (String str : hasReminder) {
                if ("催".equals(str)) {
                    contentLinerLayout.addView(getLabelUrgeView(str));
                } else if ("優享送".equals(str)) {
                    contentLinerLayout.addView(getLabelPriorityDeliveryView(str));
                } else {
                    contentLinerLayout.addView(getLabelNormalView(str));
                }
            }
        }
    }

    private View getLabelUrgeView(String label) {
        // Inflated without a parent and not attached, so the container supplies the layout
        // parameters when addView adds it.
        ViewOrderLabelUrgeBinding viewOrderLabelUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_urge, null, false);
        viewOrderLabelUrgeBinding.setLabel(label);
        return viewOrderLabelUrgeBinding.getRoot();
    }

    private View getLabelPriorityDeliveryView(String label) {
        ViewOrderLabelPriorityDeliveryBinding viewOrderLabelPriorityDeliveryBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_priority_delivery, null, false);
        viewOrderLabelPriorityDeliveryBinding.setLabel(label);
        return viewOrderLabelPriorityDeliveryBinding.getRoot();
    }

    private View getLabelNormalView(String label) {
        ViewOrderLabelNormalBinding viewOrderLabelNormalBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_normal, null, false);
        viewOrderLabelNormalBinding.setLabel(label);
        return viewOrderLabelNormalBinding.getRoot();
    }
}
