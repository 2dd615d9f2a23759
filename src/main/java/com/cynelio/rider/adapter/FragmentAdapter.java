/*
 * Serves a fixed list of fragments to a ViewPager in list order; the pager asks getCount for the
 * page count and getItem for each page.
 */
package com.cynelio.rider.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按顺序显示给定的 Fragment。
 * 只有当前页会进入 RESUMED，其余页停在 STARTED，懒加载的 Fragment 据此判断是否可见。
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero pages rather than throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
