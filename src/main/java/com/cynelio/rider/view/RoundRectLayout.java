/*
 * A LinearLayout that clips all of its drawing, children included, to a rectangle with chosen
 * corners rounded, and can cap its measured width. The clip path is cached and rebuilt in draw
 * only when size, radius or mode changes; setRoundMode marks it stale by resetting the cached
 * width. The radius comes from XML in pixels, or from a dp attribute that overrides it when
 * non-zero. The max width attribute is in dp and is applied in onMeasure.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cynelio.rider.R;
import com.cynelio.rider.util.AppUtils;

public class RoundRectLayout extends LinearLayout {
    /**
     * Don't round corner.
     */
    public static final int MODE_NONE = 0;

    /**
     * All the corner is rounded.
     */
    public static final int MODE_ALL = 1;

    /**
     * Left top, left bottom is rounded.
     */
    public static final int MODE_LEFT = 2;

    /**
     * Left top, right top is rounded.
     */
    public static final int MODE_TOP = 3;

    /**
     * Right top, right bottom is rounded.
     */
    public static final int MODE_RIGHT = 4;

    /**
     * Left bottom, right bottom is rounded.
     */
    public static final int MODE_BOTTOM = 5;

    /**
     * Right bottom is rounded.
     */
    public static final int MODE_BOTTOM_RIGHT = 6;

    /**
     * Left bottom is rounded.
     */
    public static final int MODE_BOTTOM_LEFT = 7;

    /**
     * Right top is rounded.
     */
    public static final int MODE_TOP_RIGHT = 8;

    /**
     * Left top is rounded.
     */
    public static final int MODE_TOP_LEFT = 9;

    /**
     * Default round mode is all corner.
     */
    private int roundMode = MODE_ALL;

    /**
     * Corner radius
     */
    private float radius;
    /**
     * Cached clip shape, valid for the width, height and lastRadius stored beside it.
     */
    private Path path;
    /**
     * Width the path was built for; -1 forces a rebuild on the next draw.
     */
    private int width;
    private int height;
    private float lastRadius;
    /**
     * Maximum width in dp from XML; 0 or less means no cap.
     */
    private int maxWidth;

    public RoundRectLayout(final Context context) {
        this(context, null);
    }

    public RoundRectLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        // defStyle goes to obtainStyledAttributes in init, not to the superclass constructor.
        super(context, attrs);
        init(context, attrs, defStyle);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle) {
        path = new Path();
        // With a single round rect in the path, even-odd and winding fill give the same region.
        path.setFillType(Path.FillType.EVEN_ODD);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.RoundRectLayout, defStyle, 0);
        // styleable indices: 0 max width, 1 round mode, 2 radius in px, 3 radius in dp
        roundMode = a.getInt(1, MODE_ALL);
        // Read with getInt, so radius attributes are whole numbers; the default is 10 px.
        radius = a.getInt(2, 10);
        maxWidth=a.getInt(0, 0);
        int mRadiusum = a.getInt(3, 0);
        // A non-zero dp radius replaces the pixel one, converted with AppUtils.dip2px, so 8 dp at
        // density 2 gives 16 px.
        if (mRadiusum!=0) {
            radius=(float)AppUtils.dip2px(getContext(), mRadiusum);
        }
        a.recycle();
    }

    /**
     * Set Corner Draw Mode
     *
     * @param roundMode
     */
    public void setRoundMode(final int roundMode) {
        this.roundMode = roundMode;
        // Mode is not part of the change test in checkPathChanged, so width is set to -1 to force
        // a rebuild. No invalidate is issued here, so the new mode appears on the next redraw.
        this.width = -1;
    }

    /**
     * Set corner radius
     *
     * @param radius
     */
    public void setCornerRadius(final int radius) {
        // Picked up on the next draw through the lastRadius comparison; no redraw is requested
        // here.
        this.radius = radius;
    }

    private void checkPathChanged() {
        // draw runs on every frame, so the path is rebuilt only when its inputs differ from the
        // cached ones.
        if (getWidth() != width || getHeight() != height || lastRadius != radius) {
            width = getWidth();
            height = getHeight();
            lastRadius = radius;
            path.reset();
            switch (roundMode) {
                // Modes outside the listed constants land here and leave the path empty after the
                // reset.
                default:
                case MODE_NONE:
                    break;
                case MODE_ALL:
                    path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
                    break;
                case MODE_LEFT:
                    // The radii array holds x and y pairs clockwise from top-left: top-left,
                    // top-right, bottom-right, bottom-left. Here the first and last pairs round
                    // the left side.
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                    break;
                case MODE_TOP:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                    break;
                case MODE_RIGHT:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{0, 0, radius, radius, radius, radius, 0, 0}, Path.Direction.CW);
                    break;
                case MODE_BOTTOM:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CW);
                    break;
                case MODE_BOTTOM_RIGHT:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{0, 0, 0, 0, radius, radius, 0, 0}, Path.Direction.CW);
                    break;
                case MODE_BOTTOM_LEFT:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{0, 0, 0, 0, 0, 0, radius, radius}, Path.Direction.CW);
                    break;
                case MODE_TOP_RIGHT:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{0, 0, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
                    break;
                case MODE_TOP_LEFT:
                    path.addRoundRect(new RectF(0, 0, width, height),
                            new float[]{radius, radius, 0, 0, 0, 0, 0, 0}, Path.Direction.CW);
                    break;
            }
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        if (roundMode != MODE_NONE) {
            // Saving before the clip and restoring after it confine the clip to this view and its
            // children, not to siblings drawn later on the same canvas.
            final int saveCount = canvas.save();
            checkPathChanged();
            canvas.clipPath(path);
            super.draw(canvas);
            canvas.restoreToCount(saveCount);
        } else {
            // MODE_NONE skips both the path check and the clip.
            super.draw(canvas);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0) {
            int px = AppUtils.dip2px(getContext(), maxWidth);
            // The parent's spec is kept, with its size capped at maxWidth. For example,
            // maxWidth 300 at density 2 allows up to 600 px.
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            // An unbounded parent gets an AT_MOST spec, so the layout may be narrower than the cap
            // but not wider.
            if (mode == MeasureSpec.UNSPECIFIED) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(px, MeasureSpec.AT_MOST);
            } else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(px, MeasureSpec.getSize(widthMeasureSpec)), mode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
