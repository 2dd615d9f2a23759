/*
 * Shows personal statistics in three ViewPager pages, each a PersonalStatisticsFragment built with
 * argument 0, 1 or 2, under a row of text tabs with a sliding indicator bar. Tapping a tab sets
 * the pager page, scrolling moves the indicator and selecting a page recolours the tabs.
 * fragmentList sets the page count, and its index order matches the order of the TextViews in
 * typeLayout.
 */
package com.cynelio.rider.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityPersonalStatisticsBinding;
import com.cynelio.rider.ui.fragment.PersonalStatisticsFragment;
import com.cynelio.rider.util.ScreenUtil;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class PersonalStatisticsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPersonalStatisticsBinding personalStatisticsBinding;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalStatisticsBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_statistics);
        initView();
        registerListener();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        //修改布局
        setTitleBarFit(personalStatisticsBinding.titleLayout.titleBar);
        setBottomBarFit(personalStatisticsBinding.rootLayout);


        // Each fragment gets its own argument, and their order here is the tab order.
        PersonalStatisticsFragment personalStatisticsFragment_all = PersonalStatisticsFragment.newInstance(0);
        PersonalStatisticsFragment personalStatisticsFragment_month = PersonalStatisticsFragment.newInstance(1);
        PersonalStatisticsFragment personalStatisticsFragment_week = PersonalStatisticsFragment.newInstance(2);

        personalStatisticsBinding.titleLayout.title.setText(getString(R.string.personal_individual_statistics));

        fragmentList = new ArrayList<>();
        fragmentList.add(personalStatisticsFragment_all);
        fragmentList.add(personalStatisticsFragment_month);
        fragmentList.add(personalStatisticsFragment_week);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);


        personalStatisticsBinding.viewpager.setAdapter(fragmentAdapter);
        // The indicator is a sixth of the screen wide, 8 px high, with a left margin of a twelfth,
        // which centres it under the first of three tabs. On a 1080 px screen it is 180 wide and
        // spans 90 to 270, centred at 180, the middle of 0 to 360.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getScreenSize(this)[0] / 6, 8);
        params.setMargins(ScreenUtil.getScreenSize(this)[0] / 12, 0, 0, 0);
        personalStatisticsBinding.tag.setLayoutParams(params);
        personalStatisticsBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));

        // The first three children of typeLayout must be TextViews. mPosition is a final copy so
        // each listener keeps its own index.
        for (int i = 0; i < fragmentList.size(); i++) {
            final int mPosition = i;
            TextView textView = (TextView) personalStatisticsBinding.typeLayout.getChildAt(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    personalStatisticsBinding.viewpager.setCurrentItem(mPosition);
                }
            });
        }
        // A limit of 3 keeps all three fragments alive, so switching tabs does not rebuild them.
        personalStatisticsBinding.viewpager.setOffscreenPageLimit(3);
    }

    private void registerListener() {
        personalStatisticsBinding.titleLayout.imageLeft.setOnClickListener(this);
        personalStatisticsBinding.titleLayout.imageRight.setOnClickListener(this);
        personalStatisticsBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the indicator by one tab width per page, taking the pager width to be the
                // screen width. On a 1080 px screen, position 1 with 540 offset pixels gives 360 ×
                // 1.5 = 540, halfway between the second and third tabs.
                int one = ScreenUtil.getScreenSize(PersonalStatisticsActivity.this)[0] / 3;

                /**
                 * 容器移动的偏移量(positionOffsetPixels / width)是从0%~100%,必须转化为ViewHelper.setTranslationX()方法中的从0~width
                 */
                ViewHelper.setTranslationX(personalStatisticsBinding.tag, (one * (position + ((float) positionOffsetPixels / ScreenUtil.getScreenSize(PersonalStatisticsActivity.this)[0]))));


            }

            @Override
            public void onPageSelected(int position) {
                //viewpager选中事件
                checkTabState(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Colours the selected tab green and the others deep gray.
     */
    private void checkTabState(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView textView = (TextView) personalStatisticsBinding.typeLayout.getChildAt(i);
            if (i == position) {
                textView.setTextColor(getResources().getColor(R.color.button_green));
            } else {
                textView.setTextColor(getResources().getColor(R.color.gray_text_deep));
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back image closes the screen; taps on the right image reach this method but
        // have no effect.
        if (v.getId() == R.id.image_left) {
            finish();
        }
    }
}
