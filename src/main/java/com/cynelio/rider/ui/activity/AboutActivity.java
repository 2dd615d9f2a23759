/*
 * Shows the about screen: a title bar whose back button closes the activity, and the installed
 * version name formatted into the about_version string.
 */
package com.cynelio.rider.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityAboutBinding;
import com.cynelio.rider.util.VersionUtil;

/**
 * 关于我们：应用图标、名称和当前版本号
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and registerListener reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        initView();
        registerListener();
    }

    private void registerListener() {
        binding.titleLayout.imageLeft.setOnClickListener(this);
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);

        binding.titleLayout.title.setText(R.string.about_us);
        // A null theme loads the drawable with no theme applied.
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));

        // versionName of the installed package, e.g. "版本 3.0.41"
        binding.version.setText(getString(R.string.about_version, VersionUtil.getVersionName(this)));
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener.
        if (v == binding.titleLayout.imageLeft) {
            finish();
        }
    }

}
