/*
 * Lists one day's attendance entries and leave entries in two RecyclerViews, with a placeholder
 * when both are empty. The binding exists only after onCreateView. setOnClick needs that binding
 * and creates both adapters, and setData needs those adapters, so calls must come in the order
 * onCreateView, setOnClick, setData. tempList builds sample rows in memory and sends them through
 * setData.
 */
package com.cynelio.rider.ui.personal.myattendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.LeaveDayItemAdapter;
import com.cynelio.rider.adapter.MyAttendanceDayItemAdapter;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentAttendanceDayListBinding;
import com.cynelio.rider.model.AttendanceDayDto;
import com.cynelio.rider.model.ScheduleByDayModel;
import com.cynelio.rider.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 日历下面的考勤情况
 */
public class DayAttendanceListFragment extends BaseFragment {

    private FragmentAttendanceDayListBinding binding;

    /**
     * Passed to both adapters when they are created. Changing it later has no effect until
     * setOnClick runs again.
     */
    private boolean isOnClick;
    private MyAttendanceDayItemAdapter mAdapter;

    private LeaveDayItemAdapter mLeaveAdapter;

    public boolean isOnClick() {
        return isOnClick;
    }

    /**
     * Each call replaces both adapters and layout managers, which drops any rows already shown.
     */
    public void setOnClick(boolean onClick) {
        isOnClick = onClick;
        mAdapter = new MyAttendanceDayItemAdapter(getActivity());
        mAdapter.setOnClick(isOnClick);
        binding.personalMyAttendanceRcv.setAdapter(mAdapter);
        binding.personalMyAttendanceRcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mLeaveAdapter = new LeaveDayItemAdapter(getActivity());
        mLeaveAdapter.setOnClick(isOnClick);
        binding.personalMyLeaveRcv.setAdapter(mLeaveAdapter);
        binding.personalMyLeaveRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Six attendance rows and two leave entries, fed through the normal setData path.
     */
    public void tempList() {
        List<AttendanceDayDto> dataList = new ArrayList<>();
        //请假信息
        List<ScheduleByDayModel.LeaveDto> leaveList = new ArrayList<>();
        dataList.add(new AttendanceDayDto("站点1", "06：00", "10：00", 0, ""));
        dataList.add(new AttendanceDayDto("站点2", "11：00", "14：00", 1, ""));
        dataList.add(new AttendanceDayDto("站点3", "15：00", "16：00", 2, ""));

        dataList.add(new AttendanceDayDto("站点4", "16：00", "17：00", 3, "16"));
        dataList.add(new AttendanceDayDto("站点5", "17：00", "20：00", 3, "30"));
        dataList.add(new AttendanceDayDto("站点6", "21：00", "22：00", 2, ""));

        ScheduleByDayModel.LeaveDto leaveDto = new ScheduleByDayModel.LeaveDto();
        leaveDto.setLeaveName("哈哈哈");
        leaveDto.setStartTime("2022-1-1");
        leaveDto.setEndTime("2022-2-2");
        leaveDto.setHolidayBank(false);

        ScheduleByDayModel.LeaveDto leaveDto1 = new ScheduleByDayModel.LeaveDto();
        leaveDto1.setLeaveName("好好好");
        leaveDto1.setStartTime("1902-1-1");
        leaveDto1.setEndTime("1902-2-2");
        leaveDto1.setHolidayBank(true);

        leaveList.add(leaveDto);
        leaveList.add(leaveDto1);
        setData(dataList, leaveList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_attendance_day_list, container, false);

        return binding.getRoot();
    }


    /**
     * Null or empty lists become new empty lists, so the adapters always get a non-null list and
     * the previous day's rows are cleared.
     */
    public void setData(List<AttendanceDayDto> dataList, List<ScheduleByDayModel.LeaveDto> leaveDtoList) {
        if (!ArrayUtils.isEmpty(dataList)) {
            mAdapter.resetData(dataList);
        } else {
            List<AttendanceDayDto> list = new ArrayList<>();
            mAdapter.resetData(list);
        }

        //请假
        if (!ArrayUtils.isEmpty(leaveDtoList)) {
            mLeaveAdapter.resetData(leaveDtoList);
        } else {
            List<ScheduleByDayModel.LeaveDto> leaveDtos = new ArrayList<>();
            mLeaveAdapter.resetData(leaveDtos);
        }


        // The placeholder appears only when both lists are empty. A day with only leave entries
        // still shows the content.
        if (ArrayUtils.isEmpty(dataList) && ArrayUtils.isEmpty(leaveDtoList)) {
            binding.calendarDayAttendanceEmpty.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.calendarDayAttendanceEmpty.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }


    }

}
