/*
 * Shows the rider's income for one month picked from a bottom-sheet year/month picker and opens
 * the account-details screen from the title bar. onCreate binds the layout, wires the title bar
 * and the time button, then builds the picker and loads the previous month at once. Picking a
 * month in the picker reaches timeSelectListener, which updates the header and calls initData with
 * that month's first-day timestamp. initData fetches the monthly bill, binds it to the layout and
 * rebuilds one row per line item.
 */
package com.cynelio.rider.ui.personal.mynewincome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMyNewIncomeBinding;
import com.cynelio.rider.databinding.ViewAccountBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.IncomeMonthlyBillModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.ResourceUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description 我的收入(全新)
 */
public class MyNewIncomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate and read by the click handler, the picker callback and the network
     * callback, so those must not run before setContentView.
     */
    private ActivityMyNewIncomeBinding binding;

    /**
     * Needs no extras; the screen always opens on the previous month.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyNewIncomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initTimePick both use the binding, so it must be set first.
        binding = (ActivityMyNewIncomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_new_income);
        initView();
        // Also fires the first data request, so the screen fills without any user action.
        initTimePick();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.my_new_income));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));
        binding.titleLayout.textRight.setText(getString(R.string.account_details));

        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.titleLayout.textRight.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
    }

    /**
     * Built in initTimePick during onCreate and shown from onClick; the time button works only
     * after that build.
     */
    private TimePickerView pvTime;

    /**
     * Builds a year/month picker limited to six months back through one month back, then loads and
     * labels the previous month.
     */
    private void initTimePick() {
        //选中时间
        Calendar selectedDate = Calendar.getInstance();
        // The initial selection is one month back, the same month as the range's end.
        selectedDate.add(Calendar.MONTH, -1);

        //时间范围：当前日期前半年至前一月
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        // Each boundary is formatted as "yyyy-MM-dd" and split into year, month and day so it can
        // be fed to Calendar.set.
        String s = DateUtils.convertDate(calendar.getTime().getTime(), "yyyy-MM-dd");
        String[] s1 = s.split("-");

        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, -1);
        String s2 = DateUtils.convertDate(calendar1.getTime().getTime(), "yyyy-MM-dd");
        String[] s3 = s2.split("-");

        // Calendar months count from zero, so the formatted month is reduced by one; a formatted
        // "03" becomes index 2.
        startDate.set(Integer.parseInt(s1[0]), Integer.parseInt(s1[1]) - 1, Integer.parseInt(s1[2]));
        endDate.set(Integer.parseInt(s3[0]), Integer.parseInt(s3[1]) - 1, Integer.parseInt(s3[2]));

        Resources resources = getResources();
        // Only the year and month wheels are enabled; the day and time columns are hidden.
        pvTime = new TimePickerBuilder(this, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(resources.getString(R.string.personal_attendance_select_year_month))
                .setTitleColor(ResourceUtils.getColor(R.color.text_color_85))
                .setTitleSize(16)
                .setSubmitColor(ResourceUtils.getColor(R.color.color_FF3159))
                .setCancelColor(ResourceUtils.getColor(R.color.text_color_85))
                .setSubmitText(resources.getString(R.string.sure))
                .setSubCalSize(16)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setDividerColor(ResourceUtils.getColor(R.color.color_EBEDF0))
                .isDialog(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        // Restyles the picker's top bar with rounded corners and a fixed height, and only if the
        // picker's layout has that view.
        View rlTopBar = pvTime.findViewById(R.id.rv_topbar);
        if (rlTopBar != null) {
            rlTopBar.setBackgroundResource(R.drawable.background_while_radius_top_20);
            ViewGroup.LayoutParams layoutParams = rlTopBar.getLayoutParams();
            layoutParams.height = (int) resources.getDimension(R.dimen.margin_60);
            rlTopBar.setLayoutParams(layoutParams);
        }

        // Because isDialog(true) was set, the picker runs inside a dialog; the null check covers
        // the case where it has none.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {
            // Stretches the picker to full width with no side margins and pins it to the bottom,
            // like a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the picker by 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // Loads the previous month by formatting its first day, parsing that back to a timestamp
        // and moving it to midnight, the same steps timeSelectListener uses.
        initData(DateUtils.getZeroClockTimestamp(DateUtils.date2long(DateUtils.convertDate(calendar1.getTime().getTime(), "yyyy年MM月01日"), "yyyy年MM月dd日")));

        binding.titleTime.setText(DateUtils.convertDate(calendar1.getTime().getTime(), "yyyy年MM月"));
    }

    /**
     * paymentTime is the midnight timestamp of the first day of the month to show.
     */
    private void initData(long paymentTime) {
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/employee-income/monthly-bill")
                .getParams("paymentDate", paymentTime)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult data) {
                        // A null model leaves the current rows and bindings unchanged.
                        IncomeMonthlyBillModel object = data.getObject(IncomeMonthlyBillModel.class);
                        if (object != null) {
                            binding.setModel(object);
                            List<IncomeMonthlyBillModel.Project> list = object.getList();
                            // Clears the old rows first, so choosing another month replaces the
                            // list instead of adding to it.
                            binding.linerLayout.removeAllViews();
                            if (!ArrayUtils.isEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Line items with an empty value get no row.
                                    if (!TextUtils.isEmpty(list.get(i).getValue())) {
                                        binding.linerLayout.addView(getView(list.get(i)));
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
     * Runs when the user confirms a month in the picker.
     */
    private final OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            // Compares only year and month, so any day in the current month counts as a match.
            if (DateUtils.convertDate(date.getTime(), "yyyy年MM月").equals(DateUtils.convertDate(new Date().getTime(), "yyyy年MM月"))) {
                binding.titleTime.setText(getString(R.string.today));
            } else {
                binding.titleTime.setText(DateUtils.convertDate(date.getTime(), "yyyy年MM月"));
            }
            // Turns the chosen month into the midnight timestamp of its first day before
            // reloading.
            long l = DateUtils.date2long(DateUtils.convertDate(date.getTime(), "yyyy年MM月01日"), "yyyy年MM月dd日");
            l = DateUtils.getZeroClockTimestamp(l);
            initData(l);
        }
    };

    /**
     * Inflates one bill row without a parent; the caller adds it to the list container.
     */
    private View getView(IncomeMonthlyBillModel.Project model) {
        ViewAccountBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_account, null, false);
        // Hides the row's details view on this screen.
        binding.details.setVisibility(View.GONE);
        binding.setItem(model);
        return binding.getRoot();
    }

    /**
     * Matches the clicked view by identity against the three views registered in initView.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        } else if (v == binding.titleLayout.textRight) {
            AccountDetailsActivity.start(this);
        } else if (v == binding.selectTime) {
            pvTime.show(v);
        }
    }
}
