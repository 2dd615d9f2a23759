/*
 * Shows the device identifier stored in the properties under the push device ID key and lets the
 * rider copy it to the clipboard. The back arrow closes the screen.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityFaultAnalysisBinding;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.Util;

public class FaultAnalysisActivity extends BaseActivity implements View.OnClickListener {

    ActivityFaultAnalysisBinding binding;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FaultAnalysisActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag makes the navigation bar translucent, so window content can draw behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fault_analysis);

        initView();
        registerListener();
    }

    private void registerListener() {
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.copy.setOnClickListener(this);
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        setBottomBarFit(binding.rootLayout);

        binding.titleLayout.title.setText(R.string.fault_analysis);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));

        // The ID is stored in a binding variable, and the copy handler reads it back from there
        // instead of reading the properties again.
        binding.setDeviceId(propertiesUtil.get(PropertiesTagUtil.Key_ALIPUSH_DEVICE_ID));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {

            finish();
        } else if (v == binding.copy) {
            // An empty or missing ID is not copied, so the button does nothing until one is
            // stored.
            if (!TextUtils.isEmpty(binding.getDeviceId())) {
                Util.copyToClipboard(this, binding.getDeviceId());
            }
        }
    }

}
