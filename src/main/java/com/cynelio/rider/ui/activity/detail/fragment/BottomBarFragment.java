/*
 * Shows the action bar at the bottom of an order detail screen and turns taps into order actions
 * through the shared view model. onOrderDetailModelChanged binds each new OrderDetailModel to the
 * layout, toggles the box button and keeps the parcel-box dialog in step with the model's box
 * list. The main button then dispatches on getOrderState() to an accept, arrive-store, distance,
 * pickup or photo-upload call. The upload dialog and the parcel-box dialog are built once, reused
 * through fields and released in onDestroyView. The box button asks for confirmation, then either
 * opens the box list and an external locker app or offers the customer's numbers to call.
 */
package com.cynelio.rider.ui.activity.detail.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.FragmentBottomBarBinding;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.ParcelBox;
import com.cynelio.rider.ui.activity.detail.concrete.BaseOrderDetailFragment;
import com.cynelio.rider.ui.activity.detail.dialog.DetailAbnormalDialog;
import com.cynelio.rider.ui.order.fragment.ParcelBoxesDialog;
import com.cynelio.rider.ui.order.view.ShowBottomListDialog;
import com.cynelio.rider.util.AppUtils;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.TouchIntervalUtil;

public class BottomBarFragment extends BaseOrderDetailFragment implements View.OnClickListener {

    private FragmentBottomBarBinding binding;

    private UploadPicDialog mUploadPicDialog;
    /**
     * One-shot request. When true, the next model update that reaches the binding opens the
     * parcel-box dialog if the model has boxes, and that same update clears the flag whatever the
     * outcome.
     */
    private boolean mShowParcelBoxesDialog;
    private ParcelBoxesDialog mParcelBoxesDialog;

    /**
     * Builds the fragment and swaps it into the container viewId. commitAllowingStateLoss lets the
     * swap go through after the host has saved its state, at the cost of it being lost on restore.
     * The transaction runs later, so the returned instance has no view or binding yet.
     */
    public static BottomBarFragment create(Context context, FragmentManager fragmentManager, @IdRes int viewId) {
        BottomBarFragment fragment = (BottomBarFragment) Fragment.instantiate(context, BottomBarFragment.class.getName());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(viewId, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 显示储物柜列表弹框
     */
    public void setShowParcelBoxesDialog(boolean showParcelBoxesDialog) {
        this.mShowParcelBoxesDialog = showParcelBoxesDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs, and onOrderDetailModelChanged skips its binding work
        // while it is null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_bar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // All three buttons share onClick, which tells them apart by comparing view identity.
        binding.button.setOnClickListener(this);
        binding.buttonBox.setOnClickListener(this);
        binding.buttonAbnormal.setOnClickListener(this);
    }


    //按钮调用接口
    private void buttonEvent(OrderDetailModel data) {
        // 解决快速点击、双击、连续点击问题（处理重复点击问题）
        if (!TouchIntervalUtil.isCanClick()) {
            return;
        }
        // States with no case here, such as 4 or 5, do nothing. State 1 has no break, so it falls
        // through into state 8, and both accept the order with the rider's longitude and then
        // latitude.
        switch (data.getOrderState()) {
            case 1: {
                //立即抢单
            }
            case 8: {
                //重新抢单
                getViewModel().riderAcceptOrder(getContext(), data.getId(), LocationUtil.getLon(), LocationUtil.getLat());
                break;
            }
            case 2: {
                //到店取货
                doArriveStoreVerify();
                break;
            }
            case 3: {
                //开始送货
                doRiderDistanceVerify();
                break;
            }
            case 6: {
                //拿货或者运送中 正常单:拿货  零售:运送中
                if (data.getGoodsType() == 2) {
                    //零售取货
                    getViewModel().riderGetGoods(getContext(), data.getId());
                } else {
                    //订单运送中   输入取货码
                    getViewModel().riderGetGoodCode(getContext(), data.getId(), 0);
                }
                break;
            }
            // States 7 and 12 both end in a photo upload, and uploadPicListener finishes the order
            // once the upload completes.
            case 7:
            case 12: {
                String orderId = getOrderDetailModel().getId();
                int orderType = getOrderDetailModel().getOrderType();

                showUploadPicDialog(orderId, orderType);
                break;
            }
        }
    }

    //验证配送点距离
    private void doRiderDistanceVerify() {
        double riderLat = LocationUtil.getLat();
        double riderLon = LocationUtil.getLon();

        // Latitude is read first, but longitude is passed before latitude, the same order
        // riderAcceptOrder uses.
        getViewModel().riderDistanceVerify(mContext, getOrderDetailModel().getId(), riderLon, riderLat);
    }

    //骑手到店验证
    private void doArriveStoreVerify() {
        double riderLat = LocationUtil.getLat();
        double riderLon = LocationUtil.getLon();
        getViewModel().riderArriveStoreVerify(mContext, getOrderDetailModel().getId(), riderLon, riderLat, 0);
    }

    /**
     * The first call builds the dialog and attaches uploadPicListener. Later calls only reset its
     * order id, its type and the trailing 0 before showing the same instance again.
     */
    private void showUploadPicDialog(String orderId, int orderType) {
        if (mUploadPicDialog == null) {
            mUploadPicDialog = new UploadPicDialog(mContext, orderId, orderType, 0);
            mUploadPicDialog.setOnUploadPicListener(uploadPicListener);
        } else {
            mUploadPicDialog.setData(orderId, orderType, 0);
        }
        mUploadPicDialog.show();
    }

    /**
     * Runs after an upload finishes. Order type 3 goes to expressFinish and every other type to
     * finishOrder with the rider's position. The finishOrder branch reads the id from the
     * binding's model, the other branch from getOrderDetailModel(). filename, step and id are not
     * used.
     */
    private final UploadPicDialog.OnUploadPicListener uploadPicListener = new UploadPicDialog.OnUploadPicListener() {
        @Override
        public void onFinishImageUpload(String filename, int step, int id) {
            if (getOrderDetailModel().getOrderType() != 3) {
                getViewModel().finishOrder(getContext(), binding.getModel().getId(), LocationUtil.getLon(), LocationUtil.getLat());
            } else {
                getViewModel().expressFinish(getContext(), getOrderDetailModel().getId());
            }

        }
    };

    /**
     * Uses the same build-once pattern as the upload dialog: the first call creates the dialog
     * with an empty dismiss callback, and later calls only replace its box data.
     */
    private void showParcelBoxesDialog(ParcelBox[] parcelBoxes) {
        if (mParcelBoxesDialog == null) {
            mParcelBoxesDialog = new ParcelBoxesDialog(getContext(), parcelBoxes);
            mParcelBoxesDialog.setOnClickListener(new ParcelBoxesDialog.OnClickListener() {
                @Override
                public void onDismiss() {

                }
            });
        } else {
            mParcelBoxesDialog.updateData(parcelBoxes);
        }
        mParcelBoxesDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload dialog's camera request code is taken as its capture. It is ignored when
        // mUploadPicDialog no longer exists.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UploadPicDialog.CAMERA_REQUEST_CODE && mUploadPicDialog != null) {
                mUploadPicDialog.setOnTakeCameraSuccess();
            }
        }
    }

    @Override
    public void onOrderDetailModelChanged(OrderDetailModel data) {
        super.onOrderDetailModelChanged(data);

        // With a null binding (before onCreateView) or a null model, the whole update is skipped,
        // including the reset of mShowParcelBoxesDialog.
        if (binding != null && data != null) {
            binding.setModel(data);
            binding.buttonBox.setVisibility(data.showBoxButton() ? View.VISIBLE : View.GONE);

            // An open dialog follows the model: it closes when ArrayUtils reports the new box list
            // empty, otherwise its rows are replaced. A closed dialog opens only on the one-shot
            // request.
            if (mParcelBoxesDialog != null && mParcelBoxesDialog.isShowing()) {

                if (ArrayUtils.isEmpty(data.getParcelBoxList())) {
                    mParcelBoxesDialog.dismiss();
                } else {
                    mParcelBoxesDialog.updateData(data.getParcelBoxList());
                }

            } else {

                if (mShowParcelBoxesDialog && !ArrayUtils.isEmpty(data.getParcelBoxList())) {
                    showParcelBoxesDialog(data.getParcelBoxList());
                }
            }

            mShowParcelBoxesDialog = false;
        }
    }

    @Override
    public void onClick(View v) {
        // The main button and the abnormal button act only when both the view model and the order
        // model are present.
        if (v == binding.button) {
            if (getViewModel() != null && getOrderDetailModel() != null) {
                buttonEvent(getOrderDetailModel());
            }
        } else if (v == binding.buttonAbnormal) {
            if (getViewModel() != null && getOrderDetailModel() != null) {
                // Joins store name, sequence number and child flag with slashes; for example,
                // store A and seqNo 12 give "A/12/" followed by the child value.
                String locationInfo = getOrderDetailModel().getStoreName()
                        + "/" + getOrderDetailModel().getSeqNo()
                        + "/" + getOrderDetailModel().getIsChild();

                DetailAbnormalDialog detailAbnormalDialog = new DetailAbnormalDialog(getContext(), getOrderDetailModel().getId(), locationInfo);
                detailAbnormalDialog.setOnClickListener(new DetailAbnormalDialog.OnClickListener() {
                    @Override
                    public void onClickListener() {
                        // When the abnormal dialog reports a click, the order detail is fetched
                        // again by id through the view model.
                        getViewModel().getOrderDetail(getContext(), getOrderDetailModel().getId());
                    }
                });
                detailAbnormalDialog.show();
            }
        } else if (v == binding.buttonBox) {
            DialogUtil.confirm(getContext(),
                    "存櫃確認提示",
                    "請確認已徵求顧客同意後再存件，貴重物品請勿存放。",
                    "聯繫顧客",
                    "確認存櫃",
                    new DialogUtil.OnConfirmListener() {
                        @Override
                        public void onConfirm(boolean confirm) {
                            // Confirming opens the box list and then launches the locker app. The
                            // other choice calls takePhone with false, so the customer's numbers
                            // are listed rather than the store's.
                            if (confirm) {
                                if (getViewModel() != null && getOrderDetailModel() != null) {
                                    showParcelBoxesDialog(getOrderDetailModel().getParcelBoxList());
                                    jumpToLockerApp();
                                }
                            } else {
                                takePhone(getOrderDetailModel(), false);
                            }
                        }
                    });
        }
    }

    /**
     * Launches a fixed activity in another app by explicit component. It passes the order id
     * twice, this app's package and the class names of its detail and start-up screens, and asks
     * that app to show its box dialog. NEW_TASK with CLEAR_TOP starts it in its own task.
     */
    private void jumpToLockerApp() {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.cynelio.HKDriver", "com.cynelio.aomicourier.ui.qrcode.QRCodeActivity");
            intent.setComponent(comp);
            intent.putExtra("orderId", getOrderDetailModel().getId());
            intent.putExtra("fromSource", "com.cynelio.rider");
            intent.putExtra("showParcelBoxesDialog", true);
            // 储物柜内扫描成功跳转到详情页
            intent.putExtra("detailOrderId", getOrderDetailModel().getId());
            intent.putExtra("detailOrderPath", "com.cynelio.rider.ui.activity.detail.OrderDetailActivity");
            intent.putExtra("appStartPath", "com.cynelio.rider.ui.activity.StartUpActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when the target app is absent. The
            // store details page for that package is then tried, and an install prompt is shown
            // when no store app resolves or that launch also fails.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.cynelio.HKDriver"));
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    AppUtils.showInstallWeBiteLockerDialog(getActivity());
                }
            } catch (ActivityNotFoundException ex) {
                AppUtils.showInstallWeBiteLockerDialog(getActivity());
            }
        }
    }

    /**
     * Lists labelled numbers in a bottom sheet titled "#seqNo storeName" and dials the one tapped.
     * With showBusinessPhone only the store number is listed. Otherwise the virtual numbers are
     * used when a virtual receiving number exists, else the real ones formatted with their area
     * codes.
     */
    private void takePhone(OrderDetailModel data, boolean showBusinessPhone) {
        String phoneNo1 = null;
        String phoneNo2 = null;
        String[] mPhones;
        if (showBusinessPhone) {
            String businessPhone = MobileUtil.getPhone(requireActivity(), data.getAreaCode(), data.getStorePhoneNew());
            mPhones = new String[]{getString(R.string.order_business_phone) + businessPhone};
            phoneNo1 = businessPhone;
        } else {
            String itemGetNumber = "";
            String itemRegisterNumber = "";
            if (!TextUtils.isEmpty(data.getVirtualUserPhoneNew())) {
                itemGetNumber = data.getVirtualUserPhoneNew();
                itemRegisterNumber = data.getVirtualRegisterPhoneNew();
            } else {
                itemGetNumber = MobileUtil.getPhone(requireActivity(), data.getUserAreaCode(), data.getUserPhoneNew());
                itemRegisterNumber = MobileUtil.getPhone(requireActivity(), data.getRegiesterPhoneCode(), data.getRegiesterPhoneNew());
            }

            // Equal receiving and registered numbers collapse to one row; for example, both "123"
            // give a single row, so only position 0, which dials phoneNo1, can be tapped. With two
            // rows, any position other than 0 dials phoneNo2.
            if (itemGetNumber.equals(itemRegisterNumber)) {
                mPhones = new String[]{getString(R.string.order_user_phone) + itemGetNumber};
            } else {
                mPhones = new String[]{getString(R.string.order_user_receipt_phone) + itemGetNumber, getString(R.string.order_user_register_phone) + itemRegisterNumber};
            }

            phoneNo1 = itemGetNumber;
            phoneNo2 = itemRegisterNumber;
        }

        // Copied into final locals so the lambda below can capture them.
        final String finalPhoneNo1 = phoneNo1;
        final String finalPhoneNo2 = phoneNo2;
        ShowBottomListDialog.show(getChildFragmentManager(), "#" + data.getSeqNo() + " " + data.getStoreName(), mPhones, (position, item) -> {
            if (showBusinessPhone) {
                MobileUtil.openCall(requireActivity(), finalPhoneNo1);
            } else {
                if (position == 0) {
                    MobileUtil.openCall(requireActivity(), finalPhoneNo1);
                } else {
                    MobileUtil.openCall(requireActivity(), finalPhoneNo2);
                }

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both dialogs are closed and their fields cleared, so a new view builds fresh dialogs and
        // the null check in onActivityResult drops a late camera result.
        if (mUploadPicDialog != null) {
            mUploadPicDialog.cancel();
            mUploadPicDialog = null;
        }
        if (mParcelBoxesDialog != null) {
            mParcelBoxesDialog.dismiss();
            mParcelBoxesDialog = null;
        }
    }

}
