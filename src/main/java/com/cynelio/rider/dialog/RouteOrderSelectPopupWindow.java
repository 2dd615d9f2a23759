/*
 * Shows a list of route entries as a tappable grid and hands the one the rider taps to a listener.
 * The constructor builds the whole view at once, so the list must be set, non-null and non-empty
 * when the dialog is created. The listener can be attached later, because the click handler reads
 * it at click time. Each cell draws its order's position as a circle, solid for order states 3 and
 * 7 and hollow otherwise, with the entry's title on top.
 */
package com.cynelio.rider.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.databinding.ViewSelectOrderPointBinding;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiRouteRepeatBean;
import com.cynelio.rider.util.AoMiRouteUtil;
import com.cynelio.rider.util.ArrayUtils;

import java.util.List;
import java.util.Objects;

/**
 * 选择订单顺序弹窗
 */
public class RouteOrderSelectPopupWindow extends Dialog {

    private ViewSelectOrderPointBinding binding;

    private Context mContext;

    private List<AoMiRouteRepeatBean> mRepeatList;

    private OnItemSelectListener mListener;

    /**
     * init() runs inside the constructor and reads mRepeatList, so the list has to be stored
     * first; a null list fails at mRepeatList.size().
     */
    public RouteOrderSelectPopupWindow(Context context, List<AoMiRouteRepeatBean> mRepeatList) {
        super(context);
        mContext = context;
        this.mRepeatList = mRepeatList;
        init();
    }

    /**
     * With no listener set, tapping a cell does nothing and the dialog stays open.
     */
    public void setOnItemClickListener(OnItemSelectListener listener) {
        mListener = listener;
    }


    private void init() {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.view_select_order_point, null, false);
        // The transparent window background lets the layout's own shape show; requireNonNull
        // throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(
                android.R.color.transparent);
        // Tapping outside closes the dialog without a selection, so the listener is not called.
        this.setCanceledOnTouchOutside(true);
        this.setContentView(binding.getRoot());
        this.getWindow().setWindowAnimations(R.style.SelectPopupWindow);

        initRecyclerView();
    }

    private void initRecyclerView() {
        BaseRecyclerAdapter<AoMiRouteRepeatBean> adapter = new BaseRecyclerAdapter<AoMiRouteRepeatBean>(
                mRepeatList, R.layout.item_route_order_select_point,
                (group, v, position, id) -> {
                    // A selection counts only when the list is non-empty, the click came from the
                    // cell root registered in onBindViewHolder, and a listener exists; the dialog
                    // closes only after the listener has received the entry.
                    if(!ArrayUtils.isEmpty(mRepeatList)){
                        if(v.getId()==R.id.itemView){
                            if(null != mListener){
                                mListener.onItemSelect(mRepeatList.get(position));
                                this.dismiss();
                            }
                        }
                    }
                }) {
            @Override
            protected void onHeadViewBindHolder(RecyclerViewHolder holder, int position) {
                super.onHeadViewBindHolder(holder, position);
            }

            @Override
            protected void onBindViewHolder(RecyclerViewHolder recyclerViewHolder,
                                            AoMiRouteRepeatBean aoMiRouteRepeatBean, int position) {
                ImageView imageView = (ImageView) recyclerViewHolder.getItemViewById(R.id.image);
                TextView imageNumView = (TextView) recyclerViewHolder.getItemViewById(R.id.image_num);
                // The title goes into the text view laid over the circle image.
                recyclerViewHolder.text(R.id.image_num,aoMiRouteRepeatBean.getTitle());
                // The order's position picks the circle drawable and text colour, and its state
                // picks solid or hollow.
                setImageView(aoMiRouteRepeatBean.getOrder().getPosition(),imageView,imageNumView,aoMiRouteRepeatBean.getOrder().getState());
                // Registers the cell root so its clicks reach the adapter's click handler above.
                recyclerViewHolder.setClick(R.id.itemView);
            }

        };

        // Columns are capped at four: 6 entries give 4 columns in 2 rows, and 2 entries give 2
        // columns in one row. An empty list would give a span count of 0, which GridLayoutManager
        // rejects.
        if(mRepeatList.size()>=4){
            binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        }else {
            binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, mRepeatList.size()));
        }
        binding.recyclerview.setAdapter(adapter);
    }

    private void setImageView(int position, ImageView imageView,TextView textView,int state) {
        // For states 3 and 7 the text keeps the layout's default colour; every other state also
        // tints the text by position.
        if(state == 3 ||state == 7){
            imageView.setImageDrawable(AoMiRouteUtil.getSolidCircleImage(position));
        }else {
             setTextColor(position,textView);
             imageView.setImageDrawable(AoMiRouteUtil.getHollowCircleImage(position));
        }
    }

    private void setTextColor(int position,TextView textView) {
        textView.setTextColor(AoMiRouteUtil.getColorWithLoop(position));
    }

    /**
     * Callback that receives the tapped entry just before the dialog dismisses itself.
     */
    public interface OnItemSelectListener{
        void onItemSelect(AoMiRouteRepeatBean item);
    }

}
