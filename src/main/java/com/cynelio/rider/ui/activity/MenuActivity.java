/*
 * Runs a rider's work-state screen by creating a menu view model and a user view model, asking
 * them for rider state, verification and update data, and reacting in onDateUpdate to the numeric
 * type codes that come back. Those results switch the title and three panels between working
 * (state 1) and off work (state 2), and flip state after a toggle. A popup menu and onClick route
 * taps to view-model calls, confirmation dialogs or other screens. Starting work passes through a
 * verification result that may stop at an OT notice, a health declaration dialog or a photo upload
 * screen, whose OK result refreshes state. The background location runtime is resynced on create,
 * on resume and after each state change.
 */
package com.cynelio.rider.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.cynelio.rider.R;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.boardcast.EventHandler;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.crowdsourcing.utils.DialogTools;
import com.cynelio.rider.logupload.LogUploadUtil;
import com.cynelio.rider.manager.RiderBackgroundRuntimeManager;
import com.cynelio.rider.manager.UserManager;
import com.cynelio.rider.model.CheckUpdateModel;
import com.cynelio.rider.model.RiderVerifyModel;
import com.cynelio.rider.ui.debug.DebugPanel;
import com.cynelio.rider.ui.feedback.FeedbackActivity;
import com.cynelio.rider.ui.map.MapNavigationActivity;
import com.cynelio.rider.ui.personal.PersonalCenterActivity;
import com.cynelio.rider.util.DialogUtil;
import com.cynelio.rider.util.PixUtil;
import com.cynelio.rider.util.VersionUtil;
import com.cynelio.rider.viewmodel.MenuViewModel;
import com.cynelio.rider.viewmodel.corwd.UserViewModel;

public class MenuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds 1 while working and 2 while off work, as set by case 4097 or flipped by case 4098; it
     * is 0 until the first result, and then startWork and offWork do nothing and openMenu keeps
     * the layout's text colors.
     */
    public int state;
    protected MenuViewModel menuViewModel;
    protected UserViewModel userViewModel;
    /**
     * Set by cases 4112 and 9472 and null before that; every read checks for null, so a missing
     * model counts as no OT, health or photo check.
     */
    protected RiderVerifyModel riderVerifyModel;
    /**
     * Shared by the UploadPictureActivity launch and the match in onActivityResult; changing one
     * side alone stops the state refresh after a photo upload.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Points at the popup from the latest openMenu call; handlers dismiss it only when non-null,
     * and each openMenu replaces the reference.
     */
    private PopupWindow popupWindow;
    /**
     * Gates the start_work tap: true lets it reach clickHealthVerify, false shows the upload-photo
     * toast. It is written only in the off-work layout branches and starts false, so before any
     * state result a tap shows the toast unless an OT check applies.
     */
    protected boolean isTakePicFlag;
    /**
     * When true while working, offWork refuses with a toast instead of sending the off-work
     * change; this class only reads it.
     */
    protected boolean isAttendanceNoticeShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuViewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        menuViewModel.init(this, this);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        userViewModel.init(this, this);
        // Runs after both view models exist, and the OffWork handler registered next calls
        // offWork, which uses menuViewModel.
        syncBackgroundRuntime("menu_activity_create");
        initListener();
    }

    private void initListener() {
        // The OffWork event goes through offWork, so it gets the same state==1 and
        // attendance-notice guards as the stop_work tap.
        addEventHandler(EventSystem.OffWork.class, new EventHandler() {
            @Override
            public void onEventPost(Object param) {
                offWork();
            }
        });

    }

    protected void bindToken() {
        // TextUtils.isEmpty treats both null and "" as empty, so no bind request is made without a
        // push token.
        if (TextUtils.isEmpty(UserManager.getInstance().getPushMessage(this)))
            return;
        userViewModel.bindToken(UserManager.getInstance().getPushMessage(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        syncBackgroundRuntime("menu_activity_resume");
        // DialogUtil.flag is set by case 4100 to the last result's force flag, so while a forced
        // update is pending, every resume asks for the update check again, sending the version
        // code as a string.
        if (DialogUtil.flag)
            menuViewModel.checkUpdate(VersionUtil.getVersionCode(this) + "");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUploadUtil.deleteLog();
    }


    /**
     * Only the start and stop entries of the inflated menu get this activity as their click
     * listener here.
     */
    private void registerListener(final View view) {
        view.findViewById(R.id.start_work).setOnClickListener(this);
        view.findViewById(R.id.stop_work).setOnClickListener(this);
    }

    protected void openMenu(final View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View menu = inflater.inflate(R.layout.main_menu, null);
        // Highlights the entry for the current state: state 1 colors the start text, state 2 the
        // stop text; any other value leaves both at the layout colors.
        switch (state) {
            case 1:
                ((TextView) menu.findViewById(R.id.kaigong_select_text)).setTextColor(Color.parseColor("#FF3159"));
                ((TextView) menu.findViewById(R.id.shougong_select_text)).setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                ((TextView) menu.findViewById(R.id.kaigong_select_text)).setTextColor(Color.parseColor("#333333"));
                ((TextView) menu.findViewById(R.id.shougong_select_text)).setTextColor(Color.parseColor("#FF3159"));
                break;

        }
        // The last argument makes the popup focusable; together with the background drawable set
        // below, a touch outside it closes it.
        popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setElevation(10);
        // Centers the menu under the anchor on the assumption that the menu is 128dp wide: if
        // dip2px gives 256 and the anchor is 100px wide, x = -(256-100)/2 = -78, shifting the
        // popup 78px left.
        popupWindow.showAsDropDown(view, -1 * (PixUtil.dip2px(this, 128) - view.getWidth()) / 2, 0, 0);
        registerListener(menu);

    }


    /**
     * Sends "1" only when off work; at state 0 or 1 nothing is requested. A successful change
     * comes back as case 4098, which flips state.
     */
    protected void startWork() {
        if (state == 2) {
            menuViewModel.changeRiderWorkState(this, "1");
        }

    }

    /**
     * Sends "2" only while working; the attendance-notice check returns before any request is
     * made.
     */
    protected void offWork() {
        if (state == 1) {
            if (isAttendanceNoticeShow) {
                ToastMsg("間休中需保持開工。");
                return;
            }
            menuViewModel.changeRiderWorkState(this, "2");
        }
    }

    protected void mapNavigation() {
        if (popupWindow != null)
            popupWindow.dismiss();
        MapNavigationActivity.start(this);

    }

    /**
     * Both requests report back through onDateUpdate, which then redraws the work-state panels;
     * onActivityResult uses this after a photo upload.
     */
    protected void getRiderState() {
        menuViewModel.getVerify();
        menuViewModel.getRiderState();
    }


    /**
     * Only a confirmed dialog calls menuViewModel.loginOut; the local teardown and the jump to
     * login happen later, in case 4099.
     */
    protected void loginOut() {
        if (popupWindow != null)
            popupWindow.dismiss();
        DialogUtil.confirm(this, getString(R.string.alert), getString(R.string.menu_confirm_whether_exit), new DialogUtil.OnConfirmListener() {
            @Override
            public void onConfirm(boolean confirm) {
                if (confirm) {
                    menuViewModel.loginOut();
                }
            }
        });
    }


    protected void showPersonalStatistics() {
        if (popupWindow != null)
            popupWindow.dismiss();
        startActivity(new Intent(this, PersonalStatisticsActivity.class));
    }

    private void showUpdateDialog(CheckUpdateModel checkUpdateModel) {
        // Nothing is shown unless the model allows an update; the force flag is passed to the
        // dialog and is also checked again on cancel.
        if (checkUpdateModel.isCanUpdate()) {
            DialogUtil.update(this, getString(R.string.login_find_version_new), checkUpdateModel.getUpdateContent(),
                    getString(R.string.cancel), getString(R.string.login_upgrade_immediately), checkUpdateModel.isForceUpdate(), new DialogUtil.OnConfirmListener() {
                        @Override
                        public void onConfirm(boolean confirm) {
                            if (confirm) {
                                try {

                                    if (!TextUtils.isEmpty(checkUpdateModel.getUpdateUrl())) {
                                        String url = checkUpdateModel.getUpdateUrl();
                                        Uri uri = Uri.parse(url.startsWith("http") ? url :
                                                ("http://" + url));
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);

                                    }
                                } catch (Exception ignored) {
                                }
                            } else {
                                // Declining a forced update stops the background runtimes before
                                // System.exit ends the process; declining an optional one just
                                // closes the dialog.
                                if (checkUpdateModel.isForceUpdate()) {
                                    // force update with exit
                                    RiderBackgroundRuntimeManager.getInstance().stopAll(MenuActivity.this, "force_update_exit");
                                    System.exit(0);
                                }
                            }
                        }
                    });
        }

    }

    protected void showAbout() {
        startActivity(new Intent(this, AboutActivity.class));
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * Every callback first goes to super, then looks the panels up again and reattaches the
     * upload_pictures listener. Type codes with no case below get no further handling.
     */
    @Override
    public void onDateUpdate(int type, Object obj) {
        super.onDateUpdate(type, obj);
        TextView title = (TextView) findViewById(R.id.title);
        LinearLayout offWorkll = (LinearLayout) findViewById(R.id.off_work);
        LinearLayout kaigonginglL = (LinearLayout) findViewById(R.id.contentPanel);
        LinearLayout stop_work_ll = (LinearLayout) findViewById(R.id.stop_work);
        TextView upload_pictures = findViewById(R.id.upload_pictures);
        upload_pictures.setOnClickListener(this);
        // Cases 4097, 4103, 4112 and both branches of 4098 share one layout rule: working shows
        // only contentPanel; off work shows stop_work, unless a photo check is required, in which
        // case only off_work shows and isTakePicFlag is false.
        switch (type) {
            case 4097:
                // rider state received
                state = (int) obj;
                if (state == 1) {
                    title.setText(getString(R.string.work_state_start_work));
                    stop_work_ll.setVisibility(View.GONE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.VISIBLE);
                } else {
                    title.setText(getString(R.string.work_state_off_work));
                    stop_work_ll.setVisibility(View.VISIBLE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.GONE);
                    if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck()) {
                        isTakePicFlag = false;
                        offWorkll.setVisibility(View.VISIBLE);
                        kaigonginglL.setVisibility(View.GONE);
                        stop_work_ll.setVisibility(View.GONE);
                    } else {
                        isTakePicFlag = true;
                    }
                }
                LogUploadUtil.logWrite("工作状态------" + (state != 1 ? "收工" : "開工"));
                // The reason string carries the new state, e.g. "get_rider_state_2", after the
                // view has been updated.
                RiderBackgroundRuntimeManager.getInstance().syncLocationRuntime(MenuActivity.this, "get_rider_state_" + state);
                break;
            case 4103:
                // refresh the work state views
                if (state == 1) {

                    title.setText(getString(R.string.work_state_start_work));
                    stop_work_ll.setVisibility(View.GONE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.VISIBLE);
                } else {
                    title.setText(getString(R.string.work_state_off_work));
                    stop_work_ll.setVisibility(View.VISIBLE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.GONE);
                    if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck()) {
                        isTakePicFlag = false;
                        offWorkll.setVisibility(View.VISIBLE);
                        kaigonginglL.setVisibility(View.GONE);
                        stop_work_ll.setVisibility(View.GONE);
                    } else {
                        isTakePicFlag = true;
                    }
                }
                break;
            case 4112:
                // verify info received, refresh the work state views
                riderVerifyModel = (RiderVerifyModel) obj;
                if (state == 1) {
                    title.setText(getString(R.string.work_state_start_work));
                    stop_work_ll.setVisibility(View.GONE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.VISIBLE);
                } else {
                    title.setText(getString(R.string.work_state_off_work));
                    stop_work_ll.setVisibility(View.VISIBLE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.GONE);
                    if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck()) {
                        isTakePicFlag = false;
                        offWorkll.setVisibility(View.VISIBLE);
                        kaigonginglL.setVisibility(View.GONE);
                        stop_work_ll.setVisibility(View.GONE);
                    } else {
                        isTakePicFlag = true;
                    }
                }
                break;
            case 9472:
                // verify result before starting work
                riderVerifyModel = (RiderVerifyModel) obj;
                if (riderVerifyModel != null && riderVerifyModel.isOtCheck()) {
                    initOTDialog();
                    return;
                } else if (riderVerifyModel != null && riderVerifyModel.isHealthCheck()) {
                    // 防疫健康申报审核
                    initHealthInformationDialog();
                    return;
                } else if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck()) {
                    // 提交開（收）工照片
                    UploadPictureActivity.startForResult(this, REQUEST_CODE);
                    return;
                }
                startWork();
                break;
            case 4098:
                // work state toggled
                if (state == 1) {
                    state = 2;
                    title.setText(getString(R.string.work_state_off_work));
                    stop_work_ll.setVisibility(View.VISIBLE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.GONE);
                    if (riderVerifyModel != null && riderVerifyModel.isPhotoCheck()) {
                        isTakePicFlag = false;
                        offWorkll.setVisibility(View.VISIBLE);
                        kaigonginglL.setVisibility(View.GONE);
                        stop_work_ll.setVisibility(View.GONE);
                    } else {
                        isTakePicFlag = true;
                    }
                } else {
                    state = 1;
                    title.setText(getString(R.string.work_state_start_work));
                    stop_work_ll.setVisibility(View.GONE);
                    offWorkll.setVisibility(View.GONE);
                    kaigonginglL.setVisibility(View.VISIBLE);
                }
                if (popupWindow != null)
                    popupWindow.dismiss();

                // Written after the flip, so the log line and the sync reason below record the new
                // state.
                LogUploadUtil.logWrite("修改工作状态------" + (state != 1 ? "收工" : "開工"));
                RiderBackgroundRuntimeManager.getInstance().syncLocationRuntime(MenuActivity.this, "change_rider_state_" + state);
                break;
            case 4099:
                // logged out
                LogUploadUtil.logWrite("操作习惯------退出登录");
                if (popupWindow != null)
                    popupWindow.dismiss();
                // Local user data and background work are cleared before the app's activities are
                // closed and the login screen opens.
                UserManager.getInstance().clearAndStopAfterLogout();
                AppContext.instance().exitAPP();
                LoginActivity.start(this);
                break;
            case 4100:
                // update check result
                CheckUpdateModel checkUpdateModel = (CheckUpdateModel) obj;
                showUpdateDialog(checkUpdateModel);
                // Stored after the dialog is shown; onResume uses this flag to decide whether to
                // check for updates again.
                DialogUtil.flag = checkUpdateModel.isForceUpdate();
                break;
            case 9216:
                // obj must be a Boolean; false opens the health declaration dialog, true does
                // nothing.
                if (!(boolean) obj) {
                    // 防疫健康申报审核
                    initHealthInformationDialog();
                }
                break;
        }


    }


    public void initOTDialog() {
        // Informs only: confirming just closes the popup and never starts work. The fourth
        // argument is passed as null.
        DialogTools.showDialog(this,
                getString(R.string.dialog_notice_title),
                getString(R.string.ot_prompt),
                null,
                getString(R.string.confirm2),
                (boolean isConfirm) -> {
                    if (isConfirm) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
    }

    public void initHealthInformationDialog() {
        DialogTools.showDialog(this,
                getString(R.string.epidemic_prevention),
                getString(R.string.declaration_prompt),
                null,
                getString(R.string.immediately_declare),
                (boolean isConfirm) -> {
                    if (isConfirm) {
                        // Confirming opens the report page built from URLConstant.BASE_HTML_URL
                        // plus a fixed path, then closes the popup.
                        MyWebActivity.start(MenuActivity.this, getString(R.string.daily_health_report),
                                URLConstant.BASE_HTML_URL + "/multiple/dailyHealthyReportOfDedicated.html");
                        if (popupWindow != null)
                            popupWindow.dismiss();
                    }
                });
    }


    @Override
    public void onFault(int type, String url, String msg, String jsonStr) {
        super.onFault(type, url, msg, jsonStr);
    }

    @Override
    public void onHttpFault(int HttpStatusCode, String msg) {
        super.onHttpFault(HttpStatusCode, msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_navigation:
                mapNavigation();
                break;
            case R.id.loginOut:
                loginOut();
                break;
            case R.id.about:
                showAbout();
                break;
            case R.id.start_work:
                // An OT check blocks start_work first; otherwise isTakePicFlag decides between
                // health verification and the upload-photo toast.
                if (riderVerifyModel != null && riderVerifyModel.isOtCheck()) {
                    initOTDialog();
                } else {
                    if (isTakePicFlag)
                        userViewModel.clickHealthVerify();
                    else
                        Toast.makeText(this, getString(R.string.please_upload_photo_start), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.stop_work:
                offWork();
                break;
            case R.id.showPersonalStatistics:
                showPersonalStatistics();
                break;
            case R.id.voiceSetting:
                VolumeSettingActivity.startActivity(this);
                if (popupWindow != null)
                    popupWindow.dismiss();
                break;
            case R.id.faultAnalysis:
                FaultAnalysisActivity.startActivity(this);
                break;
            case R.id.upload_pictures:
                // Unlike start_work, this calls clickHealthVerify without checking isTakePicFlag
                // or the OT flag.
                userViewModel.clickHealthVerify();
                break;
            case R.id.detection:
                DetectionActivity.startActivity(this);
                if (popupWindow != null)
                    popupWindow.dismiss();
                break;
            case R.id.feedback:
                FeedbackActivity.startActivity(this);
                if (popupWindow != null)
                    popupWindow.dismiss();
                break;
            case R.id.uploadLog:
                showUploadLogTip();
                break;
            case R.id.personalCenterLayout:
                PersonalCenterActivity.start(mContext);
                break;
            case R.id.debugPanel:
                DebugPanel.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE refreshes; a cancelled upload leaves state and panels
        // as they were.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            getRiderState();
        }

    }

    private void showUploadLogTip() {
        if (popupWindow != null)
            popupWindow.dismiss();
        DialogUtil.confirm(this, getString(R.string.detection_operation_tip),
                getString(R.string.upload_log_tip), new DialogUtil.OnConfirmListener() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            // The upload runs only after confirmation, and its completion callback
                            // is left empty, so the screen does not react when it finishes.
                            LogUploadUtil.uploadLogFile(new LogUploadUtil.ClickListener() {
                                @Override
                                public void onClick() {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * The reason tags the sync: create and resume pass fixed strings here, while state results
     * call the manager directly with the state number appended.
     */
    protected void syncBackgroundRuntime(String reason) {
        RiderBackgroundRuntimeManager.getInstance().syncLocationRuntime(this, reason);
    }

}
