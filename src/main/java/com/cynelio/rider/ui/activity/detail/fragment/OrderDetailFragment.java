/*
 * Shows one order's details: it inflates a data-bound layout, hosts a content child fragment and a
 * bottom-bar child fragment, and asks an activity-scoped OrderDetailViewModel for the order
 * identified by mOrderId. Results arrive in onDateUpdate as an integer type plus a payload. Type 1
 * stores and binds the order and pushes it to the children, while the other codes react to accept,
 * arrive, pickup and finish results, photo lookups and location or code verification checks. Each
 * success toasts, posts a count-refresh event and reloads the order. Scrolling the app bar fades
 * the header views by how far it has collapsed.
 */
package com.cynelio.rider.ui.activity.detail.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.FragmentOrderDetailBinding;
import com.cynelio.rider.dialog.RiderDistanceVerifyDialog;
import com.cynelio.rider.dialog.RiderGoodCodeVerifyDialog;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.OrderPhotoModel;
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.ui.activity.SignTimeOutActivity;
import com.cynelio.rider.ui.activity.detail.concrete.BaseOrderDetailFragment;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.view.AppBarLayoutBehavior;
import com.cynelio.rider.viewmodel.OrderDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to app bar offset changes to drive the header fade, and to clicks on the picture button
 * and both back buttons.
 */
public class OrderDetailFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    /**
     * DataBinding
     */
    public FragmentOrderDetailBinding binding;

    /**
     * 业务ViewModel
     */
    private OrderDetailViewModel orderDetailViewModel;

    /**
     * 内容Fragment
     */
    private ContentDetailFragment contentDetailFragment;

    /**
     * 底部底部bar的Fragment
     */
    private BottomBarFragment bottomBarFragment;

    /**
     * 订单id
     */
    private String mOrderId;

    /**
     * 是否显示周转箱弹窗
     */
    private boolean mShowParcelBoxesDialog;

    /**
     * 订单详情实体
     */
    private OrderDetailModel orderDetailModel;

    /**
     * 更新大图
     */
    private final ArrayList<MediaFile> mMediaFileList = new ArrayList<>();
    /**
     * Configured by initImagePicker each time the view is created, so the picker shows a
     * single-type image album.
     */
    private final ImagePicker imagePicker = ImagePicker.getInstance();

    /**
     * Only affects later initData calls; it does not trigger a reload by itself.
     */
    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    /**
     * Forwards the flag at once if the bottom bar already exists; otherwise initView hands the
     * stored value to the bottom bar when it creates it.
     */
    public void setShowParcelBoxesDialog(boolean showParcelBoxesDialog) {
        mShowParcelBoxesDialog = showParcelBoxesDialog;
        if (bottomBarFragment != null) {
            bottomBarFragment.setShowParcelBoxesDialog(showParcelBoxesDialog);
        }
    }

    /**
     * The order id and flag are written straight into fields before the replace transaction is
     * committed, so they are in place when onCreateView later calls initData.
     * commitAllowingStateLoss lets the commit go through even after the host's state has been
     * saved.
     */
    public static OrderDetailFragment create(Context context, FragmentManager fm, int parentViewId, String orderId, boolean showParcelBoxesDialog) {
        OrderDetailFragment OrderDetailFragment = (OrderDetailFragment) Fragment.instantiate(context, OrderDetailFragment.class.getName());
        OrderDetailFragment.mOrderId = orderId;
        OrderDetailFragment.mShowParcelBoxesDialog = showParcelBoxesDialog;
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(parentViewId, OrderDetailFragment);
        transaction.commitAllowingStateLoss();
        return OrderDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false);
        // initView must run before initData, because initData calls orderDetailViewModel, which is
        // only assigned inside initView.
        initView();
        initLiveEventBus();
        initImagePicker();
        initData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // orderDetailModel is still null on the first resume, so the fetch from onCreateView is
        // not repeated then; later resumes reload only while the box button is shown.
        if (orderDetailModel != null && orderDetailModel.showBoxButton()) {
            initData();//显示示周转箱时返回重新加载页面判断是否获取到了周转箱
        }
    }

    private void initView() {
        AppBarLayoutBehavior behavior = (AppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams()).getBehavior();
        binding.titleLayout.titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Both children live in the child fragment manager, which is what
        // updateOrderDetailInfoToFragments and onActivityResult iterate over.
        contentDetailFragment = ContentDetailFragment.create(requireContext(), getChildFragmentManager(), R.id.order_detail);
        bottomBarFragment = BottomBarFragment.create(requireContext(), getChildFragmentManager(), R.id.fragment_bottomBar);
        bottomBarFragment.setShowParcelBoxesDialog(mShowParcelBoxesDialog);
        binding.appbar.addOnOffsetChangedListener(this);
        binding.showPic.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.backCircle.setOnClickListener(this);
        // Scoped to the activity, so other fragments of the same activity get this same instance;
        // init is given the activity and this fragment.
        orderDetailViewModel = ViewModelProviders.of(requireActivity()).get(OrderDetailViewModel.class);
        orderDetailViewModel.init(getActivity(), this);
    }

    /**
     * 初始化LiveEventBus
     */
    private void initLiveEventBus() {
        // Any Integer posted on "IM_DETAIL" reloads the order, whatever its value; the observer
        // follows this fragment's lifecycle.
        LiveEventBus
                .get("IM_DETAIL", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        initData();
                    }
                });
    }

    private void initImagePicker() {
        // Album with no camera entry and no video, single media type, and images loaded through
        // GlideLoaderUtils.
        imagePicker.setTitle(getString(R.string.feedback_photo_album)).showCamera(false).showImage(true).showVideo(false).setSingleType(true).setImageLoader(new GlideLoaderUtils());
    }

    /**
     * 查看大图
     */
    private void showBigImage() {
        // The preview reads the list set through DataUtil in the type-18 branch, starting at index
        // 0; the result comes back to onActivityResult under request code 1000.
        Intent intentPreview = new Intent(getContext(), ImagePreActivity.class);
        intentPreview.putExtra("imagePosition", 0);    //图片位置
        intentPreview.putExtra("notShow", true);    //不展示
        startActivityForResult(intentPreview, 1000);
    }

    /**
     * 设置图片区域高度
     */
    private void setEmptyViewHeight(OrderDetailModel mOrderDetail) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.emptyView.getLayoutParams();
        // For states 4 and 9 the image area collapses to 0 and the state layout replaces the
        // title; otherwise it takes a third of the screen height, e.g. 2400 px gives 800 px.
        if (mOrderDetail.getOrderState() == 4 || mOrderDetail.getOrderState() == 9) {
            layoutParams.height = 0;
            binding.orderStateLayout.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.GONE);
        } else {
            layoutParams.height = AppContext.instance().getDisplayMetrics().heightPixels / 3;
            binding.orderStateLayout.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
        }
        binding.emptyView.setLayoutParams(layoutParams);
    }

    public void initData() {
        // The fetched order comes back through onDateUpdate with type 1.
        orderDetailViewModel.getOrderDetail(getContext(), mOrderId);
    }

    /**
     * 超时处理
     */

    private void timeOutCheck(OrderDetailModel orderDetail) {
        // Only order types 1 and 5 with a positive out timestamp open the timeout screen, but the
        // activity is finished in every case.
        if ((orderDetail.getOrderType() == 1 || orderDetail.getOrderType() == 5) && orderDetail.getOutTimeStamp() > 0) {
            SignTimeOutActivity.start(getContext(), orderDetail.getId());
        }
        requireActivity().finish();
    }

    /**
     * 刷新爆仓数量，订单列表，订单详情
     */
    private void upDataUI(String msg) {
        // Posts EventSystem.CountRefresh on the default EventBus before reloading this order.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventSystem.CountRefresh());
        initData();
    }

    //调用接口
    private void goOnArrive(String photo) {
        // Uses the order bound in the type-1 branch and the current coordinates from LocationUtil;
        // photo is "" when the distance check has already passed.
        orderDetailViewModel.arriveToMember(getContext(), binding.getModel().getId(), photo, LocationUtil.getLon(), LocationUtil.getLat());
    }

    private void arriveStore() {
        orderDetailViewModel.arriveStore(getContext(), binding.getModel().getId());
    }

    /**
     * 显示送达收货弹框
     */
    private void showRiderDistanceVerifyDialog(boolean needPhoto) {
        // true marks the delivery variant; the confirmed photo string goes straight to goOnArrive.
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext, true, needPhoto);
        dialog.setOnDialogListener(photo -> goOnArrive(photo));
        dialog.show();
    }

    /**
     * 显示到店取货弹框
     */
    private void showRiderStoreVerifyDialog() {
        // Store variant with no photo; content and button text are overridden for the pickup case.
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext, false, false);
        dialog.setContent(getString(R.string.rider_location_check_tip_store));
        dialog.setConfirm(getString(R.string.confirm_store));
        dialog.setOnDialogListener(new RiderDistanceVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm(String photo) {
                // The photo argument is ignored for store arrival.
                arriveStore();
            }
        });
        dialog.show();
    }

    /**
     * 将最新的订单数据分发给各个fragment
     */
    public void updateOrderDetailInfoToFragments(OrderDetailModel orderDetailModel) {
        // Reaches only direct children that extend BaseOrderDetailFragment; the content fragment's
        // own children are updated separately in the type-1 branch.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (ArrayUtils.isEmpty(fragments)) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseOrderDetailFragment) {
                ((BaseOrderDetailFragment) fragment).setOrderDetailModel(orderDetailModel, orderDetailViewModel);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //底部的fragment需要用activity result
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (ArrayUtils.isEmpty(fragments)) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof BottomBarFragment) {
                ((BottomBarFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onDateUpdate(int type, Object obj) {
        super.onDateUpdate(type, obj);
        // Skips updates that come after the fragment is detached, when requireActivity and
        // getString would fail.
        if (!isAdded()) {
            return;
        }

        switch (type) {
            case 1://更新ui
                // A type-1 update that arrives before initView has created both children is
                // dropped.
                if (contentDetailFragment == null || bottomBarFragment == null) {
                    return;
                }
                orderDetailModel = (OrderDetailModel) obj;
                if (orderDetailModel != null) {
                    // State 4 also requests the order photo, whose result comes back as type 18.
                    if (orderDetailModel.getOrderState() == 4){
                        orderDetailViewModel.getOrderPhoto(orderDetailModel.getId());
                    }
                    // Binding the model first matters: goOnArrive and arriveStore read the id from
                    // binding.getModel().
                    binding.setModel(orderDetailModel);
                    //设置空view的高度
                    setEmptyViewHeight(orderDetailModel);
                    contentDetailFragment.updateOrderDetailInfoToFragments(orderDetailModel);
                    updateOrderDetailInfoToFragments(orderDetailModel);
                }
                break;
            case 4://接单成功
                Log.e("ltz", "接单成功");
                upDataUI(getString(R.string.order_accept_order));
                break;
            case 5://到店成功
                Log.e("ltz", "到店成功");
                upDataUI(getString(R.string.order_arrive_store));
                break;
            case 6://取货成功
                Log.e("ltz", "取货成功");
                upDataUI(getString(R.string.order_get_goods));
                break;
            case 7://送达成功
                Log.e("ltz", "送达成功");
                upDataUI(getString(R.string.order_arrive_area));
                break;
            case 3://完成成功
                Log.e("ltz", "完成成功");
                // Dismisses the verification-code dialog, refreshes counts, then closes the
                // screen; the reload in upDataUI is still requested before finish.
                DialogUtil.VerificationCodeDialogDismiss();
                upDataUI(getString(R.string.order_finish_order));
                requireActivity().finish();
                break;
            case 18://获取大图
                // The preview list is replaced by one file, and the picture button is hidden when
                // the photo path is empty.
                OrderPhotoModel model = (OrderPhotoModel) obj;
                if (model != null) {
                    //更新大图
                    MediaFile MediaFile = new MediaFile();
                    MediaFile.setPath(model.getPic());
                    mMediaFileList.clear();
                    mMediaFileList.add(MediaFile);
                    DataUtil.getInstance().setMediaData(mMediaFileList);

                    binding.showPic.setVisibility(TextUtils.isEmpty(model.getPic()) ? View.GONE : View.VISIBLE);
                }
                break;
            case 19://获取是否填写过距离评价
                RiderDistanceVerifyDto dto = (RiderDistanceVerifyDto) obj;
                if (dto != null) {
                    // A passed check arrives straight away with an empty photo; otherwise the
                    // dialog asks whether a photo is needed.
                    if (dto.isHasPass()) {
                        goOnArrive("");
                    } else {
                        showRiderDistanceVerifyDialog(dto.isNeedPhoto());
                    }
                }
                break;
            case 20://获取是否填写过距离评价(到店取货)
                RiderDistanceVerifyDto storeDto = (RiderDistanceVerifyDto) obj;
                if (storeDto != null) {
                    // Same split as type 19, but for arrival at the store.
                    if (storeDto.isHasPass()) {
                        arriveStore();
                    } else {
                        showRiderStoreVerifyDialog();
                    }
                }
                break;
            case 21://收货码
                RiderCodeVerifyDto dtoo = (RiderCodeVerifyDto) obj;
                // A non-empty phone number shows the pickup code dialog; a null payload or missing
                // number goes straight to pickup with the view model's current order id.
                if (dtoo != null && !StringUtil.isNull(dtoo.getPhoneNum())) {
                    showRiderCodeVerifyDialog(dtoo.getPhoneNum(), dtoo.getPosition(), orderDetailViewModel.getOrderDetailModel().getId());
                }else {
                    orderDetailViewModel.riderGetGoods(mContext, orderDetailViewModel.getOrderDetailModel().getId());
                }
                break;
        }
    }

    /**
     * 显示收货码展示
     */
    private void showRiderCodeVerifyDialog(String phone, int position, String orderId) {
        RiderGoodCodeVerifyDialog dialog = new RiderGoodCodeVerifyDialog(mContext, phone, orderId);
        dialog.setOnDialogListener(new RiderGoodCodeVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Pickup runs only after the rider confirms the code dialog.
                orderDetailViewModel.riderGetGoods(mContext, orderId);
            }
        });
        dialog.show();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Worked example: total scroll range 600 and offset -150 give alpha3 = 150 / 600 = 0.25,
        // so the collapsed views show at 0.25 and the expanded toolbar at 0.75.
        int offsetAbs = Math.abs(offset);
        int maxScroll = appBarLayout.getTotalScrollRange();
        int changedAbs = Math.min(500, maxScroll - offsetAbs);

        float alpha3 = (float) offsetAbs / maxScroll;

        binding.orderStateLayout.setAlpha(alpha3);
        binding.toolbarClose.setAlpha(alpha3);
        binding.title.setAlpha(alpha3);
        binding.toolbarOpen.setAlpha(1 - alpha3);
        binding.titleLayout.titleBar.setAlpha(alpha3);
        // The collapsed toolbar is removed from layout only when the bar is fully expanded (offset
        // 0).
        binding.toolbarClose.setVisibility(alpha3 == 0 ? View.GONE : View.VISIBLE);
        binding.background.setAlpha(alpha3);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views, so only these three views take an
        // action here.
        if (v == binding.showPic) {
            showBigImage();//显示大图
        } else if (v == binding.back || v == binding.backCircle) {
            requireActivity().onBackPressed();
        }
    }
}
