/*
 * Clips everything this RelativeLayout draws, children included, to a rounded rectangle whose
 * rounded corners are picked by a mode, and can cap its measured width. init reads the mode,
 * radius and width cap from XML attributes. draw then asks checkPathChanged for the clip path,
 * which is rebuilt only when the view size or radius has changed since the last build.
 * setRoundMode forces the next rebuild by clearing the cached width, while the radius setters are
 * picked up because radius no longer matches lastRadius.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cynelio.rider.R;
import com.cynelio.rider.util.AppUtils;

public class RoundRectRelativeLayout extends RelativeLayout{

    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_LEFT = 2;
    public static final int MODE_TOP = 3;
    public static final int MODE_RIGHT = 4;
    public static final int MODE_BOTTOM = 5;
    public static final int MODE_BOTTOM_RIGHT = 6;
    public static final int MODE_BOTTOM_LEFT = 7;
    public static final int MODE_TOP_RIGHT = 8;
    public static final int MODE_TOP_LEFT = 9;

    private int roundMode = 1;
    private Path path;
    private float radius;
    private int maxWidth;

    /**
     * width, height and lastRadius record what the current path was built for; checkPathChanged
     * compares them against the view to skip rebuilding.
     */
    private int width;
    private int height;
    private float lastRadius;

    public RoundRectRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRectRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout, defStyleAttr, 0);
        // Styleable indices: 0 is the width cap in dp, 1 the mode (default all corners), and 2 a
        // radius taken as raw pixels (default 10). When index 3 is non-zero, it is a radius in dp
        // that replaces index 2 after conversion by dip2px.
        roundMode = a.getInt(1, MODE_ALL);
        radius = a.getInt(2, 10);
        maxWidth = a.getInt(0, 0);
        if (a.getInt(3, 0) != 0){
            radius = AppUtils.dip2px(getContext(), a.getInt(3, 0));
        }
        a.recycle();
    }

    /**
     * 设置圆角模式
     *
     * @param mode 圆角模式
     */
    public void setRoundMode(int mode) {
        // The cached path is dropped, so the next draw uses the new mode.
        roundMode = mode;
        width = -1;
    }

    /**
     * 设置圆角半径
     */
    public void setCornerRadius(int rv_radius) {
        // The value is stored in pixels as given; the next draw rebuilds the path because radius
        // now differs from lastRadius.
        radius = rv_radius;
    }

    public void setCornerRadiusByDp(int rv_radius) {
        // Same as setCornerRadius, but the value is converted from dp first.
        radius = AppUtils.dip2px(getContext(), rv_radius);
    }

    /**
     * 保证radius不变变，path不会重复创建
     */
    private void checkPathChanged() {
        // roundMode is not part of this check, which is why setRoundMode sets width to -1.
        if (getWidth() == width && getHeight() == height && lastRadius == radius) {
            return;
        }
        width = getWidth();
        height = getHeight();
        lastRadius = radius;
        path.reset();
        // Each float array holds x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, in that order. For example, MODE_LEFT fills pairs one and four, so only the
        // two left corners are rounded. A mode outside 1–9 matches no case and leaves the path
        // empty after the reset.
        switch (roundMode) {
            case MODE_ALL:
                path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
                break;
            case MODE_LEFT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                break;
            case MODE_TOP:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                break;
            case MODE_RIGHT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CW);
                break;
            case MODE_BOTTOM:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CW);
                break;
            case MODE_BOTTOM_RIGHT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{0, 0, 0, 0, radius, radius, 0, 0}, Path.Direction.CW);
                break;
            case MODE_BOTTOM_LEFT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{0, 0, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                break;
            case MODE_TOP_RIGHT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{0, 0, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                break;
            case MODE_TOP_LEFT:
                path.addRoundRect(new RectF(0, 0, width, height), new float[]{radius, radius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (roundMode == MODE_NONE) {
            super.draw(canvas);
            return;
        }
        // Saving before clipping and restoring to that count afterwards confines the clip to this
        // view, so later drawing on the same canvas is not cut.
        int save = canvas.save();
        // The path must be current before clipPath, since the view may have been resized since the
        // last draw.
        checkPathChanged();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive maxWidth goes through dip2px and replaces the parent's width spec with
        // AT_MOST, no wider than the parent's size. The result is a cap even when the parent asked for an exact width.
        if (maxWidth > 0){
            int max = AppUtils.dip2px(getContext(), maxWidth);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                max = Math.min(max, MeasureSpec.getSize(widthMeasureSpec));
            }
            // Example: if dip2px turns the cap into 600 px and the parent offers exactly 500, the
            // spec becomes AT_MOST 500; under an UNSPECIFIED parent it becomes AT_MOST 600.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
