/*
 * Makes the rider give a reason for an order timeout before leaving the screen. Two view models
 * are used. OrderDetailViewModel fetches the order, shown by getInfo on code 1, and SignViewModel
 * submits the reason, where code 3 sets RESULT_OK and finishes. The reasons are a fixed list of
 * eleven string resources shown in a ListView through SignReasonAdapter, which keeps one entry
 * selected at a time. Back is blocked by an empty onBackPressed, disabled swipe-back and a hidden
 * back arrow, so the screen only closes itself after a successful submit.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivitySignTimeOutBinding;
import com.cynelio.rider.databinding.ViewSignListItemBinding;
import com.cynelio.rider.model.OrderDetailModel;
import com.cynelio.rider.model.SignReasonModel;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.view.TextColorSizeHelper;
import com.cynelio.rider.viewmodel.OrderDetailViewModel;
import com.cynelio.rider.viewmodel.SignViewModel;

import java.util.ArrayList;
import java.util.List;

public class SignTimeOutActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignTimeOutBinding signTimeOutBinding;
    private SignViewModel signViewModel;
    private OrderDetailViewModel orderDetailViewModel;
    /**
     * The adapter receives this same list instance, so selection changes made in the adapter are
     * what commitData reads.
     */
    private ArrayList<SignReasonModel> signReasonModels;
    private String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, SignTimeOutActivity.class);
        intent.putExtra("orderId", orderId);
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
        signTimeOutBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_time_out);

        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        signViewModel.init(this, this);

        orderDetailViewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        orderDetailViewModel.init(this, this);

        getExtras();
        initView();
        registerListener();
    }

    /**
     * Empty on purpose in effect: a back press does nothing.
     */
    @Override
    public void onBackPressed() {

    }

    private void getExtras() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
    }

    private void initView() {
        setSwipeBackEnable(false);
        setTitleBarFit(signTimeOutBinding.titleLayout.titleBar);
        setBottomBarFit(signTimeOutBinding.rootLayout);
        signTimeOutBinding.titleLayout.title.setText(getString(R.string.sign_timeout_abnormal_conditions));
        signTimeOutBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));

        String[] spanNameArray = {getString(R.string.sign_timeout_meal_slow), getString(R.string.sign_timeout_missing_goods), getString(R.string.sign_timeout_order), getString(R.string.sign_timeout_unexpected_problems)
                , getString(R.string.sign_timeout_road_traffic_jam), getString(R.string.sign_timeout_electronics_fail), getString(R.string.sign_timeout_upstairs_add_10_minutes), getString(R.string.sign_timeout_luhuan_hengqin_add_10_minutes), getString(R.string.sign_timeout_rang_unanswered)
                , getString(R.string.sign_timeout_consumer_address), getString(R.string.sign_timeout_other)};
        signReasonModels = new ArrayList<>();
        for (int i = 0; i < spanNameArray.length; i++) {
            SignReasonModel signReasonModel = new SignReasonModel();
            signReasonModel.setSignMessage(spanNameArray[i]);
            // Ids are positions as strings, "0" to "10". commitData sends the reason text, not the
            // id.
            signReasonModel.setId("" + i);
            signReasonModels.add(signReasonModel);
        }
        signTimeOutBinding.reason.setDivider(null);
        signTimeOutBinding.reason.setAdapter(new SignReasonAdapter(signReasonModels));
        // The arrow is hidden, and onClick has no case for it anyway.
        signTimeOutBinding.titleLayout.imageLeft.setVisibility(View.GONE);
        // The order detail request is sent here; a missing extra leaves orderId null.
        orderDetailViewModel.getOrderDetail(this, orderId);
    }

    private void registerListener() {
        signTimeOutBinding.commit.setOnClickListener(this);
        signTimeOutBinding.titleLayout.imageLeft.setOnClickListener(this);
    }

    private void commitData() {
        for (SignReasonModel signReasonModel : signReasonModels) {
            if (signReasonModel.isSelect()) {
                // "Other" is detected by comparing the displayed label with the resource string.
                // For it, the trimmed remark replaces the label and must be non-empty, otherwise a
                // toast is shown and nothing is sent. For every other reason, the label itself is
                // sent and the remark is ignored.
                if (signReasonModel.getSignMessage().equals(getString(R.string.sign_timeout_other))) {
                    if (TextUtils.isEmpty(signTimeOutBinding.remark.getText().toString().trim())) {
                        Toast.makeText(this, getString(R.string.please_describe_other_reasons), Toast.LENGTH_SHORT).show();
                    } else {
                        signViewModel.signTimeOutOrder(this, orderId, signTimeOutBinding.remark.getText().toString().trim());
                    }
                } else {
                    signViewModel.signTimeOutOrder(this, orderId, signReasonModel.getSignMessage());
                }
                // The adapter allows only one selected entry, so stopping at the first match loses
                // nothing.
                break;
            }
        }
    }

    public class SignReasonAdapter extends BaseAdapter {

        private final ArrayList<SignReasonModel> signReasonModels;

        SignReasonAdapter(ArrayList<SignReasonModel> signReasonModels) {
            this.signReasonModels = signReasonModels;
        }

        @Override
        public int getCount() {
            return signReasonModels.size();
        }

        @Override
        public Object getItem(int i) {
            return signReasonModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewSignListItemBinding signListItemBinding = null;
            if (view == null) {
                signListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_sign_list_item, viewGroup, false);
                view = signListItemBinding.getRoot();
            } else {
                // A recycled row's binding is fetched from its view instead of inflating again.
                signListItemBinding = DataBindingUtil.getBinding(view);
            }
            SignReasonModel signReasonModel = signReasonModels.get(i);
            signListItemBinding.reasonName.setText(signReasonModel.getSignMessage());
            // The checked state comes from the model, so a reused row does not keep the previous
            // row's tick.
            signListItemBinding.selectBox.setChecked(signReasonModel.isSelect());
            // The anonymous listener below needs an effectively-final copy of the binding.
            ViewSignListItemBinding finalSignListItemBinding = signListItemBinding;
            // 单选：选中当前项并取消其他项
            signListItemBinding.selectBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any reason enables commit, and nothing disables it afterwards.
                    signTimeOutBinding.commit.setEnabled(true);
                    finalSignListItemBinding.selectBox.setSelected(true);
                    // All flags are cleared before the tapped one is set. notifyDataSetChanged
                    // then redraws every row so each box matches its model.
                    for (SignReasonModel signReasonModel : signReasonModels) {
                        signReasonModel.setSelect(false);
                    }
                    signReasonModel.setSelect(true);
                    notifyDataSetChanged();
                }
            });

            return view;
        }
    }

    public void getInfo(OrderDetailModel orderDetailModel) {
        // The text is formatted from the finish time as HH:mm and the timeout duration, then split
        // on the full-width comma "，". The part after the first comma is coloured. If the
        // formatted text has no such comma, strings[1] throws.
        String str = getString(R.string.order_time_out, DateUtils.convertDate(orderDetailModel.getRiderOrderFinishTime(), "HH:mm"), DateUtils.getHourAndMin(orderDetailModel.getOutTimeStamp()));
        String[] strings = str.split("，");
        List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
        spanInfos.add(new TextColorSizeHelper.SpanInfo(strings[1], 0, AppContext.instance().getResources().getColor(R.color.color_FF3159), false));
        signTimeOutBinding.time.setText(TextColorSizeHelper.getTextSpan(AppContext.instance(), str, spanInfos));
        signTimeOutBinding.storeName.setText(orderDetailModel.getStoreName());
        // The child marker is visible only when isChild equals 1.
        signTimeOutBinding.child.setVisibility(orderDetailModel.getIsChild() == 1 ? View.VISIBLE : View.GONE);
        signTimeOutBinding.seqNo.setText(orderDetailModel.getSeqNo());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                commitData();
                break;
        }
    }


    @Override
    public void onDateUpdate(int what, Object object) {
        super.onDateUpdate(what, object);
        // Code 3 is the submit result: RESULT_OK is set before the screen closes. Code 1 carries
        // the order detail, and a null detail is ignored.
        if (what == 3) {
            Toast.makeText(this, getString(R.string.commit_suc), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else if (what == 1) {
            OrderDetailModel orderDetailModel = (OrderDetailModel) object;
            if (orderDetailModel != null) {
                getInfo(orderDetailModel);
            }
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
