/*
 * Places children left to right in wrapping rows, like a flow layout, and treats every row as the
 * height of the first child plus its vertical margins. onMeasure counts rows to find the height
 * when the height is not exact, and onLayout finds the row breaks again with the same width rule.
 * GONE children are skipped in both passes, and every child must carry LinearLayout.LayoutParams.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ContentLinerLayout extends LinearLayout {
    public ContentLinerLayout(Context context) {
        super(context);
    }

    public ContentLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //如果没有子View，则调用父类的measure方法【后面如果有子View就重新measure】
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The children must be measured before their measured widths can be summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // With EXACTLY the given height is kept as is; only AT_MOST and UNSPECIFIED compute it
        // from the rows.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) { //如果测量模式是  最大取值为size  或者 不确定模式 我们需要自己计算高度

            //计算需要行数
            int row = 1;

            //计算当前行使用了多少宽度值
            int tempWidth = 0;

            //遍历每个childView以及测量，计算行数
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);

                if (childView.getVisibility() == View.GONE) {
                    continue;
                }

                LinearLayout.LayoutParams params = (LayoutParams) childView.getLayoutParams();

                tempWidth = tempWidth + childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                // For a width of 300 and children taking 120, 120 and 100 with margins, the third
                // brings the total to 340, so row becomes 2 and that row starts at 100.
                if (tempWidth > widthSize) { //当前view的宽度加上已有的view的宽度大于可用宽度则换行。
                    row = row + 1;
                    tempWidth = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                }
            }

            LayoutParams params = (LayoutParams) getChildAt(0).getLayoutParams();
            // A first child 40 tall with 5 top and bottom margins over 2 rows gives 100, even if
            // that child is GONE.
            heightSize = (getChildAt(0).getMeasuredHeight() + params.topMargin + params.bottomMargin) * row;
        }

        // The given width size is reported even in AT_MOST mode.
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //如果没有子View则调用父类的方法直接返回
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        //需要换行时childView的位置
        List<Integer> rowLastPositionList = new ArrayList<>();
        // Holds the child index that starts each row, so its size minus one is the current row.
        rowLastPositionList.add(0); //第一个view肯定是在第一行【第一行第一个】
        int tempRight = 0;//计算当前行使用了多少宽度值
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            LinearLayout.LayoutParams params = (LayoutParams) childView.getLayoutParams();
            tempRight = tempRight + childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // After a measure with children this equals widthSize, so rows break where onMeasure
            // counted them.
            if (tempRight > getMeasuredWidth()) { //宽度超过的情况下
                rowLastPositionList.add(i); //保存换行后该行第一个view的位置
                tempRight = childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            int row = rowLastPositionList.size() - 1; //当前处于第几行
            int currentStartPosition = rowLastPositionList.get(row); //当前行的第一个view的位置

            int offsetLeft = 0;
            // The loop sums the visible children from the row's first index up to i; for a child
            // that just wrapped it runs zero times, giving offset 0.
            for (int j = currentStartPosition; j < i; j++) { //当前行之前的宽度计算
                if (getChildAt(j).getVisibility() == View.GONE) {
                    continue;
                }
                offsetLeft = offsetLeft + getChildAt(j).getMeasuredWidth() + ((LayoutParams) getChildAt(j).getLayoutParams()).leftMargin + ((LayoutParams) getChildAt(j).getLayoutParams()).rightMargin;
            }

            //摆放childView位置
            int left = offsetLeft + params.leftMargin;
            // With the first child 40 tall and this child's margins at 5, row 1 puts top at 50 + 5
            // = 55.
            int top = (getChildAt(0).getMeasuredHeight() + params.topMargin + params.bottomMargin) * row + params.topMargin; //getChildAt(0)所有子View高度都一样
            childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
        }
    }

}
