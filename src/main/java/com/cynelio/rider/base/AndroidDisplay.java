/*
 * Implements Display for one AppCompatActivity, held weakly, covering its action bar, toolbar, up
 * navigation, finishing and a single progress dialog. Each method that needs the activity reads
 * the weak reference first and does nothing once it has been cleared. A Toolbar passed to
 * setSupportActionBar is kept for getToolbar and getTitleView, so that call must come first. The
 * progress dialog is created on first show and dropped on dismiss, so the next show builds a fresh
 * one.
 */
package com.cynelio.rider.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.cynelio.rider.R;

import java.lang.ref.WeakReference;

public class AndroidDisplay implements Display {

    /**
     * Static, so all instances share it; setSupportActionBar installs it as the toolbar's
     * navigation icon, and a null value leaves the toolbar without one.
     */
    public static Drawable homeAsUpTint;

    /**
     * A weak reference keeps this helper from holding a finished activity in memory; that is why
     * every use calls get() again and checks for null.
     */
    private final WeakReference<AppCompatActivity> wrActivity;

    private Toolbar mToolbar;

    private ProgressDialog progressDialog;

    private View pageLoadingView;

    /**
     * Back-key down closes the dialog. Returning false lets the key continue as usual. The dialog
     * is made non-cancelable, so this listener is the back key's way to close it.
     */
    private final DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                dismissProgressDialog();
            }
            return false;
        }
    };

    public AndroidDisplay(AppCompatActivity activity) {
        this.wrActivity = new WeakReference<>(activity);
    }

    private void showNetError() {
        AppCompatActivity activity = wrActivity.get();
    }

    private void dismissNetError() {
        AppCompatActivity activity = wrActivity.get();

    }

    @Override
    public void showUpNavigation(boolean showUpNavigation) {
        if (wrActivity.get() == null) {
            return;
        }
        ActionBar actionBar = wrActivity.get().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showUpNavigation);
            actionBar.setHomeButtonEnabled(showUpNavigation);
        }
    }

    @Override
    public void setDisplayShowTitleEnabled(boolean isTrue) {
        if (wrActivity.get() == null) {
            return;
        }
        // Unlike showUpNavigation, there is no check that an action bar exists, so one must
        // already be set, for example through setSupportActionBar; the two setHomeAsUpIndicator
        // overloads below share this precondition.
        wrActivity.get().getSupportActionBar().setDisplayShowTitleEnabled(isTrue);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        if (wrActivity.get() == null) {
            return;
        }
        wrActivity.get().getSupportActionBar().setHomeAsUpIndicator(resId);
    }

    @Override
    public void setHomeAsUpIndicator(Drawable upDrawable) {
        if (wrActivity.get() == null) {
            return;
        }
        wrActivity.get().getSupportActionBar().setHomeAsUpIndicator(upDrawable);
    }

    @Override
    public void finishActivity() {
        if (wrActivity.get() == null) {
            return;
        }
        wrActivity.get().finish();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar, boolean showUpNavigation) {
        // Stored before the activity check, so getToolbar returns it even when the activity is
        // gone.
        mToolbar = toolbar;
        if (wrActivity.get() == null) {
            return;
        }
        if (toolbar != null) {
            wrActivity.get().setSupportActionBar(mToolbar);
            wrActivity.get().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationIcon(homeAsUpTint);
            //toolbar title
            mToolbar.setTitleTextColor(ContextCompat.getColor(wrActivity.get(), R.color.toolbar_title_color));
            // A navigation tap goes through the activity's normal back handling. Any exception it
            // throws is caught and ignored.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wrActivity.get() == null) {
                        return;
                    }
                    try {
                        wrActivity.get().onBackPressed();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @Override
    public void showProgressDialog(String message) {
        if (wrActivity.get() == null) {
            return;
        }
        if (progressDialog == null) {
            // Built only when no dialog is held, because dismissProgressDialog sets the field back
            // to null.
            progressDialog = new ProgressDialog(wrActivity.get(), R.style.CustomProgressDialogStyle);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            // Set after show(), because ProgressDialog installs its own layout when first shown
            // and would replace a layout set earlier. The layout is not reapplied while the dialog
            // is already showing.
            progressDialog.setContentView(R.layout.app_progress_dialog);
        }
        progressDialog.setOnKeyListener(onKeyListener);

        // The layout must contain a view with android.R.id.title; a null or empty message hides
        // it, and any other message is shown in it.
        if (TextUtils.isEmpty(message)) {
            progressDialog.findViewById(android.R.id.title).setVisibility(View.GONE);
        } else {
            progressDialog.findViewById(android.R.id.title).setVisibility(View.VISIBLE);
            ((TextView) progressDialog.findViewById(android.R.id.title)).setText(message);
        }
    }

    @Override
    public void showProgressDialog(int resId) {

    }

    @Override
    public boolean isShowProgressDialog() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    @Override
    public void dismissProgressDialog() {
        // Only a showing dialog is dismissed and released; a dialog that exists but isn't showing
        // is kept for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public View getTitleView() {
        // Requires a prior setSupportActionBar with a non-null toolbar whose layout holds
        // R.id.toolbar_title; otherwise the stored toolbar is null here.
        return mToolbar.findViewById(R.id.toolbar_title);
    }

    @Override
    public void setCustomUpNavigation(View view) {
        // The built-in up arrow is hidden, and the given view finishes the activity directly
        // instead of going through onBackPressed.
        showUpNavigation(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    private ViewGroup findPageLoadingContainerView(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.activity_page_loading_container);
        if (root != null) {
            return root;
        }
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }
}
