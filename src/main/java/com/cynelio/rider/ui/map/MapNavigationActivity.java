package com.cynelio.rider.ui.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.boardcast.EventHandler;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.ActivityMapNavigationBinding;
import com.cynelio.rider.databinding.ItemMapNavigatorOrderBinding;
import com.cynelio.rider.dialog.RiderDistanceVerifyDialog;
import com.cynelio.rider.dialog.RiderGoodCodeVerifyDialog;
import com.cynelio.rider.dialog.RouteOrderCardDialog;
import com.cynelio.rider.dialog.RouteOrderSelectPopupWindow;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiDrivingRouteSearch;
import com.cynelio.rider.mapsapi.baidu.demo.AoMiRouteRepeatBean;
import com.cynelio.rider.model.FinishOrderModel;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.model.RiderWaitArriveMessageModel;
import com.cynelio.rider.model.UnFinishOrder;
import com.cynelio.rider.ui.activity.MapActivity;
import com.cynelio.rider.ui.activity.SignTimeOutActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.order.view.ShowBottomListDialog;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.AoMiRouteUtil;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.cynelio.rider.viewmodel.MapViewModel;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapLayer;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapNavigationActivity extends BaseActivity implements View.OnClickListener{

    public static final String LIVE_BUS_MAPNAVIGATION_ACTIVITY_CLOSE = "LIVE_BUS_MAPNAVIGATION_ACTIVITY_CLOSE";

    /**
     * 60 * 1000 = 60,000 ms, so the timer refreshes the data once a minute.
     */
    private final long COUNTDOWN_INTERVAL = 60 * 1000;

    private BaiduMap mBaiduMap;

    //路径规划类
    private AoMiDrivingRouteSearch aoMiDrivingRouteSearch;

    private MapViewModel mapViewModel;
    private List<UnFinishOrder> mListVos;

    private ActivityMapNavigationBinding binding;
    private UnFinishOrder mSelectOrder;     //选择中的订单
    private RouteOrderCardDialog mOrderCardDialog;

    private String mAddressId;//被审核的地址id

    private final int CHECK_ADDRESS_REQUST_CODE = 4593;//点击地址返回

    public static void start(Context context) {
        Intent intent = new Intent(context, MapNavigationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_navigation);
        binding.mapViewLayout.mapView.onCreate(this, savedInstanceState);
        initView();
        initLiveEventBus();
        registerEvent();
        initMapView();
        timer.start();
    }

    private void initView() {
        binding.mapBack.setOnClickListener(this);

        setSwipeBackEnable(false); //禁用滑动

        ViewGroup.LayoutParams layoutParams = binding.nestedView.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The bottom sheet is set to the full screen width and half its height. On a 1920 px tall
        // screen that is 960 px.
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels / 2;

        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(binding.nestedView);
        // The sheet cannot be hidden, so the order list always stays reachable.
        behavior.setHideable(false);

        mapViewModel = ViewModelProviders.of(this).get(MapViewModel.class);
        mapViewModel.init(this, this);
        loadUnFinishOrderList();

        mBaiduMap = binding.mapViewLayout.mapView.getMap();
        aoMiDrivingRouteSearch = new AoMiDrivingRouteSearch(mBaiduMap);
        aoMiDrivingRouteSearch.setOnClickListener(aoMiDrivingClickListener);
        mListVos = new ArrayList<>();

        binding.baiduRefresh.setOnClickListener(this);
        binding.baiduLocation.setOnClickListener(this);

    }

    private void initLiveEventBus() {

        // An IM event reloads only the selected order's detail, not the whole list.
        LiveEventBus.get("IM_MAP", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                loadUnFinishOrderDetail();
            }
        });

        // 监听页面销毁
        LiveEventBus.get(LIVE_BUS_MAPNAVIGATION_ACTIVITY_CLOSE).observe(this, (o) -> {
            finish();
        });
    }


    private void registerEvent() {
        //地图刷新事件
        addEventHandler(EventSystem.MapRefresh.class, new EventHandler() {
            @Override
            public void onEventPost(Object event) {
                // The card is closed before reloading, so it cannot keep showing an order that the
                // new list no longer contains.
                if (mOrderCardDialog != null) {
                    mOrderCardDialog.dismiss();
                    mOrderCardDialog = null;
                }
                loadUnFinishOrderList();
            }
        });

        addEventHandler(EventSystem.ReceiverOrderRefresh.class, new EventHandler() {
            @Override
            public void onEventPost(Object event) {
                Logger.d("---------------------------接到订单推送,刷新");
                refreshData();
            }
        });

        addEventHandler(EventSystem.CountRefresh.class, new EventHandler() {
            @Override
            public void onEventPost(Object event) {
                Logger.d("---------------------------收到订单改變狀態推送,刷新");
                refreshData();
            }
        });

        addEventHandler(EventSystem.UserCancel.class, new EventHandler() {
            @Override
            public void onEventPost(Object event) {
                Logger.d("---------------------------收到用户取消订单推送,刷新");
                EventSystem.UserCancel userCancel = (EventSystem.UserCancel) event;
                String msg = getString(R.string.order_affirm, userCancel.seqNo);
                DialogUtil.confirm(mContext, getString(R.string.message_alert), msg, getString(R.string.know), getString(R.string.cancel), new DialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(boolean isConfirm) {
                        // Refreshing and broadcasting the count change happen only when the rider
                        // presses the first button. The other button just closes the alert.
                        if (isConfirm) {
                            refreshData();
                            EventBus.getDefault().post(new EventSystem.CountRefresh());
                        }
                    }
                });
            }
        });

        addEventHandler(EventSystem.StoreCancel.class, new EventHandler() {
            @Override
            public void onEventPost(Object event) {
                Logger.d("---------------------------收到商家同意取消推送,刷新");
                EventSystem.StoreCancel storeCancel = (EventSystem.StoreCancel) event;
                String msg = getString(R.string.order_refund, storeCancel.seqNo);
                DialogUtil.confirm(mContext, getString(R.string.message_alert), msg, getString(R.string.cancel), getString(R.string.now_look_at), new DialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(boolean isConfirm) {
                        // The detail page opens only when the push carries an order id. The count
                        // refresh is posted either way.
                        if (isConfirm) {
                            if (!TextUtils.isEmpty(storeCancel.riderOrderId)) {
                                OrderDetailActivity.start(mContext, storeCancel.riderOrderId);
                            }
                            EventBus.getDefault().post(new EventSystem.CountRefresh());
                        }
                    }
                });
            }
        });
    }


    private void loadUnFinishOrderList() {
        // The guard covers events that arrive before the view model is created in initView.
        if (mapViewModel != null) {
            mapViewModel.unFinishOrder(this);
        }
    }

    private void loadUnFinishOrderDetail() {
        // Does nothing until the rider has opened an order card. This covers the timer, the IM
        // event and the refresh button.
        if (mapViewModel != null && mSelectOrder != null) {
            mapViewModel.unFinishOrderDetail(this, mSelectOrder.getRiderOrderId());
        }
    }

    private void refreshData() {
        loadUnFinishOrderList();
        loadUnFinishOrderDetail();
    }

    private void initMapView() {
        mBaiduMap.setCompassEnable(false);
        // Taps on the rider's own location icon are ignored, so only order markers react to
        // clicks.
        mBaiduMap.setLayerClickable(MapLayer.MAP_LAYER_LOCATION, false);
        binding.mapViewLayout.mapView.showZoomControls(false);


        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        setRiderMarker();
    }

    private void setRiderMarker() {
        double lat = LocationUtil.getLat();
        double lon = LocationUtil.getLon();
        LatLng ll = new LatLng(lat, lon);
        //对我的定位
        mBaiduMap.setMyLocationEnabled(true);
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(ll.latitude)
                .longitude(ll.longitude)
                .direction(0)
                .build();
        mBaiduMap.setMyLocationData(locData);

        // The location icon is scaled to 100 x 100 pixels, whatever the size of the source image.
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_maker), 100, 100, true));
        //构造MyLocationConfiguration
        MyLocationConfiguration configuration
                = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, icon);
        mBaiduMap.setMyLocationConfiguration(configuration);
        setMapCenter();
    }

    private void setMapCenter() {
        LatLng ll = new LatLng(LocationUtil.getLat(), LocationUtil.getLon());
        //将地图中心移动到当前定位点
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).build());
        mBaiduMap.setMapStatus(status);
    }

    private void showSelectOrderDialog(List<AoMiRouteRepeatBean> list) {
        RouteOrderSelectPopupWindow routeOrderSelectPopupWindow = new RouteOrderSelectPopupWindow(this, list);
        routeOrderSelectPopupWindow.setOnItemClickListener(bean -> {
            showOrderCardDialog(bean);
            updateUserImTalkNum(bean.getOrder().getMemberId()); //im未读数量
        });
        routeOrderSelectPopupWindow.show();
    }

    private void showOrderCardDialog(AoMiRouteRepeatBean bean) {
        mSelectOrder = bean.getOrder();
        // One card dialog is reused. If it is already showing it is refreshed in place, which
        // avoids stacking a second card.
        if (mOrderCardDialog != null && mOrderCardDialog.isShowing()) {
            mOrderCardDialog.updateDto(mSelectOrder);
        } else {
            mOrderCardDialog = new RouteOrderCardDialog(this, bean.getTitle(), mSelectOrder);
            mOrderCardDialog.setOnClickListener(mOrderCardListener);
            mOrderCardDialog.show();
        }
    }

    private void goImPageWithCheck() {
        // If IM is not logged in, the app logs in first and opens the chat only when the login
        // succeeds. A failure is shown to the rider and logged.
        if (TUILogin.isUserLogined()) {
            goImPage();
        } else {
            AppContext.instance().doRiderLoginIm(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    goImPage();
                }

                @Override
                public void onError(final int code, final String desc) {
                    ToastMsg("IM登陆失败；" + code + " " + desc);
                    LogUtil.d("IM登陆失败；" + code + " " + desc);
                }
            });
        }
    }


    private void goImPage() {
        String memberId = mSelectOrder.getMemberId();
        if (!memberId.isEmpty()) {
            TUIUtils.startChatWithUser(memberId, new ImShowOrderInfoModel(mSelectOrder, false));
        }
    }

    private void showOrderListView() {
        if (ArrayUtils.isEmpty(mListVos)) {
            binding.orderNum.setText(getString(R.string.order_num, 0));
            binding.linearLayout.removeAllViews();
        } else {
            binding.orderNum.setText(getString(R.string.order_num, mListVos.size()));
            binding.linearLayout.removeAllViews();
            for (int i = 0; i < mListVos.size(); i++) {
                binding.linearLayout.addView(getItemView(mListVos.get(i)));
            }

        }
    }

    private View getItemView(UnFinishOrder unFinishOrder) {

        ItemMapNavigatorOrderBinding

                binders = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_map_navigator_order, null, false);
        setImage(unFinishOrder, binders.image, binders.imageNum);
        int position = unFinishOrder.getPosition();
        binders.imageNum.setText(String.valueOf(position + 1));
        binders.content.setText(unFinishOrder.getOrderTime());
        // Order type 3 shows only the store name. Other types add the store address in brackets.
        if (unFinishOrder.getOrderType() == 3) {
            binders.title.setText(unFinishOrder.getStoreName());
        } else {
            binders.title.setText(unFinishOrder.getStoreName() + "(" + unFinishOrder.getStoreAddr() + ")");
        }
        // States 0, 1, 2 and 6 are shown as awaiting pickup, and 3 and 7 as awaiting delivery. Any
        // other state keeps the layout's default text.
        if (unFinishOrder.getState() == 0
                || unFinishOrder.getState() == 1
                || unFinishOrder.getState() == 2
                || unFinishOrder.getState() == 6) {
            binders.contentState.setText(getString(R.string.for_pickup));
        } else if (unFinishOrder.getState() == 3
                || unFinishOrder.getState() == 7) {
            binders.contentState.setText(getString(R.string.to_be_served));
        }
        binders.no.setText(unFinishOrder.getSeqNo());
        binders.childText.setVisibility(unFinishOrder.isChild() ? View.VISIBLE : View.GONE);
        binders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AoMiRouteRepeatBean aoMiRouteRepeatBean = new AoMiRouteRepeatBean(String.valueOf(position + 1), unFinishOrder);
                showOrderCardDialog(aoMiRouteRepeatBean);
                updateUserImTalkNum(aoMiRouteRepeatBean.getOrder().getMemberId());
            }
        });

        return binders.getRoot();
    }


    private void setImage(UnFinishOrder unFinishOrder, ImageView imageView, TextView textView) {
        int position = unFinishOrder.getPosition();
        // States 3 and 7 use a solid circle. Every other state uses a hollow circle, with the
        // number drawn in the position's colour.
        if (unFinishOrder.getState() == 3 || unFinishOrder.getState() == 7) {
            imageView.setImageDrawable(AoMiRouteUtil.getSolidCircleImage(position));
        } else {
            setTextColor(position, textView);
            imageView.setImageDrawable(AoMiRouteUtil.getHollowCircleImage(position));
        }
    }

    private void setTextColor(int position, TextView tv) {
        int color = AoMiRouteUtil.getColorWithLoop(position);
        tv.setTextColor(color);
    }

    private SpannableString setTitle(String title, String highlightStr, TextView textView) {
        SpannableString spannable = new SpannableString(title);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3159")),
                title.indexOf(highlightStr), title.indexOf(getString(R.string.within)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                title.indexOf(highlightStr), title.indexOf(getString(R.string.within)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan((int) textView.getTextSize()),
                title.indexOf(highlightStr), title.indexOf(getString(R.string.within)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString setOutTimeTitle(String title, TextView textView) {
        SpannableString spannable = new SpannableString(title);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3159")),
                title.indexOf("["), title.indexOf("]"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                title.indexOf("["), title.indexOf("]"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan((int) textView.getTextSize()),
                title.indexOf("["), title.indexOf("]"),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void showOrderMarkerView() {
        // Drawing the routes first and then calling initMapView resets the zoom to 17 and centres
        // the map on the rider again. When the search finishes, the rider marker is refreshed as
        // well.
        aoMiDrivingRouteSearch.doRouteSearch(mListVos);
        initMapView();
    }

    @Override
    public void onDateUpdate(int dataValueType, Object data) {
        super.onDateUpdate(dataValueType, data);

        switch (dataValueType) {
            case 18874369: //未完成订单列表
                mListVos.clear();
                mListVos = (List<UnFinishOrder>) data;
                handData();
                break;
            case 18874370: //未完成订单详情
                UnFinishOrder unFinishOrder = (UnFinishOrder) data;
                if (unFinishOrder != null && mSelectOrder != null) {
                    int state = unFinishOrder.getState();
                    // Only these states keep the card open and refresh it. For any other state of
                    // the fetched order, an open card is closed instead.
                    boolean needRefresh = state == 2
                            || state == 6
                            || state == 3
                            || state == 7;
                    if (needRefresh) {
                        //更新同一条规划线不改变序号
                        unFinishOrder.setPosition(mSelectOrder.getPosition());
                        AoMiRouteRepeatBean aoMiRouteRepeatBean = new AoMiRouteRepeatBean(String.valueOf(mSelectOrder.getPosition() + 1), unFinishOrder);
                        showOrderCardDialog(aoMiRouteRepeatBean);
                        updateUserImTalkNum(aoMiRouteRepeatBean.getOrder().getMemberId());
                    } else if (mOrderCardDialog != null && mOrderCardDialog.isShowing()) {
                        mOrderCardDialog.dismiss();
                        mOrderCardDialog = null;
                    }
                }
                break;
            case 18874371: //到达商家
                refreshData();
                ToastMsg(getString(R.string.order_arrive_store));
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                break;
            case 18874372: //取货
                refreshData();
                ToastMsg(getString(R.string.scan_get_product_success));
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                break;
            case 18874373: //送达用户
                refreshData();
                ToastMsg(getString(R.string.order_arrive_area));
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                break;
            case 18874374: //完成订单
                mUploadPicDialog.cancel();
                mOrderCardDialog.dismiss();
                loadUnFinishOrderList();
                ToastMsg(getString(R.string.order_finish_order));
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                break;

            case 18874375: //短信模板列表
                ArrayList<RiderWaitArriveMessageModel> messageBeans = (ArrayList<RiderWaitArriveMessageModel>) data;
                if (messageBeans.size() > 0) {
                    showFirstMessage(messageBeans);
                }
                break;
            case 301989904: //送达用户位置验证
                RiderDistanceVerifyDto model1 = (RiderDistanceVerifyDto) data;
                if (model1 != null) {
                    // When the location check passes, the arrival is sent with an empty code.
                    // Otherwise the dialog collects a code or photo, depending on needPhoto.
                    if (model1.isHasPass()) {
                        goOnArrive("");  //验证通过，直接送达用户
                    } else {
                        boolean needPhoto = model1.isNeedPhoto();
                        showRiderDistanceVerifyDialog(needPhoto);
                    }
                }
                break;
            case 301989905: //到达商家位置验证
                RiderDistanceVerifyDto model2 = (RiderDistanceVerifyDto) data;
                if (model2 != null) {
                    // When the store location check passes, the arrival is sent at once. Otherwise
                    // the rider has to confirm it in a dialog first.
                    if (model2.isHasPass()) {
                        arriveStore();  //已到商家
                    } else {
                        showRiderStoreVerifyDialog(); // 显示位置验证弹窗
                    }
                }
                break;
            case 301989906: //取货验证码
                RiderCodeVerifyDto model3 = (RiderCodeVerifyDto) data;
                // If the server returns no phone number, the code dialog is skipped and the goods
                // are collected straight away.
                if (model3 != null && !StringUtil.isNull(model3.getPhoneNum())) {
                    showRiderCodeVerifyDialog(model3.getPhoneNum(), model3.getPosition(), mSelectOrder.getRiderOrderId());
                } else {
                    mapViewModel.riderGetGoods(mContext, mSelectOrder.getRiderOrderId(), mSelectOrder.getPosition());
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onFault(int RequestCode, String message, String errCode, String detailMsg) {
        super.onFault(RequestCode, message, errCode, detailMsg);
        if (errCode.equals("1103") || errCode.equals("1132")) {
            loadUnFinishOrderList();
        }

        // When finishing an order fails, the upload dialog is closed. A failed image upload is
        // only logged.
        if (RequestCode == 18874376) {
            LogUtil.d("上傳圖片失敗");
        } else if (RequestCode == 18874374) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The upload dialog's camera request code brings its capture, ignored when the dialog no
            // longer exists. The address page result reopens the address audit dialog.
            if (requestCode == UploadPicDialog.CAMERA_REQUEST_CODE && mUploadPicDialog != null) {
                mUploadPicDialog.setOnTakeCameraSuccess();
            } else if (requestCode == CHECK_ADDRESS_REQUST_CODE) {
                showCheckAddressDialog();
            }
        }
    }

    private void handData() {
        if (!ArrayUtils.isEmpty(mListVos)) {
            for (int i = 0; i < mListVos.size(); i++) {
                // The position is the order's index in the latest list. It drives the badge number
                // (position + 1), the circle colour and the value sent back with every order
                // action. It is reassigned on every reload.
                mListVos.get(i).setPosition(i);
            }

        }
        showOrderListView();
        showOrderMarkerView();
    }

    /**
     * 到达用户点
     */
    private void goOnArrive(String code) {
        mapViewModel.arriveToMember(mContext, mSelectOrder.getRiderOrderId(), code, LocationUtil.getLon(), LocationUtil.getLat(), mSelectOrder.getPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapViewLayout.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapViewLayout.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mUploadPicDialog != null && mUploadPicDialog.isShowing()) {
            mUploadPicDialog.dismiss();
        }
        super.onDestroy();
        binding.mapViewLayout.mapView.onDestroy();
        // The timer is cancelled so that its ticks stop reloading data for an activity that is
        // already destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        binding.mapViewLayout.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.mapBack) {
            onBackPressed();
        } else if (v == binding.baiduRefresh) {
            // Taps are rate-limited, so repeated presses do not send a burst of reload requests.
            if (TouchIntervalUtil.isCanClick()) {
                refreshData();
            }
        } else if (v == binding.baiduLocation) {
            setMapCenter();
        }
    }


    private void takePhone(UnFinishOrder dto) {
        String storePhone = MobileUtil.getPhone(mContext, dto.getStorePhoneAreaCode(), dto.getStorePhone());
        String userPhone = dto.getVirtualUserPhoneNew();
        String userRegisterPhone = dto.getVirtualRegisterPhoneNew();
        String[] names;

        if (dto.getOrderType() == 3) {
            // If the receipt and register numbers are equal, only one user entry is listed, so the
            // same number is never shown twice.
            if (userPhone.equals(userRegisterPhone)) {
                names = new String[]{getString(R.string.order_user_phone) + userPhone};
            } else {
                names = new String[]{getString(R.string.order_user_receipt_phone) + userPhone,
                        getString(R.string.order_user_register_phone) + userRegisterPhone};
            }
        } else {
            if (userPhone.equals(userRegisterPhone)) {
                names = new String[]{getString(R.string.order_business_phone) + storePhone,
                        getString(R.string.order_user_phone) + userPhone};
            } else {
                names = new String[]{getString(R.string.order_business_phone) + storePhone,
                        getString(R.string.order_user_receipt_phone) + userPhone,
                        getString(R.string.order_user_register_phone) + userRegisterPhone};
            }
        }

        ShowBottomListDialog.show(getSupportFragmentManager(), "#" + dto.getSeqNo() + " "
                        + dto.getStoreName(), names,
                (position, content) -> callPhone(dto, userRegisterPhone, storePhone, position));

    }

    private void callPhone(UnFinishOrder dto, String userRegisterPhone, String storePhone, int position) {

        // Each index here must match the order of the names array built in takePhone. For type 3
        // the list is receipt phone, then register phone. For other types it is store, receipt,
        // then register.
        if (dto.getOrderType() == 3) {
            if (position == 0) {
                MobileUtil.openCall(this, dto.getVirtualUserPhoneNew());
            } else {
                MobileUtil.openCall(this, dto.getVirtualRegisterPhoneNew());
            }
        } else {
            // A non-null register phone allows a third entry. When the two user phones are equal,
            // the list has only two rows, so index 2 cannot be picked.
            if (userRegisterPhone != null) {
                if (position == 0) {
                    MobileUtil.openCall(this, storePhone);
                } else if (position == 1) {
                    MobileUtil.openCall(this, dto.getVirtualUserPhoneNew());
                } else {
                    MobileUtil.openCall(this, dto.getVirtualRegisterPhoneNew());
                }
            } else {
                if (position == 0) {
                    MobileUtil.openCall(this, storePhone);
                } else {
                    MobileUtil.openCall(this, dto.getVirtualUserPhoneNew());
                }
            }
        }
    }

    private void showFirstMessage(ArrayList<RiderWaitArriveMessageModel> messageBeans) {
        String realPhone = MobileUtil.getPhone(mContext, mSelectOrder.getUserPhoneAreaCode(), mSelectOrder.getUserPhone());
        String realRegisterPhone = MobileUtil.getPhone(mContext, mSelectOrder.getUserRegisterPhoneAreaCode(),
                mSelectOrder.getUserRegisterPhone());
        String[] names;
        if (realPhone.equals(realRegisterPhone)) {
            names = new String[]{getString(R.string.order_user_phone) + realPhone};
        } else {
            names = new String[]{getString(R.string.order_user_receipt_phone) + realPhone,
                    getString(R.string.order_user_register_phone) + realRegisterPhone};
        }
        ShowBottomListDialog.show(getSupportFragmentManager(), "#" + mSelectOrder.getSeqNo() + " "
                        + mSelectOrder.getStoreName(), names,
                (position, content) -> {
                    // The number picked here is kept in the phone field. The template dialog that
                    // opens next uses it.
                    if (realRegisterPhone != null) {
                        if (position == 0) {
                            phone = realPhone;
                        } else if (position == 1) {
                            phone = realRegisterPhone;
                        }
                    } else {
                        phone = realPhone;
                    }
                    showMessage(messageBeans);
                });

    }

    private void showMessage(ArrayList<RiderWaitArriveMessageModel> distanceBeans) {
        String[] names = new String[distanceBeans.size()];
        for (int i = 0; i < distanceBeans.size(); i++) {
            names[i] = distanceBeans.get(i).getTemplateName();
        }
        ShowBottomListDialog.show(getSupportFragmentManager(), getString(R.string.rider_wait_message_template), names,
                (position, content) -> {
                    if (phone != null) {
                        // Dashes are removed before the SMS app opens, so "12-345" becomes
                        // "12345".
                        MobileUtil.openSms(this, phone.replace("-", ""),
                                distanceBeans.get(position).getTemplateContent());
                    }
                });
    }

    /**
     * This holds the number chosen in the first dialog while the template list is shown. It starts
     * empty, not null, so a template can still be sent if nothing was picked.
     */
    private String phone = "";  //第一条信息需要

    AoMiDrivingRouteSearch.AoMiDrivingListener aoMiDrivingClickListener = new AoMiDrivingRouteSearch.AoMiDrivingListener() {
        @Override
        public void onSearchRouteFinish() {
            setRiderMarker();
        }

        @Override
        public void onMarkerClick(List<AoMiRouteRepeatBean> positionBeans) {

            if (positionBeans != null) {
                // Several orders can share one marker. In that case the rider picks one from a
                // popup; a single order opens its card directly.
                if (positionBeans.size() > 1) {
                    showSelectOrderDialog(positionBeans);
                } else {
                    showOrderCardDialog(positionBeans.get(0));
                    updateUserImTalkNum(positionBeans.get(0).getOrder().getMemberId()); //im未读数量
                }
            }
        }
    };

    private RouteOrderCardDialog.OnClickListener mOrderCardListener = new RouteOrderCardDialog.OnClickListener() {
        @Override
        public void onCancel() {
            // Clearing the selection stops later refreshes from fetching a detail for a card that
            // is no longer shown, because loadUnFinishOrderDetail needs a selected order.
            mSelectOrder = null;
        }

        @Override
        public void onDetail(UnFinishOrder dto) {
            OrderDetailActivity.start(mContext, dto.getRiderOrderId());
        }

        @Override
        public void onHandle(UnFinishOrder dto) {
            handleOrder(dto);
        }

        @Override
        public void onNavigation(UnFinishOrder dto) {
            int state = dto.getState();
            // In states 2 and 6 the rider is still heading to the store, so navigation targets the
            // store. In every other state it targets the user's address.
            if (state != 2 && state != 6) {
                String storeName = dto.getUserAddr();
                String address = dto.getUserAddr();
                double lat = dto.getUserLat();
                double lon = dto.getUserLon();
                MapActivity.startActivity(mContext, address, lat, lon, storeName, dto.getUserName());
            } else {
                String storeName = dto.getStoreName();
                String address = dto.getStoreAddr();
                double lat = dto.getStoreLat();
                double lon = dto.getStoreLon();
                MapActivity.startActivity(mContext, storeName, lat, lon, storeName, address);
            }
        }

        @Override
        public void onTakePhone(UnFinishOrder dto) {
            takePhone(dto);
        }

        @Override
        public void onMessage(UnFinishOrder dto) {
            // Template lists are requested with "1" for order type 3 and "0" for every other order
            // type.
            mapViewModel.getMessageList(mContext, dto.getOrderType() == 3 ? "1" : "0");
        }

        @Override
        public void onIm(UnFinishOrder dto) {
            goImPageWithCheck();
        }
    };


    /**
     * 各类状态操作
     */
    private void handleOrder(UnFinishOrder unFinishOrder) {

        // Each action sends a verification request first. The answer comes back through
        // onDateUpdate, and the real state change is made there.
        int state = unFinishOrder.getState();
        int position = unFinishOrder.getPosition();
        String riderOrderId = unFinishOrder.getRiderOrderId();
        if (state == 2) {    //已到商家
            doArriveStoreVerify();

        } else if (state == 3) {   //送达用户
            doRiderDistanceVerify();

        } else if (state == 6) {   //发送验证码弹窗

            // For goods type 2 the goods are collected at once, with no code request. Every other
            // goods type asks for a pickup code first.
            if (unFinishOrder.getGoodsType() == 2) {
                mapViewModel.riderGetGoods(mContext, mSelectOrder.getRiderOrderId(), mSelectOrder.getPosition());
            } else {
                mapViewModel.riderGetGoodCode(mContext, riderOrderId, position);
            }
        } else if (state == 7) {
            showUploadPicDialog(unFinishOrder.getRiderOrderId(), unFinishOrder.getOrderType(), unFinishOrder.getPosition());
        }
    }


    /**
     * 到达商家
     */
    private void arriveStore() {
        mapViewModel.arriveStore(mContext, mSelectOrder.getRiderOrderId(), mSelectOrder.getPosition());

    }

    /**
     * 送达用户位置验证
     */
    private void doRiderDistanceVerify() {
        double lat = LocationUtil.getLat();
        double lon = LocationUtil.getLon();
        mapViewModel.riderDistanceVerify(mContext, mSelectOrder.getRiderOrderId(), lon, lat);
    }


    /**
     * 到达商家验证
     */
    private void doArriveStoreVerify() {
        double lat = LocationUtil.getLat();
        double lon = LocationUtil.getLon();
        mapViewModel.riderArriveStoreVerify(mContext, mSelectOrder.getRiderOrderId(), lon, lat, mSelectOrder.getPosition());
    }

    private void showRiderDistanceVerifyDialog(boolean needPhoto) {
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext, true, needPhoto);
        dialog.setOnDialogListener(new RiderDistanceVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm(String verifyNum) {
                goOnArrive(verifyNum);
            }
        });
        dialog.show();
    }

    private void showRiderCodeVerifyDialog(String phone, int position, String orderId) {
        RiderGoodCodeVerifyDialog dialog = new RiderGoodCodeVerifyDialog(mContext, phone, orderId);
        dialog.setOnDialogListener(new RiderGoodCodeVerifyDialog.OnDialogListener() {

            @Override
            public void onConfirm() {
                mapViewModel.riderGetGoods(mContext, orderId, position);
            }
        });
        dialog.show();
    }

    private UploadPicDialog mUploadPicDialog;

    private void showUploadPicDialog(String riderOrderId, int orderType, int position) {
        // One upload dialog is created and then reused. Later calls only rebind it to the new
        // order, type and position.
        if (mUploadPicDialog == null) {
            mUploadPicDialog = new UploadPicDialog(mContext, riderOrderId, orderType, position);
            mUploadPicDialog.setOnUploadPicListener(uploadPicListener);
        } else {
            mUploadPicDialog.setData(riderOrderId, orderType, position);
        }
        mUploadPicDialog.show();
    }

    private UploadPicDialog.OnUploadPicListener uploadPicListener = new UploadPicDialog.OnUploadPicListener() {
        @Override
        public void onFinishImageUpload(String riderOrderId, int orderType, int position) {
            // Order type 3 finishes without the rider's coordinates. All other types send the
            // current longitude and latitude with the finish call.
            if (orderType != 3) {
                mapViewModel.finishOrder(mContext, riderOrderId, LocationUtil.getLon(), LocationUtil.getLat(), position);
            } else {
                mapViewModel.expressFinish(mContext, riderOrderId, position);
            }
        }
    };


    public void timeOutCheck(FinishOrderModel model) {
        //超时时间
        UnFinishOrder unFinishOrder1 = mListVos.get(model.getUpdatePosition());
        // The address id is kept for showCheckAddressDialog, which runs after the address page
        // returns and sends it with the audit.
        mAddressId = model.getAddressId();
        long timeOut = unFinishOrder1.getTimeOut();
        int orderType = unFinishOrder1.getOrderType();
        // The timeout page opens only for order types 1 and 5, and only when the order has a
        // positive timeout.
        if (orderType == 1 || orderType == 5) {
            if (timeOut > 0) {

                SignTimeOutActivity.start(mContext, unFinishOrder1.getRiderOrderId());
            }
        }
    }

    private void showCheckAddressDialog() {
        DialogUtil.showCheckAddressDialog(mContext, // 认同
                new DialogUtil.OnConsensusListener() {
                    @Override
                    public void onConsensus() {
                        // Audit value 1 records that the rider agrees with the address. Value 2,
                        // below, records that the rider disagrees.
                        mapViewModel.auditAddress(mContext, mAddressId, 1);
                    }
                }, // 不认同
                new DialogUtil.OnNoConsensusListener() {
                    @Override
                    public void onNoConsensus() {
                        mapViewModel.auditAddress(mContext, mAddressId, 2);
                    }
                });
    }

    private void showRiderStoreVerifyDialog() {
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext, false, false);
        dialog.setContent(getString(R.string.rider_location_check_tip_store));
        dialog.setConfirm(getString(R.string.confirm_store));
        dialog.setOnDialogListener(new RiderDistanceVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm(String verifyNum) {
                arriveStore();
            }
        });
        dialog.show();
    }

    /**
     * 倒计时
     */
    CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, COUNTDOWN_INTERVAL) {

        @Override
        public void onTick(long millisUntilFinished) {
            refreshData();
        }

        @Override
        public void onFinish() {
        }
    };

    private void updateUserImTalkNum(String memberId) {
        if (!TextUtils.isEmpty(memberId)) {
            String conversationId = "A" + memberId;
            // At most 100 history messages are fetched, so the unread count shown on the card
            // never exceeds 100. The conversation id is the member id with "A" in front of it.
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversationId, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messageList) {
                    if (ArrayUtils.isEmpty(messageList)) {
                        return;
                    }
                    //超过3个小时不显示未读数量
                    int imCount = 0;
                    // The first element of the history list is taken as the latest message, and
                    // its age decides whether any unread count is shown.
                    V2TIMMessage lastMessage = messageList.get(0);
                    long currentLong = DateUtils.getCurrentLong();
                    // The IM timestamp is in seconds, so it is scaled to milliseconds before
                    // adding the window: 3 * 3600000 = 10,800,000 ms, three hours. A last message
                    // at 1,000 s counts only while now is before 1,000,000 + 10,800,000 ms. Older
                    // conversations report zero unread.
                    if (currentLong < lastMessage.getTimestamp() * 1000 + 3 * 3600000) {
                        for (int i = 0; i < messageList.size(); i++) {
                            V2TIMMessage v2TIMMessage = messageList.get(i);
                            if (!v2TIMMessage.isRead()) {
                                imCount++;
                            }
                        }
                    }
                    // This callback can arrive after the card was closed, so the count is only
                    // written while an order is still selected. It goes onto whatever order is
                    // selected now.
                    if (mSelectOrder != null) {
                        mSelectOrder.setIMCount(imCount);
                        if (mOrderCardDialog != null) {
                            mOrderCardDialog.updateDto(mSelectOrder);
                        }
                    }
                }


                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }







}
