/*
 * Wraps a non-cancellable bottom sheet that lists new orders for the rider to claim, plus a
 * countdown badge for the smile activity. Callers push order lists through updateDto, which
 * refreshes the adapter, shows the sheet, asks the smile operation sheet to close and re-queries
 * the smile state from the server; a null or empty list dismisses the sheet instead. Claim and
 * refresh taps go back to the caller through OnClickListener, while goods-detail taps go to a
 * GoodsInfoPopupHelper that can ask the adapter to redraw one row. The badge runs on a single
 * CountDownTimer that the server reply and two event-bus channels start or cancel.
 */
package com.cynelio.rider.ui.order.fragment;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.DialogNewOrderBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.RiderOrderVoListModel;
import com.cynelio.rider.model.SmileActivityCheckModel;
import com.cynelio.rider.ui.order.NewOrderListDialogRCVAdapter;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.TouchIntervalUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewOrderListDialog {
    private Context mContext;
    private OnClickListener mListener;
    /**
     * Current orders; updateDto replaces this by reference, onNetError resets it to an empty list,
     * and setBodyLayoutParams reads its size.
     */
    private List<RiderOrderVoListModel> mDates;
    private BottomSheetDialog bottomSheetDialog;
    private NewOrderListDialogRCVAdapter mRCVAdapter;
    private DialogNewOrderBinding binding;
    //商品详情弹窗处理器
    private GoodsInfoPopupHelper goodsInfoPopupHelper;

    // 笑脸弹窗的倒计时
    private CountDownTimer countDownTimer;

    /**
     * Builds every view at once through init, so the context must already be a BaseActivity able
     * to host a dialog; mDates starts as an empty list and is the list first handed to the
     * adapter.
     */
    public NewOrderListDialog(Context context) {
        this.mContext = context;
        mDates = new ArrayList<>();
        init();
    }

    /**
     * A list with at least one order hides the error panel, hands the list to the adapter and
     * shows the sheet; posting the close event with an empty payload asks the smile operation
     * sheet to close, then getSmileState re-fetches whether the badge should show. The adapter is
     * built in init, so this inner branch runs whenever init has completed.
     */
    public void updateDto(List<RiderOrderVoListModel> list) {
        if (list != null && list.size() > 0) {
            showErrorLayout(false);
            mDates = list;
            if (mRCVAdapter != null) {
                mRCVAdapter.refresh(list);
                show();
                // 打开新订单弹窗 关闭笑脸弹窗
                LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_CLOSE_DIALOG).post("");
                getSmileState();
            }
        } else {
            // A null or empty list hides the sheet and releases the goods popup helper rather than
            // showing an empty list.
            dismiss();
        }
    }

    /**
     * Only acts while the sheet is visible; a hidden sheet keeps its last data until the next
     * updateDto.
     */
    public void onNetError() {
        if (isShowing()) {
            mDates = new ArrayList<>();
            showErrorLayout(true);
        }
    }

    /**
     * The order list and the network-error panel are mutually exclusive: exactly one of them is
     * visible.
     */
    private void showErrorLayout(boolean isError) {
        binding.dnoRcv.setVisibility(!isError ? View.VISIBLE : View.GONE);
        binding.dnoNetErrorLl.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    private void init() {
        // Inflated with no parent so that the bottom sheet can own the root view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_new_order, null, false);
        if (null == bottomSheetDialog) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        // Neither outside taps nor the back key close the sheet; it is hidden only through
        // dismiss.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);

        //  商品详情 处理器
        goodsInfoPopupHelper = new GoodsInfoPopupHelper(mContext, position -> {
            // The bounds check keeps a stale position from the popup callback away from the
            // adapter; payload 0 asks for a partial rebind of that one row instead of a full
            // redraw.
            if (mRCVAdapter != null && position >= 0 &&
                    position < mRCVAdapter.getCount()) {
                mRCVAdapter.notifyItemChanged(position, 0);
            }
        });

        // Must come after setContentView, which places the root inside the bottom-sheet container
        // whose behavior is read here. Peek height equals the sheet height, so the sheet opens
        // fully expanded at four fifths of the screen.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        int height = getDialogHeight();
        behavior.setPeekHeight(height);

        ViewGroup.LayoutParams layoutParams = binding.dnoLayout.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenSize(mContext)[0];
        layoutParams.height = height;

        initRcv();
        initClickListener();

        // The event value is seconds: a positive count starts the badge countdown (only if none is
        // running) and shows the badge, zero or less cancels the timer and hides it. Observing
        // with the activity as lifecycle owner ties the subscription to its lifecycle, so mContext
        // must be a BaseActivity or the cast throws.
        LiveEventBus.get("NEW_ORDER_SMILE_COUNT_DOWN")
                .observe((BaseActivity) mContext, event -> {
            if (event != null) {
                int time = (int) event;
                if (time > 0) {
                    updateTimeRefresh(time * 1000);
                    binding.smileLayout.setVisibility(View.VISIBLE);
                } else {
                    cancelDownTimer();
                    binding.smileLayout.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the badge only posts the move event with an empty payload; what follows is up to
        // its observers.
        binding.smileLayout.setOnClickListener(view -> {
            LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_MOVE_DIALOG).post("");
        });

        // 笑脸操作弹窗关闭时，刷新笑脸数据
        LiveEventBus.get(OperationSmileDialog.LIVE_BUS_SMILE_REFRESH_DIALOG)
                .observe((BaseActivity) mContext, event -> {
            // OperationSmileDialog.dismiss posts this event, so the badge resyncs with the server
            // each time the operation sheet closes.
            getSmileState();
        });
    }

    /**
     * A reply with a positive time and the check flag set starts the badge countdown from that
     * many seconds; any other non-null reply stops the timer and hides the badge, and a null model
     * leaves the badge as it was. Failures show the server message as a toast.
     */
    private void getSmileState() {
        BaseSubscribe
                .create()
                .url("/deliveryman-server/employee/smile-activity/get")
                .getParams("appType", "AOMI")
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        SmileActivityCheckModel model = result.getObject(SmileActivityCheckModel.class);
                        if(model != null) {
                            if (model.getTime() > 0 && model.isCheck()) {
                                updateTimeRefresh(model.getTime() * 1000);
                                binding.smileLayout.setVisibility(View.VISIBLE);
                            } else {
                                cancelDownTimer();
                                binding.smileLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFault(String isShowMessage, String code, String message) {
                        super.onFault(isShowMessage, code, message);
                        ToastUtils.showToast(message);
                    }
                });
    }

    /**
     * 笑脸按钮时间刷新
     */
    private void updateTimeRefresh(int timeMill) {
        // A timer that is already running is kept and the new time is ignored; to restart with
        // another value, cancelDownTimer has to run first. Ticks arrive once per second.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(timeMill, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left are split into minutes and seconds: 125000 ms gives 125
                    // s, then 2 minutes and 5 seconds, shown as 02分05秒; under a minute only
                    // seconds show, so 45000 ms gives 45秒.
                    millisUntilFinished = millisUntilFinished / 1000;
                    long minutes = millisUntilFinished / 60;
                    long s = millisUntilFinished - (minutes * 60);
                    if (minutes > 0) {
                        updateTime(String.format(Locale.CHINA,
                                "%02d分%02d秒"
                                , minutes
                                , s));
                    } else {
                        updateTime(String.format(Locale.CHINA,
                                "%02d秒"
                                , s));
                    }
                }

                public void onFinish() {
                    // Writes the zero reading before the timer is dropped and the badge hidden, so
                    // a later start creates a fresh timer.
                    onTick(0);
                    cancelDownTimer();
                    binding.smileLayout.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        }
    }

    private void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    protected void updateTime(String time) {
        binding.smileTime.setText(time);
    }

    /**
     * With two or more orders the list box is fixed to the dialog height so the list scrolls
     * inside it; with fewer it wraps its content so the sheet shrinks to fit.
     */
    private void setBodyLayoutParams() {
        int height = getDialogHeight();
        ViewGroup.LayoutParams layoutParams = binding.dnoLayout.getLayoutParams();
        if (mDates != null && mDates.size() >= 2) {
            layoutParams.width = ScreenUtil.getScreenSize(mContext)[0];
            layoutParams.height = height;
        } else {
            layoutParams.width = ScreenUtil.getScreenSize(mContext)[0];
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.dnoLayout.setLayoutParams(layoutParams);
    }

    private int getDialogHeight() {
        // Screen height minus one fifth, using integer division: a 2340 px screen gives 2340 - 468
        // = 1872.
        return (ScreenUtil.getScreenSize(mContext)[1]) - ScreenUtil.getScreenSize(mContext)[1] / 5;
    }

    private void initRcv() {
        // The adapter receives mDates, which at this point is still the empty list from the
        // constructor; later lists reach it through refresh.
        mRCVAdapter = new NewOrderListDialogRCVAdapter(mContext, mDates, goodsInfoPopupHelper);
        mRCVAdapter.setFootView(R.layout.view_list_footer);
        mRCVAdapter.setOnItemClickListener((adapterView, contextView, position, id) -> {
            // Clicks are told apart by the id of the tapped child view, and both branches drop
            // taps that TouchIntervalUtil judges too soon after the last one.
            if (contextView.getId() == R.id.receive) {
                //领取订单
                if (!TouchIntervalUtil.isCanClick()) {
                    return;
                }
                RiderOrderVoListModel model = (RiderOrderVoListModel) mRCVAdapter.getItem(position);
                if (mListener != null) {
                    // Claiming is left to the caller, which gets the order id and its row
                    // position.
                    mListener.onReceiveOrder(model.getId(), position);
                }
            } else if (contextView.getId() == R.id.goods_info_layout) {
                //  商品详情
                if (goodsInfoPopupHelper == null) {
                    return;
                }
                if (!TouchIntervalUtil.isCanClick()) {
                    return;
                }
                RiderOrderVoListModel model = (RiderOrderVoListModel) mRCVAdapter.getItem(position);
                // The helper gets the tapped view together with the order id and row, and reports
                // back through the constructor callback to redraw that row.
                goodsInfoPopupHelper.onGoodsInfoClick(contextView, model.getId(), position);
            }
        });
        binding.dnoRcv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dnoRcv.setAdapter(mRCVAdapter);
    }

    private void initClickListener() {
        // 刷新按钮
        binding.dnoRefresh.setOnClickListener(v -> {
            if (!TouchIntervalUtil.isCanClick()) {
                return;
            }
            if (mListener != null) {
                mListener.onRefresh();
            }
        });

        // 网络异常刷新按钮
        binding.dnoNetErrorRefresh.setOnClickListener(v -> {
            // Both refresh buttons lead to the same onRefresh callback with the same tap
            // throttling.
            if (!TouchIntervalUtil.isCanClick()) {
                return;
            }
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
    }

    public void show() {
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * The goods popup helper is released on every call, even if the sheet was already hidden.
     */
    public void dismiss() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        if (goodsInfoPopupHelper != null) {
            goodsInfoPopupHelper.release();
        }
    }

    public boolean isShowing() {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    public interface OnClickListener {
        void onRefresh();

        void onReceiveOrder(String id, int pos);
    }

}
