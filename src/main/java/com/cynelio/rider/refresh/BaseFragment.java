/*
 * Inflates the layout given to the constructor and turns the onResume, onPause, onHiddenChanged
 * and onDestroyView callbacks into three hooks: a first-visible call, later visible calls and
 * invisible calls. dispatchVisible and dispatchInvisible share the isUserVisible flag. As a
 * result, the resume path and the hidden path can both fire, yet each real change produces one
 * hook call. isFirstVisible is reset in onViewCreated, so a recreated view gets onFirstUserVisible
 * again.
 */
package com.cynelio.rider.refresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：布局由构造参数给出；页面第一次对用户可见时回调 onFirstUserVisible，
 * 之后每次可见/不可见回调 onUserVisible/onUserInvisible。
 * 可见指 Fragment 处于 RESUMED 且未隐藏（ViewPager 中只有当前页会 RESUMED，见 adapter.FragmentAdapter）。
 */
public abstract class BaseFragment extends Fragment {

    private final int layoutId;
    /** 当前视图是否还没有可见过 */
    private boolean isFirstVisible = true;
    /** 当前是否对用户可见 */
    private boolean isUserVisible;

    public BaseFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself; passing
        // container still lets the root's layout params apply.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view is initialised again and waits for its own first visibility.
        isFirstVisible = true;
        isUserVisible = false;
        firstInitViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment can still be resumed, so resume counts as visible only when not
        // hidden; onHiddenChanged sends the visible call when it is shown later.
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the fragment was already invisible, for example hidden, the flag turns this into a
        // no-op.
        dispatchInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchInvisible();
        } else if (isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // The invisible hook runs before the release hook, so visible-only work stops before
        // teardown; both run before super.onDestroyView.
        dispatchInvisible();
        DetoryViewAndThing();
        super.onDestroyView();
    }

    /**
     * Example: the first onResume sets isUserVisible and calls onFirstUserVisible; onPause clears
     * the flag; the next onResume calls onUserVisible. A second visible call while the flag is set
     * returns early.
     */
    private void dispatchVisible() {
        if (isUserVisible) {
            return;
        }
        isUserVisible = true;
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    private void dispatchInvisible() {
        if (!isUserVisible) {
            return;
        }
        isUserVisible = false;
        onUserInvisible();
    }

    /**
     * 视图创建后初始化
     */
    protected void firstInitViews(View view) {
    }

    /**
     * 第一次对用户可见
     */
    protected void onFirstUserVisible() {
    }

    /**
     * 再次对用户可见
     */
    protected void onUserVisible() {
    }

    /**
     * 对用户不可见
     */
    protected void onUserInvisible() {
    }

    /**
     * 视图销毁时释放资源
     */
    protected void DetoryViewAndThing() {
    }
}
