// Stand-in for NCalendar com.necer.calendar.Miui10Calendar: the month calendar the layouts use.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month calendar of BaseCalendar, under the name the layouts give it.
 */
public class Miui10Calendar extends BaseCalendar {

    public Miui10Calendar(Context context) {
        super(context);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Miui10Calendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
