/*
 * Collects time-picker settings through chained setters that each return this, storing them in one
 * PickerOptions object plus a separate container layout, and build() hands both to
 * MyTimePickerView. The listener given to the constructor goes into the same options and is how
 * the library picker reports the chosen date. All settings therefore have to be made before
 * build(). Each build() passes the same options instance, so views built from one builder share
 * it, and later setter calls write into the object those views were given.
 */
package com.cynelio.rider.ui.order.his.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器构建器（同 PickerView 的 TimePickerBuilder），可把选择器放进页面自己的布局（setDecorView）。
 */
public class MyTimePickerBuilder {

    /**
     * Created once in the constructor and never replaced; every setter writes into it and build()
     * passes this same instance.
     */
    private final PickerOptions mPickerOptions;
    /**
     * Stays null unless setDecorView is called; a null value makes MyTimePickerView.show fall back
     * to the library's own show().
     */
    private ViewGroup mDecorView;

    public MyTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // The library picker reports the selected date through this listener when its data is
        // returned.
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * 显示哪些滚轮：年、月、日、时、分、秒
     */
    public MyTimePickerBuilder setType(boolean[] type) {
        // The array reference is kept as passed, so later changes the caller makes to the array
        // are seen through the options.
        mPickerOptions.type = type;
        return this;
    }

    public MyTimePickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public MyTimePickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 滚轮是否循环。这里的滚轮只在范围内滚动，不循环。
     */
    public MyTimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    /**
     * 单位是否只显示在中间一行。这里的滚轮在每一行都带单位。
     */
    public MyTimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /**
     * 年、月、日、时、分、秒的单位。这里的滚轮使用固定的单位（年、月、日、時、分、秒）。
     */
    public MyTimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public MyTimePickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * 选择器放在这个布局里（不设置时盖在页面内容上）
     */
    public MyTimePickerBuilder setDecorView(ViewGroup decorView) {
        mDecorView = decorView;
        return this;
    }

    public MyTimePickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    public MyTimePickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    public MyTimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public MyTimePickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * 确定、取消按钮的字号
     */
    public MyTimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public MyTimePickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public MyTimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public MyTimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 可见行数；偶数加一，使中间一行是选中行
     */
    public MyTimePickerBuilder setItemVisibleCount(int count) {
        // An even count is raised by one so the selected row has as many rows above it as below.
        // For example, 6 becomes 7, 5 stays 5 and 0 becomes 1.
        mPickerOptions.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        return this;
    }

    /**
     * 行高（字号的倍数）
     */
    public MyTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 离中间越远的行越淡
     */
    public MyTimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /**
     * 默认选中的日期
     */
    public MyTimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 可选的起止日期
     */
    public MyTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Both bounds are stored as given; no check is made here that the start comes before the
        // end.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public MyTimePickerView build() {
        // mDecorView may be null here, which selects the library's normal display path in
        // show(boolean).
        return new MyTimePickerView(mPickerOptions, mDecorView);
    }
}
