/*
 * Launch screen that decides where the app goes next and then closes itself. If the launch intent
 * carries an offline push message, onCreate routes at once without a layout. Otherwise it shows
 * the start-up layout and a background thread waits 500 ms before routing. checkLoginState loads
 * the stored token into the shared BaseConstant.TOKEN. It then opens the protocol screen, the
 * login screen or the rider home screen, and finishes this activity.
 */
package com.cynelio.rider.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.base.BaseConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.txim.push.OfflineMessageDispatcher;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.StringUtil;

public class StartUpActivity extends BaseActivity {

    /**
     * Plain launcher with no extras; callers outside an activity context would need their own task
     * flags.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StartUpActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any content is set, because Window.requestFeature in the pre-API-28
        // branch throws once content has been added.
        transparentStatusBar();
        LogUtil.i("test start activity oncreate");
        Intent intent = getIntent();
        // A non-null result means the app was opened from an offline notification, so the splash
        // delay is skipped. checkLoginState forwards this same intent to RiderHomeActivity, so the
        // message can reach it.
        if (OfflineMessageDispatcher.parseOfflineMessage(getIntent()) != null) {
            LogUtil.i("test start activity oncreate intent" + intent);
            checkLoginState();
        } else {
            setContentView(R.layout.activity_start_up);
            // The delay keeps the start-up layout visible for about half a second before routing
            // replaces this screen.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);//等待500ms
                    } catch (InterruptedException e) {
                        // An interrupted sleep is rethrown unchecked, so checkLoginState is never
                        // reached on that thread.
                        throw new RuntimeException(e);
                    }

                    checkLoginState();
                }
            }).start();
        }
    }

    private void transparentStatusBar() {
        // From API 28 content is allowed into the display cutout on the short edges. Older
        // versions get a title-less, fullscreen window through flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View decorView = getWindow().getDecorView();
        // Lets the layout draw behind the system bars and hides the navigation bar.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void checkLoginState() {
        // The token is copied into a global so later screens and requests can read it; an absent
        // value leaves TOKEN empty and leads to login below.
        BaseConstant.TOKEN = SpUserUtils.getBootString(this, PropertiesTools.TOKEN);
        String isAgreeProtocol = SpUserUtils.getBootString(this, PropertiesTagUtil.PROTOCOL_KEY);
        // The stored flag must be exactly the string "true". A missing or any other value sends
        // the user to ProtocolActivity, and the SDKs are not initialised.
        if ("true".equals(isAgreeProtocol)) {
            AppContext.instance().initSdkAfterAgreePrivacy();
            if (!StringUtil.isEmpty(BaseConstant.TOKEN)) {
                RiderHomeActivity.start(StartUpActivity.this, getIntent());

            } else {
                LoginActivity.start(StartUpActivity.this);
            }
        } else {
            ProtocolActivity.start(StartUpActivity.this);
        }
        // Set on every routing path just before this activity finishes, so pressing back on the
        // next screen does not return here.
        DialogUtil.flag = true;
        finish();
    }
}
