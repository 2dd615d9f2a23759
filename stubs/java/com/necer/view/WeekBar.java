// Stand-in for NCalendar com.necer.view.WeekBar: the row of weekday names above the calendar.
package com.necer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Seven equal columns, Sunday first like the calendar's grid.
 */
public class WeekBar extends LinearLayout {

    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reaches only the LinearLayout: the labels are fixed and Sunday always comes first,
     * unlike NCalendar's WeekBar, whose first day follows the calendar's settings.
     */
    public WeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (String day : DAYS) {
            TextView textView = new TextView(context);
            textView.setText(day);
            textView.setTextColor(Color.GRAY);
            textView.setTextSize(13);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding, 0, padding);
            addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
