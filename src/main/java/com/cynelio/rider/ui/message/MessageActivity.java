/*
 * Shows a message screen with two paged fragments, notices at index 0 and IM at index 1, plus a
 * tab strip whose children pick pages and an indicator that follows the scroll. onCreate reads the
 * hasImCount flag, binds the layout, sets up three view models, then builds the pager, wires the
 * listeners, requests the rider protocol, checks whether notifications are enabled and enqueues a
 * picture upload work. The protocol version comes back through onDateUpdate; if it differs from
 * the stored agreed version a consent dialog opens, where agreeing stores the version and
 * disagreeing offers to exit the app. Failures of type 3 cancel the upload dialog when one is set.
 */
package com.cynelio.rider.ui.message;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cynelio.base.util.LogUtil;
import com.cynelio.rider.R;
import com.cynelio.rider.adapter.FragmentAdapter;
import com.cynelio.rider.base.BaseActivity;
import com.cynelio.rider.databinding.ActivityMessageHomeBinding;
import com.cynelio.rider.databinding.ViewIosDialogBinding;
import com.cynelio.rider.dialog.NormalNoticeDialog;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.manager.RiderBackgroundRuntimeManager;
import com.cynelio.rider.ui.message.notice.MessageImFragment;
import com.cynelio.rider.ui.message.notice.MessageNoticeFragment;
import com.cynelio.rider.ui.order.his.HistoryHistoryActivity;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.ScreenUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.view.PrivateProtocolDialog;
import com.cynelio.rider.viewmodel.AttendanceViewModel;
import com.cynelio.rider.viewmodel.HomeViewModel;
import com.cynelio.rider.viewmodel.RiderWaitArriveViewModel;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each instance holds its own list, binding and view model.
     */
    private ArrayList<Fragment> fragmentList;
    private ActivityMessageHomeBinding riderHomeBinding;

    private UploadPicDialog mUploadPicDialog;
    private NormalNoticeDialog mAttendanceNoticeDialog;
    private HomeViewModel homeViewModel;
    /**
     * When true, the pager opens on the IM page at index 1 instead of the notice page.
     */
    private boolean hasImCount;
    private RiderWaitArriveViewModel riderWaitArriveViewModel;
    private final ArrayList<String> selectImageList = new ArrayList<>();
    private long mExitTime = 0L;


    private AttendanceViewModel mAttendanceVM;

    public static void start(Context context, boolean hasImCount) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("hasImCount",hasImCount);
        context.startActivity(intent);
    }


    /**
     * Copies extras and their data URI; extras must not be null, because getData is called on it.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtras(extras);
        intent.setData(extras.getData());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("test home activity oncreate");
        // Defaults to false, so the two-argument start without the flag opens the notice page.
        hasImCount = getIntent().getBooleanExtra("hasImCount",false);
        riderHomeBinding = DataBindingUtil.setContentView(MessageActivity.this, R.layout.activity_message_home);
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.init(this, this);

        riderWaitArriveViewModel = ViewModelProviders.of(this).get(RiderWaitArriveViewModel.class);
        riderWaitArriveViewModel.init(this, this);


        mAttendanceVM = ViewModelProviders.of(this).get(AttendanceViewModel.class);
        mAttendanceVM.init(this);
        initView();
        registerListener();
        registerEvent();
        // The answer is handled in onDateUpdate under action HomeViewModel.RIDER_PROTOCOL.
        getRiderProtocol();
        getNotificationManagerCompat();
        //冷启动启动一次任务
        RiderBackgroundRuntimeManager.getInstance().enqueuePicUploadWork(this,"message_activity_create");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
         // Later getIntent calls see the new intent, but hasImCount is read only in onCreate, so a
         // new intent does not change the page shown.
         setIntent(intent);
    }

    private void getRiderProtocol() {
        homeViewModel.getRiderProtocol();
    }

    private void getNotificationManagerCompat() {
        // Runs on every create, so the dialog reappears on each launch while notifications stay
        // disabled.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            showNotificationDialog();
        }
    }

    private void showPrivateProtocolDialog(final String versionNum) {

        PrivateProtocolDialog.getInstance().showDialog(this);
        PrivateProtocolDialog.getInstance().setOnProtocolClickListener(new PrivateProtocolDialog.OnProtocolClickListener() {
            @Override
            public void onAgrees() {
                // Storing the agreed version makes the comparison in onDateUpdate match for that
                // version, so it is not asked again.
                SpUserUtils.putBootString(MessageActivity.this, PropertiesTagUtil.PROTOCOL_VERSIONS, versionNum);
            }

            @Override
            public void onDisagrees() {
                showDisagreeDialog();
            }
        });

    }

    private void showNotificationDialog() {
        Dialog noticeDialog = new Dialog(this);
        ViewIosDialogBinding inflate = ViewIosDialogBinding.inflate(LayoutInflater.from(this));
        inflate.cancel.setText(getResources().getString(R.string.cancel));
        inflate.confirm.setText(getResources().getString(R.string.to_open_it));
        inflate.contentMessage.setText(getResources().getString(R.string.message_notification));
        // Neither back nor a touch outside closes the dialog; only its two buttons dismiss it.
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setCancelable(false);
        noticeDialog.setContentView(inflate.getRoot());
        inflate.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
            }
        });
        inflate.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotificationSettingsForApp();
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    private void openNotificationSettingsForApp() {
        Intent intent = new Intent();
        // From Android O the app's notification settings page is opened; older versions fall back
        // to the app details screen, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
        }

        // These two extras are added on every version, alongside the action-specific ones above.
        intent.putExtra("app_package", getApplicationContext().getPackageName());
        intent.putExtra("app_uid", getApplicationInfo().uid);
        startActivity(intent);
    }

    private void showDisagreeDialog() {
        Dialog noticeDialog = new Dialog(this);
        ViewIosDialogBinding inflate = ViewIosDialogBinding.inflate(LayoutInflater.from(this));
        inflate.title.setVisibility(View.VISIBLE);
        inflate.title.setText(getResources().getString(R.string.protocol_update_title));
        inflate.cancel.setText(getResources().getString(R.string.exit_app));
        inflate.confirm.setText(getResources().getString(R.string.go_agree));
        inflate.contentMessage.setText(getResources().getString(R.string.protocol_update_content));
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setCancelable(false);
        noticeDialog.setContentView(inflate.getRoot());
        inflate.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole process when the user refuses the updated protocol.
                System.exit(0);
            }
        });
        inflate.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses; consent is requested again only when the protocol is fetched,
                // which happens in onCreate.
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void initView() {

        // Swiping back is turned off, so only the back image or system back leave this screen.
        setSwipeBackEnable(false);
        setTitleBarFit(riderHomeBinding.titleBar);
        fragmentList = new ArrayList<>();
        // List order sets the page index, and checkTabState and registerListener index typeLayout
        // children by that same index, so the tab strip must list its children in the same order.
        fragmentList.add(new MessageNoticeFragment());
        fragmentList.add(new MessageImFragment());
        riderHomeBinding.viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2 keeps both pages alive while the other one is on screen.
        riderHomeBinding.viewpager.setOffscreenPageLimit(2);
        if (hasImCount) {
            // registerListener runs after initView, so no page listener exists yet and the tab
            // colours must be updated directly here.
            riderHomeBinding.viewpager.setCurrentItem(1);
            checkTabState(1);
        }
    }


    private void registerListener() {
        riderHomeBinding.imageBack.setOnClickListener(view -> finish());
        // Child i selects page i; finalI captures the loop value for the listener.
        for (int i = 0; i < riderHomeBinding.typeLayout.getChildCount(); i++) {
            int finalI = i;
            riderHomeBinding.typeLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    riderHomeBinding.viewpager.setCurrentItem(finalI);
                }
            });
        }
        riderHomeBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                int screenWidth = ScreenUtil.getScreenSize(MessageActivity.this)[0];
                // Moves the indicator half a screen per page plus the scrolled fraction; with
                // screenWidth 1080, page 0 and offset 540 pixels, this gives 540*0 +
                // 540*(540/1080) = 270.
                ViewHelper.setTranslationX(riderHomeBinding.tag, screenWidth / 2 * i + screenWidth / 2 * ((float) i1 / screenWidth));
            }

            @Override
            public void onPageSelected(int i) {
                checkTabState(i);
                if (fragmentList != null) {
                    final Fragment fragment = fragmentList.get(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Assumes each typeLayout child is a RelativeLayout whose first two children are TextViews,
     * and that there are at least as many children as fragments.
     */
    private void checkTabState(int position) {
        for (int i = 0; i < fragmentList.size(); i++) {

            TextView topText = (TextView) ((RelativeLayout) riderHomeBinding.typeLayout.getChildAt(i)).getChildAt(0);
            TextView bottomText = (TextView) ((RelativeLayout) riderHomeBinding.typeLayout.getChildAt(i)).getChildAt(1);
            if (i == position) {
                // The selected tab gets dark text, an accent bottom label and a bold top label;
                // every other tab gets grey text and a normal weight.
                topText.setTextColor(Color.parseColor("#000000"));
                bottomText.setTextColor(Color.parseColor("#FF3159"));
                Typeface font = Typeface.create(topText.getTypeface(), Typeface.BOLD);
                topText.setTypeface(font, Typeface.BOLD);
            } else {
                topText.setTextColor(Color.parseColor("#999999"));
                bottomText.setTextColor(Color.parseColor("#999999"));
                Typeface font = Typeface.create(topText.getTypeface(), Typeface.NORMAL);
                topText.setTypeface(font, Typeface.NORMAL);
            }
        }
    }

    @Override
    public void onDateUpdate(int action, Object obj) {
        super.onDateUpdate(action, obj);
        // A protocol version other than the one agreed to asks for consent again.
        if (action == HomeViewModel.RIDER_PROTOCOL && obj != null
                && !String.valueOf(obj).equals(SpUserUtils.getBootString(this, PropertiesTagUtil.PROTOCOL_VERSIONS))) {
            // The received version, not the stored one, is passed on, so agreeing saves the new
            // value.
            showPrivateProtocolDialog(String.valueOf(obj));
        }
    }

    @Override
    public void onFault(int type, String errCode, String errMsg, String action) {
        super.onFault(type, errCode, errMsg, action);
        // Type 3 errors close the upload dialog; the null check covers the case where it was never
        // created.
        if (type == 3 && mUploadPicDialog != null) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    public void onHttpFault(int type, String errMsg) {
        super.onHttpFault(type, errMsg);
        // Applies the same type 3 rule to HTTP-level failures.
        if (type == 3 && mUploadPicDialog != null) {
            mUploadPicDialog.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Only a view with id R.id.text_left opens the history screen; other clicks routed here
        // are ignored.
        if (view.getId() == R.id.text_left) {
            startActivity(new Intent(MessageActivity.this, HistoryHistoryActivity.class));
        }
    }


    private void registerEvent() {
    }

}
