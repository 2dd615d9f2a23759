/*
 * Shows one month of bill items from the billing-details endpoint, filtered by a type. onCreate
 * wires the clicks, then builds the month picker, which also sets the default month to the one
 * before the current month and sends the first request. After that it builds the type picker. The
 * fields type and date hold the current filter. Each picker's select listener changes one of them
 * and calls getData with both, so the other filter is kept. A successful response is bound to the
 * layout, and linerLayout is rebuilt with one row per item; reward items get a link that opens
 * RecordRewardActivity for the selected month.
 */
package com.cynelio.rider.ui.personal.mynewincome;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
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
import com.cynelio.rider.databinding.ActivityAccountDetailsBinding;
import com.cynelio.rider.databinding.ViewAccountBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.IncomeMonthlyBillModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.ResourceUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单明细
 */
public class AccountDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAccountDetailsBinding binding;
    /**
     * Index-aligned with typeArr: the picker shows arr, and the request sends the typeArr entry at
     * the same index, so both arrays must change together.
     */
    private final String[] arr={"全部","收入","支出"};
    private final String[] typeArr={"ALL","INCOME","EXPENDITURE"};
    /**
     * Starts at index 0 of typeArr, matching the label shown before any type is picked.
     */
    private String type="ALL";
    private TimePickerView pvTime;
    private OptionsPickerView<String> pvOptions;
    /**
     * The first day of the selected month as passed through DateUtils.getZeroClockTimestamp; sent
     * as paymentDate and passed to RecordRewardActivity.
     */
    private long date;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_details);
        // initTimePick also sends the first request, so the list loads before the user picks
        // anything.
        initView();
        initTimePick();
        initOptionsView();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.account_details));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.allType.setOnClickListener(this);
        binding.allDate.setOnClickListener(this);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePick() {
        Calendar selected = Calendar.getInstance();
        // The picker opens on the month before the current one.
        selected.add(Calendar.MONTH, -1);


        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        Calendar startYear = Calendar.getInstance();
        // The earliest month that can be picked is six months back.
        startYear.add(Calendar.MONTH, -6);
        // Formatting and splitting gives year, month and day strings for Calendar.set below.
        String[] star = DateUtils.convertDate(startYear.getTime().getTime(), "yyyy-MM-dd").split("-");


        Calendar endMonth = Calendar.getInstance();
        endMonth.add(Calendar.MONTH, -1);
        String[] end = DateUtils.convertDate(endMonth.getTime().getTime(), "yyyy-MM-dd").split("-");

        // Calendar months start at zero, so a formatted month of "07" becomes 6; the day is kept
        // so the range ends match today's day of month.
        startDate.set(Integer.parseInt(star[0]), Integer.parseInt(star[1]) - 1, Integer.parseInt(star[2]));
        endDate.set(Integer.parseInt(end[0]), Integer.parseInt(end[1]) - 1, Integer.parseInt(end[2]));


        Resources resources = getResources();

        pvTime = new TimePickerBuilder(this, timeSelectListener)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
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
                .setDate(selected)
                .setRangDate(startDate, endDate)
                .build();

        // The top bar may be missing, hence the null check; it gets a rounded top background and a
        // fixed height of margin_60.
        View rv = pvTime.findViewById(R.id.rv_topbar);
        if (rv != null) {
            rv.setBackgroundResource(R.drawable.background_while_radius_top_20);
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            layoutParams.height = (int) resources.getDimension(R.dimen.margin_60);
            rv.setLayoutParams(layoutParams);
        }

        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            // Pins the dialog content to the bottom at full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // The date is formatted with the day forced to 01 and parsed back, so any day in the month
        // becomes its first day, e.g. the 15th gives the 1st, before getZeroClockTimestamp; the
        // select listener uses the same derivation.
        date = DateUtils.getZeroClockTimestamp(DateUtils.date2long(DateUtils.convertDate(endMonth.getTime().getTime(), "yyyy年MM月01日"), "yyyy年MM月dd日"));
        getData(type,date);
        // The initial label always shows the month and never the today text used by the listener.
        binding.allDate.setText(DateUtils.convertDate(endMonth.getTime().getTime(), "yyyy年MM月"));
    }


    /**
     * 时间选择器
     */
    private final OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {
            String selectDate = DateUtils.convertDate(date.getTime(), "yyyy年MM月");
            String nowDate = DateUtils.convertDate(new Date().getTime(), "yyyy年MM月");
            // Compared as "yyyy年MM月" text, so any date in the current month counts as a match.
            if (selectDate.equals(nowDate)) {
                binding.allDate.setText(getString(R.string.today));
            } else {
                binding.allDate.setText(DateUtils.convertDate(date.getTime(), "yyyy年MM月"));
            }
            // The parameter named date shadows the field, so the outer instance is named
            // explicitly to store the new month.
            AccountDetailsActivity.this.date=DateUtils.getZeroClockTimestamp(DateUtils.date2long(DateUtils.convertDate(date.getTime(), "yyyy年MM月01日"), "yyyy年MM月dd日"));
            // The type currently selected is kept; only the month changes.
            getData(type,AccountDetailsActivity.this.date);
        }
    };

    /**
     * 初始化分类选择器
     */
    private void initOptionsView() {

        pvOptions = new OptionsPickerBuilder(this, onOptionsSelectListener)
                .setTitleText(getResources().getString(R.string.full_details))
                .setTitleColor(ResourceUtils.getColor(R.color.text_color_85))
                .setTitleSize(16)
                .setSubmitColor(ResourceUtils.getColor(R.color.color_FF3159))
                .setCancelColor(ResourceUtils.getColor(R.color.text_color_85))
                .setSubmitText(getResources().getString(R.string.sure))
                .setSubCalSize(16)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setDividerColor(ResourceUtils.getColor(R.color.color_EBEDF0))
                .isDialog(true)
                .setItemVisibleCount(4)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(false)
                .build();
        // A single column; its index becomes options1 in the select listener.
        pvOptions.setPicker(Arrays.asList(arr));
        View rv = pvOptions.findViewById(R.id.rv_topbar);
        if (rv != null) {
            rv.setBackgroundResource(R.drawable.background_while_radius_top_20);
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.margin_60);
            rv.setLayoutParams(layoutParams);
        }

        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Width is set to the screen width here, while the time picker relies on MATCH_PARENT
            // only.
            params.width = ScreenUtil.getScreenWidth(this);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * 分类选择器
     */
    private final OnOptionsSelectListener onOptionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int option3, View v) {
            // The labels in arr differ, so this is true only for index 0, which shows the
            // full_details text instead of the raw label.
            if (arr[options1].equals(arr[0])) {
                binding.allType.setText(getString(R.string.full_details));
            }else {
                binding.allType.setText(arr[options1]);
            }
            // Looked up by the same index, then fetched with the month already selected.
            type=typeArr[options1];
            getData(type,date);
        }
    };

    /**
     * 获取数据
     */
    private void getData(String string,long date) {

        // A loading dialog is shown, and the request sends the type code and the month timestamp
        // as query parameters.
        BaseSubscribe.create().bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/employee-income/billing-details")
                .getParams("type",string,"paymentDate",date)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        IncomeMonthlyBillModel model = result.getObject(IncomeMonthlyBillModel.class);
                        if (model!=null){
                            // Marked loaded first; an empty list switches it to state 3 below.
                            binding.pageLoadingView.setPageState(1);
                            binding.setModel(model);
                            List<IncomeMonthlyBillModel.Project> list=model.getList();
                            // Cleared before rebuilding so that repeated fetches do not stack
                            // rows.
                            binding.linerLayout.removeAllViews();
                            if (!ArrayUtils.isEmpty(list)){
                                for (int i=0;i<list.size();i++){
                                    // Items with an empty value are skipped; if every item is
                                    // skipped, the page stays loaded with no rows.
                                    if (!TextUtils.isEmpty(list.get(i).getValue())){
                                        binding.linerLayout.addView(getView(list.get(i)));
                                    }
                                }
                            }else {
                                binding.pageLoadingView.setPageState(3,getString(R.string.no_relevant_records));
                            }
                        }else {
                            // A null model shows the same empty message as an empty list, not the
                            // failure state.
                            binding.pageLoadingView.setPageState(3,getString(R.string.no_relevant_records));
                        }
                    }

                    @Override
                    public void onFault(String errCode, String errTitle, String errMsg) {
                        // Both failure callbacks show the server message and state 2; the rows
                        // from the last success are left as they were.
                        ToastUtils.showToast(errMsg);
                        binding.pageLoadingView.setPageState(2);
                    }

                    @Override
                    public void onHttpFault(String errMsg) {
                        ToastUtils.showToast(errMsg);
                        binding.pageLoadingView.setPageState(2);
                    }
                });
    }


    /**
     * 获取ItemView
     */
    private View getView(IncomeMonthlyBillModel.Project project) {
        ViewAccountBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_account, null, false);
        binding.setItem(project);
        // OR-ing keeps the paint's existing flags and adds the underline.
        binding.details.getPaint().setFlags(binding.details.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Only reward items show the details link.
        binding.details.setVisibility(project.isREWARD()?View.VISIBLE:View.GONE);
        binding.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the date field when clicked, not when the row was built.
                RecordRewardActivity.start(AccountDetailsActivity.this,project.getId(),date);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views; other clicks are ignored.
        if (v == binding.allType) {
            pvOptions.show(v);
        }else if (v == binding.allDate) {
            pvTime.show(v);
        }else if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }
}
