/*
 * Shows one delivery order to a rider and drives its next step from a single bottom button. Each
 * onResume asks OrderDetailViewModel for the order, using the id taken from the launching intent.
 * Results and follow-ups come back through onDateUpdate, keyed by action ID, and loadData then
 * fills the header, fees, icons, QR code, goods lists and button label from the order's state,
 * type and flags. A button press goes through buttonEvent, which stores the order in
 * mOrderDetailModel for the later distance check, arrival and photo-upload callbacks, then calls
 * the request that matches the state. Many successes post an EventBus CountRefresh and then either
 * refetch or close the screen, and finishing can lead on to an address review that uses the id
 * saved by timeOutCheck.
 */
package com.cynelio.rider.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.adapter.OrderBagAdapter;
import com.cynelio.rider.adapter.OrderExpressAdapter;
import com.cynelio.rider.adapter.PreferentialAdapter;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.databinding.ActivityOrderDetailBinding;
import com.cynelio.rider.databinding.ViewExpressGoodsItemBinding;
import com.cynelio.rider.dialog.RiderDistanceVerifyDialog;
import com.cynelio.rider.dialog.RiderGoodCodeVerifyDialog;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.interfaces.OnTimeDownStartListener;
import com.cynelio.rider.model.ExpressGoodsModel;
import com.cynelio.rider.model.FinishOrderModel;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.OrderPhotoModel;
import com.cynelio.rider.model.RiderCodeVerifyDto;
import com.cynelio.rider.model.RiderDistanceVerifyDto;
import com.cynelio.rider.ui.rider.TransferPointSelectorActivity;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.GlideLoaderUtils;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.PixUtil;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.SmsUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.cynelio.rider.view.VerificationCodeView;
import com.cynelio.rider.viewmodel.HomeViewModel;
import com.cynelio.rider.viewmodel.OrderDetailViewModel;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePreActivity;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.utils.DataUtil;
import com.qingmei2.library.encode.QRCodeEncoder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every view wired in registerListener; onClick tells them apart by
 * view ID and reads the order from the view model at click time.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate before anything else; every view update in this class goes through it,
     * so initView and registerListener depend on it existing.
     */
    private ActivityOrderDetailBinding orderDetailBinding;
    /**
     * Runs the order requests (detail, accept, arrive, finish, photo, SMS, address audit) whose
     * outcomes are handled in onDateUpdate and onFault; its getOrderDetailModel is the current
     * order read by click handlers.
     */
    private OrderDetailViewModel orderDetailViewModel;
    /**
     * Used here only for the rider distance check before arrival, whose result is handled as
     * action 1048592.
     */
    private HomeViewModel homeViewModel;
    /**
     * Order id from the "id" extra; replaced by onNewIntent and used by getData and by the photo
     * request in loadData.
     */
    private String id;
    /**
     * Request code matched in onActivityResult to tell the upload dialog that a camera shot
     * succeeded.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 2;
    private static final int REQUEST_CODE = 1002;
    /**
     * Created in initView and used in loadData to render the order number as a QR image.
     */
    private QRCodeEncoder qrCodeEncoder;
    /**
     * Set only when action 18 returns a photo; the show_pic click reads its picture path.
     */
    private OrderPhotoModel orderPhotoModel;
    /**
     * A RESULT_OK coming back with this request code reopens the address review dialog.
     */
    private final int CHECK_ADDRESS_REQUST_CODE = 4590;//审核地址
    /**
     * Built in registerListener and handed to the verification code dialog; its request-code
     * callback resends the SMS.
     */
    private OnTimeDownStartListener onTimeDownStartListener;
    /**
     * Built in registerListener; when the code dialog is filled it finishes the order through
     * expressFinish.
     */
    private VerificationCodeView.OnCodeFinishListener onCodeFinishListener;
    /**
     * Snapshot stored by buttonEvent; doRiderDistanceVerify, goOnArrive and the upload listener
     * read its id, so they depend on a button press having happened first.
     */
    private OrderDetailModel mOrderDetailModel;
    /**
     * Address id from the finish result, saved by timeOutCheck and sent with either audit answer
     * in showCheckAddressDialog.
     */
    private String mAddressId;
    /**
     * Created on first use by showUploadPicDialog and reused after that; cancelled when action 3
     * succeeds or fails, and dismissed in onDestroy.
     */
    private UploadPicDialog mUploadPicDialog;
    /**
     * Holds at most the one order photo, since it is cleared before each add, and is given to
     * DataUtil so ImagePreActivity can show it.
     */
    private ArrayList<MediaFile> mMediaFileList = new ArrayList<>();


    /**
     * Puts the order id under "id", the key getExtras reads back.
     */
    public static void startActivity(final Context context, final String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Binding comes first because every later step touches orderDetailBinding; the two view models
     * are bound to this activity before getExtras, initView, the image picker setup and the
     * listeners, while the first data load waits for onResume.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        orderDetailViewModel.init(this, this);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.init(this, this);
        getExtras(getIntent());
        initView();
        initImagePicker();
        registerListener();
    }

    /**
     * Only swaps in the new id; the onResume that follows a new intent then fetches that order.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        getExtras(intent);
    }

    /**
     * A null intent keeps the id already held.
     */
    private void getExtras(final Intent intent) {
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
    }

    /**
     * Refetches on every return to the foreground, so changes made on screens opened from here,
     * such as signing a cancellation or picking a transfer point, show up without extra wiring.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fits the title bar and root view to the system bars and sets the fixed title and back icon;
     * the QR encoder is created here, after the layout is set.
     */
    private void initView() {
        setTitleBarFit(orderDetailBinding.titleLayout.titleBar);
        setBottomBarFit(orderDetailBinding.rootLayout);
        qrCodeEncoder = new QRCodeEncoder(this);
        orderDetailBinding.titleLayout.title.setText(getResources().getText(R.string.order_detail));
        orderDetailBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
    }

    /**
     * Wires clicks and the two callbacks used by the verification code dialog; it runs once from
     * onCreate, so refetches do not add listeners again.
     */
    private void registerListener() {
        orderDetailBinding.buttonSecond.setOnClickListener(this);
        orderDetailBinding.buttonFirst.setOnClickListener(this);
        orderDetailBinding.storeLocation.setOnClickListener(this);
        orderDetailBinding.userLocation.setOnClickListener(this);
        orderDetailBinding.storeIm.setOnClickListener(this);
        orderDetailBinding.userIm.setOnClickListener(this);
        orderDetailBinding.storePhone.setOnClickListener(this);
        orderDetailBinding.userPhone.setOnClickListener(this);
        orderDetailBinding.titleLayout.imageLeft.setOnClickListener(this);
        orderDetailBinding.titleLayout.textRight.setOnClickListener(this);
        orderDetailBinding.copy.setOnClickListener(this);
        orderDetailBinding.showPic.setOnClickListener(this);
        //布局完成后滚动到最上面
        orderDetailBinding.goodsList.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener stays registered, so each later layout of the goods list,
                        // such as after loadData sets a new adapter, also resets the scroll to the
                        // top.
                        orderDetailBinding.scrollView.scrollTo(0, 0);
                    }
                });

        // The typed code is not passed on; filling the dialog calls expressFinish with the id of
        // the order currently held by the view model.
        onCodeFinishListener = code ->orderDetailViewModel.expressFinish(this,orderDetailViewModel.getOrderDetailModel().getId());
        onTimeDownStartListener = new OnTimeDownStartListener() {
            @Override
            public void onStart() {
            }

            // Resends the code only while the dialog is open, so a request arriving after the
            // dialog has closed sends nothing.
            @Override
            public void onRequestCode() {
                if (DialogUtil.checkVerificationCodeDialogIsShow()) {
                    orderDetailViewModel.sendSms(OrderDetailActivity.this, orderDetailViewModel.getOrderDetailModel().getId(), false);
                }
            }
        };
        // The empty-state image doubles as a retry button for the detail request.
        orderDetailBinding.emptyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getData();
            }
        });
    }

    /**
     * The result is handled as action 1, which calls loadData; a network failure on request code 1
     * shows the empty state instead.
     */
    private void getData() {
        orderDetailViewModel.getOrderDetail(this, id);
    }

    /**
     * Called with the action 1 result. A state of 4, the delivered state, also requests the proof
     * photo, which is handled as action 18; every other step reads the model directly.
     */
    private void loadData(final OrderDetailModel orderDetailModel) {
        if (orderDetailModel != null) {
            if (orderDetailModel.getOrderState() == 4) {
                orderDetailViewModel.getOrderPhoto(id);
            }
        }
        // Gives the layout's binding expressions the model before the explicit setters below run.
        orderDetailBinding.setModel(orderDetailModel);
        // Clears the no-network empty state left by onNoNetWork once a reload succeeds.
        orderDetailBinding.emptyLayout.setVisibility(View.GONE);
        setTitle(orderDetailModel);
        orderDetailBinding.storeName.setText(orderDetailModel.getStoreName());
        orderDetailBinding.storeAddress.setText(orderDetailModel.getStoreAddr());
        // The displayed number comes from MobileUtil, given the user's area code and phone.
        String phone = MobileUtil.getPhone(this, orderDetailModel.getUserAreaCode(), orderDetailModel.getUserPhoneNew());
        orderDetailBinding.userName.setText(orderDetailModel.getUserName() + "      " + phone);
        orderDetailBinding.userAddress.setText(orderDetailModel.getUserAddr() + orderDetailModel.getUserAddrDetail());
        orderDetailBinding.orderId.setText(orderDetailModel.getOrderId());
        // Formats the creation time to the second with the pattern given.
        orderDetailBinding.orderTime.setText(DateUtils.convertDate(orderDetailModel.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        //界面显示
        orderDetailBinding.boxPay.setText("$" + orderDetailModel.getBoxAmountStr());
        orderDetailBinding.transformPay.setText("$" + orderDetailModel.getSendAmountStr());
        orderDetailBinding.totalPrice.setText("總計：$" + orderDetailModel.getTotalStr());
        // The remark row shows only when the remark is non-empty; TextUtils.isEmpty treats null as
        // empty.
        orderDetailBinding.remarkLayout.setVisibility(TextUtils.isEmpty(orderDetailModel.getRemark()) ? View.GONE : View.VISIBLE);
        orderDetailBinding.remark.setText(orderDetailModel.getRemark());
        // Only sub-orders, flagged 1, show the sequence number; e.g. seqNo 17 displays "#17".
        if (orderDetailModel.getIsChild() == 1) {
            orderDetailBinding.itemNumberLayout.setVisibility(View.VISIBLE);
            orderDetailBinding.itemNumber.setText("#" + orderDetailModel.getSeqNo());
        } else {
            orderDetailBinding.itemNumberLayout.setVisibility(View.GONE);
        }
        // A plastic bag amount of zero or less hides both the fee row and its divider.
        if (orderDetailModel.getPlasticbagAmount() > 0) {
            orderDetailBinding.plasticBagFeeLayout.setVisibility(View.VISIBLE);
            orderDetailBinding.plasticBagFeeLine.setVisibility(View.VISIBLE);
            orderDetailBinding.plasticBagFee.setText("$" + orderDetailModel.getPlasticbagAmountStr());
        } else {
            orderDetailBinding.plasticBagFeeLayout.setVisibility(View.GONE);
            orderDetailBinding.plasticBagFeeLine.setVisibility(View.GONE);
        }
        //判断物品类型进行显示
        if (orderDetailModel.getOrderType() == 3 && orderDetailModel.getGoodsType() == 1) {
            // Type 3 orders with goods type 1 switch to the waybill layout, which also hides the
            // box fee and the takeaway goods block.
            setExpressGoodsData(orderDetailModel);
        }
        // Type 3 with goods type 2 is a supermarket order and has no box fee row.
        if (orderDetailModel.getOrderType() == 3 && orderDetailModel.getGoodsType() == 2) {
            //超市订单
            orderDetailBinding.boxPayLayout.setVisibility(View.GONE);
            orderDetailBinding.boxPayLine.setVisibility(View.GONE);
        }
        // A zero service amount hides the row; otherwise its amount and remark are shown together.
        if (orderDetailModel.getServiceAmount() == 0) {
            orderDetailBinding.servicePayLayout.setVisibility(View.GONE);
        } else {
            orderDetailBinding.servicePayLayout.setVisibility(View.VISIBLE);
            orderDetailBinding.servicePay.setText("$" + orderDetailModel.getServiceAmountStr());
            orderDetailBinding.servicePayRemark.setText(orderDetailModel.getServiceAmountRemark());
        }

        // The QR code is skipped for user type "2" and for states 1, 2, 6 and 8; e.g. user type
        // "1" with state 3 renders the order number into qrCode and reveals its parent row. This
        // method only ever makes that row visible.
        if (SpUserUtils.getBootString(this, PropertiesTagUtil.Key_USER_TYPE).equals("2") ||
                orderDetailModel.getOrderState() == 1 ||
                orderDetailModel.getOrderState() == 2 ||
                orderDetailModel.getOrderState() == 6 ||
                orderDetailModel.getOrderState() == 8) {

        } else {
            qrCodeEncoder.createQrCode2ImageView(orderDetailModel.getOrderId(), orderDetailBinding.qrCode);
            ((LinearLayout) orderDetailBinding.qrCode.getParent()).setVisibility(View.VISIBLE);
        }

        // A cancel state of 1 shows the refund note unless the order is delivered (state 4). Once
        // signTime is set the header action turns gray and the note adds the sign time, message
        // and remark on a second line; before that it uses the deeper gray, and onClick opens the
        // sign screen only while signTime is 0.
        if (orderDetailModel.getCancelState() == 1) {
            if (orderDetailModel.getOrderState() != 4) {
                orderDetailBinding.moneyBackMessage.setVisibility(View.VISIBLE);
            }
            if (orderDetailModel.getSignTime() != 0) {
                orderDetailBinding.titleLayout.textRight.setText(getResources().getText(R.string.sign));
                orderDetailBinding.titleLayout.textRight.setTextColor(getResources().getColor(R.color.gray_text));
                orderDetailBinding.moneyBackMessage.setText(DateUtils.convertDate(orderDetailModel.getCancelTime(), "HH:mm")
                        + orderDetailModel.getCancelAnnotation() + "\n" + DateUtils.convertDate(orderDetailModel.getSignTime(), "HH:mm")
                        + orderDetailModel.getSignMessage() + "  " + orderDetailModel.getSignRemark());
            } else {
                orderDetailBinding.titleLayout.textRight.setText(getResources().getText(R.string.sign));
                orderDetailBinding.titleLayout.textRight.setTextColor(getResources().getColor(R.color.gray_text_deep));
                orderDetailBinding.moneyBackMessage.setText(DateUtils.convertDate(orderDetailModel.getCancelTime(), "HH:mm")
                        + orderDetailModel.getCancelAnnotation());
            }
        }

        // Discounts go to the waybill layout's list for type 3 goods type 1 orders and to the main
        // list otherwise; a null list hides both dividers.
        if (orderDetailModel.getActivityVoArr() != null) {
            if (orderDetailModel.getOrderType() == 3 && orderDetailModel.getGoodsType() == 1) {
                orderDetailBinding.expressGoodsLayout.line.setVisibility(View.VISIBLE);
                orderDetailBinding.expressGoodsLayout.preferentialList.setAdapter(new PreferentialAdapter(orderDetailModel.getActivityVoArr()));
            } else {
                orderDetailBinding.line.setVisibility(View.VISIBLE);
                orderDetailBinding.preferentialList.setAdapter(new PreferentialAdapter(orderDetailModel.getActivityVoArr()));
            }
        } else {
            orderDetailBinding.line.setVisibility(View.GONE);
            orderDetailBinding.expressGoodsLayout.line.setVisibility(View.GONE);
        }

        // The header icon depends on whether the order is a reservation (non-zero isSubscribe),
        // then on order type, speed and goods type. E.g. type 1 with speed 1 gets the same speed
        // icon in both cases, while type 1 with another speed gets yu_wai or wai; unknown types
        // clear the icon.
        if (orderDetailModel.getIsSubscribe() != 0) {
            //预约单
            if (orderDetailModel.getOrderType() == 1) {
                if (orderDetailModel.getSpeed() == 1) {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_velocity), null, null, null);
                } else {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.yu_wai), null, null, null);
                }
            } else if (orderDetailModel.getOrderType() == 2) {
                orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.yu_yuan_wai), null, null, null);
            } else if (orderDetailModel.getOrderType() == 3) {
                if (orderDetailModel.getGoodsType() == 2) {
                    //超市订单
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_yu_chaoshi), null, null, null);
                } else {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.yu_kuai), null, null, null);
                }
            } else {
                orderDetailBinding.goodsMessage.setCompoundDrawables(null, null, null, null);
            }
        } else {
            //非预约单、普通单
            if (orderDetailModel.getOrderType() == 1) {
                if (orderDetailModel.getSpeed() == 1) {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_velocity), null, null, null);
                } else {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.wai), null, null, null);
                }
            } else if (orderDetailModel.getOrderType() == 2) {
                orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.yuan_wai), null, null, null);
            } else if (orderDetailModel.getOrderType() == 3) {
                // Supermarket orders get their own icon; the non-reservation supermarket icon is
                // the only one sized explicitly, at 15dp by 15dp converted to pixels.
                if (orderDetailModel.getGoodsType() == 2) {
                    //超市订单
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.icon_super_market, PixUtil.dip2px(this, 15), PixUtil.dip2px(this, 15)), null, null, null);
                } else {
                    orderDetailBinding.goodsMessage.setCompoundDrawables(getCompoundDrawables(R.mipmap.kuai), null, null, null);
                }
            } else {
                orderDetailBinding.goodsMessage.setCompoundDrawables(null, null, null, null);
            }
        }

        // Types other than 3 list bags, and a null bag list leaves the previous adapter in place;
        // type 3 always lists menu items.
        if (orderDetailModel.getOrderType() != 3) {
            if (orderDetailModel.getBagInfoList() != null) {
                orderDetailBinding.goodsList.setAdapter(new OrderBagAdapter(orderDetailModel.getBagInfoList()));
            }
        } else {
            orderDetailBinding.goodsList.setAdapter(new OrderExpressAdapter(orderDetailModel.getRiderOrderMenuVoList()));
        }
        // The button label set here is what buttonEvent acts on when the button is pressed.
        setBottomButton(orderDetailModel);

        // A refund status name shows the refund row; "REFUND_SUCC" is green and every other status
        // uses the other color, and tapping opens the refund screen for this order's id.
        if (TextUtils.isEmpty(orderDetailModel.getRefundStatusName())) {
            orderDetailBinding.refundInfo.setVisibility(View.GONE);
        } else {

            orderDetailBinding.refundInfo.setVisibility(View.VISIBLE);
            orderDetailBinding.refundStatusName.setText(orderDetailModel.getRefundStatusName());
            if ("REFUND_SUCC".equals(orderDetailModel.getRefundStatus())) {
                orderDetailBinding.refundStatusName.setTextColor(getResources().getColor(R.color.button_green));
            } else {
                orderDetailBinding.refundStatusName.setTextColor(getResources().getColor(R.color.color_6400));
            }
            // The listener captures this call's model, so a tap uses the id from the most recent
            // loadData that had a refund status.
            orderDetailBinding.refundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RefundInfoActivity.startActivity(OrderDetailActivity.this, orderDetailModel.getId());
                }
            });
        }
    }

    /**
     * Rebuilds the waybill rows from scratch; old rows are removed first, so a refetch does not
     * duplicate them. Each row is inflated against expressMessageLayout for its layout params but
     * attached to expressGoodsItemLayout; e.g. weight 2 and 30 by 20 by 10 become the weight label
     * followed by "2kg   30cm*20cm*10cm".
     */
    private void setExpressGoodsData(final OrderDetailModel orderDetailModel) {
        if (orderDetailModel.getRiderOrderGoodsVoList() != null) {
            orderDetailBinding.expressGoodsLayout.expressGoodsItemLayout.removeAllViews();
            for (ExpressGoodsModel expressGoodsModel : orderDetailModel.getRiderOrderGoodsVoList()) {
                ViewExpressGoodsItemBinding expressGoodsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_express_goods_item, orderDetailBinding.expressGoodsLayout.expressMessageLayout, false);
                expressGoodsItemBinding.expressNumber.setText(getString(R.string.order_waybill_number) + expressGoodsModel.getWaybillNo());
                expressGoodsItemBinding.expressMessage.setText(getString(R.string.order_weight) +
                        expressGoodsModel.getGoodsWeight() + "kg   " + expressGoodsModel.getLength() + "cm*"
                        + expressGoodsModel.getWidth() + "cm*" + expressGoodsModel.getHeight() + "cm");
                orderDetailBinding.expressGoodsLayout.expressGoodsItemLayout.addView(expressGoodsItemBinding.getRoot());
            }
        }
        // The station name in this layout is the store name.
        orderDetailBinding.expressGoodsLayout.stationName.setText(orderDetailModel.getStoreName());
        orderDetailBinding.boxPayLayout.setVisibility(View.GONE);
        orderDetailBinding.boxPayLine.setVisibility(View.GONE);
        orderDetailBinding.takeawayGoodsLayout.setVisibility(View.GONE);
        orderDetailBinding.expressGoodsLayout.expressMessageLayout.setVisibility(View.VISIBLE);
        // The waybill summary repeats the delivery and service fees and hides the service, goods
        // and overtime rows whose amounts are zero.
        orderDetailBinding.expressGoodsLayout.expressTransformPay.setText("$" + orderDetailModel.getSendAmountStr());
        orderDetailBinding.expressGoodsLayout.expressServicePay.setText("$" + orderDetailModel.getServiceAmountStr());
        orderDetailBinding.expressGoodsLayout.expressServicePayLayout.setVisibility(orderDetailModel.getServiceAmount() == 0 ? View.GONE : View.VISIBLE);
        orderDetailBinding.expressGoodsLayout.expressTotalPrice.setText("小計: $" + orderDetailModel.getTotalStr());
        orderDetailBinding.expressGoodsLayout.expressPay.setText("$" + orderDetailModel.getGoodsmountStr());
        orderDetailBinding.expressGoodsLayout.expressPayLayout.setVisibility(orderDetailModel.getGoodsmount() == 0 ? View.GONE : View.VISIBLE);
        orderDetailBinding.expressGoodsLayout.expressTimeOutPay.setText("$" + orderDetailModel.getOutTimeFeeStr());
        orderDetailBinding.expressGoodsLayout.expressTimeOutPayLayout.setVisibility(orderDetailModel.getOutTimeFee() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the header as HTML through Html.fromHtml so parts can be colored. Types other than 2
     * and 3 get the 【專送】 prefix; e.g. type 1 in state 1, not a reservation, reads the prefix, the
     * expected time in orange and a suggested finish time.
     */
    private void setTitle(final OrderDetailModel orderDetailModel) {
        String orderTypeTitle = "";
        String arriveTime = "";
        //订单类型为2、3时抬头不拼接“【專送】”
        if (orderDetailModel.getOrderType() != 2 && orderDetailModel.getOrderType() != 3) {
            orderTypeTitle = "【專送】";
        }
        // State 1: reservations and non-reservation type 2 orders show only the expected time; the
        // remaining non-reservation orders add the suggested finish time formatted as HH:mm.
        if (orderDetailModel.getOrderState() == 1) {
            //等待抢单时
            if (orderDetailModel.getIsSubscribe() == 0
                    && orderDetailModel.getOrderType() == 2) {
                String title = orderTypeTitle + " 期望<font color='#FFA628' size='50px'> " + orderDetailModel.getArriveTime() + " </font>送達";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else if (orderDetailModel.getIsSubscribe() != 0) {
                String title = orderTypeTitle + " 期望<font color='#FFA628' size='50px'> " + orderDetailModel.getArriveTime() + " </font>送達";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else {
                String title = orderTypeTitle + " 期望<font color='#FFA628' size='50px'> " + orderDetailModel.getArriveTime() + " </font> (建議"
                        + DateUtils.convertDate(orderDetailModel.getRiderOrderPreFinishTime(), "HH:mm") + "前送達)";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            }
        } else if (orderDetailModel.getOrderState() == 11
                || orderDetailModel.getOrderState() == 12
                || orderDetailModel.getOrderState() == 3
                || orderDetailModel.getOrderState() == 7
                || orderDetailModel.getOrderState() == 2
                || orderDetailModel.getOrderState() == 6) {
            // For these in-progress states, isSubscribe exactly 1 uses the expected arrival text,
            // while any other value uses the suggested finish time as HH:mm.
            if (orderDetailModel.getIsSubscribe() == 1) {
                arriveTime = orderDetailModel.getArriveTime();
            } else {
                arriveTime = DateUtils.convertDate(orderDetailModel.getRiderOrderPreFinishTime(), "HH:mm");
            }
            // Non-reservation type 2 shows the store's ready time only. Throughout,
            // getOrderTimeLeft is multiplied by 60000L, so it is read as minutes and turned into
            // milliseconds (25 becomes 1,500,000), while getOutTimeStamp goes to getHourAndMin
            // unscaled; a positive overtime value picks the overdue wording.
            if (orderDetailModel.getOrderType() == 2
                    && orderDetailModel.getIsSubscribe() == 0) {
                String title = orderTypeTitle + " 商家已出餐<font color='#FA5D51' size='50px'> "
                        + orderDetailModel.getStoreTime() + " </font>";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else if (orderDetailModel.getOrderType() == 3) {
                // For type 3 only states 6, 3 and 7 set text; in states 2, 11 and 12 the header
                // keeps whatever it showed before.
                if (orderDetailModel.getOrderState() == 6) {
                    if (orderDetailModel.getOutTimeStamp() > 0) {
                        orderDetailBinding.goodsMessage.setText(Html.fromHtml(" 請到代收點取貨<font color='#FA5D51' size='50px'> <br/>("
                                + arriveTime + "前送達，已超時"
                                + DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp()) + ") </font>"));
                    } else {
                        orderDetailBinding.goodsMessage.setText(Html.fromHtml(" 請到代收點取貨<font color='#FA5D51' size='50px'> <br/>("
                                + arriveTime + "前送達，還剩" + DateUtils.getHourAndMin(
                                orderDetailModel.getOrderTimeLeft() * 60000L) + ") </font>"));
                    }
                } else if (orderDetailModel.getOrderState() == 3
                        || orderDetailModel.getOrderState() == 7) {
                    if (orderDetailModel.getOutTimeStamp() <= 0) {
                        String time = DateUtils.getHourAndMin(orderDetailModel.getOrderTimeLeft()
                                * 60000L);
                        orderDetailBinding.goodsMessage.setText(Html.fromHtml(" 請及時送達<font color='#FA5D51'> <br/>( "
                                + arriveTime + "前送達," + "還剩" + time + " )</font>"));
                    } else {
                        String time = DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp());
                        orderDetailBinding.goodsMessage.setText(Html.fromHtml(" 客戶已等待<font color='#FA5D51'> "
                                + orderDetailModel.getWaitTime() + "<br/>( " + arriveTime
                                + "前送達 ,已超時" + time + " )</font>"));
                    }
                }
            } else {
                // Other types, and type 2 reservations, show the ready time, the deadline, and
                // either the overdue or the remaining time.
                if (orderDetailModel.getOutTimeStamp() > 0) {
                    String title = orderTypeTitle + " 商家已出餐<font color='#FA5D51' size='50px'> "
                            + orderDetailModel.getStoreTime() + "<br/>(" + arriveTime
                            + "前送達 ，已超時"
                            + DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp())
                            + ") </font>";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                } else {
                    String title = orderTypeTitle + " 商家已出餐<font color='#FA5D51' size='50px'> "
                            + orderDetailModel.getStoreTime() + "<br/>(" + arriveTime
                            + "前送達 ，還剩" + DateUtils.getHourAndMin(
                            orderDetailModel.getOrderTimeLeft() * 60000L) + ") </font>";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                }
            }
        } else if (orderDetailModel.getOrderState() == 4) {
            //已送达
            if (orderDetailModel.getOrderType() == 2
                    && orderDetailModel.getIsSubscribe() == 0) {
                // Delivered: non-reservation type 2 shows only the time used; other orders add
                // on-time wording when the overtime value is zero or less, and the overdue time
                // otherwise.
                String title = orderTypeTitle + "耗時<font color='#FFA628'> "
                        + DateUtils.getHourAndMin(orderDetailModel.getRiderOrderTimeUsed()) + " </font>";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else if (orderDetailModel.getOutTimeStamp() <= 0) {
                String title = orderTypeTitle + "耗時<font color='#FFA628'> "
                        + DateUtils.getHourAndMin(orderDetailModel.getRiderOrderTimeUsed()) + " </font>,準時送達";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else {
                String title = orderTypeTitle + "耗時<font color='#FFA628'> "
                        + DateUtils.getHourAndMin(orderDetailModel.getRiderOrderTimeUsed()) + " </font>,超時"
                        + DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp());
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            }
        } else if (orderDetailModel.getOrderState() == 8) {
            // State 8: non-reservation type 2 shows immediate delivery alone; reservations show
            // the expected time and other orders show immediate delivery, both followed by the
            // overdue or remaining time.
            if (orderDetailModel.getIsSubscribe() == 0
                    && orderDetailModel.getOrderType() == 2) {
                String title = orderTypeTitle + "期望<font color='#FFA628' size='50px'> 立即配送 </font>";
                orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
            } else if (orderDetailModel.getIsSubscribe() != 0) {
                if (orderDetailModel.getOutTimeStamp() > 0) {
                    String title = orderTypeTitle + "期望<font color='#FFA628' size='50px'> " + orderDetailModel.getArriveTime() + " </font>送達 (已超時"
                            + DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp()) + ")";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                } else {
                    String title = orderTypeTitle + "期望<font color='#FFA628' size='50px'> " + orderDetailModel.getArriveTime() + " </font>送達 (還剩"
                            + DateUtils.getHourAndMin(orderDetailModel.getOrderTimeLeft() * 60000L) + ")";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                }
            } else {
                if (orderDetailModel.getOutTimeStamp() > 0) {
                    String title = orderTypeTitle + "期望<font color='#FFA628' size='50px'> 立即配送 </font> (已超時"
                            + DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp()) + ")";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                } else {
                    String title = orderTypeTitle + "期望<font color='#FFA628' size='50px'> 立即配送 </font> (還剩"
                            + DateUtils.getHourAndMin(orderDetailModel.getOrderTimeLeft() * 60000L) + ")";
                    orderDetailBinding.goodsMessage.setText(Html.fromHtml(title));
                }
            }
        } else if (orderDetailModel.getOrderState() == 9) {
            // Channels 1, 2 and 3 pick different string resources filled with the cancel reason;
            // any other channel leaves the header unchanged.
            if (orderDetailModel.getCancelChannel() == 1) {
                orderDetailBinding.goodsMessage.setText(DateUtils.convertDate(
                        orderDetailModel.getCancelTime(), "HH:mm") +
                        getString(R.string.order_cancel_user_cancelled, orderDetailModel.getCancelReason()));

            } else if (orderDetailModel.getCancelChannel() == 2) {
                orderDetailBinding.goodsMessage.setText(DateUtils.convertDate(
                        orderDetailModel.getCancelTime(), "HH:mm") +
                        getString(R.string.order_cancel_businesses_cancel, orderDetailModel.getCancelReason()));

            } else if (orderDetailModel.getCancelChannel() == 3) {
                orderDetailBinding.goodsMessage.setText(DateUtils.convertDate(
                        orderDetailModel.getCancelTime(), "HH:mm") +
                        getString(R.string.order_cancel_scheduling_cancel, orderDetailModel.getCancelReason()));
            }
        } else if (orderDetailModel.getOrderState() == -1) {
            // State -1 names the store and sequence number; e.g. store "A" with seqNo 8 reads
            // "A商戶[8]號訂單已轉自送".
            orderDetailBinding.goodsMessage.setText(orderDetailModel.getStoreName() + "商戶["
                    + orderDetailModel.getSeqNo() + "]號訂單已轉自送");
        }

    }

    /**
     * 设置底部按钮状态
     */
    private void setBottomButton(final OrderDetailModel orderDetailModel) {
        // buttonFirst is hidden in every branch, including state 3, where a transfer point label
        // is still set on it; only buttonSecond is shown, and its label matches the case
        // buttonEvent runs for that state. States not listed, such as 4 and 9, leave both buttons
        // as they were.
        if (orderDetailModel.getOrderState() == 11) {
            orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.arrivals));
        } else if (orderDetailModel.getOrderState() == 1
                || orderDetailModel.getOrderState() == 8) {
            orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.receive));
        } else if (orderDetailModel.getOrderState() == 2) {
            //骑手已抢单状态
            orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.arrive_store));
        } else if (orderDetailModel.getOrderState() == 6) {
            //骑手已出餐状态
            orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.rider_get_product));
        } else if (orderDetailModel.getOrderState() == 3) {
            if (orderDetailModel.getOrderType() == 2
                    || orderDetailModel.getOrderType() == 3) {
                orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            } else {
                orderDetailBinding.buttonFirst.setVisibility(View.GONE);
                orderDetailBinding.buttonFirst.setText(getResources().getText(R.string.arrival_transfer_point));
            }
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.arrivals));
        } else if (orderDetailModel.getOrderState() == 7
                || orderDetailModel.getOrderState() == 12) {
            orderDetailBinding.buttonFirst.setVisibility(View.GONE);
            orderDetailBinding.buttonSecond.setVisibility(View.VISIBLE);
            orderDetailBinding.buttonSecond.setText(getResources().getText(R.string.order_finish));
        }
    }

    /**
     * Taps closer together than TouchIntervalUtil allows are dropped. The model is stored before
     * dispatch because the state 3 and photo paths complete later and read mOrderDetailModel then.
     * States 1 and 8 accept with the current location, and states without a case do nothing.
     */
    private void buttonEvent(final OrderDetailModel mOrderDetailModel) {
        if (!TouchIntervalUtil.isCanClick()) {
            return;
        }
        this.mOrderDetailModel = mOrderDetailModel;
        switch (mOrderDetailModel.getOrderState()) {
            case 1:
            case 8://点击抢单
                orderDetailViewModel.riderAcceptOrder(this, mOrderDetailModel.getId(), LocationUtil.getLon(), LocationUtil.getLat());
                break;
            case 2:
                orderDetailViewModel.arriveStore(this, mOrderDetailModel.getId());
                break;
            case 6:
                //骑手点击已出餐按钮
                if (mOrderDetailModel.getGoodsType() == 2) {
                    //是超市订单
                    orderDetailViewModel.riderGetGoods(this, mOrderDetailModel.getId());
                } else {
                    // Non-supermarket pickups first ask for a goods code check; action 21 handles
                    // the RiderCodeVerifyDto by either picking up directly or asking for the code.
                    orderDetailViewModel.riderGetGoodCode(this, mOrderDetailModel.getId(), 0);
                }
                break;
            case 3:
                // Arrival at the customer is gated by a distance check, whose answer is handled as
                // action 1048592 before goOnArrive is called.
                doRiderDistanceVerify();
                break;
            case 11://骑手出发并到达目的地
                orderDetailViewModel.walkArriveGoal(this, mOrderDetailModel.getId(), LocationUtil.getLon(), LocationUtil.getLat());
                break;
            case 7:
            case 12:
                // States 7 and 12 need a proof photo; the order is finished only after the upload
                // succeeds, in uploadPicListener.
                showUploadPicDialog(mOrderDetailModel.getId(), mOrderDetailModel.getOrderType(), 0);
                break;
            default:
                break;
        }
    }

    /**
     * 超时情况判断
     */
    private void timeOutCheck(final OrderDetailModel orderDetailModel, final FinishOrderModel finishOrderModel) {
        //判断是否上传過住址
        mAddressId= finishOrderModel.getAddressId();
        // An empty or null address id closes the screen at once. Otherwise every branch, whatever
        // the type or overtime value, ends in showCheckAddressDialog, which uses the id saved just
        // above.
        if (TextUtils.isEmpty(mAddressId)) {
            if (orderDetailModel.getOrderType() == 1
                    || orderDetailModel.getOrderType() == 5) {
                if (orderDetailModel.getOutTimeStamp() > 0) {
                    String time = DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp());
                    String toastString = "#" + orderDetailModel.getSeqNo()
                            + getString(R.string.order_time_out) + time;
                }
            }
            finish();
        } else {
            if (orderDetailModel.getOrderType() == 1
                    || orderDetailModel.getOrderType() == 5) {
                if (orderDetailModel.getOutTimeStamp() > 0) {
                    String time = DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp());
                    String toastString = "#" + orderDetailModel.getSeqNo()
                            + getString(R.string.order_time_out) + time;
                    showCheckAddressDialog();
                }else {
                    showCheckAddressDialog();
                }
            } else {
                showCheckAddressDialog();
            }
        }
    }

    /**
     * Copies the order number, not the internal id, as plain text and confirms with a toast.
     */
    public void copyOrderId() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", orderDetailViewModel.getOrderDetailModel().getOrderId());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(this, getString(R.string.order_copy_clipboard), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(final View view) {
        // Read fresh on each click, so handlers act on the latest model the view model holds.
        OrderDetailModel orderDetailModel = orderDetailViewModel.getOrderDetailModel();
        switch (view.getId()) {
            case R.id.text_right:
                // Opens the sign screen only for a cancelled order not yet signed, passing "#"
                // plus the sequence number and the marked label as its title.
                if (orderDetailModel.getCancelState() == 1 && orderDetailModel.getSignTime() == 0) {
                    SignCancelOrderActivity.startActivity(this, "#" + orderDetailModel.getSeqNo()
                            + getString(R.string.order_status_marked), orderDetailModel.getId());
                }
                break;
            case R.id.button_first:
                // The transfer point list is handled as action 8, which opens
                // TransferPointSelectorActivity; the point picked there comes back through
                // onActivityResult.
                orderDetailViewModel.getRiderHubs(this, LocationUtil.getLon(), LocationUtil.getLat());
                break;
            case R.id.button_second:
                buttonEvent(orderDetailViewModel.getOrderDetailModel());
                break;
            case R.id.image_left:
                finish();
                break;
            case R.id.store_location:
                // The store name is passed both as the map title and in the fourth slot, with the
                // store address last.
                MapActivity.startActivity(this, orderDetailViewModel.getOrderDetailModel().getStoreName(),
                        orderDetailViewModel.getOrderDetailModel().getStoreLat(),
                        orderDetailViewModel.getOrderDetailModel().getStoreLon(),
                        orderDetailViewModel.getOrderDetailModel().getStoreName(),
                        orderDetailViewModel.getOrderDetailModel().getStoreAddr());
                break;
            case R.id.user_location:
                // For the user, the combined address is passed as title and address, and the user
                // name goes in the last slot.
                String address = orderDetailModel.getUserAddr() + orderDetailModel.getUserAddrDetail();
                String storeName = orderDetailModel.getUserName();
                MapActivity.startActivity(this, address,
                        orderDetailModel.getUserLat(),
                        orderDetailModel.getUserLon(), address, storeName);
                break;
            case R.id.store_im:
                goImPageWithCheck(true);
                break;
            case R.id.user_im:
                goImPageWithCheck(false);
                break;
            case R.id.store_phone:
                takePhone(orderDetailModel, true);
                break;
            case R.id.user_phone:
                takePhone(orderDetailModel, false);
                break;
            case R.id.copy:
                copyOrderId();
                break;
            case R.id.show_pic:
                // The picture row is shown only after action 18 sets orderPhotoModel with a
                // non-empty path.
                if (!TextUtils.isEmpty(orderPhotoModel.getPic())) {
                    showImage();
                }
        }
    }

    /**
     * 检查登陆IM
     */
    private void goImPageWithCheck(boolean isStoreImPage) {
        // Opens chat straight away when the chat SDK already has a logged-in user; otherwise it
        // logs in first, opens the chat only on success, and shows and logs the error code and
        // description on failure.
        if (TUILogin.isUserLogined()) {
            goImPage(isStoreImPage);
        } else {
            AppContext.instance().doRiderLoginIm(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    goImPage(isStoreImPage);
                }

                @Override
                public void onError(int code, String desc) {
                    ToastMsg("IM登陆失败；" + code + " " + desc);
                    LogUtil.d("IM登陆失败；" + code + " " + desc);
                }
            });
        }
    }

    /**
     * Chats are keyed by store id or member id, and both carry a summary of this order with a flag
     * that tells store from user.
     */
    private void goImPage(boolean isStoreImPage) {
        OrderDetailModel model = orderDetailViewModel.getOrderDetailModel();
        if (isStoreImPage) {
            TUIUtils.startChatWithStore(model.getStoreId(),
                    new ImShowOrderInfoModel(model, true));
        } else {
            TUIUtils.startChatWithUser(model.getMemberId(),
                    new ImShowOrderInfoModel(model, false));
        }
    }

    /**
     * Configures the shared picker for single-type image picking without camera or video. The
     * imagePicker field is declared below, but as a field initializer it is set before onCreate
     * runs.
     */
    private void initImagePicker() {
        imagePicker
                .setTitle(getString(R.string.feedback_photo_album))
                .showCamera(false)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setImageLoader(new GlideLoaderUtils());
    }

    /**
     * ImagePicker's shared instance, used by initImagePicker.
     */
    private ImagePicker imagePicker = ImagePicker.getInstance();

    /**
     * 查看照片
     */
    private void showImage() {
        // ImagePreActivity shows the list set on DataUtil in action 18; position 0 is its only
        // entry, and "notShow" is passed as true.
        Intent intent = new Intent(this, ImagePreActivity.class);
        intent.putExtra("imagePosition", 0);
        intent.putExtra("notShow", true);
        startActivityForResult(intent, 1002);
    }

    /**
     * 联系电话
     * isStorePhone，是联系店铺电话还是用户电话，true店铺，false用戶
     */
    private void takePhone(final OrderDetailModel orderDetailModel, boolean isStorePhone) {
        // The store option dials one number. For the user, identical receipt and registered
        // numbers give one entry; different ones give two, where index 0 dials the receipt number
        // and any other index dials the registered one.
        String showStorePhone = null;
        String showUserPhone = null;
        String showUserRegisterPhone = null;
        String[] phones = null;
        if (isStorePhone) {
            showStorePhone = MobileUtil.getPhone(this, orderDetailModel.getAreaCode(),
                    orderDetailModel.getStorePhoneNew());
            phones = new String[]{getString(R.string.order_business_phone) + showStorePhone};
        } else {
            showUserPhone = orderDetailModel.getVirtualUserPhoneNew();
            showUserRegisterPhone = orderDetailModel.getVirtualRegisterPhoneNew();
            if (showUserPhone.equals(showUserRegisterPhone)) {
                phones = new String[]{getString(R.string.order_user_phone) + showUserPhone};
            } else {
                phones = new String[]{getString(R.string.order_user_receipt_phone) + showUserPhone,
                        getString(R.string.order_user_register_phone) + showUserRegisterPhone};
            }
        }

        // Java needs effectively final copies for the anonymous listener, since the originals are
        // reassigned above.
        String finalShowStorePhone = showStorePhone;
        String finalShowUserPhone = showUserPhone;
        String finalShowUserRegisterPhone = showUserRegisterPhone;
        // The list title is "#" plus the sequence number, a space and the store name, e.g. "#17 "
        // followed by the name.
        DialogUtil.list(this, "#" + orderDetailModel.getSeqNo() + " "
                + orderDetailModel.getStoreName(), phones, new
                DialogUtil.OnListSelectListener() {
                    @Override
                    public void onSelect(int which, String name) {
                        if (isStorePhone) {
                            MobileUtil.openCall(OrderDetailActivity.this, finalShowStorePhone);
                        } else {
                            if (which == 0) {
                                MobileUtil.openCall(OrderDetailActivity.this, finalShowUserPhone);
                            } else {
                                MobileUtil.openCall(OrderDetailActivity.this, finalShowUserRegisterPhone);
                            }
                        }
                    }
                });
    }

    /**
     * Only request code 1, the same ID onDateUpdate uses for the detail load, switches to the
     * no-network empty state; retrying goes through emptyImage.
     */
    @Override
    protected void onNoNetWork(int requestCode) {
        super.onNoNetWork(requestCode);
        if (requestCode == 1) {
            orderDetailBinding.emptyLayout.setVisibility(View.VISIBLE);
            orderDetailBinding.emptyImage.setBackgroundResource(R.mipmap.icon_nonet);
            orderDetailBinding.emptyText.setText(getResources().getText(R.string.no_net_work));
        }
    }

    /**
     * Handles request successes by action ID. Actions 2 through 9 all post a CountRefresh; 5 and 7
     * stay and refetch, while 4, 6 and 17 close the screen.
     */
    @Override
    public void onDateUpdate(final int actionID, final Object object) {
        super.onDateUpdate(actionID, object);
        switch (actionID) {
            case 1:
                loadData((OrderDetailModel) object);
                break;
            case 2:
                OrderDetailModel model = orderDetailViewModel.getOrderDetailModel();
                // Marks the order state 12 locally and pushes it back to the view model without a
                // refetch.
                model.setOrderState(12);
                orderDetailViewModel.updateOrderDetialModel(model);
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                break;
            case 3:
                // The upload dialog and any code dialog are closed before timeOutCheck decides
                // between closing the screen and the address review.
                mUploadPicDialog.cancel();
                DialogUtil.VerificationCodeDialogDismiss();
                Toast.makeText(this, getString(R.string.order_finish_order), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                timeOutCheck(orderDetailViewModel.getOrderDetailModel(), (FinishOrderModel) object);
                break;
            case 4:
                Toast.makeText(this, getString(R.string.order_accept_order), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                finish();
                break;
            case 5:
                Toast.makeText(this, getString(R.string.order_arrive_store), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                getData();
                break;
            case 6:
                Toast.makeText(this, getString(R.string.order_get_goods), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                finish();
                break;
            case 7:
                Toast.makeText(this, getString(R.string.order_arrive_area), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                getData();
                break;
            case 8:
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                // Passes the raw list to the selector, whose pick comes back with the result code
                // GET_TRANSFORM_POINT.
                TransferPointSelectorActivity.startActivity(this,
                        orderDetailViewModel.getOrderDetailModel().getOrderId(), (ArrayList) object);
                break;
            case 9:
                EventBus.getDefault().post(new EventSystem.CountRefresh());
                Toast.makeText(this, getString(R.string.order_transfer_point), Toast.LENGTH_SHORT).show();
                // A new FinishOrderModel is passed with no address id set here, so whether the
                // review opens depends on what its getAddressId returns by default.
                timeOutCheck(orderDetailViewModel.getOrderDetailModel(), new FinishOrderModel());
                break;
            case 16:
                // Shows the target number, opens the code dialog unless it is already open, and
                // starts SmsUtil's check.
                Toast.makeText(this, getString(R.string.order_send_sms) +
                        orderDetailViewModel.getOrderDetailModel().getUserPhone(), Toast.LENGTH_SHORT).show();
                if (!DialogUtil.checkVerificationCodeDialogIsShow()) {
                    DialogUtil.showVerificationCodeDialog(this, onCodeFinishListener, onTimeDownStartListener);
                }
                SmsUtil.getInstance().smsCheckStart();
                break;
            case 17:
                // Address review saved: closes the dialog and then the screen.
                DialogUtil.checkAddressDialogDismiss();
                Toast.makeText(this, R.string.address_check_success, Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 18:
                // A null photo leaves the earlier state untouched; otherwise the single path is
                // stored for the preview, and the picture row's visibility follows whether the
                // path is empty.
                OrderPhotoModel photoModel = (OrderPhotoModel) object;
                if (photoModel != null) {
                    orderPhotoModel = photoModel;
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.setPath(photoModel.getPic());
                    mMediaFileList.clear();
                    mMediaFileList.add(mediaFile);
                    DataUtil.getInstance().setMediaData(mMediaFileList);
                    orderDetailBinding.showPic.setVisibility(TextUtils.isEmpty(photoModel.getPic()) ? View.GONE : View.VISIBLE);
                }
                break;
            case 21:
                RiderCodeVerifyDto codeVerifyDto = (RiderCodeVerifyDto) object;
                // No verify data, or an empty phone number, skips the code step and picks up the
                // goods directly.
                if (codeVerifyDto == null || StringUtil.isNull(codeVerifyDto.getPhoneNum())) {
                    orderDetailViewModel.riderGetGoods(mContext, orderDetailViewModel.getOrderDetailModel().getId());
                } else {
                    showRiderCodeVerifyDialog(codeVerifyDto.getPhoneNum(), codeVerifyDto.getPosition(), orderDetailViewModel.getOrderDetailModel().getId());
                }
                break;
            // A passing check arrives with an empty code; a failing one opens the dialog, which
            // may ask for a photo, and passes the entered code to goOnArrive. A null result does
            // nothing.
            case 1048592:
                RiderDistanceVerifyDto distanceVerifyDto = (RiderDistanceVerifyDto) object;
                if (distanceVerifyDto != null) {
                    if (distanceVerifyDto.isHasPass()) {
                        goOnArrive("");
                    } else {
                        showRiderDistanceVerifyDialog(distanceVerifyDto.isNeedPhoto());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignored once the activity is finishing. HTTP 400 with error 1137 is handled on its own,
     * without the base handler: the message is shown, the code dialog is kept open, and
     * SmsUtil.smsNotAllowRequest is called.
     */
    @Override
    public void onFault(final int actionID, final String httpCode, final String errorCode, final String resultNote) {
        if (isActivityFinish) {
            return;
        }
        if (httpCode.equals("400") && errorCode.equals("1137")) {
            Toast.makeText(this, resultNote, Toast.LENGTH_SHORT).show();
            if (!DialogUtil.checkVerificationCodeDialogIsShow()) {
                DialogUtil.showVerificationCodeDialog(this, onCodeFinishListener, onTimeDownStartListener);
            }
            SmsUtil.getInstance().smsNotAllowRequest();
            return;
        }
        super.onFault(actionID, httpCode, errorCode, resultNote);
        // Errors 1103 and 1132 still refresh the counts after the base handling.
        if (errorCode.equals("1103") || errorCode.equals("1132")) {
            EventBus.getDefault().post(new EventSystem.CountRefresh());
        }
        // HTTP 400 with error 1144 closes the code dialog if it is open and refreshes the counts.
        if ("400".equals(httpCode) && "1144".equals(errorCode)) {
            if (DialogUtil.checkVerificationCodeDialogIsShow()) {
                DialogUtil.VerificationCodeDialogDismiss();
            }
            EventBus.getDefault().post(new EventSystem.CountRefresh());
        }
        // A failed finish request (action 3) also cancels the upload dialog.
        if (actionID == 3) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    public void onHttpFault(int actionID, String resultNote) {
        super.onHttpFault(actionID, resultNote);
        // A network-level failure of action 3 cancels the upload dialog as well.
        if (actionID == 3) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code alone, whatever the request code; the selected point id is
        // read from the extras and sent with the current location.
        if (resultCode == TransferPointSelectorActivity.GET_TRANSFORM_POINT) {
            orderDetailViewModel.arriveRiderHub(this, orderDetailViewModel.getOrderDetailModel().getId(),
                    data.getExtras().getString("transform_point_id"),
                    LocationUtil.getLon(), LocationUtil.getLat());
        }
        // The address review dialog reopens on an OK result for this request code.
        if (requestCode == CHECK_ADDRESS_REQUST_CODE && resultCode == Activity.RESULT_OK) {
            showCheckAddressDialog();
        }
        // A successful camera result with request code CAMERA_REQUEST_CODE is passed to the upload
        // dialog, when it still exists.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST_CODE && mUploadPicDialog != null) {
            mUploadPicDialog.setOnTakeCameraSuccess();
        }
    }

    /**
     * 显示地址审核弹窗
     */
    private void showCheckAddressDialog() {
        // Agreeing sends audit value 1 and disagreeing sends 2, both for the address id saved by
        // timeOutCheck; success is handled as action 17.
        DialogUtil.showCheckAddressDialog(this, new DialogUtil.OnConsensusListener() {
            @Override
            public void onConsensus() {
                orderDetailViewModel.auditAddress(OrderDetailActivity.this, mAddressId, 1);
            }
        }, new DialogUtil.OnNoConsensusListener() {
            @Override
            public void onNoConsensus() {
                orderDetailViewModel.auditAddress(OrderDetailActivity.this, mAddressId, 2);
            }
        });
    }

    /**
     * Longitude goes before latitude in the call, and mOrderDetailModel must already be set by
     * buttonEvent.
     */
    private void doRiderDistanceVerify() {
        double lat = LocationUtil.getLat();
        double lon = LocationUtil.getLon();
        homeViewModel.riderDistanceVerify(mContext, mOrderDetailModel.getId(), lon, lat);
    }

    /**
     * An empty code is sent when the distance check passed without a dialog.
     */
    private void goOnArrive(String verifyCode) {
        orderDetailViewModel.arriveToMember(this, mOrderDetailModel.getId(), verifyCode, LocationUtil.getLon(), LocationUtil.getLat());
    }

    /**
     * The second constructor argument is passed as true; needPhoto comes from the distance check
     * result.
     */
    private void showRiderDistanceVerifyDialog(boolean needPhoto) {
        RiderDistanceVerifyDialog dialog = new RiderDistanceVerifyDialog(mContext, true, needPhoto);
        dialog.setOnDialogListener(verifyCode -> goOnArrive(verifyCode));
        dialog.show();
    }

    /**
     * Confirming the code dialog picks up the goods for the given order id.
     */
    private void showRiderCodeVerifyDialog(String phoneNum, int position, String orderId) {
        RiderGoodCodeVerifyDialog dialog = new RiderGoodCodeVerifyDialog(mContext, phoneNum, orderId);
        dialog.setOnDialogListener(new RiderGoodCodeVerifyDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                orderDetailViewModel.riderGetGoods(mContext, orderId);
            }
        });
        dialog.show();
    }

    /**
     * One dialog instance is kept: the first call creates it and sets the listener, and later
     * calls only replace its order data, so the listener is attached once.
     */
    private void showUploadPicDialog(String orderId, int orderType, int pickType) {
        if (mUploadPicDialog == null) {
            mUploadPicDialog = new UploadPicDialog(mContext, orderId, orderType, pickType);
            mUploadPicDialog.setOnUploadPicListener(uploadPicListener);
        } else {
            mUploadPicDialog.setData(orderId, orderType, pickType);
        }
        mUploadPicDialog.show();
    }

    /**
     * The callback's own arguments are not used. Types other than 3 finish with
     * mOrderDetailModel's id and the current location, while type 3 finishes through expressFinish
     * with the view model's id.
     */
    private UploadPicDialog.OnUploadPicListener uploadPicListener = new UploadPicDialog.OnUploadPicListener() {
        @Override
        public void onFinishImageUpload(String imageUrl, int orderId, int orderType) {
            if (orderDetailViewModel.getOrderDetailModel().getOrderType() != 3) {
                orderDetailViewModel.finishOrder(OrderDetailActivity.this, mOrderDetailModel.getId(),
                        LocationUtil.getLon(), LocationUtil.getLat());
            }else {
                orderDetailViewModel.expressFinish(OrderDetailActivity.this,
                        orderDetailViewModel.getOrderDetailModel().getId());
            }
        }
    };

    /**
     * Dismisses a still-showing upload dialog before the base teardown so its window does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (mUploadPicDialog != null && mUploadPicDialog.isShowing()) {
            mUploadPicDialog.dismiss();
        }
        super.onDestroy();
    }
}
