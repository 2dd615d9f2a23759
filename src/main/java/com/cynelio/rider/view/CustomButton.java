/*
 * Abstract RelativeLayout button that paints a touch ripple. onTouchEvent records the ripple
 * centre, the starting radius and whether the finger is up, then invalidates. makeCircle both
 * paints the current frame and advances the animation: it grows the radius after release, fades
 * the circle once it spans the width, and finally resets the centre to -1.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 带水波纹点击效果的按钮基类。子类在 setDefaultProperties 之前给出最小宽高（dp）和背景，
 * 在 setAttributes 中读取布局属性；onDraw 中在 x 不为 -1 时绘制 makeCircle() 的水波。
 */
public abstract class CustomButton extends RelativeLayout {

    /** 最小宽度（dp） */
    protected int mMinWidth;
    /** 最小高度（dp） */
    protected int mMinHeight;
    /** 默认背景资源 */
    protected int mBackground;
    /** 水波扩散速度（每帧增加的半径，px） */
    protected float mRippleSpeed = 12f;
    /** 起始半径为高度的 1/mRippleSize */
    protected int mRippleSize = 3;
    /** 水波颜色 */
    protected int mRippleColor = Color.BLACK;
    /** 水波圆心，-1 表示没有水波 */
    protected float x = -1;
    protected float y = -1;
    /** 水波半径 */
    protected float mRadius = -1;
    /** 透明度 */
    private int mAlphaValue = 50;
    /** 是否已抬起 */
    private boolean mIsUp;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; this turns drawing on so the ripple can be painted.
        setWillNotDraw(false);
        // This runs inside the superclass constructor, before subclass field initialisers, so a
        // value set here on a subclass field that has its own initialiser is overwritten
        // afterwards.
        setAttributes(attrs);
    }

    /**
     * 应用子类给出的最小宽高；布局里没有设置背景时使用 mBackground。
     */
    protected void setDefaultProperties() {
        // The minimum sizes are stored in dp and converted to px only here.
        setMinimumWidth(dpToPx(mMinWidth));
        setMinimumHeight(dpToPx(mMinHeight));
        if (getBackground() == null && mBackground != 0) {
            setBackgroundResource(mBackground);
        }
    }

    /**
     * 读取布局属性
     */
    protected abstract void setAttributes(AttributeSet attrs);

    public abstract TextView getTextView();

    /**
     * 设置水波速度
     */
    public void setRippleSpeed(float rippleSpeed) {
        this.mRippleSpeed = rippleSpeed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            // The edges count as inside; a touch dragged outside clears the centre, so no ripple
            // is drawn there.
            boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                    && event.getY() >= 0 && event.getY() <= getHeight();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mIsUp = false;
                    mAlphaValue = 50;
                    // Integer division, and it repeats on every MOVE, so dragging keeps restarting
                    // the ripple. Example: height 100 with mRippleSize 3 gives 33.
                    mRadius = getHeight() / mRippleSize;
                    x = inside ? event.getX() : -1;
                    y = inside ? event.getY() : -1;
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    mIsUp = true;
                    // Releasing outside the view ends the ripple at once instead of letting it
                    // grow.
                    if (inside) {
                        // A radius above the starting one lets makeCircle grow it.
                        mRadius += 1;
                    } else {
                        x = -1;
                        y = -1;
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    x = -1;
                    y = -1;
                    invalidate();
                    break;
                default:
                    break;
            }
        }
        // The click itself is left to View, so setOnClickListener and performClick work as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 画出当前一帧的水波。抬起后半径逐帧增大，超过宽度后逐渐变淡，结束时 x 复位为 -1。
     */
    protected Bitmap makeCircle() {
        // Each call allocates a new bitmap the size of the view, so a frame costs one allocation.
        Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        mCirclePaint.setColor(mRippleColor);
        mCirclePaint.setAlpha(mAlphaValue);
        canvas.drawCircle(x, y, mRadius, mCirclePaint);
        // Growth starts only after UP has pushed the radius past the starting value. Example:
        // height 90 and size 3 start at 30, UP makes it 31, then each frame adds 12: 43, 55 and so
        // on.
        if (mIsUp && mRadius > getHeight() / mRippleSize) {
            mRadius += mRippleSpeed;
        }
        // Once the radius reaches the width, each frame takes 5 off the alpha; from 50 that is 10
        // frames, after which the state resets and the next touch starts from scratch.
        if (mRadius >= getWidth()) {
            mAlphaValue -= 5;
            if (mAlphaValue <= 0) {
                mAlphaValue = 50;
                x = -1;
                y = -1;
                mRadius = getHeight() / mRippleSize;
            }
        }
        return output;
    }

    private int dpToPx(float dp) {
        // applyDimension gives fractional pixels; rounding picks the nearest whole size.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
