/*
 * Hosts two record fragments, current and last, in a ViewPager, with a tab row above it and an
 * indicator view, tag, that slides as the pages scroll. Tab clicks select a page, and selecting a
 * page restyles the tabs and tells that fragment to run its first load. Tab i, page i and
 * fragmentList entry i match by index, so their order must agree.
 */
package com.cynelio.rider.ui.personal.myincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMyIncomeBinding;
import com.cynelio.rider.ui.personal.myincome.fragment.CurrentExceptionalRecordFragment;
import com.cynelio.rider.ui.personal.myincome.fragment.LastExceptionalRecordFragment;
import com.cynelio.rider.util.ScreenUtil;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class MyIncomeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyIncomeBinding binding;
    private ArrayList<Fragment> fragmentList;

    /**
     * Starts the activity from the caller's context with no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MyIncomeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_income);
        initView();
        initAdapter();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.my_income);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
    }

    private void initAdapter() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts the indicator a quarter of the screen width in, minus 15 px: on a 1080 px screen
        // the left margin is 255.
        params.setMargins(ScreenUtil.getScreenSize(this)[0] / 4 - 15, 0, 0, 0);
        binding.tag.setLayoutParams(params);

        fragmentList = new ArrayList<>();
        fragmentList.add(new CurrentExceptionalRecordFragment());
        fragmentList.add(new LastExceptionalRecordFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        binding.viewpager.setAdapter(fragmentAdapter);

        // Each child of typeLayout selects the page with its own index.
        for (int i = 0; i < binding.typeLayout.getChildCount(); i++) {
            final int finalI = i;
            binding.typeLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewpager.setCurrentItem(finalI);
                }
            });
        }

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int screenWidth = ScreenUtil.getScreenSize(MyIncomeActivity.this)[0];
                // Moves tag by half the screen width per page, halving with integer division. At
                // 1080 px, position 0 with 540 px scrolled gives 0 + 540 × 0.5 = 270, and position
                // 1 at rest gives 540.
                float offsetX = screenWidth / 2 * position + ((screenWidth / 2) * ((float) positionOffsetPixels / screenWidth));
                ViewHelper.setTranslationX(binding.tag, offsetX);
            }

            @Override
            public void onPageSelected(int position) {
                checkTabState(position);
                if (fragmentList == null || fragmentList.get(position) == null) {
                    return;
                }
                // These casts rely on page 0 being CurrentExceptionalRecordFragment and page 1
                // being LastExceptionalRecordFragment, the order used in initAdapter.
                if (position == 0) {
                    ((CurrentExceptionalRecordFragment) fragmentList.get(position)).firstTimeRequestData();
                }
                if (position == 1) {
                    ((LastExceptionalRecordFragment) fragmentList.get(position)).firstTimeRequestData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only the first tab's text is bolded here; checkTabState applies the colors once a page
        // is selected.
        TextView textView = (TextView) ((RelativeLayout) binding.typeLayout.getChildAt(0)).getChildAt(0);
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * Bolds the selected tab and colors it color_000000, and resets the others to normal weight
     * and color_999999. Each typeLayout child up to fragmentList.size() must be a RelativeLayout
     * whose first child is a TextView.
     */
    private void checkTabState(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView tv = (TextView) ((RelativeLayout) binding.typeLayout.getChildAt(i)).getChildAt(0);
            TextPaint textPaint = tv.getPaint();
            if (i == position) {
                textPaint.setFakeBoldText(true);
                tv.setTextColor(getResources().getColor(R.color.color_000000));
            } else {
                textPaint.setFakeBoldText(false);
                tv.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the title bar's back arrow, which acts like the back key.
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }
}
