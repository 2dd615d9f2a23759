/*
 * A LinearLayout that takes every touch itself and draws a circular ripple, calling its click
 * listener only once the ripple has faded. Touch events set the centre x,y and the starting
 * radius. onDraw, while x is not -1, paints the circle via drawCircle into a fresh bitmap and
 * invalidates to keep animating. After an ACTION_UP inside the bounds the radius grows each frame;
 * once it reaches the width the alpha falls, and at zero the state resets and the stored listener
 * fires. An x of -1 means no ripple.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class LinerLayoutRipple extends LinearLayout{
	private static final String ANDROIDXML = "http://schemas.android.com/apk/res/android";
	/** 默认速度 */
	private float mRippleSpeed = 90;
	/** 默认大小 */
	private int mRippleSize = 3;
	/** 水波颜色 */
	private int mRippleColor = makeCircleColor();
	/** 背景颜色 */
	private int mBackgroundColor;
	/** 透明度 */
	private int mAlphaValue = 50;
	/** 画笔 */
	private Paint mCirclePaint;	
	/** 坐标x值 */
	private float x = -1;
	/** 坐标y值 */
	private float y = -1;
	/** 半径 */
	private float mRadius = -1;
	/** 是否抬起 */
	private boolean mIsUp;
	/** 监听 */
	private OnClickListener onClickListener;
	/** 是否有起始的圆 */
	private boolean isHaveDownCircle = false;
	
	/** 如果水波的位置在起始点偏移，可以进行手动偏移原点 */
	private Float mXRippleOrigin;
	/** 如果水波的位置在起始点偏移，可以进行手动偏移原点 */
	private Float mYRippleOrigin;
	
	public LinerLayoutRipple(Context context) {
		super(context);
		mBackgroundColor = getResources().getColor(android.R.color.transparent);
		setBackgroundColor(mBackgroundColor);
		initPaint();
	}

	public LinerLayoutRipple(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBackgroundColor = getResources().getColor(android.R.color.transparent);
		setAttributes(attrs);
		initPaint();
	}

	public LinerLayoutRipple(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mBackgroundColor = getResources().getColor(android.R.color.transparent);
		setAttributes(attrs);
		initPaint();
	}
	
	
	protected void setAttributes(AttributeSet attrs){

		int backgroundId = attrs.getAttributeResourceValue(ANDROIDXML, "background", -1);
		String backgroundColor = attrs.getAttributeValue(ANDROIDXML, "background");
		// Only when neither a resource nor a literal background is given does it apply the
		// transparent default and return. In that case ripple_speed is not read.
		if (backgroundId == -1 && backgroundColor == null){ 
			//Default background color
			setBackgroundColor(mBackgroundColor);
			return;
		}
		mRippleSpeed = attrs.getAttributeFloatValue(ANDROIDXML, "ripple_speed", mRippleSpeed);
	}

	private void initPaint() {
		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setColor(mRippleColor);
	}

	@Override
	public void setBackgroundColor(int color) {
		// Keeps mBackgroundColor equal to the color the superclass paints.
		mBackgroundColor = color;
		super.setBackgroundColor(color);
	}
	
	/**
	 * 设置速度
	 */
	public void setRippleSpeed(float speed){
		mRippleSpeed = speed;
	}

	public void setDownCircle(boolean haveDonwCircle){
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mIsUp = false;
			mAlphaValue = 50;
			// The radius is reset to its starting value on every press.
			mRadius = getHeight()/mRippleSize;
			x = event.getX();
			y = event.getY();
			if(isHaveDownCircle){
				invalidate();
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			mIsUp = false;
			mRadius = getHeight()/mRippleSize;
			x = event.getX();
			y = event.getY();
			// Dragging outside the bounds sets x to -1, which makes onDraw stop drawing the
			// ripple.
			if (!(event.getX() <= getWidth() && event.getX() >= 0 && 
		              event.getY() <= getHeight() && event.getY() >= 0)){
				x = -1;
				y = -1;
			}
			if(isHaveDownCircle){
				invalidate();
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			mIsUp = true;
			if (event.getAction() == MotionEvent.ACTION_UP && event.getX() <= getWidth() && event.getX() >= 0 && 
		              event.getY() <= getHeight() && event.getY() >= 0){
				// Growing the radius past its starting value is what lets drawCircle start
				// expanding it. ACTION_CANCEL clears the ripple instead, so it never ends in a
				// click.
				mRadius += 1;
			} else {
				// Releasing outside the view, or any cancel, removes the ripple, so no click
				// follows.
				x = -1;
				y = -1;
			}
			invalidate();
		}
		// Claiming every event keeps the rest of the gesture coming to this view.
		return true;
	}

	
	@Override
	protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (!gainFocus) {
			// Losing focus hides any ripple in progress.
			x = -1;
			y = -1;
		}
	}
	
	/**
	 * 画水波
	 */
	private Bitmap drawCircle(){
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);         
		canvas.drawARGB(0, 0, 0, 0);
		// Fixed origins, when set, replace the touch position on every frame.
		if(mXRippleOrigin != null){
			x = mXRippleOrigin;
		}
		if(mYRippleOrigin != null){
			y = mYRippleOrigin;
		}
		mCirclePaint.setAlpha(mAlphaValue);
		canvas.drawCircle(x,y, mRadius, mCirclePaint);
		if(mIsUp){
			// Growth starts only after the +1 on ACTION_UP lifts the radius above its starting
			// value; pressed or moving states keep it still.
			if(mRadius > getHeight()/mRippleSize){
				mRadius += mRippleSpeed;
			}
		}
		if(mRadius >= getWidth()){
			if(mAlphaValue > 0){
				// From 50 in steps of 3, alpha reaches -1 after 17 frames at full size, which ends
				// the ripple.
				mAlphaValue -= 3;
			}
		}
		// Resetting x to -1 here ends the redraw loop in onDraw before the listener is called.
		if(mRadius >= getWidth() && mAlphaValue <= 0){
			mAlphaValue = 50;
			x = -1;
			y = -1;
			mRadius = getHeight()/mRippleSize;
			if(onClickListener != null){
				onClickListener.onClick(this);
			}
		}
		return bitmap;
	}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(x != -1){
			Rect rect = new Rect(0, 0, getWidth(), getHeight());
			Bitmap bitmap = drawCircle();
			canvas.drawBitmap(bitmap, rect, rect, null);
			// Keeps frames coming while the ripple is active; drawCircle ends the loop by setting
			// x to -1.
			invalidate();
			bitmap.recycle();
		}
	}
		
	/**
	 * Lowers each RGB channel by 30 and clamps at 0; the result is opaque. For example, 0xFF8040
	 * becomes 0xE16222.
	 */
	protected int makeCircleColor() {
		int iBR = (mBackgroundColor >> 16) & 0xFF;
		int iBG = (mBackgroundColor >> 8) & 0xFF;
		int iBB = mBackgroundColor & 0xFF;
		
		iBR -= 30;
		if (iBR < 0) iBR = 0;
		
		iBG -= 30;
		if (iBG < 0) iBG = 0;
		
		iBB -= 30;
		if (iBB < 0) iBB = 0;
		
		return Color.rgb(iBR, iBG, iBB);
	}	
	
	/**
	 * 设置点击事件
	 */
	@Override
	public void setOnClickListener(OnClickListener listener) {
		// The listener is stored rather than passed to super, so View's own click handling never
		// runs. drawCircle calls it when the ripple ends.
		this.onClickListener = listener;
	}
	
	/**
	 * 设置颜色
	 */
	public void setRippleColor(int color){
		this.mRippleColor = color;
		if (mCirclePaint != null) {
			mCirclePaint.setColor(color);
		}
	}
	
	/**
	 * 水波发出的位置
	 */
	public void setxRippleOrigin(Float xRippleOrigin) {
		this.mXRippleOrigin = xRippleOrigin;
	}

	/**
	 * 水波发出的位置
	 */
	public void setyRippleOrigin(Float yRippleOrigin) {
		this.mYRippleOrigin = yRippleOrigin;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting every event means children never receive touches; this view's onTouchEvent
		// handles them all.
		return true;
	}
}
