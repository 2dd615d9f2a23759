/*
 * Shows a rider's violation records filtered by deduction type and by day. Each resume reloads the
 * type options and recreates ViolationFragment with the current type id and day. The type comes
 * from a dialog over an option list headed by an "all types" entry. The day comes from a calendar
 * popup limited to recent months, or from an "all dates" checkbox that sets the timestamp back to
 * 0. Every filter change passes both values to the fragment through setDataParam.
 */
package com.cynelio.rider.ui.personal.myviolation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynelio.base.util.ToastUtils;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.crowdsourcing.view.SupportPopupWindow;
import com.cynelio.rider.databinding.ActivityMyViolationBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.model.OptionListVo;
import com.cynelio.rider.ui.personal.myviolation.fragment.ViolationFragment;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.DialogUtil;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class MyViolationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyViolationBinding binding;
    private final List<OptionListVo> mListVos = new ArrayList<>();
    private ViolationFragment violationFragment;
    /**
     * Id of the chosen type; null until one is picked, and passed to the fragment as it is.
     */
    private String mOptionId;
    /**
     * Start-of-day timestamp of the chosen day, parsed from "yyyy-MM-dd"; 0 means no date filter
     * and is also the starting value.
     */
    private long zeroClockTimestamp;
    /**
     * Day to open the calendar on, as "yyyy-MM-dd"; empty until a day is picked or "all dates" is
     * checked.
     */
    private String mLocalDate;
    /**
     * Whether the "all dates" box shows as checked when the popup opens; it starts true, matching
     * the zero timestamp.
     */
    private boolean isChecked = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyViolationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_violation);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the options are fetched again and the fragment is recreated
        // with the current filters whenever the screen comes back to the foreground.
        initData();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.my_violation));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, getTheme()));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.allType.setOnClickListener(this);
        binding.allDate.setOnClickListener(this);
    }

    private void initData() {
        BaseSubscribe.create()
                .bindLifecycle(getBaseContext())
                .showDialog(this, getString(R.string.loading))
                .url("/deliveryman-server/deduction/option/list")
                .getParams("serviceType", "DEDICATED")
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        List<OptionListVo> listVos = result.getList(OptionListVo.class);
                        initDialogListVos(listVos);
                    }

                    @Override
                    public void onFault(String errCode, String errTitle, String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }

                    @Override
                    public void onHttpFault(String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                });
        // The fragment is created as soon as the request starts, not in its callback, so loading
        // records does not wait for the option list.
        violationFragment = ViolationFragment.create(this, getSupportFragmentManager(), R.id.fragment);
        violationFragment.setDataParam(mOptionId, zeroClockTimestamp);
    }

    /**
     * Rebuilds the list from scratch each time, so repeated resumes do not stack duplicates. The
     * locally made "all types" entry always comes first and the server options follow; with a null
     * or empty response only that entry remains.
     */
    private void initDialogListVos(List<OptionListVo> listVos) {
        OptionListVo vo = new OptionListVo();
        vo.setLabel("0x001");
        vo.setValue(getString(R.string.all_types_of));
        mListVos.clear();
        mListVos.add(vo);
        if (!ArrayUtils.isEmpty(listVos)) {
            mListVos.addAll(listVos);
        }
    }

    private void showPopupWindow(Context context, View view) {
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popupwindow_calendar_view, null);
        final SupportPopupWindow mPopupWindow = new SupportPopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        final Miui10Calendar miui10Calendar = mMenuView.findViewById(R.id.calendar);
        final CheckBox checkBox = mMenuView.findViewById(R.id.date);
        final ImageView jumpLeft = mMenuView.findViewById(R.id.jump_left);
        final ImageView jumpRight = mMenuView.findViewById(R.id.jump_right);
        long last2Months = DateUtils.getLast2Months(DateUtils.getCurrentLong(), 2);
        // Reopening starts the calendar on the last picked day, and on today when none is stored.
        if (!TextUtils.isEmpty(mLocalDate)) {
            miui10Calendar.setInitializeDate(mLocalDate);
        } else {
            miui10Calendar.setInitializeDate(DateUtils.convertDate(new Date()));
        }
        // The range starts on day 01 of the month of last2Months, built by formatting it as
        // "yyyy-MM-" and appending "01", and ends today, so no later day can be picked.
        miui10Calendar.setDateInterval(DateUtils.convertDate(last2Months, "yyyy-MM-") + "01", DateUtils.convertDate(DateUtils.getCurrentLong(), "yyyy-MM-dd"));
        // Today's date string is taken when the popup opens; picking the day equal to it shows the
        // "today" label instead of the date.
        String currDateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // INITIALIZE and PAGE changes come from opening the calendar and paging months,
                // not from a tap on a day, so they must not change the filter or close the popup.
                if (behavior == DateChangeBehavior.INITIALIZE || behavior == DateChangeBehavior.PAGE) {
                    return;
                }
                mLocalDate = String.valueOf(localDate);
                zeroClockTimestamp = DateUtils.date2long(String.valueOf(localDate), "yyyy-MM-dd");
                if (currDateStr.equals(String.valueOf(localDate))) {
                    binding.allDate.setText(getString(R.string.today));
                } else {
                    binding.allDate.setText(String.valueOf(localDate));
                }
                mPopupWindow.dismiss();
                violationFragment.setDataParam(mOptionId, zeroClockTimestamp);
                // After a day is picked, the "all dates" box shows as unchecked the next time the
                // popup opens.
                isChecked = false;
            }
        });
        jumpLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui10Calendar.toLastPager();
            }
        });
        jumpRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                miui10Calendar.toNextPager();
            }
        });
        checkBox.setChecked(isChecked);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box clears the date filter, resets the calendar's start day to
                // today, closes the popup and reloads. Unchecking only records the state; the
                // filter stays as it is until a day is picked.
                if (checkBox.isChecked()) {
                    zeroClockTimestamp = 0;
                    binding.allDate.setText(getString(R.string.all_date));
                    mLocalDate = DateUtils.convertDate(new Date());
                    mPopupWindow.dismiss();
                    violationFragment.setDataParam(mOptionId, zeroClockTimestamp);
                    isChecked = true;
                } else {
                    isChecked = false;
                }
            }
        });
        LinearLayout linear = mMenuView.findViewById(R.id.cal_linerLayout);
        // Tapping this container closes the popup without changing any filter.
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setAnimationStyle(R.style.SelectPopupWindow);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.allType) {
            // The callback sets the label and the type id, then reloads the fragment with the
            // current day kept.
            DialogUtil.showViolateCompassesTypeDialog(this, binding.allType, mListVos, binding.allType.getText().toString(), new DialogTools.OnTypeDialogListener() {
                @Override
                public void OnUpdateText(String value, String id) {
                    binding.allType.setText(value);
                    mOptionId = id;
                    violationFragment.setDataParam(mOptionId, zeroClockTimestamp);
                }
            });
        } else if (v == binding.allDate) {
            showPopupWindow(this, binding.allDate);
        } else if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }
}
