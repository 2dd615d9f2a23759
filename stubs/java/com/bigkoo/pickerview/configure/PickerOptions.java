// Stand-in for Android-PickerView com.bigkoo.pickerview.configure.PickerOptions: what the builders collect and
// the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of one picker. Sizes are in sp. type says which of year, month, day, hour, minute, second the
 * time picker shows.
 */
public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public String textContentTitle = "";
    public String textContentConfirm = "確定";
    public String textContentCancel = "取消";
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textSizeTitle = 18;
    public int textSizeSubmitCancel = 17;

    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;

    public boolean isDialog = false;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
