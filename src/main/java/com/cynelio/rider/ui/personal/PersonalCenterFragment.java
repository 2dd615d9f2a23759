/*
 * Builds the rider's personal center screen: a header with name, phone and avatar, attendance,
 * order, evaluation, income and complaint summaries, a rider level badge and a grid of service
 * shortcuts. Pull-to-refresh calls setCurrentMonthDate with today, which stores the date and calls
 * getData to fire every PersonalCenterViewModel request. The view model reports back through
 * onDateUpdate, keyed by action id, or through onFault/onHttpFault; each of these ends the refresh
 * spinner. Clicks on the summary views go to onClick, which looks the view up in actionMappings
 * and runs the matching navigation function, while grid items handle their own clicks in
 * ItemViewHolder.
 */
package com.cynelio.rider.ui.personal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.adapter.BaseRecyclerViewAdapter;
import com.cynelio.base.util.StringUtils;
import com.cynelio.base.util.ToastUtils;
import com.cynelio.base.viewholder.BaseViewHolder;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.databinding.FragmentPersonalCenterBinding;
import com.cynelio.rider.databinding.ItemFunctionServicesViewBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnObjectResultListener;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.FunctionServicesModel;
import com.cynelio.rider.model.GroupingMemberModel;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.message.MessageActivity;
import com.cynelio.rider.ui.personal.model.PersonalListModel;
import com.cynelio.rider.ui.personal.model.VipModel;
import com.cynelio.rider.ui.personal.myattendance.MyAttendanceActivity;
import com.cynelio.rider.ui.personal.myattendance.fragment.DayAttendanceListFragment;
import com.cynelio.rider.ui.personal.myevaluation.MyEvaluationActivity;
import com.cynelio.rider.ui.personal.mynewincome.MyNewIncomeActivity;
import com.cynelio.rider.ui.personal.myorder.MyOrderActivity;
import com.cynelio.rider.ui.personal.myviolation.MyViolationActivity;
import com.cynelio.rider.ui.service.ServiceUtils;
import com.cynelio.rider.ui.setting.SettingActivity;
import com.cynelio.rider.util.AppUtils;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.view.AppGridItemDecoration;
import com.cynelio.rider.view.badgeview.BaseBadgeView;
import com.cynelio.rider.viewmodel.PersonalCenterViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Data binding for the fragment layout; it is set in onCreateView, and every other method
     * reads views through it.
     */
    private FragmentPersonalCenterBinding binding;
    /**
     * Embedded daily attendance list, found in the child fragment manager; it stays null if the
     * layout does not contain it.
     */
    private DayAttendanceListFragment dayFragment;

    /**
     * Day whose attendance is requested; getData formats it, so it must be set through
     * setCurrentMonthDate before getData runs.
     */
    private Date mCurrentMonth;
    /**
     * Last flag passed to updateMsgCount, forwarded to MessageActivity when a message icon is
     * tapped.
     */
    private boolean hasImCount;
    private PersonalCenterViewModel personalCenterViewModel;

    /**
     * Grid cell for one service shortcut; the cell picks its destination by comparing the model
     * title with localized string resources.
     */
    public static class ItemViewHolder extends BaseViewHolder<FunctionServicesModel> implements View.OnClickListener {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Inflates the item layout without attaching it to the parent, since the RecyclerView
         * attaches it, and keeps the binding on the holder so initDataAndView can reach it.
         */
        public static ItemViewHolder create(Context context, ViewGroup viewGroup) {
            ItemFunctionServicesViewBinding itemFunctionServicesViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_function_services_view, viewGroup, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemFunctionServicesViewBinding.getRoot());
            viewHolder.setBinding(itemFunctionServicesViewBinding);
            return viewHolder;
        }

        /**
         * Binds the model and this holder as click handler, then loads the icon from the model's
         * drawable resource id.
         */
        @Override
        public void initDataAndView(FunctionServicesModel object) {
            getBinding().setModel(object);
            getBinding().setItemClickHandler(this);
            getBinding().icon.setImageDrawable(getResources().getDrawable(object.getIcon()));
        }

        /**
         * The clicked view's tag must hold a FunctionServicesModel, otherwise the click is
         * ignored. Each branch compares the title with one string resource, so renaming a string
         * or adding an item whose title matches none of them leaves the tap with no effect. The
         * leave and approval branches cast the context to BaseActivity, so the holder must be
         * created with an activity context.
         */
        @Override
        public void onClick(View v) {
            if (!(v.getTag() instanceof FunctionServicesModel)) return;
            FunctionServicesModel model = (FunctionServicesModel) v.getTag();
            if (model.getTitle().equals(getContext().getString(R.string.personal_my_title_safe))) {
                MyWebActivity.start(getContext(), getContext().getString(R.string.personal_my_title_safe), URLConstant.BASE_HTML_URL + "/multiple/securityCenter.html#/list?serviceType=DEDICATED");
            }
            if (model.getTitle().equals(getContext().getString(R.string.operation_smile))) {
                MyWebActivity.start(getContext(),
                        getContext().getString(R.string.operation_smile),
                        URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/smile-actions.html#/home");
            }
            if (model.getTitle().equals(getContext().getString(R.string.ask_leave))) {
                ServiceUtils.INSTANCE.openLeaveHome(((BaseActivity) getContext()));
            }
            if (model.getTitle().equals(getContext().getString(R.string.my_approval))) {
                ServiceUtils.INSTANCE.openMyApproval(((BaseActivity) getContext()), model.getEmployeeGroupingId());
            }
            if (model.getTitle().equals(getContext().getString(R.string.team_asks_leave))) {
                ServiceUtils.INSTANCE.openLeaveGroup(((BaseActivity) getContext()), model.getEmployeeGroupingId());
            }
            if (model.getTitle().equals(getContext().getString(R.string.work_over_time))) {
                getWorkOverTime();
            }
        }

        //加班申请
        public void getWorkOverTime() {
            // Posts the overtime application while a loading dialog is shown, bound to the
            // context's lifecycle, so the context must be a LifecycleOwner. A successful reply
            // opens the contract signing web page.
            BaseSubscribe.create().bindLifecycle(((LifecycleOwner) getContext()))
                    .showDialog(getContext(), getContext().getResources().getString(R.string.loading))
                    .url("/aomi-rider-client-server/aomi-rider/rider/extra-work/_apply")
                    .post(new OnSimpleResultListener() {

                        @Override
                        public void onSuccess(BaseRequestResult baseRequestResult) {
                            MyWebActivity.start(getContext(), getContext().getResources().getString(R.string.electronic_contract_signing), URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/contract.html");
                        }

                        // The third fault argument is the one shown to the user as a toast.
                        @Override
                        public void onFault(String s, String s1, String s2) {
                            ToastUtils.showToast(s2);
                        }
                    });
        }

        @Override
        public ItemFunctionServicesViewBinding getBinding() {
            return (ItemFunctionServicesViewBinding) super.getBinding();
        }
    }

    /**
     * Inner (non-static) class so that it can use the fragment's context when creating holders,
     * rather than the context the base adapter passes in.
     */
    public class Adapter extends BaseRecyclerViewAdapter<FunctionServicesModel, ItemViewHolder> {

        public Adapter(List<FunctionServicesModel> modelList) {
            super(modelList);
        }

        @Override
        protected ItemViewHolder onCreateItemViewHolder(Context context, ViewGroup viewGroup, int i) {
            return ItemViewHolder.create(PersonalCenterFragment.this.getContext(), viewGroup);
        }
    }

    /**
     * Level badge icons indexed by VIP level: levels 0 and 1 share icon_vip1, and the last slot
     * repeats icon_vip6 so any level above 6 can map to bitmaps[7].
     */
    private final int[] bitmaps = new int[]{R.mipmap.icon_vip1, R.mipmap.icon_vip1, R.mipmap.icon_vip2,
            R.mipmap.icon_vip3, R.mipmap.icon_vip4, R.mipmap.icon_vip5,
            R.mipmap.icon_vip6, R.mipmap.icon_vip6};

    /**
     * Order matters: the binding must exist before initView, initListener and initViewMapClick
     * read its views, and the view model is initialised with this fragment first so its results
     * can reach onDateUpdate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, container, false);
        personalCenterViewModel = ViewModelProviders.of(this).get(PersonalCenterViewModel.class);
        personalCenterViewModel.init(this);
        initView();
        initListener();
        getExtras(getArguments());
        initViewMapClick();
        return binding.getRoot();
    }

    private void initViewMapClick() {
        // Clearing first keeps a recreated view from leaving stale entries keyed by views of an
        // earlier binding.
        actionMappings.clear();
        // Several views share one action, such as the two setting icons and three message icons
        // spread across the main and collapsed title bars.
        actionMappings.put(binding.roundLinearLayout, startMyAttendanceActivity);
        actionMappings.put(binding.personalMyOrder, startMyOrderActivity);
        actionMappings.put(binding.personalMyEvaluate, startMyEvaluationActivity);
        actionMappings.put(binding.personalMyMoney, startMyNewIncomeActivity);
        actionMappings.put(binding.personalSafe, startSecurityCenter);
        actionMappings.put(binding.personalSettingImg, startSettingActivity);
        actionMappings.put(binding.topPersonalSettingImg, startSettingActivity);
        actionMappings.put(binding.personalImImg, startMessageActivity);
        actionMappings.put(binding.topPersonalImImg, startMessageActivity);
        actionMappings.put(binding.personalSettingImg2, startSettingActivity);
        actionMappings.put(binding.personalImImg2, startMessageActivity);
        actionMappings.put(binding.complaints, startMyViolationActivity);
        actionMappings.put(binding.income, startMyNewIncomeActivity);
    }

    /**
     * Maps each clickable view to its navigation function; HashMap uses View identity here, so
     * lookups only hit the exact view instances registered in initViewMapClick.
     */
    private final Map<View, Function<Context, Void>> actionMappings = new HashMap<>();

    /**
     * Starts the refresh animation after 300 ms; the layout's refresh listener then reloads
     * everything through setCurrentMonthDate. Guarded by isAdded because the binding is unusable
     * when the fragment is detached.
     */
    public void onRefresh() {
        if (isAdded()) {
            binding.SwipeRefreshLayout.autoRefresh(300);
        }
    }

    /**
     * The flag is stored even when the fragment is not added, so a later tap on a message icon
     * still passes the latest value to MessageActivity.
     */
    public void updateMsgCount(int count, boolean hasImCount) {
        this.hasImCount = hasImCount;
        if (isAdded()) {
            // One badge is bound to each of the three message icons, all showing the same count,
            // with 999 and "..." passed to setBadgeNumber.
            new BaseBadgeView(getActivity())
                    .setBadgeBackgroundColor(Color.WHITE)
                    .setBadgeTextColor(Color.parseColor("#ff3159"))
                    .bindTarget(binding.personalImImg)
                    .setBadgeNumber(count, 999, "...");
            new BaseBadgeView(getActivity())
                    .setBadgeBackgroundColor(Color.WHITE)
                    .setBadgeTextColor(Color.parseColor("#ff3159"))
                    .bindTarget(binding.personalImImg2)
                    .setBadgeNumber(count, 999, "...");
            new BaseBadgeView(getActivity())
                    .setBadgeBackgroundColor(Color.WHITE)
                    .setBadgeTextColor(Color.parseColor("#ff3159"))
                    .bindTarget(binding.topPersonalImImg)
                    .setBadgeNumber(count, 999, "...");
        }
    }

    /**
     * Pads both title bars by the status bar height so their content is not drawn under it.
     */
    private void initView() {
        int height = ScreenUtil.getStatusBarHeight(getActivity().getApplicationContext());
        binding.titleTop.setPadding(0, height, 0, 0);
        binding.titleTop2.setPadding(0, height, 0, 0);
        dayFragment = (DayAttendanceListFragment) getChildFragmentManager().findFragmentById(R.id.personal_attendance_day_fragment);
        if (dayFragment != null) {
            dayFragment.setOnClick(true);
        }
        // Name, phone, area code and avatar come from values saved locally, so the header fills
        // before any network reply.
        String userName = SpUserUtils.getBootString(mContext,
                com.cynelio.rider.crowdsourcing.constants.PropertiesTools.NAME);
        String areaCode = SpUserUtils.getBootString(mContext,
                com.cynelio.rider.crowdsourcing.constants.PropertiesTools.AREA_CODE);
        String userPhone = SpUserUtils.getBootString(mContext,
                com.cynelio.rider.crowdsourcing.constants.PropertiesTools.PHONE);
        String avatarUrl = SpUserUtils.getBootString(mContext,
                PropertiesTools.AVATAR);
        binding.personalUserNameTv.setText(userName);
        // Each part is added only when present: area code 1 and phone 555 give "+1-555", phone
        // alone gives "-555", area code alone gives "+1".
        String phone = (StringUtils.isNotEmpty(areaCode) ? "+" + areaCode : "") +
                (StringUtils.isNotEmpty(userPhone) ? "-" + userPhone : "");
        binding.personalUserPhoneTv.setText(phone);
        binding.personalUserName.setText(getString(R.string.personal_center));
        binding.topPersonalUserName.setText(getString(R.string.personal_center));
        GlideLoaderUtils.getInstance().loadHeardImage(binding.userAvatar, avatarUrl);
        // Shows the collapsed top title bar once the scroll offset passes two thirds of
        // titleTop2's height, with integer division: height 100 gives 100/3 = 33, times 2 = 66, so
        // y = 67 shows it and y = 66 hides it.
        binding.nestedView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            int topHeight = binding.titleTop2.getHeight();
            binding.testText.setText("topHeight = " + topHeight + ",x = " + x + ", y = " + y + ",oldx = " + oldX + ", oldy = " + oldY);
            if (y > ((topHeight / 3) * 2)) {
                binding.titleTop.setVisibility(View.VISIBLE);
            } else {
                binding.titleTop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fires every summary request; the replies arrive later in onDateUpdate. Also rebuilds the
     * service grid from scratch, so each refresh replaces the adapter with a new list.
     */
    public void getData() {
        personalCenterViewModel.getAttendanceListByDay(DateUtils.getYYMMDD(mCurrentMonth));
        //订单列表
        personalCenterViewModel.getOrderListForCenter();
        //评价
        personalCenterViewModel.getEvaluateForCenter();
        //月投诉
        personalCenterViewModel.complainCount("THIS_MONTH");
        personalCenterViewModel.getEmployeeForCenter();
        //获取骑手等级
        personalCenterViewModel.getVip();

        // The three shortcuts every rider gets; their flag is false, so no red dot is shown.
        FunctionServicesModel safeCenterModel = new FunctionServicesModel();
        safeCenterModel.setIcon(R.mipmap.icon_security_center);
        safeCenterModel.setTitle(getString(R.string.personal_my_title_safe));
        safeCenterModel.setFlag(false);/**红点是否选中*/

        FunctionServicesModel operation_smile = new FunctionServicesModel();
        operation_smile.setIcon(R.mipmap.icon_weixiao);
        operation_smile.setTitle(getString(R.string.operation_smile));
        operation_smile.setFlag(false);

        FunctionServicesModel askLeave = new FunctionServicesModel();
        askLeave.setIcon(R.mipmap.icon_me_leave);
        askLeave.setTitle(getString(R.string.ask_leave));
        askLeave.setFlag(false);

        List<FunctionServicesModel> modelList = new ArrayList<>();
        modelList.add(safeCenterModel);
        modelList.add(operation_smile);
        modelList.add(askLeave);

        // The grid is filled only once the grouping reply arrives. Any reply that is not a fault
        // also appends overtime, and a group leader first gets approval and team leave entries; on
        // either fault only the three fixed entries are shown.
        personalCenterViewModel.getGroupingMember(this, new OnObjectResultListener<GroupingMemberModel>() {

            @Override
            public void onDataResult(GroupingMemberModel groupingMemberModel) {
                // The approval entry's red dot follows getNeedApproved, and both leader entries
                // carry the grouping id their click handlers pass on.
                if (null != groupingMemberModel && groupingMemberModel.isGroupLeader()) {
                    FunctionServicesModel my_approval = new FunctionServicesModel();
                    my_approval.setIcon(R.mipmap.icon_me_examine);
                    my_approval.setTitle(getString(R.string.my_approval));
                    my_approval.setFlag(groupingMemberModel.getNeedApproved());
                    my_approval.setEmployeeGroupingId(groupingMemberModel.getEmployeeGroupingId());

                    FunctionServicesModel team_asks_leave = new FunctionServicesModel();
                    team_asks_leave.setIcon(R.mipmap.icon_team_asks_leave);
                    team_asks_leave.setTitle(getString(R.string.team_asks_leave));
                    team_asks_leave.setFlag(false);
                    team_asks_leave.setEmployeeGroupingId(groupingMemberModel.getEmployeeGroupingId());
                    modelList.add(my_approval);
                    modelList.add(team_asks_leave);

                }
                FunctionServicesModel work_over_time = new FunctionServicesModel();
                work_over_time.setIcon(R.mipmap.icon_work_over_time);
                work_over_time.setTitle(getString(R.string.work_over_time));
                work_over_time.setFlag(false);
                modelList.add(work_over_time);
                // modelList is captured from getData, so each call builds and shows its own list
                // independently of earlier calls.
                binding.gridView.setAdapter(new Adapter(modelList));
            }

            @Override
            public void onFault(String errorCode, String errorMessage, String invokeMethod) {
                binding.gridView.setAdapter(new Adapter(modelList));
            }

            @Override
            public void onHttpFault(String s) {
                binding.gridView.setAdapter(new Adapter(modelList));
            }
        });
    }

    /**
     * Every view registered here must also have an entry in initViewMapClick, or onClick finds no
     * action and the tap does nothing.
     */
    private void initListener() {
        binding.roundLinearLayout.setOnClickListener(this);
        binding.personalMyOrder.setOnClickListener(this);
        binding.personalMyEvaluate.setOnClickListener(this);
        binding.personalMyMoney.setOnClickListener(this);
        binding.personalSafe.setOnClickListener(this);
        // A pull always reloads for today, so the attendance date resets to the current day.
        binding.SwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setCurrentMonthDate(new Date());
            }
        });
        binding.personalSettingImg.setOnClickListener(this);
        binding.topPersonalSettingImg.setOnClickListener(this);
        binding.personalImImg.setOnClickListener(this);
        binding.topPersonalImImg.setOnClickListener(this);
        binding.personalSettingImg2.setOnClickListener(this);
        binding.personalImImg2.setOnClickListener(this);
        binding.complaints.setOnClickListener(this);
        binding.income.setOnClickListener(this);
        // The grid uses four columns; spacing is added only when the layout defines a
        // GridLayoutManager, and its span count must stay equal to the decoration's span count.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.gridView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanCount(4);
            binding.gridView.addItemDecoration(new AppGridItemDecoration.Builder()
                    .setOrientation(RecyclerView.VERTICAL)
                    .setBoundaryValues(R.dimen.margin_medium_14, R.dimen.margin_medium_14)
                    .setDivideValuesResId(R.dimen.margin_0, R.dimen.margin_medium_14)
                    .setSpanCount(4)
                    .build(requireContext()));
        }
    }

    /**
     * Shows the date as year-month-day plus English weekday, then reloads all data for it; this is
     * the path both pull-to-refresh and onRefresh take.
     */
    public void setCurrentMonthDate(Date mCurrentMonth) {
        this.mCurrentMonth = mCurrentMonth;
        String personalMyAttendanceTimeTv = DateUtils.getYYMMDD(mCurrentMonth) + " " + DateUtils.getWeekOfDateEn(mCurrentMonth);
        binding.personalMyAttendanceTimeTv.setText(personalMyAttendanceTimeTv);
        getData();
    }

    /**
     * Dispatches view model results by action id; every branch, including unknown ids, falls
     * through to finishRefresh at the end.
     */
    @Override
    public void onDateUpdate(int actionId, Object object) {
        switch (actionId) {
            // Passes the day's change and leave lists to the embedded attendance fragment.
            case 204802:
                ScheduleByDayModel scheduleByDayModel = (ScheduleByDayModel) object;
                dayFragment.setData(scheduleByDayModel.getChangeList(), scheduleByDayModel.getLeaveList());
                break;
            // Fills the to-do rows only when the reply has entries, so an empty reply leaves the
            // previous rows on screen.
            case 204805:
                //我的待办
                if (object != null) {
                    PersonalListModel personalListModel = (PersonalListModel) object;
                    if (!ArrayUtils.isEmpty(personalListModel.getList()))
                        addManyView(binding.myOrder, personalListModel.getList());

                }
                break;
            // Shows the good and bad evaluation counts.
            case 204806:
                if (object != null) {
                    PersonalListModel personalListModel = (PersonalListModel) object;
                    binding.personalMyEvaluateMonthGood.setText(String.valueOf(personalListModel.getGoodsNum()));
                    binding.personalMyEvaluateMonthDifference.setText(String.valueOf(personalListModel.getBadNum()));
                }
                break;
            // Income rows use the same row builder as the to-do rows, in a different container.
            case 204807:
                //我的收入
                if (object != null) {
                    PersonalListModel personalListModel = (PersonalListModel) object;
                    if (!ArrayUtils.isEmpty(personalListModel.getList())) {
                        addManyView(binding.personalMyMoneyLayout, personalListModel.getList());
                    }
                }
                break;
            // The complaint count is shown through toString, whatever type the reply carries.
            case 204808:
                //我的投诉次数
                if (object != null) {
                    binding.personalMyEvaluateMonthComplaint.setText(object.toString());
                }
                break;
            case 204809:
                if (object != null) {
                    VipModel vipModel = (VipModel) object;
                    if (isAdded()) {
                        // Levels above 6 use the last icon; otherwise the level indexes bitmaps
                        // directly, so level 3 shows icon_vip3.
                        if (vipModel.getLevel() > 6) {
                            binding.vip.setImageDrawable(AppContext.instance().getResources().getDrawable(bitmaps[bitmaps.length - 1]));
                        } else {
                            binding.vip.setImageDrawable(AppContext.instance().getResources().getDrawable(bitmaps[vipModel.getLevel()]));
                        }
                        binding.vipName.setText(vipModel.getName());
                        // The level row is hidden when the level has no name.
                        binding.vipLayout.setVisibility(TextUtils.isEmpty(vipModel.getName()) ? View.GONE : View.VISIBLE);
                    }
                }
                break;
        }
        // Ends the spinner after every result; since each request reports separately, the first
        // reply to arrive ends it.
        binding.SwipeRefreshLayout.finishRefresh();
    }

    /**
     * Failures also end the spinner so it does not keep spinning after an error.
     */
    @Override
    public void onFault(int actionId, String errorCode, String errorMessage, String invokeMethod) {
        binding.SwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onHttpFault(int actionId, String message) {
        binding.SwipeRefreshLayout.finishRefresh();
    }

    /**
     * Navigation actions stored in actionMappings; each takes the context to launch from and
     * returns null to fit Function.
     */
    private final Function<Context, Void> startMyAttendanceActivity = context -> {
        MyAttendanceActivity.start(context);
        return null;
    };

    private final Function<Context, Void> startMyOrderActivity = context -> {
        MyOrderActivity.start(context);
        return null;
    };

    private final Function<Context, Void> startMyEvaluationActivity = context -> {
        MyEvaluationActivity.start(context);
        return null;
    };

    private final Function<Context, Void> startMyNewIncomeActivity = context -> {
        MyNewIncomeActivity.start(context);
        return null;
    };

    private final Function<Context, Void> startSecurityCenter = context -> {
        MyWebActivity.start(context, context.getString(R.string.personal_my_title_safe),
                URLConstant.BASE_HTML_URL + "/multiple/securityCenter.html#/list?serviceType=DEDICATED");
        return null;
    };

    private final Function<Context, Void> startSettingActivity = context -> {
        SettingActivity.start(context);
        return null;
    };

    private final Function<Context, Void> startMyViolationActivity = context -> {
        MyViolationActivity.start(context);
        return null;
    };

    /**
     * Reads hasImCount when the tap happens, not when the map is built, so it uses the latest
     * value from updateMsgCount.
     */
    private final Function<Context, Void> startMessageActivity = context -> {
        MessageActivity.start(context, hasImCount);
        return null;
    };

    /**
     * Lookup by clicked view; the body runs only on API 24 and above, the level that provides
     * java.util.function.Function.
     */
    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Function<Context, Void> action = actionMappings.get(v);
            // Uses the host activity as launch context; views with no mapping are ignored.
            if (action != null) action.apply(getActivity());
        }
    }

    private void getExtras(Bundle bundle) {
    }

    /**
     * Besides the normal teardown, calls onDestroy on the embedded attendance fragment directly.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dayFragment != null) {
            dayFragment.onDestroy();
        }
    }


    /**
     * 每行一个可横向滑动的列表，行间加分隔线
     */
    private void addManyView(final ViewGroup groupView, final List<PersonalListModel> list) {
        // A null list or a detached fragment leaves the container unchanged.
        if (null == list) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Old rows are removed at once, but the new ones are built in a posted task, after layout,
        // so the container width is known.
        groupView.removeAllViews();
        groupView.post(new Runnable() {

            @Override
            public void run() {
                // The value read is the container's width; each cell takes a third of it, so a 900
                // px container gives 300 px cells and three fit before a row scrolls.
                int containerHeight = groupView.getWidth();
                int maxPartWidth = (containerHeight * 1) / 3;
                final LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        maxPartWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                // Each top-level entry becomes one horizontally scrolling row, and its nested list
                // holds the cells of that row.
                for (int i = 0; i < list.size(); i++) {
                    PersonalListModel item = list.get(i);
                    HorizontalScrollView scrollViews = new HorizontalScrollView(getActivity());
                    scrollViews.setHorizontalScrollBarEnabled(false);
                    LinearLayout thisScrollLayout = new LinearLayout(getActivity());
                    thisScrollLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // A cell stacks the entry's key as a title, a 5 dp gap and the value in bold
                    // at 20 sp.
                    for (int j = 0; j < item.getList().size(); j++) {
                        LinearLayout itemLayout = new LinearLayout(getActivity());
                        itemLayout.setOrientation(LinearLayout.VERTICAL);

                        TextView txtTitle = new TextView(getActivity());
                        txtTitle.setTextSize(14);
                        // The first cell of each row is the row label: its title is bold and
                        // black, while the other titles use the lighter text_color_40.
                        txtTitle.getPaint().setFakeBoldText(j == 0);
                        txtTitle.setTextColor(j == 0 ? getResources().getColor(R.color.color_000000) : getResources().getColor(R.color.text_color_40));
                        txtTitle.setText(item.getList().get(j).getKey());

                        Space space = new Space(getContext());

                        TextView txtValue = new TextView(getActivity());
                        txtValue.setTextSize(20);
                        txtValue.setTextColor(getResources().getColor(R.color.color_000000));
                        txtValue.setText(item.getList().get(j).getValue());
                        txtValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


                        itemLayout.addView(txtTitle, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        itemLayout.addView(space, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dip2px(getActivity(), 5)));
                        itemLayout.addView(txtValue, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        // Every cell shares the same params, so cells in a row all have the same
                        // fixed width.
                        thisScrollLayout.addView(itemLayout, itemParams);

                    }
                    scrollViews.addView(thisScrollLayout, scrollViewParams);


                    groupView.addView(scrollViews, scrollViewParams);

                    // A 1 dp gray line with 15 dp margins goes between rows, so n rows get n - 1
                    // dividers and none after the last.
                    if (i < (list.size() - 1)) {
                        ImageView image = new ImageView(getContext());
                        image.setBackgroundResource(R.color.gray_line);
                        LinearLayout.LayoutParams sun = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dip2px(getActivity(), 1));
                        sun.bottomMargin = AppUtils.dip2px(getActivity(), 15);
                        sun.topMargin = AppUtils.dip2px(getActivity(), 15);
                        sun.height = AppUtils.dip2px(getActivity(), 1);
                        groupView.addView(image, sun);
                    }
                }

            }
        });

    }
}
