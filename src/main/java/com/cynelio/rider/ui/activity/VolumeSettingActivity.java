/*
 * Lets the user choose whether a custom volume is used and, if so, at what level. Both choices are
 * persisted through propertiesUtil, inherited from BaseActivity. The checkbox writes the on/off
 * flag each time it is tapped, and the seek bar writes its level only when the user lets go of it.
 * The bar's range and starting position come from Util.getVolume, and are loaded only while custom
 * volume is on. Any write sets isVolumeSettingChanged, which makes finish show a confirmation
 * toast.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityVolumeSettingBinding;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.Util;

/**
 * @description: 音量设置界面
 */
public class VolumeSettingActivity extends BaseActivity implements View.OnClickListener {
    ActivityVolumeSettingBinding binding;
    private boolean isVolumeSettingChanged = false;//通过true值判断音量是否设置成功，然后作用于finish里的Toast显示与否

    public static void startActivity(Context context) {
        Intent starter = new Intent(context, VolumeSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the navigation bar translucent; setBottomBarFit in initView is applied to the root
        // layout after this.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_volume_setting);
        initView();
        registerListener();
    }

    private void registerListener() {
        binding.titleLayout.imageLeft.setOnClickListener(this);
        // Only onStopTrackingTouch saves, so one drag gesture writes one value instead of one per
        // progress step.
        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The level is stored as a decimal string, so progress 7 is saved as "7".
                propertiesUtil.set(PropertiesTagUtil.Key_VOLUME, seekBar.getProgress() + "");
                isVolumeSettingChanged = true;
            }
        });
        binding.cbCustomVolume.setOnClickListener(this);
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        setBottomBarFit(binding.rootLayout);
        binding.titleLayout.title.setText(R.string.volume_setting);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back, null));
        //key为空或其中值为空则默认为true;否之用户已设置值
        String isCustomVolumeValue = propertiesUtil.get(PropertiesTagUtil.Key_IS_CUSTOM_VOLUME);
        // Boolean.valueOf accepts only "true", in any letter case. Any other non-empty stored text
        // therefore turns custom volume off.
        binding.setIsCustomVolume(TextUtils.isEmpty(isCustomVolumeValue) ? true : Boolean.valueOf(isCustomVolumeValue));
        //当combinationButton为true时才去加载音量条
        if (binding.getIsCustomVolume()) {
            showVolumeValue();
        }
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
    public void onClick(View view) {
        if (view == binding.titleLayout.imageLeft) {
            finish();
        } else if (view == binding.cbCustomVolume) {
            // Stored as "true" or "false", which is the form initView reads back with
            // Boolean.valueOf.
            propertiesUtil.set(PropertiesTagUtil.Key_IS_CUSTOM_VOLUME, String.valueOf(binding.cbCustomVolume.isChecked()));
            binding.setIsCustomVolume(binding.cbCustomVolume.isChecked());
            isVolumeSettingChanged = true;
            // Turning the option on reloads the bar from Util.getVolume. Turning it off only
            // changes the saved flag and the binding.
            if (binding.getIsCustomVolume()) {
                showVolumeValue();
            }
        }
    }

    private void showVolumeValue() {
        // first is used as the bar maximum and second as its position; for example, 15 and 10 put
        // the thumb two-thirds of the way along.
        Pair<Integer, Integer> volumes = Util.getVolume(this);
        //MAX值 即音量滚动条的范围根据MaxVolume值变化，保证滚动条滚动范围与音量范围一致
        binding.sbVolume.setMax(volumes.first);
        binding.setVolume(volumes.second);
    }

    @Override
    public void finish() {
        super.finish();
        // Checked after super.finish, so the toast appears once per visit no matter how many
        // settings were changed.
        if (isVolumeSettingChanged) {
            Toast.makeText(this, R.string.volume_change_success, Toast.LENGTH_SHORT).show();
        }
    }
}
