/*
 * Draws a rounded count badge on top of another view without entering its layout. bindTarget puts
 * the badge into the ViewGroupOverlay of the target's parent and listens to the target's layout
 * changes, so each relayout moves the badge through placeOnTarget; setBadgeNumber resizes it the
 * same way. A static map from target to badge lets a new binding evict the old one, and unbind
 * undoes the overlay entry, the listener and the map entry.
 */
package com.cynelio.rider.view.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 角标：绑定到目标控件后，在其右上角画出数字。
 * 角标放在目标父布局的 overlay 中，不改变原有布局；同一目标再次绑定时替换旧角标。
 */
public class BaseBadgeView extends View {

    /**
     * Values are wrapped in WeakReference because a badge holds its target strongly; a plain value
     * would keep the weak key reachable and the entry would never clear.
     */
    private static final WeakHashMap<View, WeakReference<BaseBadgeView>> BOUND_BADGES = new WeakHashMap<>();

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mPadding;
    private String mBadgeText = "";
    private View mTarget;
    private ViewGroup mHost;
    /**
     * Fires on every layout change of the target, including moves that keep its size, so the badge
     * follows the target.
     */
    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            placeOnTarget();
        }
    };

    public BaseBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                context.getResources().getDisplayMetrics()));
        // Rounded to whole pixels; the padding is added once to the text height and twice to the
        // text width.
        mPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics()));
    }

    public BaseBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public BaseBadgeView setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * 绑定目标控件
     */
    public BaseBadgeView bindTarget(View target) {
        WeakReference<BaseBadgeView> oldRef = BOUND_BADGES.get(target);
        BaseBadgeView old = oldRef == null ? null : oldRef.get();
        // Another badge on the same target is detached first, so one target does not show two
        // badges.
        if (old != null && old != this) {
            old.unbind();
        }
        // Detaches this badge from any earlier target, so binding again moves it rather than
        // duplicating it.
        unbind();
        mTarget = target;
        BOUND_BADGES.put(target, new WeakReference<>(this));
        ViewParent parent = target.getParent();
        // Without a ViewGroup parent there is no overlay to join, so the badge is tracked and
        // placed but not drawn until it is bound again.
        if (parent instanceof ViewGroup) {
            mHost = (ViewGroup) parent;
            mHost.getOverlay().add(this);
        }
        target.addOnLayoutChangeListener(mLayoutListener);
        placeOnTarget();
        return this;
    }

    /**
     * 设置角标数字：不大于 0 时不显示，大于 maxNumber 时显示 overflowText。
     *
     * @param number       数字
     * @param maxNumber    能完整显示的最大数字
     * @param overflowText 超过 maxNumber 时显示的文字
     */
    public BaseBadgeView setBadgeNumber(int number, int maxNumber, String overflowText) {
        // Example with maxNumber 99 and overflowText "99+": 0 or -3 hide the badge, 42 shows "42",
        // 120 shows "99+".
        if (number <= 0) {
            mBadgeText = "";
        } else if (number > maxNumber) {
            mBadgeText = overflowText == null ? "" : overflowText;
        } else {
            mBadgeText = String.valueOf(number);
        }
        // placeOnTarget runs even when the badge is hidden, so its size already matches the text
        // when it reappears.
        setVisibility(TextUtils.isEmpty(mBadgeText) ? GONE : VISIBLE);
        placeOnTarget();
        invalidate();
        return this;
    }

    private void unbind() {
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
            WeakReference<BaseBadgeView> ref = BOUND_BADGES.get(mTarget);
            // The entry is removed only while it still points to this badge; a newer badge may
            // already own the target.
            if (ref != null && ref.get() == this) {
                BOUND_BADGES.remove(mTarget);
            }
        }
        if (mHost != null) {
            mHost.getOverlay().remove(this);
        }
        mTarget = null;
        mHost = null;
    }

    /**
     * 放到目标控件的右上角（在父布局坐标中）
     */
    private void placeOnTarget() {
        if (mTarget == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Example: ascent -11, descent 3 and padding 3 give height 17; a digit 7 px wide needs 7 +
        // 6 = 13, so the width is max(17, 13) = 17 and one digit draws as a circle, while "99+"
        // widens into a pill.
        int height = Math.round(fm.descent - fm.ascent) + mPadding;
        int width = Math.max(height, Math.round(mTextPaint.measureText(mBadgeText)) + 2 * mPadding);
        // The target's frame is in its parent's coordinates, which the parent's overlay shares, so
        // the badge lines up with the target's right and top edges.
        int left = mTarget.getRight() - width;
        int top = mTarget.getTop();
        // Overlay children are not measured or laid out by the host, so the badge sets its own
        // bounds here.
        layout(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(mBadgeText)) {
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        // A corner radius of half the height makes the ends fully round.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically, since ascent is negative. Example: height 17, ascent -11
        // and descent 3 give 8.5 + 4 = 12.5.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(mBadgeText, getWidth() / 2f, baseline, mTextPaint);
    }
}
