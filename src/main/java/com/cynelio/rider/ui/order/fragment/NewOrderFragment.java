/*
 * Shows the rider a paged list of new orders, keeps it current through pull-to-refresh, host calls
 * and a main-thread poll every 60 seconds, and lets the rider accept an order or open its details.
 * Requests go through RiderNewOrderViewModel, which is handed this fragment in init. Results come
 * back through onDateUpdate by key: 1 fills or extends the list, 2 follows an accept, 3 plays
 * alerts based on counters, and 4 posts cancel events. pageNo is shared by the request methods and
 * loadListData. Each loaded page's order ids are compared with the ids seen before, and a sound
 * plays for any id not seen.
 */
package com.cynelio.rider.ui.order.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.databinding.FragmentRiderNewOrderBinding;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.logupload.SPUtil;
import com.cynelio.rider.model.PollingOrderModel;
import com.cynelio.rider.model.RiderCancelModel;
import com.cynelio.rider.model.RiderNewOrderModel;
import com.cynelio.rider.model.RiderOrderVoListModel;
import com.cynelio.rider.push.PushMessageReceiver;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.SpecialCharUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.cynelio.rider.view.ContentLinerLayout;
import com.cynelio.rider.viewmodel.RiderNewOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewOrderFragment extends BaseFragment {
    /**
     * Not read or written by any code shown here.
     */
    private static boolean isRunning = false;
    private RiderNewOrderViewModel riderNewOrderViewModel;
    private FragmentRiderNewOrderBinding riderNewOrderBinding;
    private BaseRecyclerAdapter riderNewOrderListAdapter;
    /**
     * Page to request next. loadListData overwrites it with the page number the server returns,
     * and refresh paths reset it to 0.
     */
    private int pageNo = 0;
    private String searchPhoneNumber = "";
    private boolean isFirstTime = true;  //是否第一次打开订单界面，第一次打开要需要请求接口
    private int totalPage = 1;//设置一个默认值，其实最后一页函数中会赋值
    /**
     * Bound to the main looper, so the poll runnable runs on the UI thread and can touch views.
     */
    private Handler handler;
    private HanderRunnabble handerRunnabble;
    //轮询计数
    private int mPollingNum;
    //前一次轮询的新单信息
    private List<String> mPreNewOrderIds = new ArrayList<>();
    
    //商品信息弹窗帮助类
    private GoodsInfoPopupHelper goodsInfoPopupHelper;
    //更新商品信息箭头
    private static final int UPDATE_GOODS_INFO_ARROW = 0;
    
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is scoped to the host activity, not to this fragment, so it is shared
        // with anything else in that activity that asks for the same class.
        riderNewOrderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rider_new_order, container, false);
        riderNewOrderViewModel = ViewModelProviders.of(getActivity()).get(RiderNewOrderViewModel.class);
        riderNewOrderViewModel.init(getActivity(), this);
        // The runnable holds this fragment only weakly. A pending poll message therefore does not
        // keep the fragment alive.
        handerRunnabble = new HanderRunnabble(this);
        handler = new Handler(Looper.getMainLooper());
        initView();
        registerListener();
        // The first poll fires 60 seconds after the view is created, and each run then schedules
        // the next one.
        initPolling();
        riderNewOrderBinding.SwipeRefreshLayout.autoRefresh();
        return riderNewOrderBinding.getRoot();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, and also by the refresh icon and by refreshData, so any listener
        // for DialogPush runs each time.
        EventBus.getDefault().post(new EventSystem.DialogPush());
    }
    
    private void initView() {
        // The popup helper reports a position back to this callback. The bounds check skips stale
        // positions and any call that comes after the adapter is cleared in onDestroyView.
        // Changing the item with the UPDATE_GOODS_INFO_ARROW payload redraws only its arrow.
        goodsInfoPopupHelper = new GoodsInfoPopupHelper(getContext(), position -> {
            if (!(riderNewOrderListAdapter == null || position < 0 || position >= riderNewOrderListAdapter.getCount())) {
                riderNewOrderListAdapter.notifyItemChanged(position, UPDATE_GOODS_INFO_ARROW);
            }
        });
        riderNewOrderBinding.SwipeRefreshLayout.autoRefresh();
        riderNewOrderBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    
    private void registerListener() {
        riderNewOrderBinding.emptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-state image retries the load by starting the refresh
                // animation, and the refresh listener then calls doRefresh.
                riderNewOrderBinding.SwipeRefreshLayout.autoRefresh();
            }
        });
        riderNewOrderBinding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        
        riderNewOrderBinding.iconRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventSystem.DialogPush());
            }
        });
    }
    
    //点击和对话框引起的下拉刷新
    public void doRefresh() {
        // The guard skips calls made before the fragment is attached or before the binding exists.
        if (!isAdded() || riderNewOrderBinding == null) return;
        pageNo = 0;
        getData();
    }
    
    //请求list列表的接口
    public void getData() {
        // Always sends the current searchPhoneNumber. The poll path in refreshData sends an empty
        // string instead.
        mPollingNum = 0;
        riderNewOrderViewModel.obtainRiderAssignOrder(pageNo, searchPhoneNumber);
    }
    
    public void rotate(View view, int fromDegrees, int toDegrees, long time) {
        // Pivots at the center of the view (0.5 of its own width and height) and plays once over
        // time milliseconds.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(time);
        animation.setRepeatCount(0);
        view.startAnimation(animation);
    }
    
    //点击刷新按钮刷新轮询
    public void refreshData() {
        // Same first-page request as doRefresh, but it clears the phone filter and also posts
        // DialogPush. The poll runnable calls it every 60 seconds.
        if (riderNewOrderBinding == null) return;
        pageNo = 0;
        mPollingNum = 0;
        riderNewOrderViewModel.obtainRiderAssignOrder(pageNo, "");
        EventBus.getDefault().post(new EventSystem.DialogPush());
    }
    
    
    // 首次自动刷新数据
    public void firstTimeRequestData() {
        // One-shot: isFirstTime is cleared before the refresh starts, so later calls do nothing
        // even if the request fails.
        if (!isFirstTime) return;
        if (riderNewOrderBinding == null) return;
        isFirstTime = false;
        riderNewOrderBinding.SwipeRefreshLayout.autoRefresh();
    }
    
    /**
     * 加载列表数据
     *
     */
    private void loadListData(RiderNewOrderModel riderNewOrderModel) {
        // Both values come from the server response, so the decisions below use the page the
        // server reports, not the page that was requested.
        pageNo = riderNewOrderModel.getPageNo();
        totalPage = riderNewOrderModel.getTotalPage();
        //判断是否为最后有数据那页，totalPage=1或者是0时，pageno=0为空界面；totalPage>1时，前totalPage-1页中是最后一条，最后一页显示list为空且pageNo++导致pageNo>totalPage
        if (totalPage <= 1 && pageNo == 0 && riderNewOrderModel.getRiderOrderVoLists().size() == 0) {
            // Example: totalPage 3 and pageNo 3 with an empty list is a loaded page past the data,
            // so the empty state stays hidden and the rows already shown remain.
            riderNewOrderBinding.emptyImage.setBackgroundResource(R.mipmap.icon_default_empty);
            riderNewOrderBinding.emptyText.setText(getString(R.string.list_order_empty));
            riderNewOrderBinding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            riderNewOrderBinding.emptyLayout.setVisibility(View.GONE);
        }
        // The adapter is built on the first result and rebuilt after onDestroyView sets it to
        // null. Later results either replace the rows (page 0) or append to them.
        if (riderNewOrderListAdapter == null) {
            (riderNewOrderListAdapter = new BaseRecyclerAdapter<RiderOrderVoListModel>(riderNewOrderModel.getRiderOrderVoLists(), R.layout.view_rider_new_order_item, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (view.getId()) {
                        case R.id.receive:
                            // Tap throttling keeps a double tap from sending two accept requests
                            // for the same order. The request carries the rider's current
                            // longitude and latitude.
                            if (TouchIntervalUtil.isCanClick()) {
                                RiderOrderVoListModel itemData = (RiderOrderVoListModel) riderNewOrderListAdapter.getItem(position);
                                riderNewOrderViewModel.riderAcceptOrder(getActivity(), itemData.getId(), LocationUtil.getLon(), LocationUtil.getLat());
                            }
                            break;
                        case R.id.card:
                            RiderOrderVoListModel itemData = (RiderOrderVoListModel) riderNewOrderListAdapter.getItem(position);
                            OrderDetailActivity.start(getContext(),itemData.getId());
                            break;
                        //防止列表弹起键盘时，全部出现输入光标
                        case R.id.phone_number_search:
                            ((EditText) view).setCursorVisible(true);
                            break;
    
                    case R.id.goods_info_layout:
                        // Returns early when the helper was released or the tap is throttled. No
                        // popup opens and the arrow does not change.
                        if (goodsInfoPopupHelper == null || !TouchIntervalUtil.isCanClick()) {
                            return;
                        }
                        itemData = (RiderOrderVoListModel) riderNewOrderListAdapter.getItem(position);
                        // The helper tracks the expanded state by order id and reports the
                        // position back through the callback in initView.
                        goodsInfoPopupHelper.onGoodsInfoClick(view, itemData.getId(), position);
                        break;
                    }
    
                }
            }) {
                @Override
                protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderVoListModel item, int pos) {
                    // Full bind. Every visibility is set both ways because item views are recycled
                    // and could otherwise keep the state of another order.
                    holder.text(R.id.store_name, item.getStoreName());
                    holder.text(R.id.store_address, item.getStoreAddr());
                    holder.text(R.id.user_address, item.getUserAddr() + " " + item.getUserAddrDetail());
                    holder.text(R.id.item_number, item.getSeqNo());
                    // The priority block appears only when the flag is set and its record is
                    // present, so a flagged order without a record shows nothing.
                    if (item.isPriorityDelivery() && item.getPriorityDeliveryRecordView() != null) {
                        holder.setVisiable(R.id.priority_delivery_layout, View.VISIBLE);
                        holder.text(R.id.priority_delivery_tv, item.getPriorityDeliveryRecordView().getTimeAndAmountText());
                    } else {
                        holder.setVisiable(R.id.priority_delivery_layout, View.GONE);
                    }
                    addView(holder, item, pos);
                    holder.setVisiable(R.id.childText, item.getIsChild() == 1 ? View.VISIBLE : View.GONE);
                    holder.setVisiable(R.id.takeout_order_detail_layout, !ArrayUtils.isEmpty(item.getTakeoutOrderDetailList()) ? View.VISIBLE : View.GONE);
                    if (!ArrayUtils.isEmpty(item.getTakeoutOrderDetailList())) {
                        holder.text(R.id.menuName, item.getTakeoutOrderDetailList().get(0).getMenuName());
                        // A SKU name longer than 5 characters is cut to 5 plus "...". For example
                        // "LargeCup" becomes "Large...", while "Small" stays as it is.
                        holder.text(R.id.menuParamIds, TextUtils.isEmpty(item.getTakeoutOrderDetailList().get(0).getSkuName()) ? "" : item.getTakeoutOrderDetailList().get(0).getSkuName().length() > 5 ? item.getTakeoutOrderDetailList().get(0).getSkuName().substring(0, 5) + "..." : item.getTakeoutOrderDetailList().get(0).getSkuName());
                        holder.text(R.id.copies, "x" + item.getTakeoutOrderDetailList().get(0).getCopies());
                        holder.setVisiable(R.id.menuName, TextUtils.isEmpty(item.getTakeoutOrderDetailList().get(0).getMenuName()) ? View.GONE : View.VISIBLE);
                        holder.setVisiable(R.id.menuParamIds, TextUtils.isEmpty(item.getTakeoutOrderDetailList().get(0).getSkuName()) ? View.GONE : View.VISIBLE);
                        holder.setVisiable(R.id.copies, TextUtils.isEmpty(item.getTakeoutOrderDetailList().get(0).getCopies()) ? View.GONE : View.VISIBLE);
                    }
                    holder.text(R.id.location_num, item.getLocation());
                    holder.text(R.id.location_unit, "km");
                    holder.setVisiable(R.id.express_orders_remake_layout2, !TextUtils.isEmpty(item.getOrderDiaoduRemark()) ? View.VISIBLE : View.GONE);
                    holder.text(R.id.express_orders_remake2, NewOrderFragment.this.mContext.getString(R.string.new_order_remark) + item.getOrderDiaoduRemark());
                    holder.setVisiable(R.id.express_orders_remake_layout, !TextUtils.isEmpty(item.getOrderRemark()) ? View.VISIBLE : View.GONE);
                    holder.text(R.id.express_orders_remake, NewOrderFragment.this.mContext.getString(R.string.new_order_remark) + item.getOrderRemark());
                    holder.text(R.id.title, item.getOrderTime());
                    // tag1 shows only for order types 1 or 2 marked as subscribed (isSubscribe 1).
                    // Every other combination shows tag2.
                    if (item.getOrderType() == 1 || item.getOrderType() == 2) {
    
                        if (item.getIsSubscribe() == 1) {
                            holder.setVisiable(R.id.tag1, View.VISIBLE);
                            holder.setVisiable(R.id.tag2, View.GONE);
                        } else {
                            holder.setVisiable(R.id.tag1, View.GONE);
                            holder.setVisiable(R.id.tag2, View.VISIBLE);
                        }
                    } else {
                        holder.setVisiable(R.id.tag1, View.GONE);
                        holder.setVisiable(R.id.tag2, View.VISIBLE);
                    }
    
                    // Registering these ids is what routes taps on these views to the item click
                    // listener above.
                    holder.setClick(R.id.receive);
                    holder.setClick(R.id.card);
                    setGoodsInfo(holder, item);
                    holder.setClick(R.id.goods_info_layout);
                }
    
                @Override
                protected void onBindViewHolder(RecyclerViewHolder holder, RiderOrderVoListModel item,
                        int pos, List<Object> payloads) {
                    // Each payload is cast to int. Only Integer payloads may be sent to
                    // notifyItemChanged on this adapter, or the cast throws.
                    for (Object pay : payloads) {
                        int payload = (int) pay;
                        switch (payload) {
                            case UPDATE_GOODS_INFO_ARROW:
                                updateGoodsInfoArrow(holder, item);
                                break;
                            default:
                                break;
                        }
            
                    }
                }
            }).setHasStableIds(true);
            // Stable ids are enabled before the adapter is attached to the RecyclerView.
            riderNewOrderBinding.listView.setAdapter(riderNewOrderListAdapter);
        } else {
            if (pageNo == 0) {
                riderNewOrderListAdapter.refresh(riderNewOrderModel.getRiderOrderVoLists());
            } else {
                riderNewOrderListAdapter.loadMore(riderNewOrderModel.getRiderOrderVoLists());
            }
        }
        // The footer layout is set again after every load, whether it is the first page or a later
        // one.
        riderNewOrderListAdapter.setFootView(R.layout.view_list_footer);
        //有新订单，语音播报
        checkIsHasNewOrder(riderNewOrderModel.getRiderOrderVoLists());
    }
    
    private void addView(RecyclerViewHolder holder, RiderOrderVoListModel item, int pos) {
        ContentLinerLayout contentLinerLayout = (ContentLinerLayout) holder.getItemViewById(R.id.linerLayout);
        // 清理所有子View，防止出现：在一个task处于item的第1个位置的子View被回收重用的情况下，后面（第2个以后的位置）的除了item之外的子View没有被回收重用，导致出现item重复
        contentLinerLayout.removeAllViews();
        // Each label becomes one view, in list order. An empty or missing label list leaves the
        // container with no children.
        List<String> labels = item.getHasReminder();
        if(!ArrayUtils.isEmpty(labels)){
            for (String label:labels
            ) {
                // Exact string matches pick the urge layout or the priority-delivery layout. Any
                // other text uses the normal label layout.
                if("催".equals(label)) {
                    contentLinerLayout.addView(getLabelUrgeView(label));
                } else if("優享送".equals(label)){
                    contentLinerLayout.addView(getLabelPriorityDeliveryView(label));
                } else {
                    contentLinerLayout.addView(getLabelNormalView(label));
                }
            }
        }
    }

    private View getLabelUrgeView(String label){
        // Inflated with no parent and not attached. The addView call in addView attaches it to the
        // item's label container.
        ViewOrderLabelUrgeBinding viewUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_urge, null, false);
        viewUrgeBinding.setLabel(label);
        return viewUrgeBinding.getRoot();
    }

    private View getLabelPriorityDeliveryView(String label){
        ViewOrderLabelPriorityDeliveryBinding viewUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_priority_delivery, null, false);
        viewUrgeBinding.setLabel(label);
        return viewUrgeBinding.getRoot();
    }

    private View getLabelNormalView(String label){
        ViewOrderLabelNormalBinding viewUrgeBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_normal, null, false);
        viewUrgeBinding.setLabel(label);
        return viewUrgeBinding.getRoot();
    }
    
    private void setGoodsInfo(RecyclerViewHolder holder, RiderOrderVoListModel item) {
        String goodsInfoMsg = item.getGoodsInfoMsg();
        boolean isHasGoodsInfo = !TextUtils.isEmpty(goodsInfoMsg);
        // An empty or null message hides the whole goods block and skips the text and arrow
        // updates.
        holder.setVisiable(R.id.goods_info_layout, isHasGoodsInfo ? View.VISIBLE : View.GONE);
        if (!isHasGoodsInfo) {
            return;
        }
        holder.text(R.id.goods_info_text, SpecialCharUtil.getGoodsInfoSpannable(goodsInfoMsg));
        updateGoodsInfoArrow(holder, item);
    }
    
    private void updateGoodsInfoArrow(RecyclerViewHolder holder, RiderOrderVoListModel item) {
        // Up when the helper reports this order id as expanded. Down otherwise, including after
        // the helper has been released and set to null.
        holder.image(R.id.goods_info_arrow, (goodsInfoPopupHelper != null && goodsInfoPopupHelper.isExpanded(item.getId())) ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
    }
    
    
    /**
     * 声音播报
     */
    private void ChooseBroadcast(PollingOrderModel pollingOrderModel) {
        // Each value is compared with the last value stored under the same key. A sound plays only
        // when the counter has risen, and then the new value is stored.
        int newOrder = pollingOrderModel.getNewOrder();
        int changeOrder = pollingOrderModel.getChangeOrder();
        int cancelOrder = pollingOrderModel.getCancelOrder();
        //新订单播报
        if (SPUtil.getInt("newOrder") < newOrder) {
            try {
                PushMessageReceiver.play(getActivity(), "new_order.mp3");
                EventBus.getDefault().post(new EventSystem.CountRefresh());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Saved even when playback throws, so a failed sound is not retried on the next poll.
            SPUtil.savedInt("newOrder", newOrder);
        }
        //订单改派播报
        if (SPUtil.getInt("changeOrder") < changeOrder) {
            try {
                PushMessageReceiver.play(getActivity(), "change_order.mp3");
                EventBus.getDefault().post(new EventSystem.CountRefresh());
            } catch (Exception e) {
                e.printStackTrace();
            }
            SPUtil.savedInt("changeOrder", changeOrder);
        }
        //订单取消播报
        if (SPUtil.getInt("cancelOrder") < cancelOrder) {
            // Requests the cancelled-order details for the stored user id. That reply arrives
            // under key 4, which posts the count refresh this branch does not post.
            riderNewOrderViewModel.cancelOrderNo(SpUserUtils.getBootString(getContext(), PropertiesTools.USER_ID));
            
            try {
                PushMessageReceiver.play(getActivity(), "cancel_order.mp3");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SPUtil.savedInt("cancelOrder", cancelOrder);
        }
    }
    
    
    @Override
    protected void onNoNetWork(int key) {
        super.onNoNetWork(key);
        // Only key 1, the list request, switches the empty area to the no-network image and text.
        if (key == 1) {
            riderNewOrderBinding.emptyLayout.setVisibility(View.VISIBLE);
            riderNewOrderBinding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
            riderNewOrderBinding.emptyText.setText(getResources().getText(R.string.no_net_work));
        }
    }
    
    @Override
    public void onDateUpdate(int key, Object result) {
        super.onDateUpdate(key, result);
        switch (key) {
            case 1:
                if (isAdded()) {
                    // Results for a fragment that is no longer attached are dropped for the list,
                    // but the refresh indicator below is still finished.
                    loadListData((RiderNewOrderModel) result);
                }
                break;
            case 2: //接单
                // After a successful accept, the first page is reloaded and the host activity is
                // asked to refresh page 1. The cast requires the host to be RiderHomeActivity.
                pageNo = 0;
                getData();
                ((RiderHomeActivity) getActivity()).pageDataRefresh(1);
                break;
            case 3:
                ChooseBroadcast((PollingOrderModel) result);
                break;
            case 4:
                // Posts one count refresh, then one UserCancel event per cancelled order with its
                // rider order id and sequence number.
                List<RiderCancelModel> riderCancelModels = (List<RiderCancelModel>) result;
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                for (int i = 0; i < riderCancelModels.size(); i++) {
                    EventBus.getDefault().post(new EventSystem.UserCancel(riderCancelModels.get(i).getRiderOrderId(), riderCancelModels.get(i).getSeqNo(), 0));
                }
                
                break;
        }
        // Runs for every key, including keys with no case, so any result stops the pull-to-refresh
        // spinner.
        riderNewOrderBinding.SwipeRefreshLayout.finishRefresh();
    }
    
    @Override
    public void onFault(int key, String message, String code, String data) {
        super.onFault(key, message, code, data);
        // Stops the spinner first, so it ends even when the retry below sends a new request.
        riderNewOrderBinding.SwipeRefreshLayout.finishRefresh();
    
        /*接单失败，请求骑手新订单接口，失败错误码1103=暂停接单 1141 =进行中订单与接单关联关系不存在*/
        if (code.equals("1103") || code.equals("1141")) {
            pageNo = 0;
            getData();
        }
    }
    
    @Override
    public void onHttpFault(int key, String message) {
        super.onHttpFault(key, message);
        // A transport failure only stops the spinner. The list and the empty state are left
        // unchanged.
        riderNewOrderBinding.SwipeRefreshLayout.finishRefresh();
    }
    
    /**
     * 判断是否有新订单，听到语音播报
     */
    public void checkIsHasNewOrder(List<RiderOrderVoListModel> riderOrderVoLists) {
        boolean isHasNewOrder = false;
        List<String> curPreNewOrderIds = new ArrayList<>();
        StringBuilder strOrderIds = null;
        //判断订单是否为新订单，只有第一面以后需要和以前保存的list比较是否是新订单
        if (pageNo > 0) {
            curPreNewOrderIds.addAll(mPreNewOrderIds);
        }
        //循环记录新的list
        for (RiderOrderVoListModel item : riderOrderVoLists) {
            curPreNewOrderIds.add(item.getOrderId());
        }
        //与前一次轮询的list比较，找出新订单
        for (String curNewOrderId : curPreNewOrderIds) {
            if (!mPreNewOrderIds.contains(curNewOrderId)) {
                isHasNewOrder = true;
                if(strOrderIds == null){
                    strOrderIds = new StringBuilder();
                }
                strOrderIds.append(curNewOrderId).append(",");
            }
        }
        if (isHasNewOrder) {
            try {
                PushMessageReceiver.play(getActivity(), "new_order.mp3");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // strOrderIds is non-null here because isHasNewOrder is set only in the same branch
            // that creates it.
            LogUploadUtil.logWrite("声音播报-----新订单，订单ID=" + strOrderIds.toString());
        }
        // Replaced even when nothing is new, so orders that left the list drop out of the
        // remembered set.
        mPreNewOrderIds.clear();
        mPreNewOrderIds.addAll(curPreNewOrderIds);
    }
    
    private void initPolling() {
        // Removing pending callbacks first keeps a single poll chain even if this is called more
        // than once.
        handler.removeCallbacks(handerRunnabble);
        handler.postDelayed(handerRunnabble, 60000L);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the poll chain so no refresh runs against a destroyed view. Until this point, the
        // weak reference alone does not stop it.
        if (handler != null && handerRunnabble != null) {
            handler.removeCallbacks(handerRunnabble);
        }
        if (goodsInfoPopupHelper != null) {
            goodsInfoPopupHelper.release();
            goodsInfoPopupHelper = null;
        }
        // Cleared so that the next onCreateView builds a new adapter bound to the new
        // RecyclerView.
        riderNewOrderListAdapter = null;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * A static class with a weak reference, so a queued poll does not hold the fragment. If the
     * fragment has been collected, the chain just ends.
     */
    private static class HanderRunnabble implements Runnable {
        private final WeakReference<NewOrderFragment> weakReference;
        
        public HanderRunnabble(NewOrderFragment context) {
            weakReference = new WeakReference<>(context);
        }
        
        @Override
        public void run() {
            NewOrderFragment newOrderFragment = weakReference.get();
            if (newOrderFragment == null) {
                return;
            }
            // Reloads the first page, then puts itself back on the queue for 60 seconds later.
            // Removing the pending copy first prevents duplicate polls.
            newOrderFragment.refreshData();
            newOrderFragment.handler.removeCallbacks(newOrderFragment.handerRunnabble);
            newOrderFragment.handler.postDelayed(newOrderFragment.handerRunnabble, 60000L);
        }
    }
}
