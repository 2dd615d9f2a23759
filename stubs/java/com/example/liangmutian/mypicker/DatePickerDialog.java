// Stand-in for liangmutian MyPicker's DatePickerDialog: year, month (optional) and day wheels up
// to a maximum date; 確定 reports [year, month, day], 取消 reports a cancel.
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerDialog extends Dialog {
    private static final int MIN_YEAR = 1900;

    private DatePickerDialog(Context context) {
        super(context);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int selectYear = -1;
        private int selectMonth = -1;
        private int selectDay = -1;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int maxMonth = 12;
        private int maxDay = 31;
        private boolean showMonth = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            selectYear = year;
            return this;
        }

        public Builder setSelectMonth(int month) {
            selectMonth = month;
            return this;
        }

        public Builder setSelectDay(int day) {
            selectDay = day;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMaxDay(int day) {
            maxDay = day;
            return this;
        }

        public Builder setShowMouth(boolean show) {
            showMonth = show;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            final NumberPicker year = new NumberPicker(context);
            final NumberPicker month = new NumberPicker(context);
            final NumberPicker day = new NumberPicker(context);
            year.setMinValue(MIN_YEAR);
            year.setMaxValue(maxYear);
            year.setValue(selectYear > 0 ? clamp(selectYear, MIN_YEAR, maxYear) : maxYear);
            month.setMinValue(1);
            day.setMinValue(1);
            NumberPicker.OnValueChangeListener limits = (picker, oldVal, newVal) -> applyLimits(year, month, day);
            year.setOnValueChangedListener(limits);
            month.setOnValueChangedListener(limits);
            applyLimits(year, month, day);
            month.setValue(selectMonth > 0 ? clamp(selectMonth, 1, month.getMaxValue()) : month.getMaxValue());
            applyLimits(year, month, day);
            day.setValue(selectDay > 0 ? clamp(selectDay, 1, day.getMaxValue()) : day.getMaxValue());

            LinearLayout wheels = new LinearLayout(context);
            wheels.setGravity(Gravity.CENTER);
            wheels.addView(year);
            if (showMonth) {
                wheels.addView(month);
            }
            wheels.addView(day);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
            Button confirm = new Button(context);
            confirm.setText("確定");
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onDateSelected(new int[]{year.getValue(), month.getValue(), day.getValue()});
                }
            });
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            buttons.addView(cancel);
            buttons.addView(confirm);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(wheels);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        /** Months stop at the maximum month in the maximum year; days at the month's length or the maximum day. */
        private void applyLimits(NumberPicker year, NumberPicker month, NumberPicker day) {
            month.setMaxValue(year.getValue() == maxYear ? Math.max(1, Math.min(12, maxMonth)) : 12);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year.getValue(), month.getValue() - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (year.getValue() == maxYear && month.getValue() == maxMonth) {
                days = Math.max(1, Math.min(days, maxDay));
            }
            day.setMaxValue(days);
        }

        private static int clamp(int value, int min, int max) {
            return Math.max(min, Math.min(max, value));
        }
    }
}
