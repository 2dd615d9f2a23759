/*
 * Lets the user change the login password: the title bar back icon closes the screen and the
 * submit button runs validation. Validation reads the three trimmed fields in order, stops at the
 * first failure with a toast, then MD5-hashes the old and new values and passes both to the user
 * view model. A later update with code 9728 shows the success message and closes the screen.
 */
package com.cynelio.rider.ui.setting.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityChangePasswordBinding;
import com.cynelio.rider.util.SecurityUtil;
import com.cynelio.rider.util.StringUtil;
import com.cynelio.rider.viewmodel.corwd.UserViewModel;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Obtained in onCreate and initialised before the layout is set, so it is ready before any
     * click can reach checkValid.
     */
    private UserViewModel userViewModel;
    private ActivityChangePasswordBinding changePasswordBinding;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.init(this, this);
        changePasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        initView();
        initEvent();
    }

    private void initView() {
        setTitleBarFit(changePasswordBinding.titleLayout.titleBar);
        changePasswordBinding.titleLayout.title.setText(getString(R.string.setting_pwd_change_login_password));
        changePasswordBinding.titleLayout.imageLeft.setImageDrawable(getResources().getDrawable(R.mipmap.icon_titlebar_back,null));
    }

    private void initEvent() {
        changePasswordBinding.titleLayout.imageLeft.setOnClickListener(this);
        changePasswordBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       int viewId = v.getId();
       // Only the back icon and the submit button register this listener, so any other id falls
       // through with no action.
       switch (viewId) {
           case R.id.image_left:
               this.finish();
               break;
           case R.id.tv_submit:
                checkValid();
               break;
       }
    }

    /**
     * Checks run in a fixed order and each returns early, so only the first problem is reported;
     * an empty field's hint text doubles as its error message.
     */
    private void checkValid() {
        String oldPwd = changePasswordBinding.textOldPwd.getText().toString().trim();
        if (StringUtil.isEmpty(oldPwd)) {
            ToastMsg(changePasswordBinding.textOldPwd.getHint().toString());
            return;
        }
        String newPwd = changePasswordBinding.textNewPwd1.getText().toString().trim();
        if (StringUtil.isEmpty(newPwd)) {
            ToastMsg(changePasswordBinding.textNewPwd1.getHint().toString());
            return;
        }
        String newPwd2 = changePasswordBinding.textNewPwd2.getText().toString().trim();
        if (StringUtil.isEmpty(newPwd2)) {
            ToastMsg(changePasswordBinding.textNewPwd2.getHint().toString());
            return;
        }
        // The format check below runs only on newPwd, which is enough because the confirmation
        // must already equal it.
        if (!newPwd.equals(newPwd2)) {
            ToastMsg(R.string.setting_pwd_change_password_no_same_tips);
            return;
        }
        if (!checkIsNickName(newPwd)) {
            ToastMsg(R.string.setting_pwd_change_password_new_error_format_tips);
            return;
        }
        // Both values are hashed only after every check passes, so the length and character rules
        // apply to the plain text.
        newPwd = SecurityUtil.md5(newPwd);
        oldPwd = SecurityUtil.md5(oldPwd);
        userViewModel.editPassword(oldPwd, newPwd);
    }

    /**
     * Accepts the value only when nickLength gives 6 to 20; for example "abc123" gives 6 and
     * passes, while "abc12" gives 5 and fails.
     */
    private boolean checkIsNickName(String strNickName) {
        boolean is = false;
        int length = nickLength(strNickName);

        // 必须为6到20位，且同时包含数字和英文字母
        if (length > 5 && length < 21) {
            is = true;
        }
        return is;
    }

    // 返回只含数字和字母、且两者都有的字符串长度，否则返回0
    private int nickLength(String filter) {
        String string;
        int length = 0;
        int countNumber = 0;
        int TotalLength = 0;
        // Scans one character at a time; any character other than an ASCII digit or letter, such
        // as a space or underscore, resets the total to 0 and stops, so "abc_123" yields 0.
        for (int i = 0; i < filter.length(); i++) {
            int front = i + 1;
            string = filter.substring(i, front);
            if (string.matches("[0-9]")) {
                countNumber++;
                TotalLength++;

            } else if (string.matches("[a-zA-Z]")) {
                length++;
                TotalLength++;
            } else {
                TotalLength = 0;
                break;
            }
        }
        // All letters ("abcdef") or all digits ("123456") also yield 0, which then fails the range
        // check.
        if (countNumber == 0 || length == 0) {
            TotalLength = 0;
        }
        return TotalLength;
    }

    @Override
    public void onDateUpdate(int what, Object obj) {
        super.onDateUpdate(what, obj);
        // Update code 9728 is the only one handled here; every other code is left to the base
        // class call above.
        if (what == 9728) {
            ToastMsg(R.string.setting_pwd_change_password_success);
            this.finish();
        }

    }
}
