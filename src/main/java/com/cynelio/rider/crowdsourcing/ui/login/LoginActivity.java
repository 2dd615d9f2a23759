/*
 * Runs the rider login screen. The user enters an area code and phone number, plus either an SMS
 * code or a password, and the request goes to UserViewModel. Results come back through
 * onDateUpdate by type. Types 1 and 2 carry a UserModel that startUser saves before it opens the
 * home screen. Type 3 starts the shared 60-second CountDownTimerUtil, whose ticks this activity
 * shows on the send-code button. The passwordLogin flag sets both the input rules of the code
 * field and which view-model call login makes.
 */
package com.cynelio.rider.crowdsourcing.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseConstant;
import com.cynelio.rider.connection.Profile;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.model.UserModel;
import com.cynelio.rider.crowdsourcing.utils.CountDownTimerUtil;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.crowdsourcing.view.SimpleTextWatchListener;
import com.cynelio.rider.databinding.CrowdActivityLoginBinding;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.logupload.NetWorkInfoUtil;
import com.cynelio.rider.logupload.SPUtil;
import com.cynelio.rider.manager.RiderBackgroundRuntimeManager;
import com.cynelio.rider.ui.debug.DebugPanel;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.MobileUtil;
import com.cynelio.rider.util.NotifyUtil;
import com.cynelio.rider.util.SecurityUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.Util;
import com.cynelio.rider.util.VersionUtil;
import com.cynelio.rider.viewmodel.corwd.UserViewModel;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, CountDownTimerUtil.OnCountDownListener {

    private CrowdActivityLoginBinding binding;
    private UserViewModel userViewModel;
    /**
     * 是否密码登录
     */
    private boolean passwordLogin;
    /**
     * Process-wide singleton that other listeners may share. This activity registers in
     * registerListener and must deregister in onDestroy.
     */
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * Set when a type-3 result starts the countdown and cleared on finish. Repeated type-3 results
     * during one countdown therefore neither restart it nor toast again.
     */
    private boolean isCountDownStart;
    /**
     * Intent extra key. Only the value 1 marks a launch caused by an expired identity.
     */
    private static final String TOKEN_OUT_TIME = "identityOverdue";
    /**
     * Time of the last back press that showed the exit prompt. 0 means there was none, so the
     * first press always prompts.
     */
    private long mExitTime = 0;
    /**
     * Taps counted toward the ten-tap debug gesture. pointTime holds the time of the previous
     * counted tap.
     */
    private int clickCount;
    private long pointTime = 0;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens login as the root of a fresh task and drops the activities below it. Passing 1 makes
     * registerListener stop background runtime work and show the expiry toast.
     */
    public static void startFromTokenOutOfTime(Context context,int identityOverdue) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空任务栈，登录页作为新任务的根
        // CLEAR_TASK only takes effect together with NEW_TASK. NEW_TASK also lets a non-activity
        // context start this screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(TOKEN_OUT_TIME, identityOverdue);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.crowd_activity_login);
        // Called on every entry to the login screen, before any new login, so a chat session from
        // an earlier user is not kept.
        TUIUtils.logout(null);

        // 取消常驻通知栏
        NotifyUtil.cancel(this,10210);
        registerListener();

    }

    /**
     * Wires input watching, the click handlers, the countdown listener and the view model, then
     * handles an expired-identity launch. It runs from onCreate after the layout is bound, because
     * every step uses binding.
     */
    private void registerListener() {
        setSwipeBackEnable(false);

        // One watcher serves both fields, so editing either one re-checks the button. Login is
        // enabled only when the trimmed phone is non-empty and the trimmed code passes
        // Util.isPasswordValid. The passCanCalculate binding flag follows whether any code is
        // typed.
        SimpleTextWatchListener textWatch = new SimpleTextWatchListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phone = binding.etAccount.getText().toString().trim();
                String code = binding.etPassword.getText().toString().trim();
                binding.btLogin.setEnabled(!TextUtils.isEmpty(phone) && Util.isPasswordValid(code));
                binding.setPassCanCalculate(!TextUtils.isEmpty(code));
            }
        };

        binding.etAccount.addTextChangedListener(textWatch);
        binding.etPassword.addTextChangedListener(textWatch);

        countDownTimerUtil = CountDownTimerUtil.getInstance();
        countDownTimerUtil.setOnCountDownListener(this);
        binding.sendIdentifyCode.setOnClickListener(this);
        binding.passwordLogin.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.areaCode.setOnClickListener(this);

        // init receives this activity for both of its arguments.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.init(this, this);

        // A missing extra reads as 0, so only startFromTokenOutOfTime called with 1 stops
        // background work and shows the expiry toast.
        int identityOverdue = getIntent().getIntExtra(TOKEN_OUT_TIME, 0);
        if(identityOverdue == 1){
            RiderBackgroundRuntimeManager.getInstance().stopAll(this , "identity_overdue");
            Toast.makeText(this,getString(R.string.identity_overdue),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 切换获取验证码按钮状态
     */
    private void toggleSendIdentifyButton() {
        // Only starts the shared timer. The button's label, enabled state and colour then change
        // in onCountDown and onCountDownFinish.
        countDownTimerUtil.start();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.sendIdentifyCode) {
            sendIdentifyCode();
        } else if (view == binding.passwordLogin) {
            // Switching to code mode shows plain text capped at 4 characters. Switching to
            // password mode masks the text and caps it at 18. The field is then cleared, because
            // text typed for one mode means nothing in the other.
            if (passwordLogin) {
                passwordLogin = false;
                binding.passwordLogin.setText(getString(R.string.password_login));
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else {
                passwordLogin = true;
                binding.passwordLogin.setText(getString(R.string.verification_code_login));
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            }
            binding.setPasswordLogin(passwordLogin);
            binding.etPassword.setText("");
        } else if (view == binding.btLogin) {
            login();
        } else if (view == binding.delete) {
            binding.etPassword.setText("");
        } else if (view == binding.areaCode) {
            // The callback replaces the area code, clears the phone field and caps it at the
            // length given for the chosen code, so a number typed for the old code cannot stay.
            DialogTools.showSelectAreaCodeDialog(this, binding.areaCode.getText().toString(), new DialogTools.OnSelectAreaCodeListener() {
                @Override
                public void OnUpdateCode(String code, int length) {
                    binding.areaCode.setText(code);
                    binding.etAccount.setText("");
                    binding.etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                }
            });
        }
    }

    /**
     * Strips '+' from the area code, so "+1" becomes "1". In password mode the password is sent as
     * its MD5 hash through login. Otherwise the typed text goes to smsLogin as the SMS code.
     */
    private void login() {
        String phone = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        String areaCode = binding.areaCode.getText().toString().trim().replace("+", "");
        if (passwordLogin) {
            userViewModel.login(this, areaCode, phone, SecurityUtil.md5(password));
        } else {
            userViewModel.smsLogin(this, areaCode, phone, password);
        }


    }

    /**
     * Does nothing while a countdown is running. The timer is not started here but in
     * onDateUpdate, when a type-3 result arrives.
     */
    private void sendIdentifyCode() {
        if (!countDownTimerUtil.isFinish()) {
            return;
        }
        if (!MobileUtil.validate(binding.areaCode.getText().toString().trim(), binding.etAccount.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.please_fill_correct_mobile_phone_number), Toast.LENGTH_SHORT).show();
            return;
        }

        String areaCode = binding.areaCode.getText().toString().trim().replace("+", "");
        userViewModel.getLoginCode(areaCode, binding.etAccount.getText().toString().trim());
    }

    /**
     * Ticks arrive about every 100 ms. Integer division shows whole seconds, so 59,900 ms shows as
     * 59. Every tick also disables the button.
     */
    @Override
    public void onCountDown(long millisUntilFinished) {
        binding.sendIdentifyCode.setEnabled(false);
        binding.sendIdentifyCode.setText(getString(R.string.remaining_time, (millisUntilFinished / 1000)));
        binding.sendIdentifyCode.setTextColor(getResources().getColor(R.color.color_C6C6C6));
    }

    /**
     * Re-enables the button and restores its label and colour. It also clears isCountDownStart, so
     * the next type-3 result can start a new countdown.
     */
    @Override
    public void onCountDownFinish() {
        isCountDownStart = false;
        binding.sendIdentifyCode.setEnabled(true);
        binding.sendIdentifyCode.setText(getString(R.string.send_identify_code));
        binding.sendIdentifyCode.setTextColor(getResources().getColor(R.color.color_FF3159));
    }


    /**
     * Types 1 and 2 both cast object to UserModel and share startUser. Type 3 starts the countdown
     * only when isCountDownStart shows none is running.
     */
    @Override
    public void onDateUpdate(int type, Object object) {
        super.onDateUpdate(type, object);
        // 1：密码登录  2：验证码登录  3：获取验证码
        if (type == 1) {
            UserModel userModel = (UserModel) object;
            startUser(userModel);
        } else if (type == 2) {
            UserModel userModel = (UserModel) object;
            startUser(userModel);
        } else if (type == 3 && !isCountDownStart) {
            isCountDownStart = true;
            Toast.makeText(this, getString(R.string.obtaining_verification_code), Toast.LENGTH_SHORT).show();
            toggleSendIdentifyButton();
        }
    }

    /**
     * A null model does nothing. Otherwise the order is: write the log info, save each profile
     * field under its PropertiesTools key, set the global BaseConstant.TOKEN, call exitAPP, open
     * RiderHomeActivity and then call initTIM.
     */
    private void startUser(UserModel userModel) {
        if (userModel != null) {

            saveLogUploadInfo("骑手",userModel.getName());
            SpUserUtils.putBootString(this, PropertiesTools.TOKEN, userModel.getToken());
            SpUserUtils.putBootString(this, PropertiesTools.USER_ID, userModel.getUserId());
            SpUserUtils.putBootString(this, PropertiesTools.AREA_CODE, userModel.getAreaCode());
            SpUserUtils.putBootString(this, PropertiesTools.NAME, userModel.getName());
            SpUserUtils.putBootString(this, PropertiesTools.AVATAR, userModel.getAvatar());
            SpUserUtils.putBootString(this, PropertiesTools.PHONE, userModel.getPhone());

            BaseConstant.TOKEN = userModel.getToken();
            AppContext.instance().exitAPP();
            RiderHomeActivity.start(this);
            AppContext.instance().initTIM();
        }
    }

    // region 保存log日志上传信息
    public void saveLogUploadInfo(String userType, String userName)
    {
        // 保存logPath
        SPUtil.saveLogPath(LogUploadUtil.logDir+userType+userName);
        // The saved path is the log directory, user type and user name joined with no separator.
        // LogUploadUtil.logPath is reloaded from it before any logWrite below, so those lines go
        // to the new user's path.
        LogUploadUtil.logPath =  LogUploadUtil.getLogPath();

        LogUploadUtil.logWrite("当前版本号："+ VersionUtil.getVersionName(this)+" -------"+"当前使用的网络环境："+ NetWorkInfoUtil.getOperatorName(this));
        LogUploadUtil.logWrite("登录-----"+"登录成功，"+" ------用户名：" +userName+" ------用户类型： "+userType);

        LogUploadUtil.logWrite("机器序列号： "+Build.SERIAL +" ,ID: "+ Build.ID+" ,机器型号："+ Build.MODEL+" ，系统版本: "+Build.VERSION.RELEASE+" ,Build.BOARD: "+Build.BOARD+"\r\n");

        //极光推送
        boolean isPushStopped = JPushInterface.isPushStopped(this);
        // Logs whether JPush is stopped. When it is not stopped, the registration ID is logged
        // too.
        if(isPushStopped){
            LogUploadUtil.logWrite("极光推送注册失败");
        }else{
            LogUploadUtil.logWrite("极光推送注册成功"+"------DeviceId="+JPushInterface.getRegistrationID(this));
        }
    }
    // endregion

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, or any press more than 2000 ms after the last prompt, shows the
        // prompt and consumes the key. A second press within 2000 ms stops background runtime
        // work, finishes the activity and still passes the key to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, getString(R.string.login_click_exit_again), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            } else {
                LogUploadUtil.logWrite(getString(R.string.double_click_exit_app));
                RiderBackgroundRuntimeManager.getInstance().stopAll(this, "login_exit");
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only in the dev profile, each ACTION_UP counts as a tap. A tap within 1000 ms of the
        // previous one adds to the count. A slower tap resets it to 0 without counting, so the
        // next tap counts as 1. Ten quick taps open DebugPanel and reset the count. Every event is
        // still passed to super.
        if (Profile.isDev(mContext) && ev.getAction() == MotionEvent.ACTION_UP){
            if (clickCount == 0){
                pointTime = System.currentTimeMillis();
                clickCount++;
            } else {
                long now = System.currentTimeMillis();
                if (now - pointTime <= 1000) {
                    clickCount++;
                } else {
                    clickCount = 0;
                }
                pointTime = System.currentTimeMillis();
                if (clickCount == 10) {
                    clickCount = 0;
                    DebugPanel.show(getSupportFragmentManager());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The singleton outlives this activity. Without removal it would keep calling back into a
        // destroyed view on each tick.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.removeOnCountDownListener(this);
        }
        super.onDestroy();
    }
}
