/*
 * A RelativeLayout that overlays status screens on its content. A loading view inflated once is
 * added full-size by showLoading or showTextLoding and removed by hideLoading. Checking its parent
 * keeps it attached at most once. showNoNetwork adds a fresh no-network layout whose tap removes
 * it and calls the reload listener. The loading layout's children are read by position: index 0 is
 * the animated ImageView and index 1 the TextView.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.util.ViewUtil;

public class LoadingLayout extends RelativeLayout {
    private ViewGroup loadingView;//数据加载转圈动画
    private OnReloadListener onReloadListener;
    private volatile boolean showLoadingAnim = false;//是否显示数据加载转圈动画

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor's preview, no loading view is inflated and the field stays null.
        if (!isInEditMode()) {
            // Inflated without a parent; the size comes from the MATCH_PARENT values given to
            // addView.
            loadingView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.loadinglayout, null);
        }
    }

    /**
     * 改变圆形转圈加载旁边的文字
     */
    public void setLoadingText(String loadingText) {
        if (loadingView != null) {
            TextView textView = (TextView) loadingView.getChildAt(1);
            textView.setText(loadingText);
        }
    }

    public void showTextLoding() {
        // Repeat calls while the view is attached do nothing.
        if (loadingView.getParent() == null) {
            showLoadingAnim = true;
            addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void showNoNetwork() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.nonetlayout, null);
        // Unlike the loading view, a new layout is inflated and added on every call.
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(root);
                if (onReloadListener != null) {
                    onReloadListener.onReload();
                }
            }
        });
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void showLoading() {
        if (loadingView.getParent() == null) {
            showLoadingAnim = true;
            addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void hideLoading() {
        showLoadingAnim = false;
        if (loadingView.getParent() != null) {
            ViewUtil.fadeIn(LoadingLayout.this);
            ImageView view = (ImageView) loadingView.getChildAt(0);
            // The cast requires the image's drawable to be an AnimationDrawable; any other
            // drawable type throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            removeView(loadingView);
        }
    }

    public void setBackgroundColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Only the
        // loading overlay is recolored, not this layout.
        loadingView.setBackgroundColor(Color.parseColor(color));
    }

    public interface OnReloadListener {
        public void onReload();
    }
}
