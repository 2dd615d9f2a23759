// Stand-in for carbswang's NumberPickerView: the platform NumberPicker (displayed values, range,
// value), reporting value changes to its own listener type.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Unlike the library's picker, which is a plain View that draws its own wheel, this stub takes the
 * platform NumberPicker's look and behaviour.
 */
public class NumberPickerView extends NumberPicker {
    private OnValueChangeListener onValueChangeListener;

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, oldVal, newVal);
            }
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
