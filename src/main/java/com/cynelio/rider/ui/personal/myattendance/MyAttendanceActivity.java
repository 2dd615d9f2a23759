/*
 * Screen that shows a month's attendance by combining two fragments declared in its layout
 * (monthly statistics and a calendar) with a year/month picker. onCreate inflates the binding
 * first, because initView looks the fragments up from that layout and initTimePick builds the
 * picker, and both must finish before any click can reach onClick. Choosing a month in the picker
 * updates this screen's month label and forwards the same Date to both fragments. Each fragment
 * then decides for itself whether to reload.
 */
package com.cynelio.rider.ui.personal.myattendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMyAttendanceBinding;
import com.cynelio.rider.ui.personal.myattendance.fragment.AttendanceCalendarFragment;
import com.cynelio.rider.ui.personal.myattendance.fragment.MonthAttendanceStatisticsFragment;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.util.ResourceUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class MyAttendanceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyAttendanceBinding binding;
    /**
     * Built once in initTimePick and shown again on each tap of the month label, so it keeps its
     * last selection between openings.
     */
    private TimePickerView pvTime;

    private AttendanceCalendarFragment calendarFragment;
    private MonthAttendanceStatisticsFragment statisticsFragment;

    /**
     * 当前月
     */
    private String mCurrentMonthFormat = "yyyy-MM";
    /**
     * Pattern for the month label: four-digit year, slash, two-digit month.
     */
    private String mCurrentMonthShowFormat = "yyyy/MM";
    /**
     * Set to the current time when the screen opens and replaced by each picker selection.
     */
    private Date mCurrentMonth;
    private String mCurrentMonthShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the title views and fragments through this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_attendance);

        initView();
        initListener();
    }

    /**
     * Starts this screen with a plain Intent and no extras; it needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAttendanceActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(getString(R.string.personal_my_title_attendance));
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        // The cast and the later calls assume the layout declares fragments of exactly these types
        // under these ids. setMonthTitle writes into the statistics fragment's binding, so that
        // fragment's view must already exist here.
        statisticsFragment = (MonthAttendanceStatisticsFragment) getSupportFragmentManager().findFragmentById(R.id.actAttendanceMonthFragment);
        statisticsFragment.setMonthTitle(getString(R.string.personal_attendance_for_month_2));
        calendarFragment = (AttendanceCalendarFragment) getSupportFragmentManager().findFragmentById(R.id.actAttendanceCalendarFragment);

        // Only sets this screen's label. The fragments pick their own starting month when their
        // views are created.
        setCurrentMonthDate(new Date());
        initTimePick();
    }

    private void initListener() {
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.actSelectMonthTv.setOnClickListener(this);
    }



    private void initTimePick() {
        // setType shows only the year and month wheels and hides the remaining four, so the picker
        // returns a Date whose day and time come from the library.
        Resources resource = getResources();
        //时间选择器
        pvTime = new TimePickerBuilder(this, timeSelectListener).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(resource.getString(R.string.personal_attendance_select_year_month))
                .setTitleColor(ResourceUtils.getColor(R.color.text_color_85))
                .setTitleSize(16)
                .setSubmitColor(ResourceUtils.getColor(R.color.color_FF3159))
                .setCancelColor(ResourceUtils.getColor(R.color.text_color_85))
                .setSubmitText(resource.getString(R.string.sure))
                .setSubCalSize(16)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setDividerColor(ResourceUtils.getColor(R.color.color_EBEDF0))
                .isDialog(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true)
                .build();

        // The top bar is looked up by the library's id and may be absent, so it is restyled only
        // when found: rounded top background and a fixed height.
        View topBarView = pvTime.findViewById(R.id.rv_topbar);
        if (topBarView != null) {
            topBarView.setBackgroundResource(R.drawable.background_while_radius_top_20);
            ViewGroup.LayoutParams layoutParams = topBarView.getLayoutParams();
            layoutParams.height = (int) resource.getDimension(R.dimen.margin_60);
            topBarView.setLayoutParams(layoutParams);
        }

        // The dialog exists because of isDialog(true). The null check keeps the layout changes
        // from running if the picker is not dialog-based.
        Dialog dialog = pvTime.getDialog();

        if (dialog != null) {

            // Stretches the picker container to full width with zero side margins and pins it to
            // the bottom of the dialog, so it looks like a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // A slide animation, bottom gravity and a light 0.3 dim finish the bottom-sheet look.
            // Without a window none of this is applied.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * 月份选择器
     */
    OnTimeSelectListener timeSelectListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {//选中事件回调

            // The label is updated first, then both fragments receive the same Date. Each one
            // compares it with its stored month before requesting new data.
            setCurrentMonthDate(date);
            statisticsFragment.setCurrentMonthDate(date);
            calendarFragment.setCurrentMonthDate(date);
        }
    };

    /**
     * Keeps the Date and its formatted text together so the label always matches mCurrentMonth.
     */
    private void setCurrentMonthDate(Date date) {
        this.mCurrentMonth = date;
        this.mCurrentMonthShow = DateUtils.formatDate(mCurrentMonth, mCurrentMonthShowFormat);
        binding.actSelectMonthTv.setText(mCurrentMonthShow);
    }





    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The back icon closes the screen. The month label opens the picker, with the tapped view
     * passed to show.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            finish();
        } else if (view == binding.actSelectMonthTv) {
            pvTime.show(view);
        }
    }






}
