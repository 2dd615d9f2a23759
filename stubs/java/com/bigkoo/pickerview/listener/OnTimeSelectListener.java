// Stand-in for Android-PickerView com.bigkoo.pickerview.listener.OnTimeSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date on the time picker's wheels when the user confirms. v is the view given to show(View), or
 * null.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
