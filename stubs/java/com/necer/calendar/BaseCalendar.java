// Stand-in for NCalendar com.necer.calendar.BaseCalendar: a month calendar of joda LocalDate cells.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * One month at a time as a grid of weeks (Sunday first), with the days of the months before and after that
 * fill the first and last week. Every cell is made and bound by the CalendarAdapter (a plain one until the
 * app sets its own); the selected date is the one in the adapter's pointList. Tapping a day of the month
 * selects it; tapping a day of the month before or after turns to that month and selects it, when
 * setLastNextMonthClickEnable allows. Days outside setDateInterval are drawn faded and cannot be selected,
 * and the calendar does not turn to a month wholly outside it. toLastPager/toNextPager (or a horizontal
 * swipe, when setScrollEnable allows) only turn the month. The listener is told each selection: taps,
 * jumpDate and toToday; setInitializeDate selects without telling.
 */
public abstract class BaseCalendar extends LinearLayout {

    private static final int ROWS = 6;

    private CalendarAdapter calendarAdapter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private LocalDate selectedDate = new LocalDate();
    /** The first day of the month shown. */
    private LocalDate pageMonth = selectedDate.withDayOfMonth(1);
    private LocalDate startDate;
    private LocalDate endDate;
    private boolean lastNextMonthClickEnable = true;
    private boolean scrollEnable = true;
    private final View[][] cellViews = new View[ROWS][7];
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!scrollEnable || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    toNextPager();
                } else {
                    toLastPager();
                }
                return true;
            }
        });
        setCalendarAdapter(new PlainAdapter());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setCalendarAdapter(CalendarAdapter calendarAdapter) {
        this.calendarAdapter = calendarAdapter;
        removeAllViews();
        for (int row = 0; row < ROWS; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                FrameLayout cell = new FrameLayout(getContext());
                View itemView = calendarAdapter.getCalendarItemView(getContext());
                cell.addView(itemView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                cell.setOnClickListener(v -> onDayClick((LocalDate) v.getTag()));
                cellViews[row][column] = itemView;
                rowLayout.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            addView(rowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    public void setLastNextMonthClickEnable(boolean enable) {
        lastNextMonthClickEnable = enable;
    }

    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    /**
     * Selects the date (yyyy-MM-dd) and shows its month, without telling the listener.
     */
    public void setInitializeDate(String formatDate) {
        selectedDate = new LocalDate(formatDate);
        pageMonth = selectedDate.withDayOfMonth(1);
        notifyCalendar();
    }

    /**
     * The first and last date (yyyy-MM-dd) that can be selected. A selection outside moves to the nearer end.
     */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        if (selectedDate.isBefore(startDate)) {
            selectedDate = startDate;
        } else if (selectedDate.isAfter(endDate)) {
            selectedDate = endDate;
        }
        pageMonth = selectedDate.withDayOfMonth(1);
        notifyCalendar();
    }

    public void toLastPager() {
        LocalDate month = pageMonth.minusMonths(1);
        if (startDate == null || !month.dayOfMonth().withMaximumValue().isBefore(startDate)) {
            pageMonth = month;
            notifyCalendar();
        }
    }

    public void toNextPager() {
        LocalDate month = pageMonth.plusMonths(1);
        if (endDate == null || !month.isAfter(endDate)) {
            pageMonth = month;
            notifyCalendar();
        }
    }

    /**
     * Selects the date (yyyy-MM-dd), shows its month and tells the listener; a date outside the interval is
     * ignored.
     */
    public void jumpDate(String formatDate) {
        LocalDate date = new LocalDate(formatDate);
        if (isAvailable(date)) {
            select(date, DateChangeBehavior.API);
        }
    }

    public void toToday() {
        jumpDate(new LocalDate().toString());
    }

    /**
     * Binds every cell again, e.g. after the data the adapter draws from has changed.
     */
    public void notifyCalendar() {
        int offset = pageMonth.getDayOfWeek() % 7;
        LocalDate gridStart = pageMonth.minusDays(offset);
        int rows = (offset + pageMonth.dayOfMonth().getMaximumValue() + 6) / 7;
        LocalDate today = new LocalDate();
        List<LocalDate> pointList = new ArrayList<>();
        pointList.add(selectedDate);
        for (int row = 0; row < ROWS; row++) {
            ((View) cellViews[row][0].getParent().getParent()).setVisibility(row < rows ? VISIBLE : GONE);
            for (int column = 0; column < 7; column++) {
                LocalDate date = gridStart.plusDays(row * 7 + column);
                View itemView = cellViews[row][column];
                ((View) itemView.getParent()).setTag(date);
                if (date.getMonthOfYear() != pageMonth.getMonthOfYear()) {
                    calendarAdapter.onBindLastOrNextMonthView(itemView, date, pointList);
                } else if (date.equals(today)) {
                    calendarAdapter.onBindToadyView(itemView, date, pointList);
                } else {
                    calendarAdapter.onBindCurrentMonthOrWeekView(itemView, date, pointList);
                }
                itemView.setAlpha(isAvailable(date) ? 1f : 0.3f);
            }
        }
    }

    private void onDayClick(LocalDate date) {
        if (!isAvailable(date)) {
            return;
        }
        boolean otherMonth = date.getMonthOfYear() != pageMonth.getMonthOfYear();
        if (otherMonth && !lastNextMonthClickEnable) {
            return;
        }
        select(date, otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        pageMonth = date.withDayOfMonth(1);
        notifyCalendar();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private boolean isAvailable(LocalDate date) {
        return (startDate == null || !date.isBefore(startDate)) && (endDate == null || !date.isAfter(endDate));
    }

    /**
     * The cells drawn until the app sets an adapter: the day's number, red for today, white on a red circle
     * when selected, grey for the days of the months around.
     */
    private static class PlainAdapter extends CalendarAdapter {

        private static final int RED = 0xFFFF3159;

        @Override
        public View getCalendarItemView(Context context) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            textView.setMinHeight(size);
            return textView;
        }

        @Override
        public void onBindToadyView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
            bind(convertView, localDate, pointList, RED);
        }

        @Override
        public void onBindCurrentMonthOrWeekView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
            bind(convertView, localDate, pointList, Color.BLACK);
        }

        @Override
        public void onBindLastOrNextMonthView(View convertView, LocalDate localDate, List<LocalDate> pointList) {
            bind(convertView, localDate, pointList, Color.LTGRAY);
        }

        private void bind(View convertView, LocalDate localDate, List<LocalDate> pointList, int color) {
            TextView textView = (TextView) convertView;
            textView.setText(String.valueOf(localDate.getDayOfMonth()));
            if (pointList.contains(localDate)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(RED);
                textView.setBackground(circle);
                textView.setTextColor(Color.WHITE);
            } else {
                textView.setBackground(null);
                textView.setTextColor(color);
            }
        }
    }
}
