/*
 * Month calendar whose days are decorated from a map of per-day attendance records loaded through
 * AttendanceViewModel, plus a child DayAttendanceListFragment that lists the selected day's
 * entries. onCreateView creates the view model and the map, builds the calendar around that map,
 * then requests the current month. A response with request code 204803 rebuilds the map, keyed by
 * each item's date string, and refreshes the calendar. Picking a day, or changing month through
 * setCurrentMonthDate, looks the day up in the map and fills the day summary and the child list.
 */
package com.cynelio.rider.ui.personal.myattendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.AttendanceCalendarAdapter;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentAttendanceCalendarBinding;
import com.cynelio.rider.model.AttendanceCountAndListDto;
import com.cynelio.rider.model.AttendanceDayDto;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.util.ArrayUtils;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.viewmodel.AttendanceViewModel;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Description: 日历
 */
public class AttendanceCalendarFragment extends BaseFragment implements View.OnClickListener {

    private FragmentAttendanceCalendarBinding binding;

    /**
     * False until the first non-empty month list arrives. Only that first load moves the calendar
     * to today.
     */
    private boolean hadFirstLoad = false;

    private AttendanceViewModel mVM;

    /**
     * Pattern matches the text of Joda's LocalDate.toString, so a selected day, today and
     * mCurrentMonth all produce keys comparable with the map.
     */
    private SimpleDateFormat yyyy_MM_dd_sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat MM_dd_sdf = new SimpleDateFormat("MM-dd");

    /**
     * Keyed by getDateFormat of each record. Lookups use LocalDate.toString or the yyyy-MM-dd
     * pattern, so a record is found only when its date string has that form.
     */
    private LinkedHashMap<String, AttendanceCountAndListDto> mDataMap;

    /**
     * Month whose data is shown. It starts as the current time in initView, and any Date inside
     * the wanted month works because only its year and month go to the request.
     */
    private Date mCurrentMonth;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_attendance_calendar, container, false);
        // The view model is given this fragment. Results are handled in onDateUpdate by request
        // code.
        mVM = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        mVM.init(this);

        // Must exist before initView, because initCalendar hands this same map to the calendar
        // adapter.
        mDataMap = new LinkedHashMap<>();

        initView();
        initListener();

        // The first request covers the month of the current time set in initView.
        getData();

        return binding.getRoot();
    }

    private DayAttendanceListFragment dayListFragment;

    private void initView() {

        initCalendar(binding.calendarMonthCalendar);

        // setOnClick(false) creates the child's adapters, so it must run before
        // setAttendanceDayListData ever calls setData on the child.
        dayListFragment = (DayAttendanceListFragment) getChildFragmentManager().findFragmentById(R.id.calendar_day_attendance_day_fragment);
        mCurrentMonth = new Date();
        dayListFragment.setOnClick(false);
    }

    /**
     * Month navigation by buttons and by scrolling is turned off, so the month changes only
     * through setCurrentMonthDate.
     */
    private void initCalendar(final Miui10Calendar calendar) {

        //不显示上月下月按钮的点击事件，默认为true
        calendar.setLastNextMonthClickEnable(false);
        //默认允许日历滚动，默认true
        calendar.setScrollEnable(false);

        mCalendarAdapter = new AttendanceCalendarAdapter(mDataMap);
        calendar.setCalendarAdapter(mCalendarAdapter);

        calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                //选中日期变化的时候，会回调此方法，当点击上月下月的时候也会回调，year代表年，month代表月，localDate代表选中的日期
                if (localDate.toString().equals(yyyy_MM_dd_sdf.format(new Date()))) {
                    // Today gets a fixed title. Any other day passes its month and day as unpadded
                    // numbers, so a 7th of March fills the template with "3" and "7".
                    binding.titleDay.setText(getString(R.string.today_agenda));
                } else {
                    binding.titleDay.setText(getString(R.string.s_agenda,
                            String.valueOf(localDate.getMonthOfYear()),
                            String.valueOf(localDate.getDayOfMonth())));
                }

                // A day with no entry in the map falls through to null, which shows the empty
                // placeholder.
                if (mDataMap.containsKey(localDate.toString())) {
                    AttendanceCountAndListDto data = mDataMap.get(localDate.toString());
                    setAttendanceDayListData(data);
                } else {
                    setAttendanceDayListData(null);
                }

            }
        });
    }

    /**
     * 设置当前月份
     *
     * @param date
     */
    public void setCurrentMonthDate(Date date) {
        // Acts only when a month is already held and the new Date is not equal to it. Date
        // equality is to the millisecond, so two Dates in the same month still count as different.
        // The calendar jumps first, then the month is requested again.
        if (mCurrentMonth != null && !mCurrentMonth.equals(date)) {
            this.mCurrentMonth = date;
            binding.calendarMonthCalendar.jumpDate(DateUtils.formatDate(mCurrentMonth));
            getData();
        }
    }


    private AttendanceCalendarAdapter mCalendarAdapter;

    /**
     * Only the year and month of mCurrentMonth, as produced by DateUtils.getYYMM, go to the
     * request.
     */
    private void getData() {
        mVM.getAttendanceCountAndListByMonth(DateUtils.getYYMM(mCurrentMonth));
    }


    /**
     * Null means no record for the day and shows only the placeholder. Otherwise the totals are
     * always written, even when both lists are empty. The divider and header are shown only when
     * there are attendance entries, and leave-only days hide them.
     */
    private void setAttendanceDayListData(AttendanceCountAndListDto data) {
        if (data != null) {
            List<AttendanceDayDto> dataList = data.getDataList();

            //日程里 请假单信息：
            List<ScheduleByDayModel.LeaveDto> leaveList = data.getLeaveList();

            if (ArrayUtils.isEmpty(dataList) && ArrayUtils.isEmpty(leaveList)) {
                binding.calendarDayAttendanceLayout.setVisibility(View.GONE);
                binding.calendarDayAttendanceEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.calendarDayAttendanceLayout.setVisibility(View.VISIBLE);
                binding.calendarDayAttendanceEmpty.setVisibility(View.GONE);
            }
            // Each template receives a preformatted hour string from the record: total time on
            // duty and time for orders.
            String calendarDayWorkTimeTotal = String.format(getString(R.string.personal_attendance_day_work_time_total), data.getWorkOnMinuteFormatHour());
            String calendarDayWorkTimeOrder = String.format(getString(R.string.personal_attendance_day_work_time_order), data.getBackOrderMinuteFormatHour());
            binding.calendarDayWorkTimeTotalTv.setText(calendarDayWorkTimeTotal);
            binding.calendarDayWorkTimeOrderTv.setText(calendarDayWorkTimeOrder);
            if (!ArrayUtils.isEmpty(dataList)) {
                binding.line.setVisibility(View.VISIBLE);
                binding.scheduleThat.setVisibility(View.VISIBLE);
            } else {
                binding.line.setVisibility(View.GONE);
                binding.scheduleThat.setVisibility(View.GONE);
            }
            // The child receives the lists as they are, and setData handles null or empty lists
            // itself.
            dayListFragment.setData(dataList, leaveList);

        } else {
            binding.calendarDayAttendanceLayout.setVisibility(View.GONE);
            binding.calendarDayAttendanceEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clearing first keeps days from the previous month out of the calendar. If two items share a
     * date string, the later one wins.
     */
    private void conversionListToMap(List<AttendanceCountAndListDto> list) {
        mDataMap.clear();

        for (AttendanceCountAndListDto item : list) {
            mDataMap.put(item.getDateFormat(), item);
        }
        binding.calendarMonthCalendar.notifyCalendar();

        // Jumping to today happens once, so later month changes stay on the month chosen in the
        // picker.
        if (!hadFirstLoad) {
            binding.calendarMonthCalendar.toToday();
            hadFirstLoad = true;
        }

        // Shows the day that mCurrentMonth falls on. On the first load that is today; after a
        // picker change it is the day inside the picked Date.
        AttendanceCountAndListDto data = mDataMap.get(yyyy_MM_dd_sdf.format(mCurrentMonth));
        setAttendanceDayListData(data);
    }


    private void initListener() {

    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDateUpdate(int requestCode, Object data) {
        // Skips results that arrive after the fragment is detached, since the handling touches
        // views and string resources. A null or empty list leaves the current map and calendar
        // unchanged.
        if (isAdded()) {
            switch (requestCode) {
                case 204803:
                    List<AttendanceCountAndListDto> list = (List<AttendanceCountAndListDto>) data;
                    if (list != null && list.size() > 0) {
                        conversionListToMap(list);
                    }
                    break;
            }
        }

    }

    @Override
    public void onFault(int requestCode, String message, String code, String requestId) {
        super.onFault(requestCode, message, code, requestId);
    }


    @Override
    public void onHttpFault(int requestCode, String message) {
        super.onHttpFault(requestCode, message);
    }


}
