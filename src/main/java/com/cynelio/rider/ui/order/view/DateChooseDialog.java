/*
 * Shows a bottom-sheet date picker for a year, month and day within about the last 180 days, and
 * passes the choice to a listener. The static show method stores the listener and the start date
 * on a new instance before displaying it. onCreateView then builds the picker inside the sheet's
 * layout, starting on that date. The confirm button asks the picker for its selection, which
 * reaches the listener through the callback set up in initDate. Cancel only closes the sheet.
 */
package com.cynelio.rider.ui.order.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.DefaultChoosetimeWithtitleDialogBinding;
import com.cynelio.rider.ui.order.his.view.MyTimePickerBuilder;
import com.cynelio.rider.ui.order.his.view.MyTimePickerView;
import com.cynelio.rider.util.ResourceUtils;
import com.cynelio.rider.view.LifecycleBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Date;

public class DateChooseDialog extends LifecycleBottomSheetDialog {
    private DefaultChoosetimeWithtitleDialogBinding binding;
    private MyTimePickerView pvTimeType = null;
    /**
     * Initial selection in epoch milliseconds, set by show before the dialog is displayed and
     * never zero after that.
     */
    long date;
    OnDateSelectListener selectListener = null;

    public interface OnDateSelectListener {
        void onSelect(Date date);
    }

    public static DateChooseDialog show(FragmentManager fragmentManager, long currserdate, OnDateSelectListener selectListener) {
        DateChooseDialog dialog = new DateChooseDialog();
        dialog.selectListener = selectListener;
        // A zero start value means none was given, so the picker opens on the current moment
        // instead.
        dialog.date = currserdate == 0 ? new Date().getTime() : currserdate;
        dialog.setCancelable(false);
        dialog.show(fragmentManager, DateChooseDialog.class.getName());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), R.style.basedialog_anim_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.default_choosetime_withtitle_dialog, container, false);
        initDate();
        binding.dialogSure.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        binding.dialogCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void initDate() {
        // The picker's result callback forwards the chosen date to the listener and is reached
        // through onSubmit. Without a listener the result is dropped.
        MyTimePickerBuilder pvTime = new MyTimePickerBuilder(getContext(), (date, v) -> {
            if (selectListener != null) {
                selectListener.onSelect(date);
            }
        });
        // Only the year, month and day wheels are shown. The picker's own submit and cancel texts
        // are blank because the sheet's buttons drive those actions.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("")
                .setSubmitText("")
                .isCyclic(false)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .setDecorView(binding.layoutType1)
                .setTitleColor(ResourceUtils.getColor(R.color.text_color_85))
                .setTitleSize(16)
                .setSubmitColor(ResourceUtils.getColor(R.color.color_FF3159))
                .setCancelColor(ResourceUtils.getColor(R.color.text_color_85))
                .setSubCalSize(16)
                .setTextColorCenter(ResourceUtils.getColor(R.color.color_333333))
                .setContentTextSize(18)
                .setDividerColor(ResourceUtils.getColor(R.color.color_EBEDF0))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.5f)
                .isAlphaGradient(true);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(date);
        Calendar startDate = Calendar.getInstance();
        // The range starts 6 × 30 days back: 6*30*24*3600 = 15,552,000 seconds, and the 1000L
        // makes that 15,552,000,000 ms as a long. The range ends now.
        long time = startDate.getTimeInMillis() - (6 * 30 * 24 * 3600 * 1000L);
        startDate.setTimeInMillis(time);
        Calendar endDate = Calendar.getInstance();
        pvTime.setRangDate(startDate, endDate);
        //时间默认选中
        pvTime.setDate(selectedDate);
        pvTimeType = pvTime.build();
        pvTimeType.show(false);
    }

    private void onSubmit() {
        if (pvTimeType != null) {
            pvTimeType.returnData();
        }
        dismiss();
    }
}
