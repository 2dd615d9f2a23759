/*
 * Binds parcel-box rows. Each row shows a ParcelBox's pick code, cupboard name with cell number,
 * address, status text and a time label with its value, all taken straight from the model's
 * getters, and registers taps on the card view.
 */
package com.cynelio.rider.ui.order;

import android.content.Context;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.model.ParcelBox;

import java.util.List;

public class ParcelBoxesDialogRCVAdapter extends BaseRecyclerAdapter<ParcelBox> {

    private Context mContext;

    public ParcelBoxesDialogRCVAdapter(Context context, List<ParcelBox> list) {
        super(list, R.layout.adapter_parcel_boxes_item);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, ParcelBox model, int i) {
        //取件码
        holder.text(R.id.pickCode, model.getPickCode());
        //格口与柜号
        holder.text(R.id.cupboardName, model.getCupboardNameAndCellNo());
        //地址
        holder.text(R.id.address, model.getAddress());
        //存入状态
        holder.text(R.id.orderStatus, model.getOrderStatusText());
        //时间
        holder.text(R.id.timeText, model.getBoxTimeText());
        // The time label and its value come from separate getters and are set as two texts side by
        // side.
        holder.text(R.id.timeValue, model.getBoxTimeValue());
        //点击事件
        holder.setClick(R.id.card);
    }

}
