/*
 * Builds a rectangular CustomButton whose label is a child TextView. setDefaultProperties fixes
 * the minimum size and background before handing off to the parent. setAttributes creates a white
 * label centered with 5dp margins, lets ButtonRectangle styleable attributes override the
 * background, text, color and size, then adds the label as a child. onDraw draws the bitmap from
 * makeCircle, inset by half a dp, whenever x is not -1, and keeps requesting frames while it stays
 * so.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.util.DpAndPxUtils;
import com.cynelio.rider.util.StringUtil;

/**
 * Rectangle button whose label is a child TextView, with the text of android:text when the layout
 * sets it.
 */
public class ButtonRectangle extends CustomButton {

    private TextView mButtonText;
    private Context mContext;

    public ButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultProperties();
        this.mContext = context;
    }

    @Override
    protected void setDefaultProperties() {
        mMinWidth = 80;
        mMinHeight = 36;
        mBackground = R.drawable.background_button_rectangle;
        // The subclass values are assigned before the parent's setDefaultProperties runs, so the
        // parent sees them.
        super.setDefaultProperties();
    }

    @Override
    protected void setAttributes(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonRectangle);

        String buttonText = null;

        // A resource reference such as @string/... is tried first; getAttributeResourceValue
        // returns the -1 default for a literal, so the raw string is read instead, and buttonText
        // stays null when android:text is absent.
        int buttonTextId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
        if (buttonTextId != -1) {
            buttonText = getResources().getString(buttonTextId);
        } else {
            buttonText = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        }
        //TextView
        mButtonText = new TextView(getContext());
        mButtonText.setText(buttonText);
        mButtonText.setTextColor(Color.WHITE);


        RelativeLayout.LayoutParams mTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, turning the center rule on.
        mTextViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        mTextViewParams.setMargins(DpAndPxUtils.dpToPx(5, getResources()), DpAndPxUtils.dpToPx(5, getResources()), DpAndPxUtils.dpToPx(5, getResources()), DpAndPxUtils.dpToPx(5, getResources()));


        mButtonText.setLayoutParams(mTextViewParams);

        // Only attributes actually present in the layout are visited, and each index is its
        // position in the styleable, which cases 0 to 4 follow.
        int count = a.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int index = a.getIndex(i);
            switch (index) {
                case 0:
                    String bgColor = a.getString(index);
                    // Empty strings are skipped; any other text must parse as a color, or
                    // Color.parseColor throws IllegalArgumentException.
                    if (!StringUtil.isEmpty(bgColor))
                        setBackgroundColor(Color.parseColor(bgColor));

                    break;
                case 1:
                    // Yields -1 when the value is not a resource reference.
                    setBackgroundResource(a.getResourceId(index, -1));
                    break;
                case 2:
                    String btnText = a.getString(index);
                    // This overrides any label already taken from android:text.
                    mButtonText.setText(btnText);
                    break;
                case 3:
                    String textColor = a.getString(index);
                    if (!StringUtil.isEmpty(textColor))
                        mButtonText.setTextColor(Color.parseColor(textColor));

                    break;
                case 4:
                    int textSize = 15;
                    String tmp = a.getString(index);
                    // The string "-1" leaves the TextView's own size; any other value must be an
                    // integer, read as sp by setTextSize, or parseInt throws
                    // NumberFormatException.
                    if (!tmp.equals("-1")) {
                        textSize = Integer.parseInt(tmp);
                        mButtonText.setTextSize(textSize);
                    }
                    break;

            }
        }
        // The label is added only after every attribute has been applied to it.
        addView(mButtonText);
        a.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.x != -1) {

            // The source spans the whole view, since the subtracted amount is 0 dp, and the
            // destination is inset by half a dp on each side.
            Rect src = new Rect(0, 0, this.getWidth() - DpAndPxUtils.dpToPx(0, getResources()), this.getHeight() - DpAndPxUtils.dpToPx(0, getResources()));
            Rect dest = new Rect(DpAndPxUtils.dpToPx((float) 0.5, getResources()), DpAndPxUtils.dpToPx((float) 0.5, getResources()), this.getWidth() - DpAndPxUtils.dpToPx((float) 0.5, getResources()), this.getHeight() - DpAndPxUtils.dpToPx((float) 0.5, getResources()));
            try{
                // Any exception from makeCircle or from drawing is discarded, so the rest of the
                // frame still draws.
                canvas.drawBitmap(makeCircle(), src, dest, null);
            }catch (Exception e){}
            // Invalidating inside onDraw requests another frame, so drawing repeats as long as x
            // stays not -1.
            invalidate();
        }
    }

    /**
     * Sets the view text
     *
     * @param text view's text
     */
    public void setText(String text) {
        mButtonText.setText(text);
        invalidate();
    }

    public void setTextColor(int color) {
        mButtonText.setTextColor(color);
    }

    @Override
    public TextView getTextView() {
        return this.mButtonText;
    }

    /**
     * Changes the ripple speed
     *
     * @param rippleSpeed Speed to be set
     */
    @Override
    public void setRippleSpeed(float rippleSpeed) {
        super.setRippleSpeed(rippleSpeed);
    }
}
