/*
 * Shows a title bar with a back button above a two-page ViewPager of evaluation fragments, with a
 * row of tab views and a sliding indicator view. onCreate inflates the binding, then initView sets
 * up the title bar and initAdapter builds the fragment list. initAdapter also links tab clicks to
 * pages, slides the indicator while the pager scrolls, and on each settled page restyles the tabs
 * and asks that page's fragment for its first load. checkTabState and the page listener share
 * fragmentList, and expect typeLayout to have at least as many RelativeLayout children as there
 * are fragments, each with a TextView as its first child.
 */
package com.cynelio.rider.ui.personal.myevaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMyEvaluationBinding;
import com.cynelio.rider.ui.personal.myevaluation.fragment.CurrentEvaluationFragment;
import com.cynelio.rider.ui.personal.myevaluation.fragment.LastEvaluationFragment;
import com.cynelio.rider.util.ScreenUtil;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class MyEvaluationActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<Fragment> fragmentList;
    private ActivityMyEvaluationBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyEvaluationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before initView and initAdapter run, since both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_evaluation);
        initView();
        initAdapter();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.my_evaluation);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
    }

    private void initAdapter() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Places the indicator a quarter of the screen width in, less 15 px: on a 1080 px wide
        // screen that is 270 - 15 = 255 px.
        params.setMargins(ScreenUtil.getScreenSize(this)[0] / 4 - 15, 0, 0, 0);

        binding.tag.setLayoutParams(params);
        fragmentList = new ArrayList<>();
        fragmentList.add(new CurrentEvaluationFragment());
        fragmentList.add(new LastEvaluationFragment());
        binding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Child i of typeLayout selects page i, so the tab order must match the fragment order
        // added above; finalI is the effectively final copy the anonymous listener can capture.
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
                // Moves the indicator by half a screen per page plus the scrolled fraction of a
                // half: with width 1080, position 0 and 540 px scrolled it is 0 + 540 * 0.5 = 270;
                // on page 1 at rest it is 540.
                int screenWidth = ScreenUtil.getScreenSize(MyEvaluationActivity.this)[0];
                ViewHelper.setTranslationX(binding.tag,
                        position * (screenWidth / 2) + (screenWidth / 2) * ((float) positionOffsetPixels / screenWidth));
            }

            @Override
            public void onPageSelected(int position) {
                checkTabState(position);
                // The casts below pick the fragment class by index, which only holds because index
                // 0 is the current and index 1 the last evaluation fragment.
                if (fragmentList == null || fragmentList.get(position) == null) {
                    return;
                }
                // Each fragment's firstTimeRequestData loads at most once per created view, so
                // swiping back to a page does not reload it.
                if (position == 0) {
                    ((CurrentEvaluationFragment) fragmentList.get(position)).firstTimeRequestData();
                }
                if (position == 1) {
                    ((LastEvaluationFragment) fragmentList.get(position)).firstTimeRequestData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((TextView) ((RelativeLayout) binding.typeLayout.getChildAt(0)).getChildAt(0)).getPaint().setFakeBoldText(true);
    }

    /**
     * Bolds and darkens the tab at position and greys out all others, looping over as many tabs as
     * there are fragments.
     */
    private void checkTabState(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView textView = (TextView) ((RelativeLayout) binding.typeLayout.getChildAt(i)).getChildAt(0);
            TextPaint paint = textView.getPaint();
            if (i == position) {
                paint.setFakeBoldText(true);
                textView.setTextColor(getResources().getColor(R.color.color_000000));
            } else {
                paint.setFakeBoldText(false);
                textView.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left image is handled; it acts as a back button.
        if (v == binding.titleLayout.imageLeft) {
            onBackPressed();
        }
    }

}
