/*
 * Shows the reward detail for one record, using the record id and a month timestamp passed in as
 * Intent extras. start puts both extras into the Intent, onCreate binds the layout and sets up the
 * title bar, and initData requests the detail by id. On success it binds the model, formats the
 * month timestamp as "yyyy-MM" for the header and lists each line item that has a value.
 */
package com.cynelio.rider.ui.personal.mynewincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityRecordRewardBinding;
import com.cynelio.rider.databinding.ItemNewIncomeExceptionalContentBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.IncomeMonthlyBillModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;

import java.util.List;

public class RecordRewardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys; start writes them and initData reads them back, so the two must stay in
     * step.
     */
    private static final String ID = "ID";
    private static final String TIME = "TIME";

    private ActivityRecordRewardBinding binding;

    /**
     * id selects the reward record on the server; time is only shown on screen, as a "yyyy-MM"
     * month.
     */
    public static void start(Context context, long id, long time) {
        Intent intent = new Intent(context, RecordRewardActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TIME, time);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRecordRewardBinding) DataBindingUtil.setContentView(this, R.layout.activity_record_reward);
        initView();
        initData();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.my_income));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));

        binding.titleLayout.imageLeft.setOnClickListener(this);
    }

    /**
     * Fetches the reward detail once, in onCreate; nothing on this screen reloads it.
     */
    private void initData() {
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/employee-income/reward-detail")
                .getParams("id", getIntent().getLongExtra(ID, 0L))
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        IncomeMonthlyBillModel object = data.getObject(IncomeMonthlyBillModel.class);
                        if (object != null) {
                            binding.setModel(object);
                            // The month label comes from the Intent and not from the response, and
                            // it is set only when the response has a model.
                            binding.time.setText(DateUtils.convertDate(getIntent().getLongExtra(TIME, 0), "yyyy-MM"));
                            List<IncomeMonthlyBillModel.Project> list = object.getList();
                            // Clears existing rows before filling, and skips items whose value is
                            // empty.
                            binding.linearLayout.removeAllViews();
                            if (!ArrayUtils.isEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                        binding.linearLayout.addView(getView(list.get(i)));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFault(String errCode, String errMsg, String reqId) {
                        ToastUtils.showToast(reqId);
                    }

                    @Override
                    public void onHttpFault(String e) {
                        ToastUtils.showToast(e);
                    }
                });
    }

    /**
     * Uses the reward-item layout, unlike the bill rows on the monthly income screen.
     */
    private View getView(IncomeMonthlyBillModel.Project model) {
        ItemNewIncomeExceptionalContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_new_income_exceptional_content, null, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    /**
     * Only the back arrow is registered, so any other view reaching here is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }
}
