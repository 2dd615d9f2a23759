/*
 * A full-size dimming overlay with an optional rounded-rectangle hole. onDraw fills the view with
 * the mask color, then draws the hole with a CLEAR paint, making those pixels transparent so what
 * lies beneath shows through. setHoleRect stores the hole and corner radius and redraws; passing
 * null removes the hole.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cynelio.rider.R;

public class MaskView extends View {
    private final Paint maskPaint;
    private final Paint clearPaint;
    private RectF holeRect;
    private float cornerRadius;

    public MaskView(Context context) {
        super(context);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    private void init() {
        maskPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_99000000));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives the view its own bitmap, so CLEAR erases only the mask drawn
        // here, not what lies beneath it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The rect is in this view's coordinates and is copied into a new RectF, so later changes to
     * the caller's Rect do not move the hole.
     */
    public void setHoleRect(Rect rect, float radiusPx) {
        if (rect == null) {
            holeRect = null;
        } else {
            holeRect = new RectF(rect);
        }
        cornerRadius = radiusPx;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (holeRect != null) {
            // Drawn after the mask so the CLEAR paint has mask pixels to erase.
            canvas.drawRoundRect(holeRect, cornerRadius, cornerRadius, clearPaint);
        }
    }
}
