/*
 * Hosts OrderDetailFragment and passes it the order id and whether to show the parcel boxes
 * dialog, both read from the launching intent. On first creation a new fragment is made. After
 * recreation, the fragment the manager restored is found by its container id and given the id
 * again. A new intent delivered to a running instance updates the same fragment and reloads its
 * data instead of stacking a page. Activity results are forwarded to the fragment.
 */
package com.cynelio.rider.ui.activity.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityOrderDetailsBinding;
import com.cynelio.rider.ui.activity.detail.fragment.OrderDetailFragment;

/**
 * 订单详情页：内容全部在 OrderDetailFragment 里，本页只负责带入订单id。
 * 储物柜app扫描成功后也会按类名打开本页（extra: orderId / detailOrderId, showParcelBoxesDialog）
 */
public class OrderDetailActivity extends BaseActivity {

    private ActivityOrderDetailsBinding binding;

    private OrderDetailFragment orderDetailFragment;

    /**
     * Always opens a new page on top of the current one.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 当前页面已是订单详情时使用：不再叠一层，由最上面的详情页在 onNewIntent 里改显示这个订单
     */
    public static void clearStart(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        // With both flags, an instance already in the task is brought to the top, the pages above
        // it are closed, and it receives onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);

        // After a configuration change or process restore, the fragment manager has already
        // re-added the fragment to this container.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (fragment instanceof OrderDetailFragment) {
            //页面重建时恢复的Fragment不带订单id，要重新设置
            orderDetailFragment = (OrderDetailFragment) fragment;
            orderDetailFragment.setOrderId(getOrderId(getIntent()));
        } else {
            // Only a new fragment gets the parcel boxes flag here; a restored one keeps whatever
            // state it restored.
            orderDetailFragment = OrderDetailFragment.create(this, getSupportFragmentManager(), binding.fragmentContainer.getId(),
                    getOrderId(getIntent()), getIntent().getBooleanExtra("showParcelBoxesDialog", false));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this order, not the one that first opened the
        // page.
        setIntent(intent);
        // The id and dialog flag are set before initData so the reload uses the new order;
        // onCreate has always run by now, so the fragment field is set.
        orderDetailFragment.setOrderId(getOrderId(intent));
        orderDetailFragment.setShowParcelBoxesDialog(intent.getBooleanExtra("showParcelBoxesDialog", false));
        orderDetailFragment.initData();
    }

    /**
     * 订单id：本app用 orderId，储物柜app回跳时可能带 detailOrderId
     */
    private String getOrderId(Intent intent) {
        String orderId = intent.getStringExtra("orderId");
        // For example, an empty or missing orderId with detailOrderId "A1" gives "A1"; with both
        // missing the result is null.
        if (TextUtils.isEmpty(orderId)) {
            orderId = intent.getStringExtra("detailOrderId");
        }
        return orderId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //完成订单拍照（UploadPicDialog）由本activity发起，结果交给 OrderDetailFragment 转给底部bar
        if (orderDetailFragment != null) {
            orderDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
