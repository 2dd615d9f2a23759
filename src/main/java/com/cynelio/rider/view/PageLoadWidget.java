/*
 * A FrameLayout that switches its first child, the page content, between content, failure, empty
 * and search-empty displays. setPageState maps each state to which views are visible and what
 * message they carry. The failure view and the default empty view are built on first need and
 * afterwards only shown or hidden, so their icon and text are those of the state that first built
 * them. The retry panel on the failure view forwards taps to one OnPageLoadListener.
 */
package com.cynelio.rider.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.cynelio.rider.R;
import com.cynelio.rider.databinding.PageErrorLayoutBinding;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.util.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageLoadWidget extends FrameLayout implements View.OnClickListener {

    /**
     * Source-retained constants used by lint to check setPageState arguments; they are not a Java
     * enum, so any int still compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PageLoadWidget.PageState.SUCCESS, PageLoadWidget.PageState.FAILURE, PageLoadWidget.PageState.EMPTY,
            PageState.NO_NETWORK,PageState.SEARCH_EMPTY})
    public @interface PageState {
        int SUCCESS = 1;
        int FAILURE = 2;
        int EMPTY = 3;
        int NO_NETWORK = 4;
        //搜索未找到
        int SEARCH_EMPTY = 5;
    }

    /**
     * -1 matches no PageState, so the first setPageState call always takes effect.
     */
    private int mPageState = -1;
    private View mContentView;
    private OnPageLoadListener mOnPageLoadListener;
    private View mFailureView;
    private View mFailureRetryView;
    private View mEmptyView;
    private View mLoadingView;

    public PageLoadWidget(Context context) {
        super(context);
    }

    public PageLoadWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public PageLoadWidget(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 0 is taken as the content; failure and empty views are added after it, so they
        // stack above it in the FrameLayout.
        mContentView = getChildAt(0);
        if (mContentView == null) {
            throw new ExceptionInInitializerError("please add a child view");
        }
    }

    public int getPageState() {
        return mPageState;
    }

    public void setPageState(@PageState int pageState) {
        setPageState(pageState, null);
    }

    public void setPageState(@PageState int pageState, String errorMsg) {
        // Repeating the current state does nothing, so an EMPTY call with a new message while
        // already EMPTY keeps the old text.
        if (mPageState == pageState) {
            return;
        }

        switch (pageState) {
            case PageState.FAILURE:
                // The failure text is always the fixed busy string; errorMsg is not used for this
                // state.
                updatePageWithState(false, true, false,false, getResources().getString(R.string.system_is_busy));
                break;
            case PageState.EMPTY:
                // Falls back to the default no-orders text when errorMsg is null or empty.
                updatePageWithState(false, false, false,true, TextUtils.isEmpty(errorMsg)?getResources().getString(R.string.new_order_no_new_order_present):errorMsg);
                break;
            case PageState.NO_NETWORK:
                updatePageWithState(false, true, true,false, getResources().getString(R.string.check_network_try_again));
                break;
            case PageState.SUCCESS:
                updatePageWithState(true, false, false,false,null);
                break;
            // Hides the content, failure and empty views, then swaps the empty view for a freshly
            // inflated search_empty layout that keeps its own visibility. errorMsg is not placed
            // into that layout.
            case PageState.SEARCH_EMPTY:
                Util.setVisible(mContentView, false);
                updateFailureView(false, false, errorMsg);
                updateEmptyView(false, errorMsg);
                setEmptyView(R.layout.search_empty);
                default:
        }
        // Recorded for every value, including ints outside PageState.
        mPageState = pageState;
    }

    /**
     * This method does not update mPageState, so a later setPageState with the recorded state is
     * skipped even if visibility was changed here.
     */
    public void updatePageWithState(boolean isSuccess, boolean isFailure, boolean isOffline, boolean isEmpty,
                                    String msg) {
        Util.setVisible(mContentView, isSuccess);
        updateFailureView(isFailure, isOffline,msg);
        updateEmptyView(isEmpty,msg);
    }

    private void updateFailureView(boolean isFailure, boolean isOffline, String message) {
        // The error layout is inflated only once, and its message, icon and the binding's
        // invisible flag are bound at that moment. A later switch between FAILURE and NO_NETWORK
        // only toggles visibility.
        if (isFailure && mFailureView == null) {
            // attachToParent is true, so the layout is added to this widget on top of the content.
            PageErrorLayoutBinding mBinding = PageErrorLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
            if (!StringUtil.isNull(message)) {
                mBinding.setErrorMsg(message);
            }
            if (isOffline){
                mBinding.icon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_nonet));
            }else {
                mBinding.icon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_system_busy));
            }
            mBinding.setInvisible(isOffline);
            mFailureView = mBinding.getRoot();
            mFailureRetryView = mBinding.buttonPanel;
            mFailureRetryView.setOnClickListener(this);
        } else {
            // If nothing was built yet, mFailureView is still null when it is passed here.
            Util.setVisible(mFailureView, isFailure);
        }
    }
    
    private void updateEmptyView(boolean isEmpty, String msg) {
        // Built on first need with msg as its text; afterwards only its visibility changes.
        // Whatever view is current, including one from setEmptyView or the search layout, is what
        // gets shown.
        if (isEmpty && mEmptyView == null) {
            mEmptyView = getDefaultEmptyView(msg);
            addView(mEmptyView);
        } else {
            Util.setVisible(mEmptyView, isEmpty);
        }
    }

    /**
     * Removes any current empty view, then inflates the layout without attaching it and adds it as
     * the last child.
     */
    public void setEmptyView(@LayoutRes int emptyViewResId) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = LayoutInflater.from(getContext()).inflate(emptyViewResId, this, false);
        addView(mEmptyView);
    }

    public void setEmptyView(@Nullable View emptyView, String tip) {
        setEmptyView(emptyView, tip, true);
    }

    public void setEmptyView(@Nullable View emptyView, String tip, boolean isShow) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        // A null view falls back to the default empty view with tip as its text; tip is ignored
        // when a view is given.
        mEmptyView = emptyView != null ? emptyView : getDefaultEmptyView(tip);
        Util.setVisible(mEmptyView, isShow);
        addView(mEmptyView);
    }

    public View getDefaultEmptyView(String tip) {
        // Inflated against this widget for its layout params but not attached; callers add it. The
        // window background colour keeps the content beneath from showing through.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_item, this, false);
        ((TextView) view.findViewById(R.id.message)).setText(tip);
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.windowBackgroundColor));
        return view;
    }

    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        mOnPageLoadListener = onPageLoadListener;
    }

    @Override
    public void onClick(View v) {
        // The retry panel is the only view registered with this click listener.
        if (v == mFailureRetryView) {
            if (mOnPageLoadListener != null) {
                mOnPageLoadListener.onRetryClick();
            }
        }
    }

    public interface OnPageLoadListener {

        void onRetryClick();
    }
}
