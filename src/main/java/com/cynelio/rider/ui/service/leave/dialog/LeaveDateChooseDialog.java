/*
 * Shows a bottom sheet with a month calendar for picking one day, and reports the pick when the
 * sheet's close control is tapped. The constructor fixes the starting day, then init builds the
 * sheet, seeds the calendar and wires the close handler. Each calendar change rewrites the chosen
 * day in all three kept forms. The close handler passes those forms to the listener before
 * dismissing.
 */
package com.cynelio.rider.ui.service.leave.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DialogBottomDateBinding;
import com.cynelio.rider.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.util.Date;

import org.joda.time.LocalDate;

public class LeaveDateChooseDialog {

    private BottomSheetDialog bottomSheetDialog;
    private Context mContext;
    private DialogBottomDateBinding binding;
    private LeaveDateChooseDialog.OnChooseListener mListener;
    /**
     * The chosen day is kept as a Date, as a yyyy-MM-dd string, and as a timestamp derived from
     * that string; all three are updated together.
     */
    private Date mLocalDate;
    private long zeroClockTimestamp;
    private String mLocalDateStr;

    public LeaveDateChooseDialog(Context mContext, Date mLocalDate, LeaveDateChooseDialog.OnChooseListener listener) {
        this.mContext = mContext;
        // A null date starts the calendar on today.
        if (mLocalDate == null) {
            mLocalDate = new Date();
        }
        this.mLocalDate = mLocalDate;
        mLocalDateStr = DateUtils.formatDate(mLocalDate, "yyyy-MM-dd");
        // Parsing the formatted day string, rather than taking the Date's own time, drops the time
        // of day, so the timestamp reflects the day alone.
        zeroClockTimestamp = DateUtils.date2long(mLocalDateStr, "yyyy-MM-dd");
        mListener = listener;
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_bottom_date, null, false);
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(mContext, R.style.dialog);
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);
        // A touch outside closes the sheet without calling the listener; only the close control
        // reports a choice.
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        initCalendar(binding.calendarMonthCalendar);
        initClickListener();
    }

    private void initClickListener() {
        binding.dnoClose.setOnClickListener(v -> {
            if (mListener != null) {
                // Passes whatever day the calendar last reported, or the starting day if the user
                // never changed it.
                mListener.onChoose(mLocalDate,zeroClockTimestamp,mLocalDateStr);
            }

            dismiss();
        });
    }
    public void show() {
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void dismiss() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }

    private void initCalendar(Miui10Calendar miui10Calendar) {
        miui10Calendar.setInitializeDate(DateUtils.convertDate(mLocalDate));
        binding.dnoTitle.setText(DateUtils.convertDate(mLocalDate));
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                mLocalDate = localDate.toDate();
                // Joda's LocalDate prints as yyyy-MM-dd, the same pattern the constructor uses, so
                // the string and timestamp here take the same form as the starting ones.
                mLocalDateStr = String.valueOf(localDate);
                zeroClockTimestamp = DateUtils.date2long(String.valueOf(localDate), "yyyy-MM-dd");
                binding.dnoTitle.setText(String.valueOf(localDate));
            }
        });
    }

    public interface OnChooseListener {
        void onChoose(Date date,long zeroClockTimestamp,String dateStr);
    }
}
