/*
 * A spinning ring-segment loading indicator that animates by redrawing itself. Each onDraw
 * advances the arc state, rotates the canvas 4 degrees further and draws a filled wedge into an
 * offscreen bitmap. Two CLEAR paints then erase an inner disc and the outer edge, leaving a thin
 * ring segment. The sweep grows by 6 degrees per frame to about 290 degrees, then the start chases
 * the end until the sweep is back to 1, and the cycle repeats from the new start.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cynelio.rider.util.DpAndPxUtils;

public class CustomProgress extends RelativeLayout {
	/**
	 * Namespace under which the standard background attribute is read from XML.
	 */
	static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";

	
	/** 背景颜色 */
	private int mBackgroundColor = Color.parseColor("#FF3159");
	/** 默认画笔 */
	private Paint mDefultmPaint;
	/** 弧形画笔 */
	private Paint mArcmPaint;
	/** 透明圆的画笔 */
	private Paint mTransparentCirclemPaint;
	/** 透明圆的画笔，用户覆盖外部，使默认背景不显示 */
	private Paint mTransparentmPaint;
	/** 动画角度 */
	private float mRotateAngle = 0;
	/** 起始角度 */
	private int mArcO = 0;
	/** 动画结束角度 */
	private int mArcD = 1;
	/** 此次矫正后的值 */
	private int mLimite = 0;
	
	public CustomProgress(Context context) {
		super(context);
		init();
	}

	public CustomProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setAttributes(attrs);
	}

	public CustomProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
		setAttributes(attrs);
	}

	
	protected void setAttributes(AttributeSet attrs){
		setMinimumHeight(DpAndPxUtils.dpToPx(32, getResources()));
		setMinimumWidth(DpAndPxUtils.dpToPx(32, getResources()));
		
		// A resource reference, a color or a drawable, is tried first. Otherwise a literal color
		// string is given to Color.parseColor, which throws on a value it cannot parse.
		int id = attrs.getAttributeResourceValue(ANDROIDXML, "background", -1);
		if (id != -1){
			setBackgroundResource(id);
		} else {
			String bgColor = attrs.getAttributeValue(ANDROIDXML, "background");
			if (bgColor != null){
				setBackgroundColor(Color.parseColor(bgColor));
			} else {
				//Default background color
				setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}
		}

        // Replaces the 32dp minimum height set above with 3dp; only the 32dp minimum width
        // remains.
        setMinimumHeight(DpAndPxUtils.dpToPx(3, getResources()));
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        drawArcAnimation(canvas);
		// Schedules the next frame from inside onDraw, so the animation runs for as long as the
		// view is drawn, with no timer.
		invalidate();
	}

	
	private void init(){
		// A ViewGroup skips onDraw by default; without this the arc would never be drawn.
		setWillNotDraw(false);

		mDefultmPaint = new Paint();
		
		mArcmPaint = new Paint();
		mArcmPaint.setAntiAlias(true);
		mArcmPaint.setColor(mBackgroundColor);
		
		mTransparentCirclemPaint = new Paint();
		mTransparentCirclemPaint.setAntiAlias(true);
		mTransparentCirclemPaint.setColor(getResources().getColor(android.R.color.transparent));
		// CLEAR turns the pixels it covers transparent in the offscreen bitmap rather than
		// painting a color.
		mTransparentCirclemPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		mTransparentCirclemPaint.setStyle(Paint.Style.STROKE);
		// The stroke is centred on radius width/2, so it clears the outer 4dp inside the edge.
		// With the inner disc at width/2 - 7dp, a 3dp-thick ring remains.
		mTransparentCirclemPaint.setStrokeWidth(DpAndPxUtils.dpToPx(8, getResources()));		
		
		mTransparentmPaint = new Paint();
		mTransparentmPaint.setAntiAlias(true);
		mTransparentmPaint.setColor(getResources().getColor(android.R.color.transparent));
		mTransparentmPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}
	

	/**
	 * Trace from 0/1/0: the sweep grows 1, 7, ... 295 over 49 frames. In that same frame the
	 * shrink phase starts at start 6, sweep 289. Start plus sweep then stays at 295 while the
	 * start moves 6 per frame. At start 294, mLimite becomes 294, the sweep resets to 1 and growth
	 * resumes from 294.
	 */
	private void drawArcAnimation(Canvas canvas){
		// 修正上次的角度并绘制弧度
		if(mArcO == mLimite){
			mArcD += 6;
		} 
		if(mArcD >= 290 || mArcO > mLimite){
			mArcO += 6;
			mArcD -= 6;
		} 
		if(mArcO > mLimite+290){
			mLimite = mArcO;
			mArcO = mLimite;
			mArcD = 1;
		}
		mRotateAngle += 4;
		// The rotation accumulates 4 degrees per frame and turns about the view centre, on top of
		// the arc's own movement.
		canvas.rotate(mRotateAngle, getWidth() / 2, getHeight()/2);
		// A fresh transparent bitmap per frame lets the CLEAR circles cut holes without erasing
		// the view's background. It is recycled once copied onto the canvas.
		Bitmap output = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas newCanvas = new Canvas(output);
		// The wedge fills the whole view rectangle, while both cleared circles are sized from the
		// width alone.
		newCanvas.drawArc(new RectF(0, 0, getWidth(), getHeight()),
				mArcO,
				mArcD, true, mArcmPaint);
		newCanvas.drawCircle(getWidth()/2, getHeight()/2, getWidth() / 2 - DpAndPxUtils.dpToPx(7, getResources()), mTransparentmPaint);
		newCanvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2, mTransparentCirclemPaint);
		canvas.drawBitmap(output, 0, 0, mDefultmPaint);
		output.recycle();
	}

	
}
