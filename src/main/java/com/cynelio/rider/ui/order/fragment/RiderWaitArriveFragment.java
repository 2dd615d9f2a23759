/*
 * Shows the rider's paged list of orders awaiting delivery and moves each order from arrival to
 * completion. Pages are requested from RiderWaitArriveViewModel, and results handed to
 * onDateUpdate are handled by dataType. There, dataType 1 builds the single adapter or refills it,
 * and failures are handled in onFault and onHttpFault. A tap on a row stores it in handItemDto,
 * handItemIndex and clickPosition, which later callbacks read. For a row in state "3" a distance
 * check (dataType 9) leads to the arrival call, arrival success (dataType 2) flips the row to "7",
 * and a tap in state "7" posts a finish event. Rows also get unread IM counts, and the fragment
 * offers phone, SMS-template and IM contact menus, a verification-code dialog and an address-audit
 * dialog.
 */
package com.cynelio.rider.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.adapter.BaseRecyclerAdapter;
import com.cynelio.rider.adapter.RecyclerViewHolder;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.FragmentRiderWaitArriveBinding;
import com.cynelio.rider.databinding.ViewOrderLabelNormalBinding;
import com.cynelio.rider.databinding.ViewOrderLabelParcelBoxBinding;
import com.cynelio.rider.databinding.ViewOrderLabelPriorityDeliveryBinding;
import com.cynelio.rider.databinding.ViewOrderLabelUrgeBinding;
import com.cynelio.rider.dialog.RiderDistanceVerifyDialog;
import com.cynelio.rider.interfaces.OnTimeDownStartListener;
import com.cynelio.rider.model.FinishOrderModel;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.model.ParcelBox;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderOrderVoListModel;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.RiderWaitArriveModel;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.ui.activity.MapActivity;
import com.cynelio.rider.ui.activity.SignTimeOutActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.activity.detail.dialog.DetailAbnormalDialog;
import com.cynelio.rider.ui.order.view.ShowBottomListDialog;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.rider.TransferPointSelectorActivity;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.SmsUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.cynelio.rider.view.ContentLinerLayout;
import com.cynelio.rider.view.VerificationCodeView;
import com.cynelio.rider.viewmodel.MessageViewModel;
import com.cynelio.rider.viewmodel.RiderWaitArriveViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RiderWaitArriveFragment extends BaseFragment {
    /**
     * Null until onCreateView; the refresh methods and firstTimeRequestData return early while it
     * is null.
     */
    private FragmentRiderWaitArriveBinding riderWaitArriveBinding;
    private RiderWaitArriveViewModel riderWaitArriveViewModel;
    /**
     * Null until the first page response reaches loadListData, which creates it once and
     * afterwards only refreshes or appends, so the scroll listener checks it for null.
     */
    private BaseRecyclerAdapter<RiderOrderVoListModel> riderOrderListAdapter;
    /**
     * Zero-based page index: refreshes set it to 0, scrolling to the end increments it, and each
     * response overwrites it with the server's page number.
     */
    private int pageNo;
    /**
     * Page count from the last response; a next page is only requested while pageNo is below it.
     */
    private int totalPage = 1;
    // 发短信的手机号码
    private String phone;
    /**
     * Address id taken from a finish result in timeOutCheck and sent with the rider's agree (1) or
     * disagree (2) choice in the audit dialog.
     */
    private String mAddressId;
    /**
     * Row last tapped in the list; its id, member id and phones feed the distance check, arrival
     * call, IM chat and template menu that answer later.
     */
    private RiderOrderVoListModel handItemDto;
    /**
     * Adapter position of the tapped row, passed to arriveToMember; loadListData resets it to 0 on
     * every page response.
     */
    private int handItemIndex;
    /**
     * Public so the host can see it; firstTimeRequestData clears it the first time the binding
     * exists.
     */
    public boolean isFirstTime = true;
    private VerificationCodeView.OnCodeFinishListener onCodeFinishListener;
    private OnTimeDownStartListener onTimeDownStartListener;

    /**
     * Request code for returning from the address check; with RESULT_OK the audit dialog is shown
     * again for the stored mAddressId.
     */
    private static final int CHECK_ADDRESS_REQUST_CODE = 4593;
    /**
     * Position of the row whose arrive button was last tapped; dataType 2 and 6 read the row at
     * this position, and expressFinish receives it.
     */
    private int clickPosition;
    private MessageViewModel messageViewModel;
    /**
     * Sent as the second argument of every page request; it starts empty.
     */
    private String searchPhoneNumber="";
    /**
     * True from the moment a next page is requested until a page response or any failure arrives,
     * so repeated scroll events cannot request the same page twice.
     */
    private boolean isLoadingMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        riderWaitArriveBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rider_wait_arrive, container, false);
        // Both view models are scoped to this fragment and receive it in init before the list and
        // listeners are set up.
        riderWaitArriveViewModel = ViewModelProviders.of(this).get(RiderWaitArriveViewModel.class);
        riderWaitArriveViewModel.init(getContext(), this);

        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        messageViewModel.init(getContext(), this);

        // initView must run first, because the scroll listener casts the layout manager that
        // initView installs.
        initView();
        registerListener();
        return riderWaitArriveBinding.getRoot();
    }

    private void initView() {
        riderWaitArriveBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // On first creation the adapter field is still null here; loadListData installs the real
        // adapter once the first page arrives.
        riderWaitArriveBinding.listView.setAdapter(riderOrderListAdapter);
        // A zero change duration makes notifyItemChanged, used for unread counts and state
        // changes, redraw rows without the default crossfade.
        Objects.requireNonNull(riderWaitArriveBinding.listView.getItemAnimator()).setChangeDuration(0);
    }

    private void registerListener() {
        // The empty image is shown for both the no-orders and no-network states; tapping it starts
        // a pull-refresh, whose listener runs doRefresh.
        riderWaitArriveBinding.emptyImage.setOnClickListener(v -> {
            riderWaitArriveBinding.SwipeRefreshLayout.autoRefresh();
        });
        riderWaitArriveBinding.listView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initView.
                LinearLayoutManager layoutManager = (LinearLayoutManager)riderWaitArriveBinding.listView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int state = riderWaitArriveBinding.listView.getScrollState();

                // This loads the next page when the last item becomes visible, and only while
                // pageNo < totalPage, no next page is pending and the adapter already holds rows.
                // The response later overwrites pageNo with the server's value.
                if(visibleItemCount > 0 && lastVisibleItem == totalItemCount-1){
                    if (!isLoadingMore && pageNo < totalPage && riderOrderListAdapter!=null && riderOrderListAdapter.getCount()>0) {
                        // Set before the request so further onScrolled calls in the same fling see
                        // a pending page and stop.
                        isLoadingMore = true;
                        pageNo++;
                        getData();
                    }
                }
            }
        });

        riderWaitArriveBinding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });

        // Runs when the rider finishes entering the code and completes the order in targetOrderId
        // at clickPosition; targetOrderId is set only when a type-3 row in state "7" is tapped.
        onCodeFinishListener = code -> riderWaitArriveViewModel.expressFinish(getActivity(), targetOrderId, clickPosition);
        onTimeDownStartListener = new OnTimeDownStartListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onRequestCode() {
                // A new code is requested only while the verification dialog is still on screen.
                if (DialogUtil.checkVerificationCodeDialogIsShow()) {
                    riderWaitArriveViewModel.sendSms(getActivity(),targetOrderId,false);
                }
            }
        };
    }

    public void doRefresh() {
        Log.e("riderlog","待送达 doRefresh");
        // Skips the reload when the fragment is not attached or its view is not created, since the
        // host activity and the binding are used below.
        if (!isAdded() || riderWaitArriveBinding == null) return;
        // Page 0 makes loadListData replace the rows instead of appending them.
        pageNo = 0;
        getData();
        if (getActivity() != null) {
            ((RiderHomeActivity) getActivity()).getOrderCount();
        }
    }

    public void doRefreshWithoutGetMsgCount() {
        Log.e("riderlog","待送达 doRefreshWithoutGetMsgCount");
        // Same reload without the count update; only the binding is checked, not isAdded.
        if (riderWaitArriveBinding == null) return;
        pageNo = 0;
        getData();
    }

    public void getData() {
        // Uses the current pageNo, so callers set it first: 0 to reload, or one more than the last
        // page to append.
        riderWaitArriveViewModel.obtainRiderGetGoodsOrder(pageNo,searchPhoneNumber);
    }

    public void firstTimeRequestData() {
        // One-shot: the flag is cleared only once the binding exists, so a call before
        // onCreateView leaves it set for a later call; autoRefresh fires the refresh listener,
        // which runs doRefresh.
        if (isFirstTime && riderWaitArriveBinding != null) {
            isFirstTime = false;
            riderWaitArriveBinding.SwipeRefreshLayout.autoRefresh();
        }
    }


    private void loadListData(RiderWaitArriveModel riderWaitArriveModel) {
        // The server's page values replace the local ones, and clearing isLoadingMore lets the
        // next scroll request another page.
        pageNo = riderWaitArriveModel.getPageNo();
        totalPage = riderWaitArriveModel.getTotalPage();
        // Positions tapped before the new data arrived may not match it, so the stored index is
        // reset.
        handItemIndex = 0;
        isLoadingMore = false;
        // The empty state appears only for a single-page first response with no rows, for example
        // pageNo 0, totalPage 1 and zero orders; any other response hides it.
        if (totalPage <= 1 && pageNo == 0) {
            if (riderWaitArriveModel.getRiderOrderVoLists().size() == 0) {
                riderWaitArriveBinding.emptyImage.setBackgroundResource(R.mipmap.icon_default_empty);
                riderWaitArriveBinding.emptyText.setText(getString(R.string.list_order_empty));
                riderWaitArriveBinding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                riderWaitArriveBinding.emptyLayout.setVisibility(View.GONE);
            }
        } else {
            riderWaitArriveBinding.emptyLayout.setVisibility(View.GONE);
        }

        if (riderOrderListAdapter == null) {
            // Built once with the first page's list; later pages go through refresh or loadMore on
            // this same instance.
            riderOrderListAdapter = new BaseRecyclerAdapter<RiderOrderVoListModel>(riderWaitArriveModel.getRiderOrderVoLists(), R.layout.view_rider_wait_arrive_item,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Negative positions are ignored before any row is read.
                            if (position < 0) {
                                return;
                            }
                            // The tapped row is recorded for every view id, including ids the
                            // switch does not handle.
                            handItemDto = riderOrderListAdapter.getItem(position);
                            handItemIndex = position;
                            switch (view.getId()) {
                                case R.id.store_location://显示定位
                                    String address = handItemDto.getUserAddr();
                                    String name = handItemDto.getUserName();
                                    double lat = handItemDto.getUserLat();
                                    double lon = handItemDto.getUserLon();
                                    // Opens the map on the recipient's address, name and
                                    // coordinates.
                                    MapActivity.startActivity(getActivity(), address, lat, lon, address, name);
                                    break;
                                case R.id.store_concat:
                                    // Type-3 orders ask for template set "1", all others "0"; the
                                    // templates come back as dataType 8 and are shown for
                                    // handItemDto.
                                    riderWaitArriveViewModel.getMessageList(getContext(),handItemDto.getOrderType() != 3 ? "0" : "1");

                                    break;
                                case R.id.store_phone:
                                    takePhone(handItemDto);


                                    break;
                                case R.id.store_abnormal_reporting:
                                    if (handItemDto != null) {
                                        String seqNo = handItemDto.getSeqNo();
                                        int isChild = handItemDto.getIsChild();
                                        String storeName = handItemDto.getStoreName();
                                        // Joins store name, sequence number and child flag with
                                        // slashes, for example "Shop/12/0".
                                        String info = storeName + "/" + seqNo + "/" + isChild;
                                        DetailAbnormalDialog detailAbnormalDialog = new DetailAbnormalDialog(getContext(), handItemDto.getId(), info);
                                        detailAbnormalDialog.setOnClickListener(new DetailAbnormalDialog.OnClickListener() {
                                            @Override
                                            public void onClickListener() {
                                            }
                                        });
                                        detailAbnormalDialog.show();
                                    }
                                    break;
                                case R.id.arrive_store:
                                    // Throttles repeated taps; a rejected tap returns before
                                    // clickPosition changes.
                                    if (!TouchIntervalUtil.isCanClick()) return;
                                    clickPosition = position;
                                    // State "3" starts the distance check, whose result comes back
                                    // as dataType 9; state "7" posts FinishOrderUploadPic with id,
                                    // position and order type; other states do nothing.
                                    if (handItemDto.getOrderState().equals("3")) {
                                        doRiderDistanceVerify();
                                    } else if (handItemDto.getOrderState().equals("7") ) {
                                        if (handItemDto.getOrderType()==3){
                                            // Only type-3 orders record targetOrderId, which both
                                            // verification-code listeners use.
                                            targetOrderId = handItemDto.getId();
                                            EventBus.getDefault().post(new EventSystem.FinishOrderUploadPic(targetOrderId,position, handItemDto.getOrderType()));
                                        }else {
                                            EventBus.getDefault().post(new EventSystem.FinishOrderUploadPic(handItemDto.getId(),position, handItemDto.getOrderType()));
                                        }

                                    }
                                    break;
                                case R.id.store_sms:
                                    riderWaitArriveViewModel.getMessageList(getContext(), handItemDto.getOrderType() != 3 ? "0" : "1");
                                    break;
                                case R.id.card:
                                    // A tap on the card body opens the order detail page for the
                                    // row's id.
                                    OrderDetailActivity.start(getContext(),handItemDto.getId());
                                    break;
                            }
                        }
                    }) {
                @Override
                protected void onBindViewHolder(final RecyclerViewHolder holder, final RiderOrderVoListModel model, final int position) {
                    holder.text(R.id.store_name, model.getStoreName());
                    // Builds the number from area code and phone and shows it masked by secPhone
                    // after the recipient's name.
                    String userPhone = MobileUtil.getPhone(getContext(),model.getUserAreaCode(),model.getUserPhoneNew());
                    holder.text(R.id.store_address, model.getUserName() + "   " + MobileUtil.secPhone(userPhone));
                    holder.text(R.id.user_address, model.getUserAddr() + " " + model.getUserAddrDetail());
                    holder.text(R.id.item_number, model.getSeqNo());
                    // The unread IM count text; its visibility is set below and hidden at 0.
                    holder.text(R.id.im_count_tv, String.valueOf(model.getIMCount()));
                    if (model.isPriorityDelivery() && model.getPriorityDeliveryRecordView() != null) {
                        holder.setVisiable(R.id.priority_delivery_layout, View.VISIBLE);
                        holder.text(R.id.priority_delivery_tv, model.getPriorityDeliveryRecordView().getTimeAndAmountText());
                    } else {
                        holder.setVisiable(R.id.priority_delivery_layout, View.GONE);
                    }
                    //是否催单
                    addView(holder, model, position);
                    holder.text(R.id.title2, model.getActualDeliveryTimeStr());

                    // The child-order mark shows only when isChild is 1.
                    holder.setVisiable(R.id.childText, model.getIsChild() == 1 ? View.VISIBLE : View.GONE);


                    holder.setVisiable(R.id.takeout_order_detail_layout, !ArrayUtils.isEmpty(model.getTakeoutOrderDetailList()) ? View.VISIBLE : View.GONE);

                    if (!ArrayUtils.isEmpty(model.getTakeoutOrderDetailList())) {
                        // Only the first item of the order is shown; a sku name over 5 characters
                        // is cut to 5 plus "...", for example "ABCDEFG" becomes "ABCDE...", and an
                        // empty one hides its view.
                        String skuName = "";
                        if (TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getSkuName())) {
                            skuName = "";
                        } else if (model.getTakeoutOrderDetailList().get(0).getSkuName().length() > 5) {
                            skuName = model.getTakeoutOrderDetailList().get(0).getSkuName().substring(0, 5) + "...";
                        } else {
                            skuName = model.getTakeoutOrderDetailList().get(0).getSkuName();
                        }
                        holder.text(R.id.menuName, model.getTakeoutOrderDetailList().get(0).getMenuName());
                        holder.text(R.id.menuParamIds, skuName);
                        holder.text(R.id.copies, "x" + model.getTakeoutOrderDetailList().get(0).getCopies());
                        holder.setVisiable(R.id.menuName, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getMenuName()) ? View.VISIBLE : View.GONE);
                        holder.setVisiable(R.id.menuParamIds, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getSkuName()) ? View.VISIBLE : View.GONE);
                        holder.setVisiable(R.id.copies, !TextUtils.isEmpty(model.getTakeoutOrderDetailList().get(0).getCopies()) ? View.VISIBLE : View.GONE);

                    }
                    TextView title = (TextView) holder.getItemViewById(R.id.title);
                    title.setText(model.getOrderTime());

                    // Distance is shown as the model's location text with a fixed "km" unit.
                    holder.text(R.id.location_num, model.getLocation());
                    holder.text(R.id.location_unit, "km");


                    //订单备注
                    holder.setVisiable(R.id.express_orders_remake_layout2, !TextUtils.isEmpty(model.getOrderDiaoduRemark()) ? View.VISIBLE : View.GONE);
                    holder.text(R.id.express_orders_remake2, getString(R.string.new_order_remark) + model.getOrderDiaoduRemark());
                    // Types 1 and 2 with isSubscribe 1 show tag1; all other rows show tag2 and
                    // make tag1 INVISIBLE, which keeps its space in the layout.
                    if ((model.getOrderType() == 1 || model.getOrderType() == 2) && model.getIsSubscribe() == 1) {
                        holder.setVisiable(R.id.tag1, View.VISIBLE);//預约单标签
                        holder.setVisiable(R.id.tag2, View.GONE);//即时单标签
                    } else {
                        holder.setVisiable(R.id.tag1, View.INVISIBLE);
                        holder.setVisiable(R.id.tag2, View.VISIBLE);
                    }
                    holder.setVisiable(R.id.express_orders_remake_layout, !TextUtils.isEmpty(model.getOrderRemark()) ? View.VISIBLE : View.GONE);
                    holder.text(R.id.express_orders_remake, getString(R.string.new_order_remark) + model.getOrderRemark());

                    // getOrderButtonStr yields a string resource id, resolved here into the button
                    // text.
                    holder.text(R.id.arrive_store, getResources().getString(model.getOrderButtonStr()));
                    holder.setVisiable(R.id.im_count_tv, model.getIMCount() > 0 ? View.VISIBLE : View.GONE);
                    // These registrations make taps on the views reach the item click switch
                    // above.
                    holder.setClick(R.id.store_location);
                    holder.setClick(R.id.store_phone);
                    holder.setClick(R.id.store_concat);
                    holder.setClick(R.id.store_abnormal_reporting);
                    holder.setClick(R.id.card);

                    holder.setClick(R.id.arrive_store);

                }

                private void gone(final RecyclerViewHolder holder, final RiderOrderVoListModel model, final int position) {
                    // 电商时，联系商家和联系用户地址隐藏
                    holder.setVisiable(R.id.store_location_line, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                    holder.setVisiable(R.id.store_phone, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                    holder.setVisiable(R.id.store_phone_line, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                    holder.setVisiable(R.id.store_concat, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                    holder.setVisiable(R.id.store_concat_line, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                    holder.setVisiable(R.id.store_sms, (model.getOrderType() == 3 && model.getGoodsType() == 1) ? View.GONE : View.VISIBLE);
                }
            };
            riderWaitArriveBinding.listView.setAdapter(riderOrderListAdapter);
            int count = riderOrderListAdapter.getCount();
        } else {
            // Page 0 replaces all rows; any later page is appended after them.
            if (pageNo == 0) {
                riderOrderListAdapter.refresh(riderWaitArriveModel.getRiderOrderVoLists());
                int count = riderOrderListAdapter.getCount();
            } else {
                riderOrderListAdapter.loadMore(riderWaitArriveModel.getRiderOrderVoLists());
            }
        }
        // A page shorter than the page size adds the footer, for example 7 rows with a page size
        // of 10.
        if (riderWaitArriveModel.getRiderOrderVoLists().size() < riderWaitArriveModel.getPageSize()) {
            riderOrderListAdapter.setFootView(R.layout.view_list_footer);
        }
    }

    /**
     * 更新ImTalkNum
     *
     * @param riderOrderLists
     * @param tUserId
     * @param position
     */
    private void updateUserImTalkNum(ArrayList<RiderOrderVoListModel> riderOrderLists, String tUserId, int position) {
        // Rows without a member id keep their current count.
        if (!TextUtils.isEmpty(tUserId)) {
            // Fetches up to 100 messages of the chat with "A" plus the member id, starting from no
            // anchor message; the result arrives in a callback.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList("A" + tUserId, 100,
                    null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                            if (ArrayUtils.isEmpty(v2TIMMessages)) {
                                return;
                            }
                            int count = 0;

                            V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                            //判断第一条消息是否是超过3小时
                            if (DateUtils.getCurrentLong() < (v2TIMMessage.getTimestamp() * 1000 + 60 * 60 * 3 * 1000)) {
                                for (V2TIMMessage v2TIMMessage1 : v2TIMMessages) {

                                    if (!v2TIMMessage1.isRead()) {
                                        count++;
                                    }
                                }
                            }
                            // The count is set on the response's own object, then that same object
                            // is looked up in the adapter; if the adapter does not hold it, no row
                            // is redrawn, but the count shows when the row is next bound.
                            RiderOrderVoListModel item = riderOrderLists.get(position);
                            item.setIMCount(count);
                            int row = riderOrderListAdapter.getList().indexOf(item);
                            if (row >= 0) {
                                riderOrderListAdapter.notifyItemChanged(row);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
        }

    }


    private void addView(RecyclerViewHolder holder, RiderOrderVoListModel model, int position) {
        ContentLinerLayout linerLayout = (ContentLinerLayout) holder.getItemViewById(R.id.linerLayout);
        // Recycled holders still carry the labels of their previous row, so they are cleared
        // before new labels are added.
        linerLayout.removeAllViews();
        if (!ArrayUtils.isEmpty(model.getParcelBoxList())) {
            // The parcel-box label comes first whenever boxes exist, followed by one label per
            // reminder in list order.
            linerLayout.addView(getLabelParcelBoxView("已存外賣櫃", model.getParcelBoxList()));
        }
        List<String> reminderList = model.getHasReminder();
        if (!ArrayUtils.isEmpty(reminderList)) {
            for (String reminder : reminderList) {
                // The exact reminder text picks the urge or priority-delivery layout; any other
                // text gets the normal label.
                if ("催".equals(reminder)) {
                    linerLayout.addView(getLabelUrgeView(reminder));
                } else if ("優享送".equals(reminder)) {
                    linerLayout.addView(getLabelPriorityDeliveryView(reminder));
                } else {
                    linerLayout.addView(getLabelNormalView(reminder));
                }
            }
        }
    }

    private View getLabelParcelBoxView(String label, ParcelBox[] parcelBoxes) {
        // Inflated without a parent, since the caller adds it to the row's label layout; tapping
        // it opens a dialog listing the boxes.
        ViewOrderLabelParcelBoxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.view_order_label_parcel_box,null,false);
        binding.setLabel(label);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ParcelBoxesDialog(getContext(),parcelBoxes).show();
            }
        });
        return binding.getRoot();
    }

    private View getLabelUrgeView(String label) {
        ViewOrderLabelUrgeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_urge,null,false);
        binding.setLabel(label);
        return binding.getRoot();
    }

    private View getLabelPriorityDeliveryView(String label) {
        ViewOrderLabelPriorityDeliveryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_priority_delivery,null,false);
        binding.setLabel(label);
        return binding.getRoot();
    }

    private View getLabelNormalView(String label) {
        ViewOrderLabelNormalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_order_label_normal,null,false);
        binding.setLabel(label);
        return binding.getRoot();
    }

    private void goImPageWithCheck() {// 先登录IM
        // Logs into IM first when needed and opens the chat only after a successful login; a
        // failure shows and logs the error code and message.
        if (!TUILogin.isUserLogined()) {
            AppContext.instance().doRiderLoginIm(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    goImPage();
                }

                @Override
                public void onError(int i, String s) {
                    ToastMsg("IM登陆失败；" + i + " " + s);
                    LogUtil.d("IM登陆失败；" + i + " " + s);
                }
            });
        } else {
            goImPage();
        }
    }

    private void goImPage() {
        // Chats with the member of the last tapped row, with that order's info attached.
        TUIUtils.startChatWithUser(handItemDto.getMemberId(), new ImShowOrderInfoModel(handItemDto, false));
    }

    private void showFirstMessage(RiderOrderVoListModel riderOrderVoListModel, ArrayList<RiderWaitArriveMessageModel> riderWaitArriveMessageModels) {
        List<String> waitArrivemenuList = new ArrayList<>();
        waitArrivemenuList.add(getString(R.string.order_contact_user_online));
        // With a null row no menu is shown; otherwise index 0 opens the IM chat and index 1 the
        // SMS template list for the phone stored here.
        if (riderOrderVoListModel != null) {
            // Stored in the field so showMessage can address the SMS after the template is picked.
            phone = MobileUtil.getPhone(mContext,riderOrderVoListModel.getUserAreaCode(),riderOrderVoListModel.getUserPhoneNew());
            waitArrivemenuList.add(getString(R.string.order_contact_user_sms) + "：" + phone);
            ShowBottomListDialog.show(getChildFragmentManager(), "#" + riderOrderVoListModel.getSeqNo() + " " + riderOrderVoListModel.getStoreName(), waitArrivemenuList.toArray(new String[0]), (index, itemStr) -> {
                if (index == 0) {
                    goImPageWithCheck();
                } else if (index == 1) {
                    showMessage(riderWaitArriveMessageModels);
                }
            });
        }
    }

    private void showMessage(ArrayList<RiderWaitArriveMessageModel> riderWaitArriveMessageModels) {
        // The menu lists template names in list order, so the picked index selects the content of
        // the same template.
        String[] menuStrArr = new String[riderWaitArriveMessageModels.size()];
        for (int i = 0; i < riderWaitArriveMessageModels.size(); i++) {
            menuStrArr[i] = riderWaitArriveMessageModels.get(i).getTemplateName();
        }
        ShowBottomListDialog.show(getChildFragmentManager(), getString(R.string.rider_wait_message_template), menuStrArr, (index, itemStr) -> {
            if (phone != null) {
                // Dashes are removed before opening the SMS app, for example "852-1234" becomes
                // "8521234".
                String phoneData = phone.replace("-", "");
                MobileUtil.openSms(getActivity(), phoneData, riderWaitArriveMessageModels.get(index).getTemplateContent());
            }
        });
    }


    private void takePhone(RiderOrderVoListModel riderOrderVoListModel) {
        String businessPhone = MobileUtil.getPhone(getContext(),riderOrderVoListModel.getAreaCode(),riderOrderVoListModel.getStorePhoneNew());//商家电话
        String userPhone = riderOrderVoListModel.getVirtualUserPhoneNew();//用戶收货 电话
        String userRegisterPhone = riderOrderVoListModel.getVirtualRegisterPhoneNew();//用戶注册 电话

        String[] phoneArray;
        // Type-3 menus hold only user numbers, one entry when receipt and register phones match
        // and two otherwise; other types put the store phone first, followed by one or two user
        // numbers.
        if (riderOrderVoListModel.getOrderType() == 3) {
            if (userPhone.equals(userRegisterPhone)) {
                phoneArray = new String[]{getString(R.string.order_user_phone) + userPhone};
            } else {
                phoneArray = new String[]{getString(R.string.order_user_receipt_phone) + userPhone, getString(R.string.order_user_register_phone) + userRegisterPhone};
            }

        } else if (userPhone.equals(userRegisterPhone)) {
            phoneArray = new String[]{getString(R.string.order_business_phone) + businessPhone, getString(R.string.order_user_phone) + userPhone};
        } else {
            phoneArray = new String[]{getString(R.string.order_business_phone) + businessPhone, getString(R.string.order_user_receipt_phone) + userPhone, getString(R.string.order_user_register_phone) + userRegisterPhone};
        }

        // The picked index goes to callPhone with the same store and register numbers that built
        // this menu.
        ShowBottomListDialog.show(getChildFragmentManager(), "#" + riderOrderVoListModel.getSeqNo() + " " + riderOrderVoListModel.getStoreName(), phoneArray, (index, itemStr) -> callPhone(riderOrderVoListModel, userRegisterPhone, businessPhone, index));
    }

    private void callPhone(RiderOrderVoListModel riderOrderVoListModel, String userRegisterPhone, String businessPhone, int index) {
        // For type 3, index 0 dials the receipt number and any other index the register number; a
        // single-entry menu only yields index 0.
        if (riderOrderVoListModel.getOrderType() == 3) { // 电商分开2个电话
            if (index == 0) {
                MobileUtil.openCall(getActivity(), riderOrderVoListModel.getVirtualUserPhoneNew());
            } else {
                MobileUtil.openCall(getActivity(), riderOrderVoListModel.getVirtualRegisterPhoneNew());
            }

        } else {
            // Other types branch on whether the register number exists: with it, index 0 dials the
            // store, 1 the receipt number and 2 the register number; without it, only store and
            // receipt number are dialled.
            if (userRegisterPhone != null) {
                if (index == 0) {
                    MobileUtil.openCall(getActivity(), businessPhone);
                } else if (index == 1) {
                    MobileUtil.openCall(getActivity(), riderOrderVoListModel.getVirtualUserPhoneNew());
                } else {
                    MobileUtil.openCall(getActivity(), riderOrderVoListModel.getVirtualRegisterPhoneNew());
                }

            } else {
                if (index == 0) {
                    MobileUtil.openCall(getActivity(), businessPhone);
                } else {
                    MobileUtil.openCall(getActivity(), riderOrderVoListModel.getVirtualUserPhoneNew());
                }
            }
        }
    }

    public void timeOutCheck(FinishOrderModel finishOrderModel) {
        // The row at getUpdatePosition is checked. Only order types 1 and 5 with a positive
        // outTimeStamp open the timeout sign-off; otherwise an address awaiting audit opens the
        // address check. The list is refreshed in every case.
        if (finishOrderModel != null && riderOrderListAdapter != null && riderOrderListAdapter.getItem(finishOrderModel.getUpdatePosition()) != null) {
            RiderOrderVoListModel riderOrderVoListModel = riderOrderListAdapter.getItem(finishOrderModel.getUpdatePosition());
            if (riderOrderVoListModel != null && (riderOrderVoListModel.getOrderType() == 1 || riderOrderVoListModel.getOrderType() == 5) && riderOrderVoListModel.getOutTimeStamp() > 0) {
                SignTimeOutActivity.start(getContext(),riderOrderVoListModel.getId());
            } else if (!TextUtils.isEmpty(finishOrderModel.getAddressId())) {
                // Saved so the audit dialog, and a later return with CHECK_ADDRESS_REQUST_CODE,
                // can send this id.
                mAddressId = finishOrderModel.getAddressId();
                showCheckAddressDialog();
            }
        }
        // The reload runs in every case, even for a null result or an empty adapter.
        doRefresh();
    }

    private void doRiderDistanceVerify() {
        // Uses the last known location; the view model receives longitude before latitude, and the
        // verdict comes back as dataType 9.
        double lat = LocationUtil.getLat();
        double lon = LocationUtil.getLon();
        riderWaitArriveViewModel.riderDistanceVerify(mContext, handItemDto.getId(), lon, lat);
    }

    private void goOnArrive(String photoUrl) {
        // Reports arrival for the tapped row with the photo URL, empty when the distance check
        // passed, plus the current coordinates; success is handled as dataType 2.
        riderWaitArriveViewModel.arriveToMember(getActivity(), handItemDto.getId(), photoUrl,LocationUtil.getLon(),LocationUtil.getLat(), handItemIndex);
    }

    private void showRiderDistanceVerifyDialog(boolean isNeedPhoto){
        // Confirming the dialog continues the arrival with the photo URL it returns; isNeedPhoto
        // comes from the distance result.
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext,true,isNeedPhoto);
        dialog.setOnDialogListener(new RiderDistanceVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm(String photoUrl) {
                goOnArrive(photoUrl);
            }

        });
        dialog.show();
    }

    @Override
    protected void onNoNetWork(int type) {
        super.onNoNetWork(type);
        // Only type 1 switches to the no-network empty state; tapping its image retries through
        // autoRefresh.
        if (type == 1) {
            riderWaitArriveBinding.emptyLayout.setVisibility(View.VISIBLE);
            riderWaitArriveBinding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
            riderWaitArriveBinding.emptyText.setText(getResources().getText(R.string.no_net_work));
        }
    }

    @Override
    public void onDateUpdate(int dataType, Object dataObject) {
        // Every dataType, including ones the switch does not handle, ends with finishRefresh at
        // the bottom of this method.
        super.onDateUpdate(dataType, dataObject);
        switch (dataType) {
            case 1:
                RiderWaitArriveModel riderWaitArriveModel = (RiderWaitArriveModel) dataObject;
                if (riderWaitArriveModel != null) {
                    // Unread IM counts are requested for every row before the page is shown, and
                    // the answers update rows as they arrive.
                    ArrayList<RiderOrderVoListModel> riderOrderLists = riderWaitArriveModel.getRiderOrderVoLists();
                    String memberId;
                    if (!ArrayUtils.isEmpty(riderOrderLists)) {
                        for (int i = 0; i < riderOrderLists.size(); i++) {
                            memberId = riderOrderLists.get(i).getMemberId();
                            updateUserImTalkNum(riderOrderLists, memberId, i);
                        }
                        riderWaitArriveModel.setRiderOrderVoLists(riderOrderLists);
                    }

                    loadListData(riderWaitArriveModel);
                }
                break;
            case 2:
                // Marks the row as state "7" locally, without a reload, so its next arrive tap
                // takes the finish branch; clickPosition must still point at that row.
                riderOrderListAdapter.getItem(clickPosition).setOrderState("7");
                riderOrderListAdapter.notifyItemChanged(clickPosition);
                ((RiderHomeActivity) getActivity()).getOrderCount();
                Toast.makeText(getActivity(), getString(R.string.order_arrive_area), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                ArrayList<TransferPointModel> transferPointModels = (ArrayList<TransferPointModel>) dataObject;
                // An empty list is ignored; the first entry's order id is passed with the whole
                // list, and the chosen point returns through onActivityResult.
                if (transferPointModels.size() > 0) {
                    TransferPointSelectorActivity.startActivity(getActivity(), transferPointModels.get(0).getOrderId(), transferPointModels);
                }
                break;
            case 5:
                Toast.makeText(getActivity(), getString(R.string.order_transfer_point), Toast.LENGTH_SHORT).show();
                // After the transfer, the first page is reloaded and the counts updated.
                pageNo = 0;
                getData();
                ((RiderHomeActivity) getActivity()).getOrderCount();
                break;
            case 6:
                // The toast names the user phone of the row at clickPosition; the code dialog
                // opens only if it is not already shown, then the SMS countdown check starts.
                Toast.makeText(getActivity(), getString(R.string.order_send_sms) + riderOrderListAdapter.getItem(clickPosition).getUserPhone(), Toast.LENGTH_SHORT).show();
                if (!DialogUtil.checkVerificationCodeDialogIsShow()) {
                    DialogUtil.showVerificationCodeDialog(
                            getActivity(),
                            onCodeFinishListener,
                            onTimeDownStartListener
                    );
                }
                SmsUtil.getInstance().smsCheckStart();
                break;
            case 7:
                // Closes the address dialog after a successful audit.
                DialogUtil.checkAddressDialogDismiss();
                Toast.makeText(getContext(), R.string.address_check_success, Toast.LENGTH_SHORT).show();
                break;
            case 8:
                ArrayList<RiderWaitArriveMessageModel> riderWaitArriveMessageModels = (ArrayList<RiderWaitArriveMessageModel>) dataObject;
                // The menu needs both templates and a tapped row; otherwise nothing is shown.
                if (!ArrayUtils.isEmpty(riderWaitArriveMessageModels) && handItemDto != null) {
                    showFirstMessage(handItemDto, riderWaitArriveMessageModels);
                }
                break;
            case 9:
                RiderDistanceVerifyDto riderDistanceVerifyDto = (RiderDistanceVerifyDto) dataObject;
                if (riderDistanceVerifyDto != null) {
                    // A pass continues arrival with an empty photo URL; otherwise the dialog asks
                    // for confirmation and, if required, a photo.
                    if (riderDistanceVerifyDto.isHasPass()){
                        goOnArrive("");
                    }else {
                        showRiderDistanceVerifyDialog(riderDistanceVerifyDto.isNeedPhoto());
                    }
                }
                break;

        }
        riderWaitArriveBinding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onFault(int dataType, String httpCode, String errorCode, String msg) {
        // Cleared before the early return so a failed page request never leaves paging blocked.
        isLoadingMore = false;
        if (isActivityFinish) return;
        // Error 1137 with HTTP 400 opens the verification-code dialog if it is not open and tells
        // SmsUtil that a new code may not be requested yet.
        if (httpCode.equals("400") && errorCode.equals("1137")) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            if (!DialogUtil.checkVerificationCodeDialogIsShow()) {
                DialogUtil.showVerificationCodeDialog(
                        getActivity(),
                        onCodeFinishListener,
                        onTimeDownStartListener
                );
            }
            SmsUtil.getInstance().smsNotAllowRequest();
        } else {
            super.onFault(dataType, httpCode, errorCode, msg);

            riderWaitArriveBinding.SwipeRefreshLayout.finishRefresh();
            //订单不存在，刷新
            if (errorCode.equals("1103") || errorCode.equals("1132")) {
                riderWaitArriveBinding.SwipeRefreshLayout.autoRefresh();
            }
            // Error 1144 with HTTP 400 closes an open code dialog and reloads the list.
            if ("400".equals(httpCode) && "1144".equals(errorCode)) {
                if (DialogUtil.checkVerificationCodeDialogIsShow()) {
                    DialogUtil.VerificationCodeDialogDismiss();
                }

                riderWaitArriveBinding.SwipeRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onHttpFault(int dataType, String msg) {
        super.onHttpFault(dataType, msg);
        isLoadingMore = false;
        // Also clears the pending-page flag and ends the refresh animation.
        riderWaitArriveBinding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 转运点选择回调
        if (resultCode == TransferPointSelectorActivity.GET_TRANSFORM_POINT) {
            // Matched on the result code alone, whatever the request code; the extras must hold
            // "id" and "transform_point_id", or reading them fails.
            riderWaitArriveViewModel.arriveRiderHub(getActivity(), data.getExtras().getString("id"), data.getExtras().getString("transform_point_id"), LocationUtil.getLon(), LocationUtil.getLat());
        }
        // Returning with RESULT_OK reopens the audit dialog for the stored mAddressId.
        if (requestCode == CHECK_ADDRESS_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            showCheckAddressDialog();
        }
    }

    private void showCheckAddressDialog() {
        DialogUtil.showCheckAddressDialog(getContext(), new DialogUtil.OnConsensusListener() {
            @Override
            public void onConsensus() {
                // Agreeing sends 1 and disagreeing sends 2 for the same address id.
                riderWaitArriveViewModel.auditAddress(getContext(), mAddressId, 1);
            }
        }, new DialogUtil.OnNoConsensusListener() {
            @Override
            public void onNoConsensus() {
                riderWaitArriveViewModel.auditAddress(getContext(), mAddressId, 2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setTitleText(TextView view, RiderOrderVoListModel riderOrderVoListModel) {
        if (view == null) {
            return;
        }
        String titleStr;

        // A positive overdue stamp shows the overdue hours and minutes in red; otherwise instant
        // orders (isSubscribe 0) show the time left and reserved orders show the store time text.
        if (riderOrderVoListModel.getOutTimeStamp() > 0) {
            titleStr = "[<font color='#FA5D51'>已超時" + DateUtils.getHourAndMin(riderOrderVoListModel.getOutTimeStamp()) + " </font>]";
            view.setText(Html.fromHtml(titleStr));
        } else {
            if (riderOrderVoListModel.getIsSubscribe() == 0) {
                titleStr = "[<font color='#FA5D51'>" + DateUtils.getHourAndMin(riderOrderVoListModel.getOrderTimeLeftStamp());
                titleStr += "分钟内</font>送达]";
            } else {
                titleStr = "[<font color='#FA5D51'>" + riderOrderVoListModel.getStoreTimeText() + "</font>送达]";
            }
            view.setText(Html.fromHtml(titleStr));
        }
    }

    /**
     * Set only when a type-3 row in state "7" is tapped; both verification-code listeners read it.
     */
    private String targetOrderId;
}
