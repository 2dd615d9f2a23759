/*
 * Runs the device self-check screen. onResume and the retry button call detection(), which resets
 * the pass flags, starts a background thread that waits on the checkResult queue, and then
 * launches each check. Volume, camera permission and the optional background check report at once.
 * The version and location checks report later through onDateUpdate or onFinal with codes 4100,
 * 4101 and 4102, and location takes two steps. Once enough entries arrive, the thread posts
 * finishDetection to the UI thread, which sets the summary icon from the flags. Other buttons open
 * system settings, an update link or a log upload prompt.
 */
package com.cynelio.rider.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.crowdsourcing.utils.PermissionUtils;
import com.cynelio.rider.databinding.ActivityDetectionBinding;
import com.cynelio.rider.databinding.ViewCustomDialogBinding;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.model.CheckUpdateModel;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.LocationUtil;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.VersionUtil;
import com.cynelio.rider.viewmodel.MenuViewModel;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs four device checks (version, location, volume, camera permission) and shows one overall
 * result. Each check reports by adding one entry to checkResult, and a polling thread waits for
 * checkNum entries, plus one for the background check when it applies, before showing the result.
 */
public class DetectionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDetectionBinding binding;
    private MenuViewModel menuViewModel;
    private CheckUpdateModel checkUpdateModel; // 版本信息
    /**
     * Set by the 4101 callback and read by the 4102 branch of the same run; a value of 5 or less
     * lets the location check pass.
     */
    private int minute = 0; // 骑手坐标查询时间
    private Dialog dialog; //弹框
    private AudioManager audioManager; //媒体管理
    private LinkedBlockingQueue<Boolean> checkResult; // 队列情况
    /**
     * Decided once in init and not re-evaluated on later runs; when true the waiting thread needs
     * one extra entry, which checkBack supplies.
     */
    private boolean isNeedCheckBack = false; // 是否需要检测后台
    /**
     * Guards detection() so onResume and the retry button cannot start a second run, and a second
     * queue, while one is pending; only finishDetection clears it.
     */
    private boolean isDetecting = false; // 检测进行中
    /**
     * Number of queue entries the waiting thread needs (plus one when isNeedCheckBack is set), and
     * also the number of passing flags topIcon needs for "normal". backFlag is not counted toward
     * the passing flags.
     */
    private int checkNum = 4; // 检查结果数量
    /**
     * The pass flags are reset by startDetection and set by the checks; topIcon reads the first
     * four after the queue is full.
     */
    private boolean versionFlag; // 版本检查
    private boolean locationFlag; //位置检查
    private boolean musicFlag; //音乐检查
    private boolean cameraFlag; //相机检查
    private boolean backFlag; //禁止拉起检查

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DetectionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detection);
        menuViewModel = ViewModelProviders.of(DetectionActivity.this).get(MenuViewModel.class);
        menuViewModel.init(this,this);
        // init and initDialog run before onResume, so the audio manager, isNeedCheckBack and the
        // loading dialog exist when the first detection() starts.
        init();
        initDialog();
    }

    private void init() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.detection_title);

        binding.buttonAgain.setOnClickListener(this);
        binding.buttonPull.setOnClickListener(this);
        binding.volumeSetting.setOnClickListener(this);
        binding.titleLayout.imageLeft.setOnClickListener(this);
        binding.buttonUpdate.setOnClickListener(this);
        binding.btnBackgroundLaunchSetting.setOnClickListener(this);
        binding.btnLocationSetting.setOnClickListener(this);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.actionbar_back,null));

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // True only when the auto-run component list has at least one entry, which raises the
        // queue target from 4 to 5.
        if (MobileUtil.getAutoRunComponent().size() > 0){
            isNeedCheckBack = true;
        } else {
            isNeedCheckBack = false;
        }
    }

    //提示框
    public void initDialog(){
        dialog = new Dialog(this, R.style.Dialog);
        // Inflated with the application context and no parent, then used as the dialog's whole
        // content; outside touches do not cancel it.
        ViewCustomDialogBinding crowdSourcingDialog = DataBindingUtil.inflate(LayoutInflater.from(AppContext.appContext), R.layout.view_custom_dialog, null, false);
        crowdSourcingDialog.customProgressDialogTv.setText(getString(R.string.now_loading));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(crowdSourcingDialog.getRoot());
    }

    private void showDialog() {
        // Posts to the UI thread so it can be called from any thread, such as an upload callback;
        // the isShowing check makes a repeat call do nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    private void dismissDialog() {
        // Same pattern as showDialog; it dismisses only a dialog that is currently showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, for example from the settings pages the buttons open, reruns
        // the checks unless a run is already in progress.
        detection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showUploadLogTip() {
        DialogUtil.confirm(this, getString(R.string.detection_operation_tip), getString(R.string.upload_log_tip), new DialogUtil.OnConfirmListener() {
            @Override
            public void onConfirm(boolean isConfirm) {
                // Only a confirmed tip uploads; the loading dialog stays up until the upload
                // utility calls back.
                if (isConfirm) {
                    // 立刻上传
                    showDialog();
                    LogUploadUtil.uploadLogFile(new LogUploadUtil.ClickListener() {
                        @Override
                        public void onClick() {
                            dismissDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.imageLeft) {
            finish();
        } else if (v == binding.buttonAgain){
            detection();
        } else if (v == binding.buttonUpdate){
            // Acts only once a 4100 result has stored a model; before the version check returns,
            // the button does nothing.
            if (checkUpdateModel != null) {
                try {
                    if (!TextUtils.isEmpty(checkUpdateModel.getUpdateUrl())) {
                        String url = checkUpdateModel.getUpdateUrl();
                        // Adds a scheme when the URL lacks one; both http and https start with
                        // "http" and are left as is. Any exception from parsing or launching is
                        // ignored.
                        if (!url.startsWith("http")) {
                            url = "http://" + url;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        } else if (v == binding.buttonPull) {
            showUploadLogTip();
        } else if (v == binding.btnBackgroundLaunchSetting) {
            // A false return means no auto-run settings page could be opened, so a toast tells the
            // rider instead.
            boolean isSuccess = MobileUtil.openAutoRunManager(this);
            if (!isSuccess) {
                ToastMsg(R.string.launch_phone_setting_error_tips);
            }
        } else if (v == binding.volumeSetting) {
            startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
        } else if (v == binding.btnLocationSetting) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    private void startDetection() {
        // Hides the results and shows the loading view until finishDetection swaps them back.
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutLoad.setVisibility(View.VISIBLE);
        // Flags start false, so a check that never sets its flag counts as failed in topIcon.
        versionFlag = false;
        locationFlag = false;
        musicFlag = false;
        cameraFlag = false;
        backFlag = false;
        // A fresh queue for each run; the thread reads this field on every loop, and isDetecting
        // keeps it from being replaced until the run finishes.
        checkResult = new LinkedBlockingQueue<>();
        new Thread(() -> {
            // Polls every 500 ms until checkNum entries, plus one for the background check when it
            // applies, have arrived. There is no other exit, so the result appears only when every
            // check has reported.
            while(checkResult.size() < checkNum + (isNeedCheckBack ? 1 : 0)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }    //主线程
            // Views may only be touched on the UI thread, so finishing is posted there.
            runOnUiThread(() -> {
                finishDetection();
            });
        }).start();
    }

    private void finishDetection() {
        // Emptying the queue and clearing isDetecting lets the next detection() start a new run.
        checkResult.clear();
        isDetecting = false;
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.layoutLoad.setVisibility(View.GONE);
        topIcon();
    }

    /**
     *  菜单信息检查
     */
    private void detection() {
        // Ignores calls while a run is pending, so double taps or onResume during a run do not
        // enqueue a second set of results.
        if (isDetecting) {
            return;
        }
        isDetecting = true;
        // startDetection must come first: it creates the queue that every check below adds to, and
        // the synchronous checks add to it immediately.
        startDetection();
        menuViewModel.checkUpdate(VersionUtil.getVersionCode(this) + "");
        // Starts the location chain: a 4101 result stores minute and calls getRiderCoordinate,
        // which either reports directly or asks for a 4102 result.
        menuViewModel.riderLocationUpdateTime(this);
        getMusic();
        checkCamera();
        checkBack();
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough: with GPS off but network location on, this still returns
        // true.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }

    private void getRiderCoordinate() {
        // With no provider enabled, the check reports failure itself and makes no coordinate
        // request, so no 4102 entry follows; otherwise the 4102 result adds the entry.
        if (isLocServiceEnable(this)) {
            binding.btnLocationSetting.setVisibility(View.GONE);
            menuViewModel.getRiderCoordinate(LocationUtil.getLat(), LocationUtil.getLon());
        } else {
            locationFlag = false;
            binding.tvLocationResult.setText(getString(R.string.try_approach));
            binding.iconSignLocation.setImageResource(R.mipmap.icon_red_abnormal);
            binding.btnLocationSetting.setVisibility(View.VISIBLE);
            checkResult.add(true);
        }
    }

    /**
     * 音量
     */
    private void getMusic() {
        // Passes only at 60% or more of the music stream maximum: with a maximum of 15 the
        // threshold is 9.0, so volume 8 fails and 9 passes.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if(currentVolume < (maxVolume * 0.6)) {
            binding.volumeSetting.setVisibility(View.VISIBLE);
            binding.musicTv.setText(getString(R.string.volume_not_normal));
            binding.iconSignSoundSettings.setImageResource(R.mipmap.icon_red_abnormal);
            musicFlag = false;
        } else {
            binding.volumeSetting.setVisibility(View.GONE);
            binding.musicTv.setText(getString(R.string.detection_success));
            binding.iconSignSoundSettings.setImageResource(R.mipmap.icon_no_abnormalities);
            musicFlag = true;
        }
        Log.e("checkDevice", "音量检查完成");
        // Enqueued whether volume passed or not; the queue counts finished checks and musicFlag
        // carries the outcome.
        checkResult.add(true);
    }

    private void checkCamera() {
        List<String> permissions = PermissionUtils.checkOnlyCameraPermission(this);
        // A null or empty list of missing permissions means the camera check passes.
        if (permissions != null && permissions.size() != 0) {
            binding.iconCameraSettings.setImageResource(R.mipmap.icon_red_abnormal);
            binding.tvCameraCheckResult.setText(R.string.camera_check_error_tips);
            binding.btnCameraSetting.setVisibility(View.VISIBLE);
            // The listener captures this run's missing list and opens the permission page for
            // exactly those permissions; it is replaced on each failing run.
            binding.btnCameraSetting.setOnClickListener(v -> XXPermissions.startPermissionActivity(mContext, permissions));
            cameraFlag = false;
        } else {
            binding.iconCameraSettings.setImageResource(R.mipmap.icon_no_abnormalities);
            binding.tvCameraCheckResult.setText(R.string.detection_success);
            binding.btnCameraSetting.setVisibility(View.GONE);
            cameraFlag = true;
        }
        Log.e("checkDevice", "相机权限检查完成");
        checkResult.add(true);
    }

    /**
     * 是否开启后台拉起权限
     */
    private void checkBack() {
        // The check counts only when isNeedCheckBack is set, and then records a pass without
        // querying anything.
        if (isNeedCheckBack) {
            backFlag = true;
            checkResult.add(true);
        }
        Log.e("checkDevice", "后台权限检查完成");
    }

    //右上角图标
    private void topIcon() {
        // Counts the four pass flags; with checkNum at 4, three passes and one failure give the
        // warning icon.
        int number = 0;
        if (versionFlag) {
            number++;
        }
        if (locationFlag) {
            number++;
        }
        if (musicFlag) {
            number++;
        }
        if (cameraFlag) {
            number++;
        }
        if (number == checkNum) {
            binding.hint.setText(R.string.check_normal);
            binding.detectionIcon.setImageResource(R.mipmap.icon_big_no_abnormalities);
        } else {
            binding.hint.setText(R.string.check_error);
            binding.detectionIcon.setImageResource(R.mipmap.icon_yellow_big_abnormal);
        }
    }


    @Override
    public void onDateUpdate(int code, Object result) {
        super.onDateUpdate(code, result);
        switch (code) {
            case 4100: //检查更新
                // A null model and one that cannot update are both treated as up to date.
                checkUpdateModel = (CheckUpdateModel) result;
                if (checkUpdateModel != null && checkUpdateModel.isCanUpdate()) { //需要更新
                    versionFlag = false;
                    binding.setVersionVis(true);
                    binding.versionTv.setText(getString(R.string.detection_current_version, VersionUtil.getVersionName(this)));
                    binding.iconSignVersions.setImageResource(R.mipmap.icon_yellow_abnormal);
                } else { // 不需要更新
                    versionFlag = true;
                    binding.setVersionVis(false);
                    binding.versionTv.setText(R.string.new_version);
                    binding.iconSignVersions.setImageResource(R.mipmap.icon_no_abnormalities);
                }
                Log.e("checkDevice", "更新检查完成");
                // One entry for either 4100 outcome, matching the version slot in the queue
                // target.
                checkResult.add(true);
                break;
            case 4101:
                // Keeps the 4101 value for the 4102 branch and continues the location chain; this
                // step adds no queue entry itself.
                minute = (int) result;
                getRiderCoordinate();
                break;
            case 4102:
                // GPS off fails whatever minute holds; otherwise minute decides, so 5 passes and 6
                // fails.
                boolean isOpenGPS = (boolean) result;
                if (!isOpenGPS) { // 未开启GPS
                    locationFlag = false;
                    binding.tvLocationResult.setText(getString(R.string.try_approach));
                    binding.iconSignLocation.setImageResource(R.mipmap.icon_red_abnormal);
                } else if(minute <= 5) { // 正常
                    locationFlag = true;
                    binding.tvLocationResult.setText(getString(R.string.detection_success));
                    binding.iconSignLocation.setImageResource(R.mipmap.icon_no_abnormalities);
                } else {
                    locationFlag = false;
                    binding.tvLocationResult.setText(getString(R.string.try_approach));
                    binding.iconSignLocation.setImageResource(R.mipmap.icon_red_abnormal);
                }
                checkResult.add(true);
                Log.e("checkDevice", "位置检查完成");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinal(int code) {
        super.onFinal(code);
        switch (code) {
            case 4100: //检查更新
                // On the onFinal path for 4100 the version is marked current and its entry is
                // still added, so the wait can end.
                versionFlag = true;
                binding.setVersionVis(false);
                binding.versionTv.setText(R.string.new_version);
                binding.iconSignVersions.setImageResource(R.mipmap.icon_no_abnormalities);
                checkResult.add(true);
                Log.e("checkDevice", "更新检查完成 false");
                break;
            case 4101:
                // On this path the location check fails and shows the settings button, and the
                // location entry is still added so the waiting thread is not left one short.
                locationFlag = false;
                binding.tvLocationResult.setText(getString(R.string.current_location_anomaly));
                binding.iconSignLocation.setImageResource(R.mipmap.icon_red_abnormal);
                binding.btnLocationSetting.setVisibility(View.VISIBLE);
                checkResult.add(true);
                Log.e("checkDevice", "时间检查完成 false");
                break;
            case 4102:
                // Same handling as 4101, for the coordinate step.
                locationFlag = false;
                binding.tvLocationResult.setText(getString(R.string.current_location_anomaly));
                binding.iconSignLocation.setImageResource(R.mipmap.icon_red_abnormal);
                binding.btnLocationSetting.setVisibility(View.VISIBLE);
                checkResult.add(true);
                Log.e("checkDevice", "位置检查完成 false");
                break;
            default:
                break;
        }
    }

}
