/*
 * Shows the outcome of a feedback submission: the boolean passed to startActivity selects the
 * success or abnormal icon and is also bound to the layout through setFeedbackResult. The back
 * button only finishes the page.
 */
package com.cynelio.rider.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityFeedbackResultBinding;

/**
 * 意见反馈结果页面
 */
public class FeedbackResultActivity extends BaseActivity implements View.OnClickListener {

    private static final String FEEDBACK_RESULT_FLAG = "FEEDBACK_RESULT_FLAG";
    private ActivityFeedbackResultBinding binding;

    /**
     * flag is true for a successful submission and false for a failed one; it travels as a boolean
     * extra.
     */
    public static void startActivity(Context context, boolean flag) {
        Intent intent = new Intent(context, FeedbackResultActivity.class);
        intent.putExtra(FEEDBACK_RESULT_FLAG, flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_result);
        init();
    }

    private void init() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.feedback_result);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        binding.titleLayout.imageLeft.setOnClickListener(this);
        // A missing extra defaults to false, so the page then shows the failure state.
        boolean flag = getIntent().getBooleanExtra(FEEDBACK_RESULT_FLAG, false);
        if(flag){
            binding.icon.setBackground(getResources().getDrawable(R.mipmap.feed_back_success));
        }else {
            binding.icon.setBackground(getResources().getDrawable(R.mipmap.icon_yellow_big_abnormal));
        }
        binding.setFeedbackResult(flag);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            finish();
        }

    }
}
