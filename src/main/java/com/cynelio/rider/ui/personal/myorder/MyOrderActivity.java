/*
 * Shows the rider's order statistics as a pull-to-refresh list of cards. `onCreate` binds the
 * layout, sets up the view model with this activity as its callback target, styles the title bar
 * and starts an automatic refresh. The refresh listener asks the view model for data, and results
 * come back through `onDateUpdate` under request code 3, which fills or updates the adapter.
 * Failure callbacks end the refresh and switch the loading widget's page state. Each card holds a
 * horizontal list of X data cells, each about a third of the screen wide, and a vertical stack of
 * Y data rows. Tapping a card opens the history screen for that card's time.
 */
package com.cynelio.rider.ui.personal.myorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.databinding.ActivityMyOrderBinding;
import com.cynelio.rider.databinding.ItemChildBottomBinding;
import com.cynelio.rider.model.MyOrderModel;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.order.his.HistoryHistoryActivity;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.Util;
import com.cynelio.rider.view.PageLoadWidget;
import com.cynelio.rider.viewmodel.UserCenterViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyOrderBinding binding;
    private UserCenterViewModel userCenterViewModel;
    private Adapter adapter;
    /**
     * Holds the most recent list so the click listener, created only once with the adapter,
     * resolves positions against current data after later refreshes.
     */
    private List<MyOrderModel> orderList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        userCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        userCenterViewModel.init(this, this);
        initView();
        initListener();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.my_order));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, this.getTheme()));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.titleLayout.textRight.setText(getString(R.string.statistical_description));
        binding.titleLayout.textRight.setOnClickListener(this);
        // Starts the refresh animation, which fires the refresh listener registered in
        // `initListener` and thus `getData`.
        binding.SwipeRefreshLayout.autoRefresh();
    }

    /**
     * The first call creates the adapter and attaches it with a vertical layout manager. Later
     * calls hand the new list to `adapter.refresh`, so the `RecyclerView` keeps the same adapter.
     */
    private void initAdapter(List<MyOrderModel> list) {
        orderList = list;
        if (adapter == null) {
            adapter = new Adapter(list, R.layout.item_my_order, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes `orderList`; a null entry is skipped rather than
                    // opening the history screen.
                    MyOrderModel model = orderList.get(position);
                    if (null != model) {
                        HistoryHistoryActivity.start(MyOrderActivity.this, model.getTime());
                    }
                }
            });
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerview.setAdapter(adapter);
        } else {
            adapter.refresh(list);
        }
    }

    private void initListener() {
        binding.pageLoadingView.setOnPageLoadListener(new PageLoadWidget.OnPageLoadListener() {
            @Override
            public void onRetryClick() {
                // Retry from the loading widget reuses the same refresh path as pulling down.
                binding.SwipeRefreshLayout.autoRefresh();
            }
        });

        binding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void getData() {
        userCenterViewModel.MyOrderData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        } else if (v == binding.titleLayout.textRight) {
            // The help page URL is the shared HTML base URL plus a fixed path, shown under the
            // same title as the right-hand button.
            MyWebActivity.start(this, getString(R.string.statistical_description), URLConstant.BASE_HTML_URL + "/multiple/statisticDescription.html");
        }
    }

    /**
     * Only request code 3 with non-null data is handled: a non-empty list goes to the adapter with
     * page state 1, and an empty one sets state 3. The cast assumes the payload is a
     * `List<MyOrderModel>`. `finishRefresh` runs for every request code so the spinner always
     * stops.
     */
    @Override
    public void onDateUpdate(int requestCode, Object data) {
        super.onDateUpdate(requestCode, data);
        if (requestCode == 3 && data != null) {
            binding.pageLoadingView.setPageState(1);
            List<MyOrderModel> list = (List<MyOrderModel>) data;
            if (!ArrayUtils.isEmpty(list)) {
                initAdapter(list);
                binding.pageLoadingView.setPageState(1);
            } else {
                binding.pageLoadingView.setPageState(3);
            }
        }
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onHttpFault(int requestCode, String msg) {
        super.onHttpFault(requestCode, msg);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(2);
    }

    @Override
    public void onFault(int requestCode, String access_token, String resultCode, String resultMessage) {
        super.onFault(requestCode, access_token, resultCode, resultMessage);
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    protected void onNoNetWork(int requestCode) {
        super.onNoNetWork(requestCode);
        binding.SwipeRefreshLayout.finishRefresh();
        binding.pageLoadingView.setPageState(4);
    }

    /**
     * Binds one card: the time headings, the nested horizontal cell list and the rebuilt vertical
     * rows.
     */
    public class Adapter extends BaseRecyclerAdapter<MyOrderModel> {

        public Adapter(Collection<MyOrderModel> coll, int layoutId, AdapterView.OnItemClickListener onItemClickListener) {
            super(coll, layoutId, onItemClickListener);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, MyOrderModel item, int position) {
            holder.text(R.id.title_time, item.getTimeString());
            holder.text(R.id.sub_title_time, item.getSubTimeString());
            RecyclerView recyclerview = (RecyclerView) holder.getItemViewById(R.id.recyclerview);
            // A new adapter and layout manager are created and set on the nested list on every
            // bind, replacing whatever a recycled holder had.
            addAdapter(item.getXdataList(), recyclerview);
            LinearLayout order_linearLayout = (LinearLayout) holder.getItemViewById(R.id.order_linearLayout);
            // Recycled holders still contain the rows of the item they last showed, so the rows
            // are cleared before the current item's rows are added; otherwise rows would pile up.
            order_linearLayout.removeAllViews();
            for (int i = 0; i < item.getYdataList().size(); i++) {
                // Each element of `getYdataList` is cast to `ChildModel` before being turned into
                // a row view.
                order_linearLayout.addView(getItemView((MyOrderModel.ChildModel) item.getYdataList().get(i)));
            }
            holder.setClick(R.id.itemView);
        }
    }

    private void addAdapter(List<MyOrderModel.ChildModel> list, RecyclerView recyclerView) {
        // The nested adapter gets an empty item click listener, so taps on cells do nothing.
        RecyclerView.Adapter adapter = new BaseRecyclerAdapter<MyOrderModel.ChildModel>(list, R.layout.item_child_delivery_time, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        }) {
            @Override
            protected void onHeadViewBindHolder(RecyclerViewHolder holder, int position) {
                super.onHeadViewBindHolder(holder, position);
            }

            @Override
            protected void onBindViewHolder(RecyclerViewHolder holder, MyOrderModel.ChildModel item, int position) {
                holder.text(R.id.parcelCount, item.getValue());
                holder.text(R.id.parcelType, item.getItem());
                LinearLayout linerLayout = (LinearLayout) holder.getItemViewById(R.id.linerLayout);
                ViewGroup.LayoutParams params = linerLayout.getLayoutParams();
                int[] screenSize = ScreenUtil.getScreenSize(MyOrderActivity.this);
                // Each cell takes one third of the screen width minus 50dp. For example, on a
                // 1080px-wide screen at density 3, 50dp is 150px, giving (1080 − 150) / 3 = 310px.
                // Integer division rounds down, and cells beyond the third scroll horizontally.
                params.width = (screenSize[0] - Util.dip2px(MyOrderActivity.this, 50.0F)) / 3;
                linerLayout.setLayoutParams(params);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Inflated with a null parent, so the row's root layout params are not applied. The
     * `LinearLayout` gives the row its default params when `addView` adds it.
     */
    private View getItemView(MyOrderModel.ChildModel bean) {
        ItemChildBottomBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_child_bottom, null, false);
        binding.name.setText(bean.getItem());
        binding.value.setText(bean.getValue());
        return binding.getRoot();
    }
}
