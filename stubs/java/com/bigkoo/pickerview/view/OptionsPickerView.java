// Stand-in for Android-PickerView com.bigkoo.pickerview.view.OptionsPickerView.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the items given to setPicker (each shown by its toString()). Confirm tells the listener the
 * index of the chosen item as options1 (options2 and options3 are 0: there is no second or third wheel).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    public void setPicker(List<T> optionsItems) {
        List<String> labels = new ArrayList<>();
        for (T item : optionsItems) {
            labels.add(String.valueOf(item));
        }
        wheel.setItems(labels);
        wheel.setCurrentItem(0);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && wheel.getItemCount() > 0) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        }
    }
}
