package com.cynelio.rider.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Operations a screen offers for progress dialogs, the toolbar and up navigation, so shared code
 * can drive the UI without knowing the concrete activity.
 */
public interface Display {

    void showProgressDialog(int msgId);

    void showProgressDialog(String msg);

    void dismissProgressDialog();

    boolean isShowProgressDialog();

    void setSupportActionBar(Toolbar toolbar, boolean isShowTitle);

    void finishActivity();

    void showUpNavigation(boolean isShow);

    void setDisplayShowTitleEnabled(boolean enabled);

    void setHomeAsUpIndicator(int resId);

    void setHomeAsUpIndicator(Drawable drawable);

    void setCustomUpNavigation(View view);

    Toolbar getToolbar();

    View getTitleView();
}
