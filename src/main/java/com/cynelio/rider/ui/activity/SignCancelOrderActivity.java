/*
 * Collects a reason and an optional remark for a sign-cancel request on one order. onCreate reads
 * the heading text and order id from the intent and sets up the title bar. It routes the commit
 * and back buttons to this activity's onClick, then asks SignViewModel for the reason options.
 * When GET_SIGN_OPTION arrives, showReasons inserts a single-choice checkbox row per reason above
 * the remark field. Submitting sends the selected reason's id with the trimmed remark; result code
 * 2 shows a success toast and closes the screen.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivitySignCancelOrderBinding;
import com.cynelio.rider.databinding.ViewSignListItemBinding;
import com.cynelio.rider.model.SignReasonModel;
import com.cynelio.rider.viewmodel.SignViewModel;

import java.util.ArrayList;
import java.util.List;

public class SignCancelOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignCancelOrderBinding signCancelOrderBinding;
    private SignViewModel signViewModel;
    /**
     * Read from the intent in getExtras. It is null if the extra is absent and is passed on
     * unchanged to signCancelOrder.
     */
    private String orderId;

    public static void startActivity(Context context, String info, String orderId) {
        Intent intent = new Intent(context, SignCancelOrderActivity.class);
        intent.putExtra("title_info", info);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signCancelOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_cancel_order);
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        signViewModel.init(this, this);
        getExtras();
        initView();
        registerListener();
        // The request is sent last, after the views and listeners exist, because the reply builds
        // rows into the layout.
        requestData();
    }

    private void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            signCancelOrderBinding.info.setText(intent.getStringExtra("title_info"));
            orderId = intent.getStringExtra("order_id");
        }
    }

    private void initView() {
        setTitleBarFit(signCancelOrderBinding.titleLayout.titleBar);
        setBottomBarFit(signCancelOrderBinding.rootLayout);
        signCancelOrderBinding.titleLayout.title.setText(getString(R.string.sign_cancel_marking_refund_status));
        signCancelOrderBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));

    }

    private void registerListener() {
        signCancelOrderBinding.commit.setOnClickListener(this);
        signCancelOrderBinding.titleLayout.imageLeft.setOnClickListener(this);
    }

    private void requestData() {
        signViewModel.getSignOption(this);
    }

    private void commitData() {
        List<SignReasonModel> signReasonModels = signViewModel.getSignCancelModelList();
        // The first entry with its select flag set is submitted. If none is set, the loop ends
        // with no request and no message.
        for (SignReasonModel signReasonModel : signReasonModels) {
            if (signReasonModel.isSelect()) {
                signViewModel.signCancelOrder(this, orderId, signReasonModel.getId(), signCancelOrderBinding.remark.getText().toString().trim());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                commitData();
                break;
            case R.id.image_left:
                // The back arrow closes the screen without submitting.
                finish();
                break;
        }
    }

    @Override
    public void onDateUpdate(int what, Object object) {
        super.onDateUpdate(what, object);
        if (what == SignViewModel.GET_SIGN_OPTION) {
            showReasons((List<SignReasonModel>) object);
        }
        // Code 2 is treated as a successful cancel submission.
        if (what == 2) {
            Toast.makeText(this, getString(R.string.sign_cancel_success), Toast.LENGTH_SHORT).show();
            finish();

        }
    }

    /**
     * One row per fetched reason above the remark; ticking one unticks the others.
     */
    private void showReasons(List<SignReasonModel> reasons) {
        // Rows are stored in the same order as reasons, so index i in the click handler pairs each
        // row with its reason. By the time a click can happen, every row has been added.
        List<ViewSignListItemBinding> rows = new ArrayList<>();
        for (SignReasonModel reason : reasons) {
            // The root layout is given as parent for layout params, but the row is not attached
            // here.
            ViewSignListItemBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_sign_list_item, signCancelOrderBinding.rootLayout, false);
            row.reasonName.setText(reason.getSignMessage());
            row.selectBox.setOnClickListener(v -> {
                for (int i = 0; i < reasons.size(); i++) {
                    // Example with three reasons: tapping row 1 sets the flag true only on reason
                    // 1 and checks only box 1, clearing 0 and 2.
                    reasons.get(i).setSelect(reasons.get(i) == reason);
                    rows.get(i).selectBox.setChecked(reasons.get(i) == reason);
                }
            });
            rows.add(row);
            // The insert index is the remark's current position, which moves down by one after
            // each insert. Example: remark at 3, first row goes to 3, remark moves to 4, second
            // row goes to 4. The list order is kept.
            signCancelOrderBinding.rootLayout.addView(row.getRoot(), signCancelOrderBinding.rootLayout.indexOfChild(signCancelOrderBinding.remark));
        }
    }

    @Override
    public void onFault(int what, String errorResult, String method, String innerMsg) {
        super.onFault(what, errorResult, method, innerMsg);
    }

    @Override
    public void onHttpFault(int what, String errorResult) {
        super.onHttpFault(what, errorResult);
    }
}
