/*
 * Runs the rider's main screen: a three-page ViewPager of order lists with their counts, a bottom
 * navigation that switches between delivery and personal centre, and the start/stop work controls
 * inherited from MenuActivity. onCreate wires view models, click listeners, event-bus observers
 * and an IM listener, then starts requests. Their results return through onDateUpdate, onFault and
 * onHttpFault, keyed by request-type constants, and update counts, banners, dialogs and lists. The
 * activity owns its dialogs (new orders, smile action, finish-order photo, attendance notice,
 * popup notices) and dismisses them in onDestroy. onResume refreshes rider state and order counts
 * each time the screen comes back.
 */
package com.cynelio.rider.ui.rider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.boardcast.EventHandler;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.databinding.MainMenuAllBinding;
import com.cynelio.rider.dialog.NormalNoticeDialog;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.model.FinishOrderModel;
import com.cynelio.rider.model.RiderNewOrderModel;
import com.cynelio.rider.model.RiderOrderStateCountModel;
import com.cynelio.rider.model.RiderServiceExistDto;
import com.cynelio.rider.model.SmileActivityCheckModel;
import com.cynelio.rider.ui.activity.MenuActivity;
import com.cynelio.rider.ui.map.MapNavigationActivity;
import com.cynelio.rider.ui.message.MessageActivity;
import com.cynelio.rider.ui.message.model.MessageNoticeModel;
import com.cynelio.rider.ui.message.model.MessageNoticeUnReadNum;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.ui.message.model.MsgType;
import com.cynelio.rider.ui.message.notice.MsgDetailWebActivity;
import com.cynelio.rider.ui.order.fragment.NewOrderFragment;
import com.cynelio.rider.ui.order.fragment.NewOrderListDialog;
import com.cynelio.rider.ui.order.fragment.OperationSmileDialog;
import com.cynelio.rider.ui.order.fragment.RiderWaitArriveFragment;
import com.cynelio.rider.ui.order.fragment.WaitGetProductFragment;
import com.cynelio.rider.ui.order.his.HistoryHistoryActivity;
import com.cynelio.rider.ui.personal.PersonalCenterFragment;
import com.cynelio.rider.ui.txim.RiderImMessageCenterActivity;
import com.cynelio.rider.ui.txim.push.OfflineMessageDispatcher;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.NotifyUtil;
import com.cynelio.rider.viewmodel.AttendanceViewModel;
import com.cynelio.rider.viewmodel.HomeViewModel;
import com.cynelio.rider.viewmodel.RiderWaitArriveViewModel;
import com.cynelio.rider.viewmodel.corwd.UserViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 首页：新订单 | 待取货 | 待送达 三个列表和订单数，开工/收工（MenuActivity），
 * 新订单弹窗、笑脸行动弹窗、完成订单拍照、考勤提醒、弹窗公告；底部导航 配送 | 行程 | 我的
 */
public class RiderHomeActivity extends MenuActivity {

    /**
     * 页序号：pageDataRefresh 的参数
     */
    public static final int PAGE_NEW_ORDER = 0;
    /**
     * The values match ViewPager indices because initView adds the fragments in this same order.
     */
    public static final int PAGE_WAIT_GET_PRODUCT = 1;
    public static final int PAGE_WAIT_ARRIVE = 2;

    private ActivityRiderHomeBinding binding;
    private HomeViewModel homeViewModel;
    private RiderWaitArriveViewModel riderWaitArriveViewModel;
    private AttendanceViewModel mAttendanceVM;

    /**
     * The order of this list fixes the page indices; its size also sets the offscreen limit and
     * each tab's width for the indicator.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private NewOrderFragment newOrderFragment;
    private WaitGetProductFragment waitGetProductFragment;
    private RiderWaitArriveFragment riderWaitArriveFragment;
    private PersonalCenterFragment personalCenterFragment;

    private NewOrderListDialog newOrderListDialog;
    private OperationSmileDialog operationSmileDialog;
    /**
     * True only while this activity is dismissing the smile dialog, so the close event that the
     * dismiss posts is not handled a second time.
     */
    private boolean isSmileDialogClosing;
    private UploadPicDialog mUploadPicDialog;
    private NormalNoticeDialog mAttendanceNoticeDialog;
    /**
     * 还没弹出的公告
     */
    private final LinkedList<MessageNoticeVoListModel> noticePopups = new LinkedList<>();
    /**
     * Time in milliseconds of the last back press that showed the exit toast; the starting 0 makes
     * the first press always show the toast.
     */
    private long mExitTime = 0L;
    /**
     * The latest all-menu popup; onClick dismisses it before MenuActivity handles the chosen item.
     */
    private PopupWindow allMenu;
    /** 新的聊天消息：app 在后台时发 IM 通知，点开是聊天列表 */
    private final V2TIMConversationListener imNotifier = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            // Each changed conversation is checked on its own, so several notifications can be
            // raised in one callback.
            for (V2TIMConversation conversation : conversationList) {
                V2TIMMessage last = conversation.getLastMessage();
                // A notification is shown only while the app is in the background, for an unread
                // text message from someone else; a missing last message or a non-text message is
                // skipped.
                if (AppContext.isGoIntoBack && last != null && !last.isSelf() && !last.isRead() && last.getTextElem() != null) {
                    NotifyUtil.showSampleImNotification(RiderHomeActivity.this, conversation.getShowName(), last.getTextElem().getText(),
                            new Intent(RiderHomeActivity.this, RiderImMessageCenterActivity.class));
                }
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, RiderHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动页把自己的 Intent（如 IM 离线推送）转过来：附加数据和 data 一并带上
     */
    public static void start(Context context, Intent extras) {
        // The launcher's extras and data Uri are copied so that getIntent(), which onCreate
        // inspects for an offline push, carries what the launcher received.
        Intent intent = new Intent(context, RiderHomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
            intent.setData(extras.getData());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MenuActivity 的回调按 id（title、off_work、contentPanel、stop_work、upload_pictures）找开工/收工的面板
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_home);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.init(this, this);
        riderWaitArriveViewModel = ViewModelProviders.of(this).get(RiderWaitArriveViewModel.class);
        riderWaitArriveViewModel.init(this, this);
        mAttendanceVM = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        mAttendanceVM.init(this);
        // initView creates newOrderListDialog and operationSmileDialog, which registerListener
        // uses, so this order must hold.
        initView();
        registerListener();
        registerEvent();
        // Removed again in onDestroy so the manager stops calling into a destroyed activity.
        V2TIMManager.getConversationManager().addConversationListener(imNotifier);
        // 登录IM：聊天列表和后台的聊天通知都要先登录，失败时 AppContext 会重试
        AppContext.instance().doRiderLoginIm(null);
        bindToken();
        // The answer arrives in onDateUpdate as RIDER_SERVICE_EXISTS.
        homeViewModel.checkRiderServiceExists(this);
        // The answer arrives as RIDER_GET_NOTICE_POPUPS and is queued for one-by-one display.
        homeViewModel.getMessagePopupsList();
        // 公告栏：未读的置顶公告（参数依次为 pageNo、pageSize、msgType、haveRead）
        homeViewModel.getMessageList(1, 20, MsgType.ALL.name(), false);
        // 点 IM 离线推送启动：打开消息中心的聊天页
        if (OfflineMessageDispatcher.parseOfflineMessage(getIntent()) != null) {
            MessageActivity.start(this, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both run on every return to the screen, so counts changed on other pages are shown
        // again.
        getRiderState();
        getOrderCount();
    }

    private void initView() {
        setSwipeBackEnable(false);
        newOrderFragment = new NewOrderFragment();
        waitGetProductFragment = new WaitGetProductFragment();
        riderWaitArriveFragment = new RiderWaitArriveFragment();
        fragmentList.add(newOrderFragment);
        fragmentList.add(waitGetProductFragment);
        fragmentList.add(riderWaitArriveFragment);
        binding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // 三页都保留，别的页也能被刷新
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        // Styles the first tab, because onPageSelected does not fire for the page shown at start.
        checkTabState(PAGE_NEW_ORDER);
        // 底部导航的图标显示原本颜色
        binding.navigationView.setItemIconTintList(null);
        // Runs before registerListener sets the selection listener, so it only marks the item and
        // does not call showDelivery or showPersonal.
        binding.navigationView.setSelectedItemId(R.id.delivery);

        newOrderListDialog = new NewOrderListDialog(this);
        operationSmileDialog = new OperationSmileDialog(this);
    }

    private void registerListener() {
        ((View) binding.newOrder.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_NEW_ORDER));
        ((View) binding.waitGetProduct.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_WAIT_GET_PRODUCT));
        ((View) binding.waitArrive.getParent()).setOnClickListener(v -> binding.viewpager.setCurrentItem(PAGE_WAIT_ARRIVE));
        binding.notArrivalsLayout.setOnClickListener(v -> startActivity(new Intent(this, HistoryHistoryActivity.class)));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 指示条在三个页签下居中移动，每页一个页签宽
                View indicator = binding.tag.getChildAt(0);
                // Example: a 900 px wide layout gives a tab width of 300; with a 60 px indicator
                // at position 1 and offset 0.5, the shift is 300 × 1.5 + (300 − 60) / 2 = 570.
                float tabWidth = binding.getGoodsLayout.getWidth() / (float) fragmentList.size();
                indicator.setTranslationX(tabWidth * (position + positionOffset) + (tabWidth - indicator.getWidth()) / 2);
            }

            @Override
            public void onPageSelected(int position) {
                checkTabState(position);
                // Tab styling is updated before the page's first load starts.
                firstTimeRequestData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 标题（工作状态）：开工/收工菜单
        binding.titleLayout.title.setOnClickListener(this::openMenu);
        // 收工面板的"开始接单"，与菜单的开工相同
        binding.beginWork.setOnClickListener(v -> {
            // The overtime check comes first; otherwise a taken photo leads to health
            // verification, and without one the rider is asked to upload a photo.
            if (riderVerifyModel != null && riderVerifyModel.isOtCheck()) {
                initOTDialog();
            } else if (isTakePicFlag) {
                userViewModel.clickHealthVerify();
            } else {
                Toast.makeText(this, getString(R.string.please_upload_photo_start), Toast.LENGTH_LONG).show();
            }
        });

        // 底部导航：行程打开地图，不切换页签
        binding.navigationView.getMenu().findItem(R.id.itinerary).setOnMenuItemClickListener(item -> {
            MapNavigationActivity.start(this);
            // Returning true consumes the click, so the itinerary item never becomes the selected
            // tab.
            return true;
        });
        binding.navigationView.setOnNavigationItemSelectedListener(item -> {
            // Every item other than mine shows the delivery layout; itinerary never gets here
            // because its click is consumed above.
            if (item.getItemId() == R.id.mine) {
                showPersonal();
            } else {
                showDelivery();
            }
            return true;
        });
        // 标题栏"更多"：全部菜单
        binding.titleLayout.getRoot().findViewById(R.id.menu_more).setOnClickListener(this::openAllMenu);
        binding.noticeClose.setOnClickListener(v -> binding.layoutNotice.setVisibility(View.GONE));

        newOrderListDialog.setOnClickListener(new NewOrderListDialog.OnClickListener() {
            @Override
            public void onRefresh() {
                // The result comes back as OBTAIN_RIDER_ASSIGN_ORDER and refills this dialog.
                userViewModel.obtainRiderAssignOrder();
            }

            @Override
            public void onReceiveOrder(String id, int pos) {
                // Accepts with the current coordinates; success and failure are handled under
                // RIDER_ACCEPT_ORDER.
                userViewModel.riderAcceptOrder(RiderHomeActivity.this, id, LocationUtil.getLon(), LocationUtil.getLat());
            }
        });
        operationSmileDialog.setOnClickListener(new OperationSmileDialog.OnClickListener() {
            @Override
            public void dismiss() {
            }

            @Override
            public void onTakingPictures(SmileActivityCheckModel model) {
                // 照片由 BaseActivity 交给 UploadSmilePictureActivity 上传
                setCaptureType("smile");
                // The record id is stored before the camera opens, so the later upload can be tied
                // to this smile check.
                setSmileRecordId(model.getRecordId());
                checkPermissionAndCameraBySenSortType(true);
            }
        });
    }

    private void registerEvent() {
        addEventHandler(EventSystem.CountRefresh.class, new EventHandler() {
            @Override
            public void onEventPost(Object param) {
                // Each page refreshes its list here without fetching counts, and counts are
                // fetched once below instead of once per page.
                refreshPage(PAGE_NEW_ORDER);
                refreshPage(PAGE_WAIT_GET_PRODUCT);
                refreshPage(PAGE_WAIT_ARRIVE);
                getOrderCount();
            }
        });
        // 有新指派的订单：弹出新订单列表
        addEventHandler(EventSystem.DialogPush.class, new EventHandler() {
            @Override
            public void onEventPost(Object param) {
                // Fetches the assigned orders; the result opens and fills the new-order list
                // dialog.
                userViewModel.obtainRiderAssignOrder();
            }
        });
        // 待送达列表点"完成"：拍照后完成订单
        addEventHandler(EventSystem.FinishOrderUploadPic.class, new EventHandler() {
            @Override
            public void onEventPost(Object param) {
                EventSystem.FinishOrderUploadPic event = (EventSystem.FinishOrderUploadPic) param;
                // Id, type and position are passed on so the finish request can update the right
                // row after the photo.
                showUploadPicDialog(event.targetOrderId, event.orderType, event.position);
            }
        });
        addEventHandler(EventSystem.AttendanceNotice.class, new EventHandler() {
            @Override
            public void onEventPost(Object param) {
                showAttendanceNotice((EventSystem.AttendanceNotice) param);
            }
        });

        // 完成订单后检查笑脸行动；新订单弹窗上的笑脸按钮
        LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_CHECK_DIALOG).observe(this, o -> showSmileDialog());
        // Both events go to showSmileDialog, which ignores a second show while the dialog is
        // already open.
        LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_MOVE_DIALOG).observe(this, o -> showSmileDialog());
        // 新订单弹窗打开、笑脸照片提交成功时关闭笑脸弹窗（它的 dismiss 自己也发这个事件）
        LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_CLOSE_DIALOG).observe(this, o -> {
            // Both checks keep the dismiss from running twice: the flag blocks the event the
            // dismiss itself posts, and isShowing blocks an already closed dialog.
            if (!isSmileDialogClosing && operationSmileDialog.isShowing()) {
                isSmileDialogClosing = true;
                operationSmileDialog.dismiss();
                isSmileDialogClosing = false;
            }
        });
        // 笑脸照片上传页"返回"：回到配送页
        LiveEventBus.get("SHOW_DELIVER_INFO_VIEW").observe(this, o -> binding.navigationView.setSelectedItemId(R.id.delivery));
        // 健康申报页的 dedicatedrider://app/home：开工
        LiveEventBus.get("LiveEventBusKey_StartWork").observe(this, o -> startWork());
        // 即将下班通知里点"申请加班"
        LiveEventBus.get("LIVE_BUS_ABOUT_OFF_WORK_NOTICE").observe(this, o -> menuViewModel.confirmOffWorkNotice());
    }

    /**
     * 全部菜单（main_menu_all），各项由 MenuActivity.onClick 处理
     */
    private void openAllMenu(View anchor) {
        // A new popup is inflated on every open, so each open starts from fresh views.
        MainMenuAllBinding menu = MainMenuAllBinding.inflate(getLayoutInflater());
        View[] items = {menu.startWork, menu.stopWork, menu.mapNavigation, menu.personalCenterLayout, menu.showPersonalStatistics,
                menu.voiceSetting, menu.faultAnalysis, menu.detection, menu.feedback, menu.uploadLog, menu.about, menu.debugPanel, menu.loginOut};
        for (View item : items) {
            // This activity is the click listener, and its onClick closes the popup and then
            // passes the click to MenuActivity.
            item.setOnClickListener(this);
        }
        // Passing true makes the popup focusable; with a background set, a touch outside it or the
        // back key closes it.
        allMenu = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        allMenu.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        allMenu.setElevation(10);
        allMenu.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        if (allMenu != null) {
            allMenu.dismiss();
        }
        super.onClick(v);
    }

    /**
     * 公告栏轮播未读的置顶公告，点一条打开详情
     */
    private void showNoticeBanner(MessageNoticeModel model) {
        // The banner is cleared first, so each call shows only the notices in this model; a null
        // model leaves it empty.
        binding.noticeBanner.stopFlipping();
        binding.noticeBanner.removeAllViews();
        if (model != null) {
            for (MessageNoticeVoListModel notice : model.getMessageNoticeVoLists()) {
                // Only pinned notices are added; others in the list are ignored.
                if (notice.isTop()) {
                    TextView text = new TextView(this);
                    text.setText(notice.getTitle());
                    text.setSingleLine(true);
                    text.setOnClickListener(v -> MsgDetailWebActivity.start(this, notice));
                    binding.noticeBanner.addView(text);
                }
            }
        }
        // The bar is hidden when no pinned notice was added.
        binding.layoutNotice.setVisibility(binding.noticeBanner.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Flipping starts only with two or more items; a single notice stays in place.
        if (binding.noticeBanner.getChildCount() > 1) {
            binding.noticeBanner.startFlipping();
        }
    }

    private void checkTabState(int position) {
        // The array order matches the page constants, so position picks the active title.
        TextView[] titles = {binding.newOrder, binding.waitGetProduct, binding.waitArrive};
        for (int i = 0; i < titles.length; i++) {
            if (i == position) {
                titles[i].setTextColor(Color.parseColor("#000000"));
                // The current typeface is reused, so only the weight changes between bold and
                // normal.
                titles[i].setTypeface(Typeface.create(titles[i].getTypeface(), Typeface.BOLD), Typeface.BOLD);
            } else {
                titles[i].setTextColor(Color.parseColor("#999999"));
                titles[i].setTypeface(Typeface.create(titles[i].getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
        }
    }

    /**
     * 页面第一次显示时加载（新订单页自己加载）
     */
    private void firstTimeRequestData(int position) {
        if (position == PAGE_WAIT_GET_PRODUCT) {
            waitGetProductFragment.firstTimeRequestData();
        } else if (position == PAGE_WAIT_ARRIVE) {
            riderWaitArriveFragment.firstTimeRequestData();
        }
    }

    private void showDelivery() {
        binding.layoutOrder.setVisibility(View.VISIBLE);
        binding.layoutPersonal.setVisibility(View.GONE);
    }

    /**
     * "我的"：个人中心放在 layout_personal 里，每次切过来都刷新
     */
    private void showPersonal() {
        if (personalCenterFragment == null) {
            // A fragment the manager already holds in layout_personal is reused before a new one
            // is made.
            personalCenterFragment = (PersonalCenterFragment) getSupportFragmentManager().findFragmentById(R.id.layout_personal);
        }
        if (personalCenterFragment == null) {
            personalCenterFragment = new PersonalCenterFragment();
            // commitNow adds the fragment at once, so it is attached before onRefresh is called
            // below.
            getSupportFragmentManager().beginTransaction().add(R.id.layout_personal, personalCenterFragment).commitNow();
        }
        binding.layoutOrder.setVisibility(View.GONE);
        binding.layoutPersonal.setVisibility(View.VISIBLE);
        personalCenterFragment.onRefresh();
        // The unread count returns as GET_MESSAGE_NOTICE_UNREADNUM and is shown in this fragment.
        homeViewModel.getUnReadNum();
    }

    /**
     * 三个列表的订单数
     */
    public void getOrderCount() {
        // The result returns as GET_RIDER_ORDER_STATE_COUNT and sets the three tab numbers.
        homeViewModel.getRiderOrderStateCount();
    }

    /**
     * 刷新某一页的列表（订单从上一页转过来时），再刷新订单数
     *
     * @param position PAGE_NEW_ORDER / PAGE_WAIT_GET_PRODUCT / PAGE_WAIT_ARRIVE
     */
    public void pageDataRefresh(int position) {
        refreshPage(position);
        getOrderCount();
    }

    private void refreshPage(int position) {
        // Positions outside the three page constants are ignored.
        if (position == PAGE_NEW_ORDER) {
            newOrderFragment.doRefresh();
        } else if (position == PAGE_WAIT_GET_PRODUCT) {
            // These variants skip their own count fetch; callers fetch counts separately through
            // getOrderCount.
            waitGetProductFragment.doRefreshWithoutGetMsgCount();
        } else if (position == PAGE_WAIT_ARRIVE) {
            riderWaitArriveFragment.doRefreshWithoutGetMsgCount();
        }
    }

    private void showSmileDialog() {
        // Guards against showing the dialog again when the check and move events both arrive.
        if (!operationSmileDialog.isShowing()) {
            operationSmileDialog.show();
        }
    }

    /**
     * 一个拍照弹窗，每次换成这一单
     */
    private void showUploadPicDialog(String riderOrderId, int orderType, int position) {
        if (mUploadPicDialog == null) {
            // The upload listener is set only once, when the dialog is created; later orders reuse
            // it through setData.
            mUploadPicDialog = new UploadPicDialog(this, riderOrderId, orderType, position);
            mUploadPicDialog.setOnUploadPicListener((orderId, type, pos) -> {
                // 小件（类型 3）不带坐标
                if (type != 3) {
                    // The view model reports completion as RIDER_FINISH_ORDER, which closes this
                    // dialog in onDateUpdate or in the fault handlers.
                    riderWaitArriveViewModel.finishOrder(this, orderId, LocationUtil.getLon(), LocationUtil.getLat(), pos);
                } else {
                    riderWaitArriveViewModel.expressFinish(this, orderId, pos);
                }
            });
        } else {
            mUploadPicDialog.setData(riderOrderId, orderType, position);
        }
        mUploadPicDialog.show();
    }

    /**
     * 对话框：确认后回执；顶部消息：间休开始时显示（间休中不能收工），再接单时收起
     */
    private void showAttendanceNotice(EventSystem.AttendanceNotice notice) {
        // Push types other than these three are ignored.
        switch (notice.pushType) {
            case EventSystem.AttendanceNotice.PUSH_TYPE_DIALOG:
                // An open attendance dialog is closed first, so at most one is on screen; each new
                // dialog confirms with its own notice's type.
                if (mAttendanceNoticeDialog != null && mAttendanceNoticeDialog.isShowing()) {
                    mAttendanceNoticeDialog.dismiss();
                }
                mAttendanceNoticeDialog = new NormalNoticeDialog.Builder(this)
                        .setTitle(notice.title)
                        .setContent(notice.content)
                        .setSureClickListener(dialog -> mAttendanceVM.attendancePushConfirm(notice.type))
                        .create();
                mAttendanceNoticeDialog.show();
                break;
            case EventSystem.AttendanceNotice.PUSH_TYPE_TOP_MSG_SHOW:
                binding.attendanceBreakTimeTip.setText(notice.content);
                binding.attendanceBreakTimeTip.setVisibility(View.VISIBLE);
                isAttendanceNoticeShow = true;
                break;
            case EventSystem.AttendanceNotice.PUSH_TYPE_TOP_MSG_CANCEL:
                binding.attendanceBreakTimeTip.setVisibility(View.GONE);
                isAttendanceNoticeShow = false;
                break;
        }
    }

    /**
     * 弹窗公告逐条弹出：必读的没有取消；确定标为已读并打开详情
     */
    private void showNextNoticePopup() {
        // poll removes the head of the queue, and an empty queue ends the chain.
        MessageNoticeVoListModel notice = noticePopups.poll();
        if (notice == null) {
            return;
        }
        // Must-read notices open without a cancel choice; the callback runs when the dialog is
        // closed.
        DialogUtil.showNoticeDialog(this, notice.getTitle(), notice.isMustRead(), isConfirmed -> {
            if (isConfirmed) {
                homeViewModel.markNoticeMessage(this, String.valueOf(notice.getPushId()));
                MsgDetailWebActivity.start(this, notice);
            }
            // Called again after each dialog closes, so notices show one at a time; with two
            // queued, the second appears only after the first is answered.
            showNextNoticePopup();
        });
    }

    @Override
    public void onDateUpdate(int type, Object obj) {
        super.onDateUpdate(type, obj);
        switch (type) {
            case HomeViewModel.GET_RIDER_ORDER_STATE_COUNT:
                // Null data leaves the old numbers in place.
                RiderOrderStateCountModel count = (RiderOrderStateCountModel) obj;
                if (count != null) {
                    // assign counts new orders, accept counts orders to pick up, and getGoods
                    // counts orders to deliver.
                    binding.newOrderNumber.setText(String.valueOf(count.getAssign()));
                    binding.waitGetProductNumber.setText(String.valueOf(count.getAccept()));
                    binding.waitArrivalsNumber.setText(String.valueOf(count.getGetGoods()));
                }
                break;
            case HomeViewModel.RIDER_SERVICE_EXISTS:
                RiderServiceExistDto service = (RiderServiceExistDto) obj;
                // Only an explicit no-service answer opens the status screen; null data does
                // nothing.
                if (service != null && !service.isHasService()) {
                    RiderServiceStatusActivity.start(this);
                }
                break;
            case HomeViewModel.RIDER_GET_NOTICE_POPUPS:
                ArrayList<MessageNoticeVoListModel> popups = (ArrayList<MessageNoticeVoListModel>) obj;
                if (popups != null && !popups.isEmpty()) {
                    // The new popups are added to the end of the queue and display starts from its
                    // head.
                    noticePopups.addAll(popups);
                    showNextNoticePopup();
                }
                break;
            case HomeViewModel.RIDER_GET_NOTICE:
                showNoticeBanner((MessageNoticeModel) obj);
                break;
            case HomeViewModel.GET_MESSAGE_NOTICE_UNREADNUM:
                MessageNoticeUnReadNum unReadNum = (MessageNoticeUnReadNum) obj;
                if (unReadNum != null && personalCenterFragment != null) {
                    // The unread total is a string that is parsed here; it is applied only once
                    // the personal fragment exists.
                    personalCenterFragment.updateMsgCount(Integer.parseInt(unReadNum.getAllRead()), false);
                }
                break;
            case UserViewModel.OBTAIN_RIDER_ASSIGN_ORDER:
                RiderNewOrderModel newOrders = (RiderNewOrderModel) obj;
                // A null model passes a null list to the dialog.
                newOrderListDialog.updateDto(newOrders == null ? null : newOrders.getRiderOrderVoLists());
                break;
            case UserViewModel.RIDER_ACCEPT_ORDER:
                // 接单后：弹窗重新取，新订单和待取货两页刷新
                userViewModel.obtainRiderAssignOrder();
                // pageDataRefresh below also fetches the counts, so they are requested once for
                // both pages.
                refreshPage(PAGE_NEW_ORDER);
                pageDataRefresh(PAGE_WAIT_GET_PRODUCT);
                break;
            case RiderWaitArriveViewModel.RIDER_FINISH_ORDER:
                if (mUploadPicDialog != null) {
                    // The photo dialog is closed on success before the toast and the timeout
                    // check.
                    mUploadPicDialog.cancel();
                }
                ToastMsg(getString(R.string.order_finish_order));
                // 超时的订单去填超时原因，并刷新待送达列表和订单数
                riderWaitArriveFragment.timeOutCheck((FinishOrderModel) obj);
                break;
        }
    }

    @Override
    public void onFault(int type, String resultCode, String businessCode, String msg) {
        super.onFault(type, resultCode, businessCode, msg);
        switch (type) {
            case UserViewModel.OBTAIN_RIDER_ASSIGN_ORDER:
                // The dialog is told the fetch failed so it can show its error state.
                newOrderListDialog.onNetError();
                break;
            case UserViewModel.RIDER_ACCEPT_ORDER:
                // 1103 暂停接单，1141 订单已不能接：重新取
                if ("1103".equals(businessCode) || "1141".equals(businessCode)) {
                    userViewModel.obtainRiderAssignOrder();
                }
                break;
            case RiderWaitArriveViewModel.RIDER_FINISH_ORDER:
                if (mUploadPicDialog != null) {
                    // The dialog is closed on a business failure too, so it never stays open after
                    // a finished request.
                    mUploadPicDialog.cancel();
                }
                break;
        }
    }

    @Override
    public void onHttpFault(int type, String errMsg) {
        super.onHttpFault(type, errMsg);
        // Network failures get the same dialog handling as the business failures in onFault.
        if (type == UserViewModel.OBTAIN_RIDER_ASSIGN_ORDER) {
            newOrderListDialog.onNetError();
        } else if (type == RiderWaitArriveViewModel.RIDER_FINISH_ORDER && mUploadPicDialog != null) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result for the photo dialog's request code is passed on, and
        // only when that dialog exists.
        if (requestCode == UploadPicDialog.CAMERA_REQUEST_CODE && resultCode == RESULT_OK && mUploadPicDialog != null) {
            mUploadPicDialog.setOnTakeCameraSuccess();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 2 秒内按两次返回才退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime 0, a press at 10000 ms shows the toast and stores 10000; a
            // press at 11500 ms is 1500 ms later, which is within 2000, so the activity finishes.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, getString(R.string.login_click_exit_again), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The listener added in onCreate is removed first, so no notification can be raised for
        // this activity while it is being torn down.
        V2TIMManager.getConversationManager().removeConversationListener(imNotifier);
        // Each dialog is closed before super.onDestroy so none is left attached to the finished
        // activity.
        newOrderListDialog.dismiss();
        if (operationSmileDialog.isShowing()) {
            operationSmileDialog.dismiss();
        }
        if (mUploadPicDialog != null && mUploadPicDialog.isShowing()) {
            mUploadPicDialog.dismiss();
        }
        if (mAttendanceNoticeDialog != null && mAttendanceNoticeDialog.isShowing()) {
            mAttendanceNoticeDialog.dismiss();
        }
        super.onDestroy();
    }
}
