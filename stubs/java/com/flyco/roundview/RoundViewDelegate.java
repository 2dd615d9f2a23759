// Stand-in for FlycoRoundView's RoundViewDelegate: gives its view a rounded background in the
// view's background colour (radius in dp).
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;

    RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) background).getColor();
        }
    }

    public void setCornerRadius(int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius * view.getResources().getDisplayMetrics().density);
        view.setBackground(drawable);
    }
}
