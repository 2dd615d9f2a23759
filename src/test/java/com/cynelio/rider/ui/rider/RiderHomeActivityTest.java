/*
 * These tests drive RiderHomeActivity under Robolectric against the stub server. openHome logs in,
 * builds Home from the intent the login returns, waits for the title, and returns the stub rider
 * record. Tests change that record, or the site, versions, notices and orders in the stub state,
 * and comeBack pauses and resumes Home so it shows the changes. The home and screen fields are set
 * by openHome, or home directly in the update test, and are shared with comeBack and menuItem, so
 * those helpers need Home opened first. Assertions read the binding, the latest dialog, the latest
 * popup window, toasts, started intents and the stub's state.
 */
package com.cynelio.rider.ui.rider;

import static com.cynelio.rider.Screens.lastToast;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.databinding.ActivityUploadPictureBinding;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.activity.AboutActivity;
import com.cynelio.rider.ui.activity.DetectionActivity;
import com.cynelio.rider.ui.activity.FaultAnalysisActivity;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.activity.PersonalStatisticsActivity;
import com.cynelio.rider.ui.activity.StartUpActivity;
import com.cynelio.rider.ui.activity.UploadPictureActivity;
import com.cynelio.rider.ui.activity.VolumeSettingActivity;
import com.cynelio.rider.ui.feedback.FeedbackActivity;
import com.cynelio.rider.ui.map.MapNavigationActivity;
import com.cynelio.rider.ui.message.MessageActivity;
import com.cynelio.rider.ui.message.notice.MsgDetailWebActivity;
import com.cynelio.rider.util.PropertiesTagUtil;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.ui.personal.PersonalCenterActivity;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Home: the rider's work state, start and end of work, updates, push target, menus, counters and notices. */
@RunWith(RobolectricTestRunner.class)
public class RiderHomeActivityTest {
    /**
     * The Robolectric application, used for strings, permissions, the latest popup window and the
     * package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until openHome or the update test builds Home. comeBack would throw before that.
     */
    private ActivityController<RiderHomeActivity> home;
    private ActivityRiderHomeBinding screen;

    /** Logs in on the login screen and opens the Home it starts, waiting for what it asks the server (work state, rules). */
    private StubState.Rider openHome(String areaCode, String phone, String password) throws InterruptedException {
        // setup() runs the activity through create, start and resume, so Home sends its requests
        // right away.
        home = Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn(areaCode, phone, password)).setup();
        screen = Screens.binding(home.get());
        // An empty title means the work state has not come back from the server yet.
        Screens.until(() -> screen.titleLayout.title.getText().length() > 0);
        Screens.settle();
        // The returned record is the live stub rider, so a test that sets its fields changes what
        // the server answers next.
        return TestApp.server().state().findRider(areaCode, phone);
    }

    /** Leaves Home and comes back to it, as when the rider returns from another screen. */
    private void comeBack(BooleanSupplier until) throws InterruptedException {
        // Pause then resume stands for a return from another screen. The until condition is polled
        // only after settle, so it sees the refreshed views.
        home.pause().resume();
        Screens.settle();
        Screens.until(until);
    }

    private static String title(ActivityRiderHomeBinding screen) {
        return screen.titleLayout.title.getText().toString();
    }

    /**
     * Returns null when there is no dialog or it has no view with that id, so until loops can poll
     * it safely.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Each call taps menu_more again, because the latest popup is dismissed once an entry is
     * tapped, as the menu test checks.
     */
    private View menuItem(int id) {
        tap(screen.titleLayout.getRoot().findViewById(R.id.menu_more));
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void workStateShowsItsPanel() throws InterruptedException {
        // Rider 853 starts off work: the title shows off work, offWork is shown and contentPanel
        // is hidden.
        StubState.Rider rider = openHome("853", "66123456", "rider1234");
        assertEquals(app.getString(R.string.work_state_off_work), title(screen));
        assertEquals(View.VISIBLE, screen.offWork.getVisibility());
        assertEquals(View.GONE, screen.contentPanel.getVisibility());

        // workState 1 shows the on-duty title and contentPanel and hides offWork and stopWork. The
        // tests elsewhere pair 2 with the off-work title.
        rider.workState = 1;
        comeBack(() -> screen.contentPanel.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.work_state_start_work), title(screen));
        assertEquals(View.GONE, screen.offWork.getVisibility());
        assertEquals(View.GONE, screen.stopWork.getVisibility());
    }

    @Test
    public void startWorkAsksForThePhotoThenGoesOnDuty() throws InterruptedException {
        StubState.Rider rider = openHome("853", "66123456", "rider1234");
        // The rider's site requires the start photo at this point, so the start is refused with a
        // toast and workState stays 2.
        tap(screen.beginWork);
        assertEquals(app.getString(R.string.please_upload_photo_start), ShadowToast.getTextOfLatestToast());
        assertEquals(2, rider.workState);

        // Once the site no longer asks for the photo, comeBack waits for stopWork to show before
        // beginWork is tapped again.
        TestApp.server().state().sites.get(rider.siteId).photoCheck = false;
        comeBack(() -> screen.stopWork.getVisibility() == View.VISIBLE);
        tap(screen.beginWork);
        Screens.until(() -> rider.workState == 1 && screen.contentPanel.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.work_state_start_work), title(screen));
        assertEquals(1, rider.workState);
    }

    @Test
    public void startWorkStopsAtOvertimeHealthAndServerRules() throws InterruptedException {
        StubState.Rider rider = openHome("853", "66123456", "rider1234");
        StubState.Site site = TestApp.server().state().sites.get(rider.siteId);
        // The health declaration page's dedicatedrider://app/home link starts work with the photo still missing.
        LiveEventBus.get("LiveEventBusKey_StartWork").post("");
        Screens.until(() -> "請先上傳開工照片再開工".equals(dialogText(R.id.content)));
        assertEquals("請先上傳開工照片再開工", dialogText(R.id.content));

        site.photoCheck = false;
        // With the health check on, the start asks for the declaration, and confirming opens
        // MyWebActivity.
        site.healthCheck = true;
        comeBack(() -> screen.stopWork.getVisibility() == View.VISIBLE);
        tap(screen.beginWork);
        Screens.until(() -> app.getString(R.string.declaration_prompt).equals(dialogText(R.id.content)));
        assertEquals(app.getString(R.string.declaration_prompt), dialogText(R.id.content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals(MyWebActivity.class.getName(), nameOf(nextStarted()));

        site.otCheck = true;
        // The condition is true at once, so this waits only for settle. The overtime prompt is
        // then read without polling.
        comeBack(() -> true);
        tap(screen.beginWork);
        assertEquals(app.getString(R.string.ot_prompt), dialogText(R.id.content));
        assertEquals(2, rider.workState);
    }

    @Test
    public void endWorkIsRefusedDuringABreak() throws InterruptedException {
        // Rider 852 is already on duty: the check below expects workState 1 with no start here.
        StubState.Rider rider = openHome("852", "61234567", "rider5678");
        NotificationMessage breakStarts = new NotificationMessage();
        breakStarts.notificationExtras = "{\"type\":\"ATTENDANCE_BREAK_START\",\"content\":\"間休至 15:00\",\"time\":1800000}";
        JPushInterface.sendNotification(app, breakStarts);
        Screens.until(() -> screen.attendanceBreakTimeTip.getVisibility() == View.VISIBLE);
        tap(screen.titleLayout.title);
        // Tapping the title opens the popup that holds stop_work. During a break it only shows a
        // toast, and workState stays 1.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.stop_work));
        assertEquals("間休中需保持開工。", lastToast());
        assertEquals(1, rider.workState);

        NotificationMessage breakEnds = new NotificationMessage();
        breakEnds.notificationExtras = "{\"type\":\"ATTENDANCE_AGAIN_START\"}";
        JPushInterface.sendNotification(app, breakEnds);
        // ATTENDANCE_AGAIN_START hides the tip. The same stop_work tap then ends work, giving
        // state 2 and the off-work title.
        Screens.until(() -> screen.attendanceBreakTimeTip.getVisibility() == View.GONE);
        tap(screen.titleLayout.title);
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.stop_work));
        Screens.until(() -> rider.workState == 2 && screen.stopWork.getVisibility() == View.VISIBLE);
        assertEquals(2, rider.workState);
        assertEquals(app.getString(R.string.work_state_off_work), title(screen));
    }

    @Test
    public void updateCheckOffersTheNewVersion() throws InterruptedException {
        Screens.logIn("852", "61234567", "rider5678");
        // The protocol flag is written to the boot preferences before the splash is built below.
        SpUserUtils.putBootString(app, PropertiesTagUtil.PROTOCOL_KEY, "true");
        // Neither a notice popup nor the new-order sheet may show over the update dialog.
        TestApp.server().state().notices.clear();
        TestApp.server().state().orders.removeIf(order -> order.has("riderId") && "1002".equals(order.get("riderId").getAsString()));
        StubState.AppVersion latest = TestApp.server().state().appVersion;
        // versionCode 2 with minVersionCode 2 makes the update forced, so cancel is GONE. Lowering
        // minVersionCode to 1 makes it optional, so cancel is VISIBLE.
        latest.versionCode = 2;
        latest.minVersionCode = 2;
        // The app starts again with the session kept: the splash asks Home for an update check.
        Robolectric.buildActivity(StartUpActivity.class).setup();
        // The splash itself is not checked further. Only the Home intent it starts is used, and it
        // is passed on as is.
        Intent started = nextStarted();
        assertEquals(RiderHomeActivity.class.getName(), nameOf(started));
        home = Robolectric.buildActivity(RiderHomeActivity.class, started).setup();
        Screens.until(() -> dialogText(R.id.message) != null);
        // A forced update has no cancel and is asked again on every return to Home.
        assertEquals(latest.updateContent, dialogText(R.id.message));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.cancel).getVisibility());

        latest.minVersionCode = 1;
        // The forced dialog is kept so the wait below lasts until comeBack shows a new dialog.
        Dialog forced = ShadowDialog.getLatestDialog();
        comeBack(() -> ShadowDialog.getLatestDialog() != forced);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.cancel).getVisibility());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser URL is the stub's url() of updateUrl, so it has to match how the stub builds
        // full URLs.
        assertEquals(TestApp.server().state().url(latest.updateUrl), browser.getDataString());
    }

    @Test
    public void homeBindsThePushTarget() throws InterruptedException {
        openHome("852", "61234567", "rider5678");
        // The binding is stored under rider id 1002, with endpoint RIDER and the JPush
        // registration id as its token.
        Screens.until(() -> TestApp.server().state().pushBindings.containsKey("1002"));
        JsonObject binding = TestApp.server().state().pushBindings.get("1002");
        assertEquals("RIDER", binding.get("endpoint").getAsString());
        assertEquals(JPushInterface.getRegistrationID(app), binding.get("supporterToken").getAsString());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws InterruptedException {
        openHome("852", "61234567", "rider5678");
        // entries and screens are parallel arrays: entries[i] must open screens[i], so an added
        // menu entry needs both arrays changed.
        int[] entries = {R.id.map_navigation, R.id.personalCenterLayout, R.id.showPersonalStatistics, R.id.voiceSetting,
                R.id.faultAnalysis, R.id.detection, R.id.feedback, R.id.about};
        Class<?>[] screens = {MapNavigationActivity.class, PersonalCenterActivity.class, PersonalStatisticsActivity.class,
                VolumeSettingActivity.class, FaultAnalysisActivity.class, DetectionActivity.class, FeedbackActivity.class,
                AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(menuItem(entries[i]));
            assertEquals(screens[i].getName(), nameOf(nextStarted()));
        }
        // After the last entry is tapped, the latest popup window is the menu, and it must be
        // closed.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertFalse(menu.isShowing());
        // uploadLog opens no screen. It only shows a dialog with the upload tip.
        tap(menuItem(R.id.uploadLog));
        assertEquals(app.getString(R.string.upload_log_tip), dialogText(R.id.message));
    }

    @Test
    public void aboutShowsTheInstalledVersion() throws InterruptedException {
        openHome("852", "61234567", "rider5678");
        tap(menuItem(R.id.about));
        Activity about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup().get();
        assertEquals("版本 3.0.41", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void countersAndNoticesComeFromTheServer() throws InterruptedException {
        StubState state = TestApp.server().state();
        // Rider 1002's orders are removed first, so the counters come only from the orders added
        // here. Ids ro-0 to ro-5 stay unique through the index.
        state.orders.removeIf(order -> order.has("riderId") && "1002".equals(order.get("riderId").getAsString()));
        String[][] orders = {{"1002", "1"}, {"1002", "8"}, {"1002", "2"}, {"1002", "3"}, {"1002", "4"}, {"1001", "1"}};
        for (int i = 0; i < orders.length; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("id", "ro-" + i);
            order.addProperty("riderId", orders[i][0]);
            order.addProperty("orderState", orders[i][1]);
            state.orders.add(order);
        }
        openHome("852", "61234567", "rider5678");
        Screens.until(() -> screen.waitArrivalsNumber.getText().length() > 0);
        // From rider 1002's five seeded states, Home shows 2 new, 1 waiting pickup and 1 waiting
        // arrival.
        assertEquals("2", screen.newOrderNumber.getText().toString());
        assertEquals("1", screen.waitGetProductNumber.getText().toString());
        assertEquals("1", screen.waitArrivalsNumber.getText().toString());

        // The unread popup notice (7002 is read already) and the banner of unread top notices.
        Screens.until(() -> dialogText(R.id.content) != null && screen.layoutNotice.getVisibility() == View.VISIBLE);
        // The first notice in the stub is the one expected in both the popup and the first banner
        // item.
        StubState.Notice typhoon = state.notices.get(0);
        assertEquals(typhoon.title, dialogText(R.id.content));
        assertEquals(typhoon.title, ((TextView) screen.noticeBanner.getChildAt(0)).getText().toString());
        // Confirming marks the notice as read by 1002 on the stub and opens its detail in
        // MsgDetailWebActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Screens.until(() -> typhoon.readBy.contains("1002"));
        assertTrue(typhoon.readBy.contains("1002"));
        assertEquals(MsgDetailWebActivity.class.getName(), nameOf(nextStarted()));
        // noticeClose hides the whole banner layout.
        tap(screen.noticeClose);
        assertEquals(View.GONE, screen.layoutNotice.getVisibility());
    }

    @Test
    public void riderWithoutServiceIsLockedOut() throws InterruptedException {
        // Without the service flag, Home sends the rider to RiderServiceStatusActivity. Back does
        // not finish it, and logging out opens LoginActivity and leaves the stub with no sessions.
        TestApp.server().state().findRider("852", "61234567").hasService = false;
        openHome("852", "61234567", "rider5678");
        Intent locked = nextStarted();
        assertEquals(RiderServiceStatusActivity.class.getName(), nameOf(locked));
        ActivityController<RiderServiceStatusActivity> status = Robolectric.buildActivity(RiderServiceStatusActivity.class, locked).setup();
        status.get().onBackPressed();
        assertFalse(status.get().isFinishing());
        tap(status.get().findViewById(R.id.act_rss_login_out_btn));
        assertEquals(com.cynelio.rider.crowdsourcing.ui.login.LoginActivity.class.getName(), nameOf(nextStarted()));
        assertTrue(TestApp.server().state().sessions.isEmpty());
    }

    @Test
    public void startWorkPhotoIsTakenUploadedAndStartsWork() throws Exception {
        StubState.Rider rider = openHome("853", "66123456", "rider1234");
        tap(screen.uploadPictures);
        Intent upload = nextStarted();
        assertEquals(UploadPictureActivity.class.getName(), nameOf(upload));
        // The device: camera permission granted and a camera app that answers ACTION_IMAGE_CAPTURE.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The pictures folder is reported as mounted external storage for the page that writes
        // there.
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Environment.MEDIA_MOUNTED);

        ActivityController<UploadPictureActivity> page = Robolectric.buildActivity(UploadPictureActivity.class, upload).setup();
        ActivityUploadPictureBinding photo = Screens.binding(page.get());
        tap(photo.beganTake);
        Intent shot = null;
        // Drains every intent started for a result and keeps the last capture intent, skipping any
        // others the page started.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(page.get()).getNextStartedActivityForResult()) != null; ) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) shot = started.intent;
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The camera app writes the photo into the file that the FileProvider URI names (path "pictures").
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file name is the last segment of EXTRA_OUTPUT. A 64x48 JPEG at quality 90 is written
        // there, as the camera app would.
        try (OutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The page gets RESULT_OK, and a filled pictureTime shows it took the photo.
        shadowOf(page.get()).receiveResult(shot, Activity.RESULT_OK, new Intent());
        assertTrue(photo.pictureTime.getText().length() > 0);

        // The same beganTake button now uploads and finishes with RESULT_OK.
        tap(photo.beganTake);
        Screens.until(() -> page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        // The stub keys files by path: a workPicUrl ending in /files/a.jpg gives the key
        // /files/a.jpg, because indexOf finds the start of /files/.
        assertTrue(TestApp.server().state().files.containsKey(rider.workPicUrl.substring(rider.workPicUrl.indexOf("/files/"))));
        assertEquals(1, rider.workState);

        // The page was built by hand, so Home gets its result directly, with the upload intent as
        // the request.
        shadowOf(home.get()).receiveResult(upload, Activity.RESULT_OK, null);
        Screens.until(() -> screen.contentPanel.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.work_state_start_work), title(screen));
    }

    @Test
    public void newerProtocolAsksForConsentAgain() throws InterruptedException {
        openHome("853", "66123456", "rider1234");
        // The mine tab leads to the message icon, and MessageActivity shows the reminder.
        tap(screen.navigationView.findViewById(R.id.mine));
        tap(home.get().findViewById(R.id.personal_im_img));
        Robolectric.buildActivity(MessageActivity.class, nextStarted()).setup();
        Screens.until(() -> app.getString(R.string.kindly_reminder_text).equals(dialogText(R.id.title)));
        assertEquals(app.getString(R.string.kindly_reminder_text), dialogText(R.id.title));
        // Confirming stores the stub's protocolVersion, as a string, under PROTOCOL_VERSIONS in
        // the boot preferences.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals(String.valueOf(TestApp.server().state().protocolVersion),
                SpUserUtils.getBootString(app, PropertiesTagUtil.PROTOCOL_VERSIONS));
    }
}
