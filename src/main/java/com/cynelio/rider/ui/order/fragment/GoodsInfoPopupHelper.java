/*
 * Shows a parcel's goods as a full-screen transparent dialog, with the list card placed beside the
 * tapped anchor view. onGoodsInfoClick works as a toggle: tapping the open parcel closes it, and
 * tapping another parcel closes the current popup and sends a GET for the new parcel's goods. The
 * reply shows the dialog only if it still matches the latest requested id. The four mutable fields
 * are shared between the click handler, the network callbacks, the dismiss listener and release.
 * While position is set, each open or close reports that row through PopupStateCallback; release
 * clears state without reporting.
 */
package com.cynelio.rider.ui.order.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.databinding.ItemParcelGoodsBinding;
import com.cynelio.rider.databinding.PopupGoodsListBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.ParcelGoodsInfo;
import com.cynelio.rider.util.AmountUtil;
import com.cynelio.rider.util.ArrayUtils;

import java.util.List;

/**
 * 商品信息弹窗辅助类
 * 抽象商品信息弹窗的创建、显示和管理逻辑
 */
public class GoodsInfoPopupHelper {

    /**
     * Sentinel meaning no list row is tied to the popup; notifyPopupStateChanged stays silent
     * while position holds it.
     */
    private static final int INVALID_POSITION = -1;
    private static final int DEFAULT_MAX_CACHE_SIZE = 50;

    private final Context context;
    private final PopupStateCallback callback;
    /**
     * Parcel whose goods the popup currently shows; set only when the dialog is built and cleared
     * on every dismissal path.
     */
    private String goodsPopupParcelId;
    /**
     * Parcel whose goods request is in flight; the callbacks compare against it to drop stale
     * replies, and it also blocks a duplicate request for the same parcel.
     */
    private String goodsRequestParcelId;
    private Dialog goodsPopupDialog;
    /**
     * Row reported to the callback, so the host can refresh that row's expanded look through
     * isExpanded.
     */
    private int position = INVALID_POSITION;

    /**
     * 弹窗状态回调接口
     */
    public interface PopupStateCallback {
        void onPopupStateChanged(int position);
    }

    public GoodsInfoPopupHelper(Context context, PopupStateCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * True only while a dialog is actually showing for exactly this parcel id; a dialog that is
     * built but hidden, or one for another parcel, gives false.
     */
    public boolean isExpanded(String parcelId) {
        return goodsPopupDialog != null
                && goodsPopupDialog.isShowing()
                && TextUtils.equals(goodsPopupParcelId, parcelId);
    }

    /**
     * 点击商品信息时显示商品弹窗
     */
    public void onGoodsInfoClick(View anchor, String parcelId, int position) {
        // With no anchor there is nothing to position against, and an empty id cannot be
        // requested, so the click is ignored.
        if (anchor == null || TextUtils.isEmpty(parcelId)) return;

        // A second tap on the same parcel closes the popup instead of reloading it.
        if (isExpanded(parcelId)) {
            dismiss();
            return;
        }

        // Switching parcels: the old popup is closed by hand before the new request is sent.
        if (goodsPopupDialog != null && goodsPopupDialog.isShowing()) {
            // The listener is detached first so the dismiss callback cannot reset position or send
            // a second notification; the explicit notify below still reports the old row, because
            // position has not yet been overwritten.
            goodsPopupDialog.setOnDismissListener(null);
            goodsPopupDialog.dismiss();
            goodsPopupDialog = null;
            goodsPopupParcelId = null;
            notifyPopupStateChanged();
        }

        // The new row is stored before the duplicate check, so a repeated tap while loading still
        // updates the row that will be reported.
        this.position = position;
        // A request for this parcel is already pending, so no second call or loading dialog is
        // started.
        if (TextUtils.equals(parcelId, goodsRequestParcelId)) return;
        goodsRequestParcelId = parcelId;

        // Shows a transparent loading dialog on the anchor's context and fetches the goods with
        // the parcel id sent as riderOrderId.
        BaseSubscribe.create().bindLifecycle(context)
                .showTransparentDialog(anchor.getContext(), anchor.getContext().getString(R.string.loading))
                .url("/aomi-rider-client-server/aomi-rider/rider/parcel/goods")
                .getParams("riderOrderId", parcelId)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        // A reply for a parcel that is no longer the latest request is discarded.
                        // For example, tap A, then tap B before A returns: goodsRequestParcelId is
                        // B, so A's reply does nothing.
                        if (!TextUtils.equals(parcelId, goodsRequestParcelId)) return;
                        goodsRequestParcelId = null;
                        List<ParcelGoodsInfo> goodsList = result.getList(ParcelGoodsInfo.class);
                        // An empty goods list shows no popup and sends no notification, but
                        // position keeps the tapped row.
                        if (ArrayUtils.isEmpty(goodsList)) return;
                        showGoodsPopup(anchor, parcelId, goodsList);
                    }

                    @Override
                    public void onFault(String errCode, String errMsg, String requestId) {
                        super.onFault(errCode, errMsg, requestId);
                        if (!TextUtils.equals(parcelId, goodsRequestParcelId)) return;
                        goodsRequestParcelId = null;
                        ToastUtils.showToast(requestId);
                    }

                    @Override
                    public void onHttpFault(String errMsg) {
                        super.onHttpFault(errMsg);
                        if (!TextUtils.equals(parcelId, goodsRequestParcelId)) return;
                        goodsRequestParcelId = null;
                        ToastUtils.showToast(errMsg);
                    }
                });
    }

    /**
     * Closes the popup. While the dialog is showing, the cleanup is left to the dismiss listener
     * set in showGoodsPopup; otherwise the state is cleared here directly.
     */
    private void dismiss() {
        if (goodsPopupDialog != null) {
            if (goodsPopupDialog.isShowing()) {
                goodsPopupDialog.dismiss();
                return; // setOnDismissListener (in showGoodsPopup) will handle the rest
            }
            // Dialog exists but not showing — safe to release immediately
            goodsPopupDialog = null;
        }
        goodsPopupParcelId = null;
        goodsRequestParcelId = null;
        // The notification comes before the reset so the callback still receives the row that was
        // open.
        notifyPopupStateChanged();
        position = INVALID_POSITION;
    }

    /**
     * 释放资源
     */
    public void release() {
        // The listener is removed first so tearing down the dialog triggers no state callback.
        if (goodsPopupDialog != null) {
            goodsPopupDialog.setOnDismissListener(null);
            goodsPopupDialog.dismiss();
            goodsPopupDialog = null;
        }
        goodsPopupParcelId = null;
        goodsRequestParcelId = null;
        position = INVALID_POSITION;
    }

    private void showGoodsPopup(View anchor, String parcelId, List<ParcelGoodsInfo> goodsList) {
        // If the anchor is detached (no window token), nothing is shown; by this point
        // goodsRequestParcelId has already been cleared by the caller.
        if (context == null || anchor.getWindowToken() == null) return;

        PopupGoodsListBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_goods_list, null, false);
        popupBinding.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        popupBinding.goodsRecycler.setItemAnimator(null);
        popupBinding.goodsRecycler.setNestedScrollingEnabled(false);
        popupBinding.goodsRecycler.addItemDecoration(new GoodsDividerDecoration(
                context.getResources().getDimensionPixelSize(R.dimen.margin_12)));
        popupBinding.goodsRecycler.setAdapter(new GoodsPopupAdapter(context, goodsList));
        // The card stays invisible until the posted layout pass below has measured and placed it,
        // so it never flashes in the wrong spot.
        popupBinding.goodsPopupCard.setVisibility(View.INVISIBLE);
        popupBinding.goodsPopupArrowTop.setVisibility(View.VISIBLE);
        popupBinding.goodsPopupArrowBottom.setVisibility(View.GONE);

        // A tap on the mask outside the card goes through dismiss, which closes the showing dialog
        // and lets its listener clean up.
        popupBinding.goodsMask.setOnClickListener(v -> dismiss());

        // The parcel id is recorded before show() so isExpanded is true for this parcel as soon as
        // the dialog is up.
        goodsPopupParcelId = parcelId;
        goodsPopupDialog = new Dialog(context, R.style.Transparent);
        goodsPopupDialog.setContentView(popupBinding.getRoot());
        goodsPopupDialog.setCancelable(true);
        // Runs for back-press, mask tap and dismiss(); it notifies with the old position and then
        // resets it, matching dismiss().
        goodsPopupDialog.setOnDismissListener(dialog -> {
            goodsPopupParcelId = null;
            goodsPopupDialog = null;
            notifyPopupStateChanged();
            position = INVALID_POSITION;
        });

        Window popupWindow = goodsPopupDialog.getWindow();
        if (popupWindow != null) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            popupWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            popupWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }
        goodsPopupDialog.show();

        // Positioning waits for a posted runnable so the full-screen root has real width, height
        // and screen location; it bails out if the dialog was closed in the meantime.
        popupBinding.getRoot().post(() -> {
            if (goodsPopupDialog == null || !goodsPopupDialog.isShowing()) return;

            int rootWidth = popupBinding.getRoot().getWidth();
            int rootHeight = popupBinding.getRoot().getHeight();
            // The root has not been laid out yet, so the card is left invisible.
            if (rootWidth <= 0 || rootHeight <= 0) return;

            int[] rootLocation = new int[2];
            popupBinding.getRoot().getLocationOnScreen(rootLocation);
            int[] toggleLocation = new int[2];
            anchor.getLocationOnScreen(toggleLocation);
            // Anchor bounds translated into the root's coordinate space, which all later margins
            // use.
            Rect toggleBounds = new Rect(
                    toggleLocation[0] - rootLocation[0],
                    toggleLocation[1] - rootLocation[1],
                    toggleLocation[0] - rootLocation[0] + anchor.getWidth(),
                    toggleLocation[1] - rootLocation[1] + anchor.getHeight());

            int margin = context.getResources().getDimensionPixelSize(R.dimen.padding_10);
            int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.padding_4);
            int horizontalSpace = context.getResources().getDimensionPixelSize(R.dimen.padding_12);

            // 计算可用空间
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(popupBinding.getRoot());
            int topInset;
            int bottomInset;
            // Prefers stable system-bar and cutout insets; without insets it falls back to the
            // visible display frame measured against the root's screen position.
            if (rootInsets != null) {
                Insets stableInsets = rootInsets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                topInset = stableInsets.top;
                bottomInset = stableInsets.bottom;
            } else {
                Rect visibleDisplayFrame = new Rect();
                popupBinding.getRoot().getWindowVisibleDisplayFrame(visibleDisplayFrame);
                topInset = Math.max(0, visibleDisplayFrame.top - rootLocation[1]);
                bottomInset = Math.max(0, rootHeight - (visibleDisplayFrame.bottom - rootLocation[1]));
            }
            // Usable vertical band. For example, rootHeight 2000, topInset 80, bottomInset 40 and
            // horizontalSpace 36 give topBound 116 and bottomBound 1924.
            int topBound = topInset + horizontalSpace;
            int bottomBound = rootHeight - bottomInset - horizontalSpace;
            // If the insets leave no band at all, only the spacing margins are kept.
            if (bottomBound <= topBound) {
                topBound = horizontalSpace;
                bottomBound = rootHeight - horizontalSpace;
            }

            // 优先在锚点下方，空间不足则放上方
            int spaceBelow = bottomBound - toggleBounds.bottom - verticalSpace;
            int spaceAbove = toggleBounds.top - topBound - verticalSpace;
            // Below wins ties. With the band above, anchor top 540, anchor bottom 600 and
            // verticalSpace 12: spaceBelow = 1924-600-12 = 1312 and spaceAbove = 540-116-12 = 412,
            // so the card goes below with 1312 available.
            boolean placeBelow = spaceBelow >= spaceAbove;
            int availableHeight = placeBelow ? spaceBelow : spaceAbove;
            // With no room on either side the card stays invisible.
            if (availableHeight <= 0) return;

            // Card spans the root width minus margin on each side and is offset by margin from the
            // left.
            int popupWidth = rootWidth - margin * 2;
            ViewGroup.MarginLayoutParams cardLayoutParams =
                    (ViewGroup.MarginLayoutParams) popupBinding.goodsPopupCard.getLayoutParams();
            cardLayoutParams.width = popupWidth;
            cardLayoutParams.leftMargin = margin;
            popupBinding.goodsPopupCard.setLayoutParams(cardLayoutParams);

            // 列表最大高度受限于可用空间
            ViewGroup.LayoutParams listLayoutParams = popupBinding.goodsRecycler.getLayoutParams();
            // The list is reset to wrap content first, so a height fixed by an earlier pass does
            // not skew the measurement.
            listLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            popupBinding.goodsRecycler.setLayoutParams(listLayoutParams);
            popupBinding.goodsPopupCard.measure(
                    View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST));
            int popupHeight = popupBinding.goodsPopupCard.getMeasuredHeight();
            // If the card fills the whole available height, the list gets a fixed height equal to
            // the space left after the card's other content, so it scrolls inside the card. For
            // example, a measured card of 400 with a list of 360 leaves 40 for other content, so
            // available 400 fixes the list at 360.
            if (popupHeight >= availableHeight) {
                int nonListHeight = popupHeight - popupBinding.goodsRecycler.getMeasuredHeight();
                listLayoutParams.height = Math.max(0, availableHeight - nonListHeight);
                popupBinding.goodsRecycler.setLayoutParams(listLayoutParams);
                popupBinding.goodsPopupCard.measure(
                        View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST));
                popupHeight = popupBinding.goodsPopupCard.getMeasuredHeight();
            }

            // Below puts the card just under the anchor; above puts its bottom verticalSpace over
            // the anchor's top.
            int targetTopMargin = placeBelow
                    ? toggleBounds.bottom + verticalSpace
                    : toggleBounds.top - popupHeight - verticalSpace;
            int maxTopMargin = bottomBound - popupHeight;
            // The top margin is clamped into [topBound, bottomBound - popupHeight], and a card
            // taller than the band is pinned to topBound. For example, placing above with anchor
            // top 540, height 500 and spacing 12 gives 28, which is raised to 116.
            if (maxTopMargin < topBound) {
                targetTopMargin = topBound;
            } else {
                targetTopMargin = Math.max(topBound, Math.min(targetTopMargin, maxTopMargin));
            }
            cardLayoutParams.topMargin = targetTopMargin;
            popupBinding.goodsPopupCard.setLayoutParams(cardLayoutParams);
            // Only the arrow on the anchor's side of the card is shown.
            popupBinding.goodsPopupArrowTop.setVisibility(placeBelow ? View.VISIBLE : View.GONE);
            popupBinding.goodsPopupArrowBottom.setVisibility(placeBelow ? View.GONE : View.VISIBLE);

            // A copy of the anchor bounds is handed to the mask, with padding_4 as the extra
            // value.
            Rect holeRect = new Rect(toggleBounds);
            popupBinding.goodsMask.setHoleRect(holeRect,
                    context.getResources().getDimensionPixelSize(R.dimen.padding_4));

            popupBinding.goodsPopupCard.setVisibility(View.VISIBLE);
        });
        // Reports the row right after show(); since isExpanded is now true, the host can redraw
        // the row as open.
        notifyPopupStateChanged();
    }

    // ---- 内部方法 ----

    private void notifyPopupStateChanged() {
        // No callback fires unless a callback exists and a row is attached.
        if (callback != null && position != INVALID_POSITION) {
            callback.onPopupStateChanged(position);
        }
    }

    // ==================== 内部类 ====================

    /**
     * 商品列表分割线装饰器
     */
    private static class GoodsDividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Negative sizes are stored as 0.
         */
        private final int dividerHeight;

        GoodsDividerDecoration(int dividerHeight) {
            this.dividerHeight = Math.max(0, dividerHeight);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            // Every item except the last gets a bottom gap. Items with no adapter position, such
            // as views being removed, get none.
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) return;
            outRect.bottom = dividerHeight;
        }
    }

    /**
     * 商品列表 Adapter（RecyclerView.Adapter 模式）
     */
    private static class GoodsPopupAdapter extends RecyclerView.Adapter<GoodsPopupAdapter.GoodsItemViewHolder> {
        private final Context context;
        private final List<ParcelGoodsInfo> goodsList;

        GoodsPopupAdapter(Context context, List<ParcelGoodsInfo> goodsList) {
            this.context = context;
            this.goodsList = goodsList;
        }

        @NonNull
        @Override
        public GoodsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return GoodsItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsItemViewHolder goodsItemViewHolder, int position) {
            goodsItemViewHolder.bind(context, goodsList.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty.
            return goodsList == null ? 0 : goodsList.size();
        }

        static class GoodsItemViewHolder extends RecyclerView.ViewHolder {
            private final ItemParcelGoodsBinding binding;

            private GoodsItemViewHolder(ItemParcelGoodsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public static GoodsItemViewHolder create(LayoutInflater inflater, ViewGroup parent) {
                ItemParcelGoodsBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_parcel_goods, parent, false);
                return new GoodsItemViewHolder(binding);
            }

            public ViewDataBinding getBinding() {
                return binding;
            }

            private void bind(Context context, ParcelGoodsInfo goodsInfo) {
                binding.goodsName.setText(goodsInfo.getGoodsName());
                // Formats the count with num_format, and formats the price with price_unit_format
                // after passing it through AmountUtil.clearZero.
                binding.goodsCount.setText(String.format(context.getString(R.string.num_format), goodsInfo.getCount()));
                binding.goodsPrice.setText(String.format(context.getString(R.string.price_unit_format),
                        AmountUtil.clearZero(goodsInfo.getPrice())));
            }
        }
    }
}
