/*
 * Builds a row of one-character EditText boxes for typing a code and reports the joined text once
 * every box is filled. The constructor reads attributes, and initView creates editNumber boxes,
 * each wired back to this view as its text, key and focus listener. Typing calls afterTextChanged
 * and then focus, which moves to the first empty box and calls getResult when none is left. The
 * delete key calls backFocus to clear the last filled box. The setters only store values, because
 * the boxes are built once in the constructor from the values held then.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.StringUtil;

import java.lang.reflect.Field;

public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnKeyListener, View.OnFocusChangeListener, View.OnClickListener {

    private Context context;
    private int editNumber;
    private VCInputType editInputType;
    private int editWidth;
    private int editTextColor;
    private float editTextSize;
    private int editTextBg;
    private int cursorDrawable;
    private OnCodeFinishListener onCodeFinishListener;
    /**
     * Time in ms of the last clear made by backFocus; a second clear within 100 ms of it is
     * skipped.
     */
    private long endTime = 0L;
    /**
     * Counts the global layout passes that have requested focus and the keyboard for the first
     * box; it stops at two.
     */
    private int softInputShowTime = 0;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray mAttrs = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView);
        // Attribute indices: 3 is the box count (default 4), and 2 is the input type, stored as a
        // VCInputType ordinal, so a value outside 0–3 makes values()[inputType] throw.
        editNumber = mAttrs.getInteger(3, 4);
        //输入类型设置
        int inputType = mAttrs.getInt(2, VCInputType.NUMBER.ordinal());
        editInputType = VCInputType.values()[inputType];
        // The default box side is one ninth of the first value from ScreenUtil.getScreenSize;
        // initEditText uses the same size for width and height.
        editWidth = mAttrs.getDimensionPixelSize(6, ScreenUtil.getScreenSize(context)[0] / 9);
        editTextColor = mAttrs.getColor(4, Color.BLACK);
        // The default text size is 16sp converted to pixels, matching the COMPLEX_UNIT_PX used
        // when it is applied to each box.
        editTextSize = mAttrs.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        editTextBg = mAttrs.getResourceId(0, R.drawable.verification_code_normal);
        cursorDrawable = mAttrs.getResourceId(1, R.drawable.verification_code_focus);
        mAttrs.recycle();


        initView();
    }

    public OnCodeFinishListener getOnCodeFinishListener() {
        return onCodeFinishListener;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    public int getEditNumber() {
        return editNumber;
    }

    public void setEditNumber(int editNumber) {
        this.editNumber = editNumber;
    }

    public VCInputType getEditInputType() {
        return editInputType;
    }

    public void setEditInputType(VCInputType editInputType) {
        this.editInputType = editInputType;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public int getEditTextColor() {
        return editTextColor;
    }

    public void setEditTextColor(int editTextColor) {
        this.editTextColor = editTextColor;
    }

    public float getEditTextSize() {
        return editTextSize;
    }

    public void setEditTextSize(float editTextSize) {
        this.editTextSize = editTextSize;
    }

    public int getEditTextBg() {
        return editTextBg;
    }

    public void setEditTextBg(int editTextBg) {
        this.editTextBg = editTextBg;
    }

    public int getCursorDrawable() {
        return cursorDrawable;
    }

    public void setCursorDrawable(int cursorDrawable) {
        this.cursorDrawable = cursorDrawable;
    }

    public enum VCInputType {
        NUMBER, NUMBER_PASSWORD, TEXT, TEXT_PASSWORD;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true, so children never receive touches. Instead, a tap focuses the first box
        // while the last box is empty, or else the last box, and asks for the keyboard. When that
        // focus is new, onFocusChange passes it to focus, which moves it on to the first empty
        // box.
        if (StringUtil.isEmpty(((EditText) getChildAt(editNumber - 1)).getText().toString())) {
            getChildAt(0).requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(getChildAt(0), InputMethodManager.SHOW_IMPLICIT);
        } else {
            getChildAt(editNumber - 1).requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(getChildAt(editNumber - 1), InputMethodManager.SHOW_IMPLICIT);
        }
        return true;
    }

    private void initView() {
        for (int i = 0; i < editNumber; i++) {
            EditText editText = new EditText(context);
            initEditText(editText, i);
            addView(editText);
            if (0 == i) {
                editText.setFocusable(true);
                // The listener stays registered for every layout pass; softInputShowTime limits
                // its focus and keyboard request to the first two passes.
                editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (softInputShowTime < 2) {
                            softInputShowTime++;
                            getChildAt(0).requestFocus();
                            onShow((EditText) getChildAt(0));
                        }
                    }
                });
            }
        }
    }

    public void onShow(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void initEditText(EditText editText, int i) {
        // Boxes are square, with a 14 pixel margin on each side.
        LayoutParams layoutParam = new LayoutParams(editWidth, editWidth);
        layoutParam.bottomMargin = 14;
        layoutParam.topMargin = 14;
        layoutParam.leftMargin = 14;
        layoutParam.rightMargin = 14;
        layoutParam.gravity = Gravity.CENTER;
        editText.setClickable(false);
        editText.setLayoutParams(layoutParam);
        editText.setGravity(Gravity.CENTER);
        editText.setId(i);
        editText.setCursorVisible(true);
        editText.setMaxEms(1);
        //文本颜色设置
        editText.setTextColor(editTextColor);
        //文本大小设置
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        editText.setMaxLines(1);
        // The length filter caps each box at one character, which focus and backFocus rely on.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        switch (editInputType) {
            case NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case TEXT_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case NUMBER_PASSWORD:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        editText.setPadding(0, 0, 0, 0);
        editText.setOnKeyListener(this);
        editText.setBackgroundResource(editTextBg);
        try{
            // Sets the cursor drawable through a private TextView field; any failure is swallowed,
            // and the box keeps its default cursor.
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(editText,cursorDrawable);
        }catch (Exception e){

        }

        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnKeyListener(this);
    }

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty text, as left when backFocus clears a box, does not move focus forward.
        if (s.length() != 0) {
            focus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // onKey fires for both key down and key up. Only key down clears a box, so one
            // press clears only one box.
            backFocus();
        }
        // Returning false lets the EditText still process the key itself.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the boxes change state; super.setEnabled is not called, so this layout's own
        // enabled flag stays as it was.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Walks the boxes in order: filled ones hide their cursor, and the first empty one takes
     * focus. Example with four boxes holding "1", "2", "", "": boxes 0 and 1 hide their cursors
     * and box 2 is focused. If all boxes are filled, the loop falls through to getResult.
     */
    private void focus() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            EditText et = (EditText) getChildAt(i);
            if (et.getText().length() < 1) {
                et.setCursorVisible(true);
                et.requestFocus();
                return;
            } else {
                et.setCursorVisible(false);
            }
        }

        if (((EditText) getChildAt(editNumber - 1)).getText().length() > 0) {
            getResult();
        }
    }

    /**
     * Scans from the last box down to find the rightmost filled one, then clears and focuses it,
     * so delete works from the end wherever focus sits. Example: deletes at 1000 ms and 1050 ms
     * clear only one box, since the second falls within 100 ms of endTime.
     */
    private void backFocus() {
        long nowTime = System.currentTimeMillis();
        int count = editNumber;
        for (int i = count - 1; i >= 0; i--) {
            EditText editText = (EditText) getChildAt(i);
            if (editText.getText().length() >= 1) {
                if (nowTime - endTime > 100) {
                    editText.setText("");
                    editText.setCursorVisible(true);
                    editText.requestFocus();
                    endTime = nowTime;
                }
                return;
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Focus landing on any box is passed to focus, which redirects it to the first empty
            // box. With all boxes filled, this calls getResult again, so the listener may receive
            // the same code more than once.
            focus();
        }
    }

    private void getResult() {
        // Joins the boxes' text in child order; with no listener set, the result is dropped.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < editNumber; i++) {
            EditText editText = (EditText) getChildAt(i);
            result.append(editText.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(result.toString());
        }
    }
}
