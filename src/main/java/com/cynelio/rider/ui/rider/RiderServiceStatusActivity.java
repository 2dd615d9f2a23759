/*
 * Shows a screen whose only action is logging out; it opens as the sole activity of a fresh task,
 * and Back is disabled. A tap on the logout button calls UserViewModel.loginOut, with the view
 * model set up with this activity in initView. Results are handled in onDateUpdate. On code 25 the
 * activity clears user state through UserManager, exits through AppContext and starts
 * LoginActivity.
 */
package com.cynelio.rider.ui.rider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.databinding.ActivityRiderServiceStatusBinding;
import com.cynelio.rider.manager.UserManager;
import com.cynelio.rider.viewmodel.corwd.UserViewModel;

public class RiderServiceStatusActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRiderServiceStatusBinding binding;

    /**
     * CLEAR_TASK combined with NEW_TASK clears the existing task before this activity starts. That
     * leaves this screen alone in its task with nothing to return to.
     */
    public static void start(Context mContext){
        Intent intent = new Intent(mContext,RiderServiceStatusActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_rider_service_status);
        initView();
    }

    private void initView() {
        setTitleBarFit(binding.titleLayout.titleBar);
        binding.titleLayout.title.setText(R.string.app_name);

        binding.actRssLoginOutBtn.setOnClickListener(this);
        // exitApp depends on this field, and it is set within the same call that attaches the
        // click listener, before any click can be delivered.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.init(this,this);
    }

    private UserViewModel userViewModel;

    @Override
    public void onClick(View view) {
        if(view==binding.actRssLoginOutBtn){
            exitApp();
        }
    }


    /**
     * 退出登录
     */
    private void exitApp (){
        userViewModel.loginOut(mContext);
    }

    @Override
    public void onDateUpdate(int errorCode,  Object response) {
        super.onDateUpdate(errorCode,response);
        // Codes other than 25 get only the base class handling from the super call above.
        switch (errorCode) {
            case 25:
                UserManager.getInstance().clearAndStopAfterLogout();
                AppContext.instance().exitAPP();
                LoginActivity.start(mContext);
                break;
        }
    }

    /**
     * Left empty so Back does nothing; the screen can only be left through the logout path.
     */
    @Override
    public void onBackPressed() {

    }
}
