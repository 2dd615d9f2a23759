// Stand-in for Android-PickerView com.bigkoo.pickerview.listener.OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each options wheel when the user confirms (a wheel that is not shown gives 0). v is
 * the view given to show(View), or null.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
