/*
 * Draws a filled, anti-aliased circle in one color, white unless the first BaseDotView styleable
 * attribute or setDotViewColor supplies another. The constructor reads that color and builds the
 * paint. onMeasure caches the measured size, and onDraw takes both the center and the radius from
 * the cached width.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cynelio.rider.R;

public class BaseDotView extends View {

    private Paint mPaint;
    private int dotViewColor = Color.parseColor("#ffffff");
    private int width;
    private int height;


    public BaseDotView(Context context) {
        this(context, null);
    }

    public BaseDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseDotView);
        // Index 0 is the first attribute in the BaseDotView styleable, and the white default stays
        // when the layout leaves it out.
        dotViewColor = typedArray.getColor(0, dotViewColor);
        typedArray.recycle();
        initPaint(context);
    }

    private void initPaint(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dotViewColor);
    }


    public void setDotViewColor(int dotViewColor) {
        this.dotViewColor = dotViewColor;
        // onDraw reads only the paint, not the field, so the paint must change too; invalidate
        // schedules the redraw.
        mPaint.setColor(dotViewColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both center coordinates come from the width, so the circle sits in the top square of the
        // view: a 40px-wide view gets center (20, 20) and radius 20, while at width 41 the center
        // is 20.5 but integer division gives radius 20.
        canvas.drawCircle((float) width / 2, (float) width / 2, width / 2, mPaint);
    }
}
