/*
 * Shows monthly attendance totals and the period they cover, fetched through AttendanceViewModel.
 * When the view is created, initView sets the month to now, which already issues a request because
 * no month is held yet, and onCreateView then calls getData as well. A response with request code
 * 204801 is stored, bound to the layout and turned into a date-range label. The host activity sets
 * the title and pushes new months, and the info icon opens an explanation dialog that is built
 * once.
 */
package com.cynelio.rider.ui.personal.myattendance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseFragment;
import com.cynelio.rider.databinding.FragmentAttendanceMonthStatisticsBinding;
import com.cynelio.rider.dialog.NormalNoticeDialog;
import com.cynelio.rider.model.AttendanceCountDto;
import com.cynelio.rider.util.DateUtils;
import com.cynelio.rider.viewmodel.AttendanceViewModel;

import java.util.Date;

/**
 * Description: 月统计
 */
public class MonthAttendanceStatisticsFragment extends BaseFragment implements View.OnClickListener {

    private FragmentAttendanceMonthStatisticsBinding binding;


    private AttendanceViewModel mVM;

    /**
     * 当前月
     */
    private Date mCurrentMonth;

    /**
     * Null until the first 204801 response. setStartAndEndDateShowText reads it, so it may run
     * only after that.
     */
    private AttendanceCountDto mData;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_attendance_month_statistics, container, false);
        // The view model is given this fragment, and its results are handled in onDateUpdate.
        mVM = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        mVM.init(this);

        initView();
        initListener();

        getData();

        return binding.getRoot();
    }


    private void initView() {
        setCurrentMonthDate(new Date());
    }


    private void initListener() {
        binding.personalAttendanceForMonthInfoImg.setOnClickListener(this);
    }


    private void getData() {
        mVM.getAttendanceCountByMonth(DateUtils.getYYMM(mCurrentMonth));
    }

    /**
     * Writes to the binding, so it works only after onCreateView has run.
     */
    public void setMonthTitle(String title) {
        binding.personalAttendanceForMonthTv.setText(title);
    }


    public void setCurrentMonthDate(Date date) {
        // Requests data when no month is held or the Date differs to the millisecond, so two Dates
        // in the same month still trigger a new request.
        if (mCurrentMonth == null || !mCurrentMonth.equals(date)) {
            LogUtil.d("时间不一致");
            this.mCurrentMonth = date;
            getData();
            return;
        }

    }

    /**
     * Pattern for both ends of the period label.
     */
    private String mCurrenYMDFormat = "yyyy/MM/dd";

    /**
     * Formats both long values from the response with the yyyy/MM/dd pattern and joins them with a
     * hyphen into a single range label.
     */
    private void setStartAndEndDateShowText() {
        long startDate = mData.getStartDate();
        long endDate = mData.getEndDate();

        String startDateText = DateUtils.convertDate(startDate, mCurrenYMDFormat);
        String endDateText = DateUtils.convertDate(endDate, mCurrenYMDFormat);

        binding.personalAttendanceForMonthTimeTv.setText(startDateText + "-" + endDateText);

    }


    private NormalNoticeDialog mTipDialog;

    /**
     * The dialog is built on the first tap and reused afterwards, so later taps show the same
     * content.
     */
    @Override
    public void onClick(View view) {

        if (view == binding.personalAttendanceForMonthInfoImg) {
            if (mTipDialog == null) {
                mTipDialog = new NormalNoticeDialog.Builder(this.getContext())
                        .setTitle(getString(R.string.description))
                        .setDialogCornerRadius(20)
                        .isShowBottomSingle(true)
                        .setContent(getString(R.string.personal_attendance_tip))
                        .create();
            }
            mTipDialog.show();
        }
    }


    @Override
    public void onDateUpdate(int requestCode, Object data) {

        // Only code 204801 is handled. The model is bound before the range text is built from the
        // same object.
        switch (requestCode) {
            case 204801:
                mData = (AttendanceCountDto) data;
                binding.setModel(mData);
                setStartAndEndDateShowText();
                break;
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
