// Stand-in for Android-PickerView com.bigkoo.pickerview.view.TimePickerView.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One wheel for each field that PickerOptions.type shows (year, month, day, hour, minute, second), starting
 * on PickerOptions.date (today when not set) and offering only dates between startDate and endDate
 * (1900-01-01 00:00:00 to 2100-12-31 23:59:59 when not set). A field's range narrows to the range's first or
 * last value while all fields before it stand on that end of the range, so after each turn of a wheel the
 * wheels after it are refilled and their values kept inside. Fields without a wheel keep the value of the
 * date the picker starts on (kept inside the range too). Confirm tells the listener the date the wheels make.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "時", "分", "秒"};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] value = new int[6];
    /** The value of the first row of each wheel. */
    private final int[] low = new int[6];
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
            value[i] = date.get(FIELDS[i]);
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = addWheel();
                wheels[i].setOnItemSelectedListener(index -> {
                    value[field] = low[field] + index;
                    updateWheels();
                });
            }
        }
        updateWheels();
    }

    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int lo;
            int hi;
            switch (i) {
                case 0:
                    lo = start[0];
                    hi = end[0];
                    break;
                case 1:
                    lo = 0;
                    hi = 11;
                    break;
                case 2:
                    lo = 1;
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(value[0], value[1], 1);
                    hi = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    lo = 0;
                    hi = 23;
                    break;
                default:
                    lo = 0;
                    hi = 59;
                    break;
            }
            if (atStart) {
                lo = Math.max(lo, start[i]);
            }
            if (atEnd) {
                hi = Math.min(hi, end[i]);
            }
            hi = Math.max(lo, hi);
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            low[i] = lo;
            atStart &= value[i] == start[i];
            atEnd &= value[i] == end[i];

            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    int shown = i == 1 ? v + 1 : v;
                    items.add((i >= 3 ? String.format("%02d", shown) : String.valueOf(shown)) + LABELS[i]);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(value[i] - lo);
            }
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(value[0], value[1], value[2], value[3], value[4], value[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
        }
    }
}
