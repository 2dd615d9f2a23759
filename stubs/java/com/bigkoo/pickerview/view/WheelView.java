// Part of the Android-PickerView stand-in (com.bigkoo.pickerview): the wheel the pickers show, one list of
// rows that the user drags up or down; the middle row is the chosen one.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Draws the rows around the chosen one (itemsVisibleCount rows, each lineSpacingMultiplier times the text
 * size high), the middle row in textColorCenter between two divider lines, the others in textColorOut and,
 * with isAlphaGradient, fading outwards. A drag moves the choice by one row per row height; a tap on a row
 * chooses it. The listener hears of every change.
 */
class WheelView extends View {

    interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final PickerOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private List<String> items = Collections.emptyList();
    private int currentItem;
    private OnItemSelectedListener listener;

    private float downY;
    private float lastY;
    private int downItem;
    private boolean dragging;
    /** How far the rows are moved down by the finger, less than half a row either way. */
    private float dragOffset;

    WheelView(Context context, PickerOptions options) {
        super(context);
        this.options = options;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * options.lineSpacingMultiplier;
        touchSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    void setItems(List<String> items) {
        this.items = items;
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        requestLayout();
        invalidate();
    }

    void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    int getCurrentItem() {
        return currentItem;
    }

    int getItemCount() {
        return items.size();
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, paint.measureText(item));
        }
        int width = (int) (widest + itemHeight);
        int height = (int) (itemHeight * options.itemsVisibleCount);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(options.dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        int half = options.itemsVisibleCount / 2;
        for (int row = -half - 1; row <= half + 1; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + row * itemHeight + dragOffset;
            float rowsAway = Math.abs(y - centerY) / itemHeight;
            if (rowsAway > half + 0.5f) {
                continue;
            }
            paint.setColor(rowsAway < 0.5f ? options.textColorCenter : options.textColorOut);
            if (options.isAlphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - rowsAway / (half + 1))));
            }
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downItem = currentItem;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // The rows stop at the first and last items here, while the library's wheel can
                // loop round when it is set to be cyclic.
                while (dragOffset > itemHeight / 2 && currentItem > 0) {
                    currentItem--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && currentItem < items.size() - 1) {
                    currentItem++;
                    dragOffset += itemHeight;
                }
                dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                invalidate();
                return true;
            // The wheel stops where the finger lifts, with no fling to keep it turning, unlike the
            // library, which scrolls on and then settles on a row.
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    setCurrentItem(currentItem + rows);
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
