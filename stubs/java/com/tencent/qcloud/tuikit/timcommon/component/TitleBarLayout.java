// Stand-in for TIMCommon's TitleBarLayout: a plain title bar with a back button on the left, the
// title in the middle and an icon group on the right (hidden until shown).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout {
    private TextView leftView;
    private TextView titleView;
    private LinearLayout rightGroup;
    private ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        leftView = new TextView(getContext());
        leftView.setText("<");
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        rightGroup = new LinearLayout(getContext());
        rightGroup.setVisibility(GONE);
        rightIcon = new ImageView(getContext());
        rightGroup.addView(rightIcon);
        addView(leftView);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup);
    }

    /**
     * The position argument is ignored in this stub and the title always goes in the middle view,
     * whereas TIMCommon's TitleBarLayout puts it in the left, middle or right title view that the
     * position names.
     */
    public void setTitle(String title, ITitleBarLayout.Position position) {
        titleView.setText(title);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
