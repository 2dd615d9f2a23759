/*
 * Settings screen: it binds the layout, sends row and back-button clicks through one onClick
 * switch, and asks the server whether to show the account-deletion row. It observes the view
 * model's logout status to tear down the session and open login once logout succeeds. Logout
 * itself only starts after the user confirms a dialog. Tapping the title five times within three
 * seconds opens a hidden debug panel.
 */
package com.cynelio.rider.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.ActivitySettingBinding;
import com.cynelio.rider.http.BaseRequestResult;
import com.cynelio.rider.http.BaseSubscribe;
import com.cynelio.rider.http.listener.OnSimpleResultListener;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.manager.UserManager;
import com.cynelio.rider.ui.activity.AboutActivity;
import com.cynelio.rider.ui.activity.DetectionActivity;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.debug.DebugPanel;
import com.cynelio.rider.ui.feedback.FeedbackActivity;
import com.cynelio.rider.ui.setting.changepassword.ChangePasswordActivity;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.VersionUtil;
import com.cynelio.rider.viewmodel.SettingViewModel;

/*
    设置页
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    private SettingViewModel settingViewModel;

    /**
     * Static entry point; callers pass any Context and get a new SettingActivity started.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView reads every view through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        initView();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.setting_text);
        binding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back, null));

        binding.titleLayout.imageLeft.setOnClickListener(this);

        binding.tvChangePassword.setOnClickListener(this);
        binding.tvDeviceCheck.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvAccountDeletion.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);

        // The title uses its own listener rather than the shared switch, feeding each tap into the
        // continuousClick counter.
        binding.titleLayout.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continuousClick();
            }
        });

        // The deletion row's visibility depends on a network reply; until that reply arrives, the
        // row keeps the visibility set in the layout.
        showAccountDeletion();

        // Only a true value acts; a false emission leaves the user on this screen. The steps run
        // in sequence: clear user state and stop uploads, close activities, then start login.
        settingViewModel.logoutStatus.observe(this, loginOut -> {
            if (loginOut) {
                LogUploadUtil.logWrite("操作习惯------退出登录");
                //1.停止上传相关
                UserManager.getInstance().clearAndStopAfterLogout();
                //2. 关闭所有activity
                AppContext.instance().exitAPP();

                //3.跳转登录界面
                LoginActivity.start(this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view ids from R; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.image_left:
                finish();
                break;
            case R.id.tv_change_password:
                ChangePasswordActivity.start(this);
                break;
            case R.id.tv_device_check:
                DetectionActivity.startActivity(this);
                break;
            //反馈
            case R.id.tv_feedback:
                FeedbackActivity.startActivity(this);
                break;
            //注销账户
            case R.id.tv_account_deletion:
                accountDeletion();
                break;
            case R.id.tv_about_us:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tv_logout:
                showLogoutTips();
                break;
            default:
                break;
        }
    }

    //显示注销按钮
    private void showAccountDeletion() {
        // Sends the app's version name as the "appversion" query parameter; the server's Boolean
        // reply decides the row's visibility.
        String params = VersionUtil.getVersionName(this);
        BaseSubscribe.create()
                .bindLifecycle((LifecycleOwner) this)
                .url("/deliveryman-server/employee/log-off/load")
                .getParams("appversion", params)
                .showDialog(this)
                .get(new OnSimpleResultListener() {
                    @Override
                    public void onSuccess(BaseRequestResult result) {
                        // True shows the row; false sets GONE, which also removes the row's space
                        // from the layout.
                        boolean isShow = result.getObject(Boolean.class);
                        binding.tvAccountDeletion.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void accountDeletion() {
        // Account deletion is handled by a web page built from URLConstant.BASE_HTML_URL plus a
        // fixed path, with a title taken from resources.
        MyWebActivity.start(mContext, getResources().getString(R.string.account_deletion),
                URLConstant.BASE_HTML_URL + "/activity-v2/common/logout.html?type=special");
    }

    private void showLogoutTips() {
        // Logout runs only when the dialog returns true; cancelling leaves the session untouched.
        DialogUtil.confirm(this, getString(R.string.alert), getString(R.string.menu_confirm_whether_exit), result -> {
            if (result) {
                settingViewModel.logout();
            }
        });
    }

    //连续点击标题显示debug界面
    long[] mHits = new long[5];
    //时间间隔
    static final long DURATION = 3000;
    //点击的次数
    static final int count = 5;

    /**
     * mHits is a sliding window of the last five tap times. Each tap shifts it left, dropping the
     * oldest, and stores the current time at the end. If the oldest entry is no older than
     * DURATION, five taps fell within 3000 ms. Example: taps at 1000, 1500, 2000, 2500 and 3200
     * give mHits[0]=1000 ≥ 3200−3000=200, so the panel opens. The array is then replaced with
     * count zeros, so the next four taps cannot reopen it.
     */
    private void continuousClick() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            mHits = new long[count];
            DebugPanel.show(getSupportFragmentManager());
        }
    }
}
