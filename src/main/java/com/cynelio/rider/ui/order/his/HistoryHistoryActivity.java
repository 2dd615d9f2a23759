/*
 * Shows a rider's order history for one chosen day, split into finished, timed-out and cancelled
 * tabs. onCreate works out the starting day and sets up the view model, and init triggers an
 * auto-refresh. The refresh listener calls getData, which asks the view model for that day's
 * history. The result arrives in onDateUpdate and is drawn by loadListData. Picking a new day in
 * the bottom picker resets currTime and refreshes again. Tab clicks only re-render the cached
 * historyOrderModel for the new currPoistion, so currTime, historyOrderModel and currPoistion are
 * the state these steps share.
 */
package com.cynelio.rider.ui.order.his;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityHistoryBinding;
import com.cynelio.rider.model.HistoryOrderModel;
import com.cynelio.rider.model.RiderOrderVoListModel;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.util.ResourceUtils;
import com.cynelio.rider.viewmodel.OrderHistoryFinishViewModel;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HistoryHistoryActivity extends BaseActivity implements View.OnClickListener {
    private ActivityHistoryBinding fragmentHistoryBinding;
    /**
     * Last history that loaded successfully, kept so tab switches can redraw without a new
     * request; it stays null until the first load.
     */
    private HistoryOrderModel historyOrderModel;
    private OrderHistoryFinishViewModel orderHistoryFinishViewModel;
    /**
     * Created lazily on the first non-null load and reused after that, so later loads only swap
     * its items.
     */
    private HisOrderAdapter orderFinishAdapter;
    /**
     * Holds the three tab layouts in the order finished, timed-out, cancelled, matching the index
     * used by currPoistion.
     */
    private ArrayList<ViewGroup> fragments;
    /**
     * Epoch milliseconds of the selected day; getData sends it to the view model as a decimal
     * string.
     */
    private long currTime;
    /**
     * The selected day in yyyy-MM-dd form, rewritten on each initDate call.
     */
    private String requestDate;
    private TimePickerView pvTime;   //时间选择器
    /**
     * Selected tab: 0 finished, 1 timed-out, 2 cancelled; passed to getRiderOrderVoList to choose
     * which list is shown.
     */
    int currPoistion = 0;
    /**
     * Stores the picked day, then refreshes, which leads through the refresh listener to a new
     * request.
     */
    OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            initDate(date);
            refresh();
        }
    };

    /**
     * Callers pass the day to open as epoch milliseconds under the "currTime" extra.
     */
    public static void start(Context context, long currTime) {
        context.startActivity(new Intent(context, HistoryHistoryActivity.class)
                .putExtra("currTime", currTime));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置具体日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        String today = simpleDateFormat.format(new Date());
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(today);
        } catch (ParseException e) {
            // If parsing fails, the default stays the current instant instead of midnight.
            e.printStackTrace();
        }
        // The midnight default is used only when the intent carries no "currTime" extra.
        currTime = getIntent().getLongExtra("currTime", date.getTime());
        fragmentHistoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        orderHistoryFinishViewModel = ViewModelProviders.of(this).get(OrderHistoryFinishViewModel.class);
        // The view model must be set up before init, because init's refresh ends in getData, which
        // uses it.
        orderHistoryFinishViewModel.init(this, this);
        init();
        registerListener();
    }

    public void init() {
        setTitleBarFit(fragmentHistoryBinding.titleLayout.titleBar);
        fragmentHistoryBinding.titleLayout.title.setText(getString(R.string.order_history));
        fragmentHistoryBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        fragmentHistoryBinding.RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fragmentHistoryBinding.RecyclerView.setItemAnimator(new DefaultItemAnimator());
        fragments = new ArrayList<>();
        fragments.add(fragmentHistoryBinding.layoutFinish);
        fragments.add(fragmentHistoryBinding.layoutOuttime);
        fragments.add(fragmentHistoryBinding.layoutCancel);
        // Sets the button label and requestDate from the starting day; currTime gets the same
        // value back.
        initDate(new Date(currTime));
        refresh();
    }


    private void registerListener() {
        fragmentHistoryBinding.titleLayout.imageLeft.setOnClickListener(this);
        fragmentHistoryBinding.chooseTime.setOnClickListener(this);
        fragmentHistoryBinding.layoutFinish.setOnClickListener(this);
        fragmentHistoryBinding.layoutCancel.setOnClickListener(this);
        fragmentHistoryBinding.layoutOuttime.setOnClickListener(this);
        // Tapping the empty-state image retries by starting the same refresh that pull-down uses.
        fragmentHistoryBinding.emptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentHistoryBinding.SwipeRefreshLayout.autoRefresh();
            }
        });
        // Both pull-down and autoRefresh arrive here; the result callbacks below call
        // finishRefresh to stop the spinner.
        fragmentHistoryBinding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });

    }


    /**
     * Assumes the first three children of the tab container are LinearLayouts, each holding a
     * label TextView and a count TextView; any other layout makes these casts throw.
     */
    private void checkTabState(int position) {
        currPoistion = position;
        for (int i = 0; i < 3; i++) {
            LinearLayout tab = (LinearLayout) fragmentHistoryBinding.tab.getChildAt(i);
            TextView txt = (TextView) tab.getChildAt(0);
            TextView num = (TextView) tab.getChildAt(1);
            if (i == position) {
                tab.setBackgroundResource(R.drawable.button_checked);
                txt.setTextColor(getResources().getColor(R.color.color_FF3159));
                num.setTextColor(getResources().getColor(R.color.color_FF3159));
            } else {
                tab.setBackgroundResource(R.drawable.button_no_white);
                txt.setTextColor(getResources().getColor(R.color.color_666666));
                num.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }

    public void refresh() {
        fragmentHistoryBinding.SwipeRefreshLayout.autoRefresh();
    }

    public void doRefresh() {
        getData();
    }

    private void getData() {
        // Sends the millisecond value as text, for example the midnight value computed in
        // onCreate.
        orderHistoryFinishViewModel.getRiderOrderHisData(currTime + "");
    }

    @Override
    public void onClick(View v) {
        // Tab clicks restyle the tabs and redraw from the cached model without a request; before
        // the first load, loadListData returns at once.
        switch (v.getId()) {
            case R.id.choose_time:
                initTimePick();
                break;
            case R.id.image_left:
                finish();
                break;
            case R.id.layout_cancel:
                checkTabState(2);
                loadListData(historyOrderModel);
                break;
            case R.id.layout_finish:
                checkTabState(0);
                loadListData(historyOrderModel);
                break;
            case R.id.layout_outtime:
                checkTabState(1);
                loadListData(historyOrderModel);
                break;
        }
    }

    /**
     * 初始化时间和主页面顶部时间显示
     */
    private void initDate(Date current) {
        // The picker only offers year, month and day, and the chosen instant replaces currTime as
        // given.
        currTime = current.getTime();
        // One date gives two strings: yyyy-MM-dd for requestDate and yyyy/MM/dd for the visible
        // button text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        requestDate = format.format(current);
        format = new SimpleDateFormat("yyyy/MM/dd");
        fragmentHistoryBinding.chooseTime.setText(format.format(current));
    }


    /**
     * 加载列表数据
     */
    private void loadListData(HistoryOrderModel data) {
        // A null model leaves the previous data and UI unchanged.
        if (data == null) {
            return;
        }
        historyOrderModel = data;
        fragmentHistoryBinding.timeShow.setText(data.getOutTime());
        // The counts always cover all three lists, whatever tab is selected; three finished orders
        // show as "(3)".
        fragmentHistoryBinding.finishNum.setText("(" + data.getRiderOrderVoListFinish().size() + ")");
        fragmentHistoryBinding.outtimeNum.setText("(" + data.getRiderOrderVoListTimeOut().size() + ")");
        fragmentHistoryBinding.cancelNum.setText("(" + data.getRiderOrderVoListCancel().size() + ")");
        // An empty list for the current tab hides the list and shows the empty layout.
        if (data.getRiderOrderVoList(currPoistion).size() == 0) {
            fragmentHistoryBinding.RecyclerView.setVisibility(View.GONE);
            fragmentHistoryBinding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            fragmentHistoryBinding.RecyclerView.setVisibility(View.VISIBLE);
            fragmentHistoryBinding.emptyLayout.setVisibility(View.GONE);
        }
        // The first load builds the adapter from the current tab's list; later loads and tab
        // switches replace its items through refresh.
        if (orderFinishAdapter == null) {
            orderFinishAdapter = new HisOrderAdapter(data);
            fragmentHistoryBinding.RecyclerView.setAdapter(orderFinishAdapter);
        } else {
            orderFinishAdapter.refresh(data.getRiderOrderVoList(currPoistion));
        }
    }

    /*
     * 无网状态展示
     * */
    @Override
    protected void onNoNetWork(int code) {
        super.onNoNetWork(code);
        // Only code 1 swaps the empty layout to the no-network image and text; other codes only
        // reach the base handling.
        if (code == 1) {
            fragmentHistoryBinding.emptyLayout.setVisibility(View.VISIBLE);
            fragmentHistoryBinding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
            fragmentHistoryBinding.emptyText.setText(getResources().getText(R.string.no_net_work));
        }
    }

    @Override
    public void onDateUpdate(int code, Object data) {
        super.onDateUpdate(code, data);
        // Only code 2 carries history, but the spinner is stopped for every code.
        if (code == 2) {
            loadListData((HistoryOrderModel) data);
        }
        fragmentHistoryBinding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onFault(int code, String errMsg, String party, String data) {
        super.onFault(code, errMsg, party, data);
        // Failures also end the refresh, so the spinner does not keep running after an error.
        fragmentHistoryBinding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onHttpFault(int code, String msg) {
        super.onHttpFault(code, msg);
        fragmentHistoryBinding.SwipeRefreshLayout.finishRefresh();
    }


    class HisOrderAdapter extends BaseRecyclerAdapter<RiderOrderVoListModel> {

        public HisOrderAdapter(HistoryOrderModel data) {
            // The click handler reads the item through the outer orderFinishAdapter field, which
            // is assigned right after this constructor returns, before any click can happen.
            super(data.getRiderOrderVoList(currPoistion), R.layout.view_rider_his_order_item, (parent, view, position, id) -> {
                RiderOrderVoListModel itemData = orderFinishAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.card:
                        // Tapping a card opens the detail screen for that order's id.
                        OrderDetailActivity.start(HistoryHistoryActivity.this, itemData.getId());
                        break;

                }
            });
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderVoListModel itemData, int position) {
            holder.text(R.id.store_name, itemData.getStoreName());
            holder.text(R.id.store_address, itemData.getStoreAddr());
            // Street address and address detail are joined with one space.
            holder.text(R.id.user_address, itemData.getUserAddr() + " " + itemData.getUserAddrDetail());
            holder.text(R.id.item_number, itemData.getSeqNo());
            holder.text(R.id.location_num, itemData.getLocation());
            holder.text(R.id.location_unit, "km");
            // The child marker is shown only when isChild equals 1.
            holder.setVisiable(R.id.childText, itemData.getIsChild() == 1 ? View.VISIBLE : View.GONE);
            holder.text(R.id.title, itemData.getOrderTime());
            // tag1 is shown only for order types 1 or 2 that also have isSubscribe 1; every other
            // order shows tag2.
            if ((itemData.getOrderType() == 1 || itemData.getOrderType() == 2) && itemData.getIsSubscribe() == 1) {
                holder.setVisiable(R.id.tag1, View.VISIBLE);
                holder.setVisiable(R.id.tag2, View.GONE);
            } else {
                holder.setVisiable(R.id.tag1, View.GONE);
                holder.setVisiable(R.id.tag2, View.VISIBLE);
            }
            // Registers the card as clickable so the listener given in the constructor receives
            // its taps.
            holder.setClick(R.id.card);
        }

    }


    /**
     * 时间选择器
     */
    private void initTimePick() {
        Resources res = getResources();
        // A new picker is built on every tap of the date button; the type flags turn on year,
        // month and day and turn off hour, minute and second.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, timeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(res.getString(R.string.personal_attendance_select_year_month))
                .setTitleColor(ResourceUtils.getColor(R.color.text_color_85))
                .setTitleSize(16)
                .setSubmitColor(ResourceUtils.getColor(R.color.color_FF3159))
                .setCancelColor(ResourceUtils.getColor(R.color.text_color_85))
                .setSubmitText(res.getString(R.string.sure))
                .setSubCalSize(16)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setDividerColor(ResourceUtils.getColor(R.color.color_EBEDF0))
                .isDialog(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true);
        //设置时间范围
        Calendar selectedDate = Calendar.getInstance();
        // Preselects the day currently shown.
        selectedDate.setTimeInMillis(currTime);
        Calendar startDate = Calendar.getInstance();
        // 180 days back from now: 180*24*60*60 is 15,552,000 as an int, and the final 1000L makes
        // the product the long 15,552,000,000 ms, which is above the int maximum.
        long min = startDate.getTimeInMillis() - 180 * 24 * 60 * 60 * 1000L;
        startDate.setTimeInMillis(min);
        // The range ends now, so future days cannot be picked.
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder rangDateBuilder = timePickerBuilder.setRangDate(startDate, endDate);
        rangDateBuilder.setDate(selectedDate);
        pvTime = timePickerBuilder.build();

        // Gives the picker's top bar a background with rounded top corners and sets its height to
        // margin_60.
        View originLayout = pvTime.findViewById(R.id.rv_topbar);
        if (originLayout != null) {
            originLayout.setBackgroundResource(R.drawable.background_while_radius_top_20);

            ViewGroup.LayoutParams layoutParams = originLayout.getLayoutParams();
            layoutParams.height = (int) res.getDimension(R.dimen.margin_60);
            originLayout.setLayoutParams(layoutParams);
        }

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the dialog content to full width with no side margins and pins it to the
            // bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            // Slides the window in from the bottom and dims what lies behind it to 0.3.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

}
