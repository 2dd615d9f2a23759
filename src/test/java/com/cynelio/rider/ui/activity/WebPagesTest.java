/*
 * Opens the app's web screens as Home or the terms open them, then acts as the page. It calls the
 * DSBridge object registered on the WebView as _dsbridge by method name, and it calls the WebView
 * client, chrome client and download listener the screen installed. Results are read from started
 * intents, titles, the stored token, toasts and the server's state. The IO scheduler is replaced
 * with trampoline before each test and reset after, so requests a screen starts finish on the
 * calling thread before the test's next step.
 */
package com.cynelio.rider.ui.activity;

import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.ui.login.LoginActivity;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.message.model.MessageNoticeVoListModel;
import com.cynelio.rider.ui.message.notice.MsgDetailWebActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.util.SpUserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import wendu.dsbridge.DWebView;

/** The H5 pages, opened as the app opens them; the page's side of the JS bridge is played through DSBridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void requestsAnswerBeforeTheScreenGoesOn() {
        // While this handler is set, Schedulers.io() yields trampoline, which runs each task at
        // once on the thread that schedules it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Clears every RxJava plugin hook, not only the IO one, so no later test class inherits
        // the trampoline.
        RxJavaPlugins.reset();
    }

    /** Logs a seeded rider in and opens Home, the screen the H5 pages are opened from. */
    private RiderHomeActivity home(String areaCode, String phone, String password) throws InterruptedException {
        Intent home = Screens.logIn(areaCode, phone, password);
        return Robolectric.buildActivity(RiderHomeActivity.class, home).setup().get();
    }

    private static WebView webViewOf(Activity page) {
        return page.findViewById(R.id.webView);
    }

    /** What the page's script reaches as window._dsbridge. */
    private static DWebView.Bridge bridgeOf(Activity page) {
        // The shadow keeps each object added with addJavascriptInterface by name, which lets the
        // test call the same object the page's script would.
        return (DWebView.Bridge) shadowOf(webViewOf(page)).getJavascriptInterface("_dsbridge");
    }

    private static String titleOf(Activity page) {
        return ((TextView) page.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void securityCentreReadsTheLoggedInRiderAndTheAppVersion() throws Exception {
        RiderHomeActivity home = home("853", "66123456", "rider1234");
        // the personal centre's security-centre tile
        MyWebActivity.start(home, home.getString(R.string.personal_my_title_safe),
                URLConstant.BASE_HTML_URL + "/multiple/securityCenter.html#/list?serviceType=DEDICATED");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        assertEquals(URLConstant.BASE_HTML_URL + "/multiple/securityCenter.html#/list?serviceType=DEDICATED",
                shadowOf(webViewOf(page)).getLastLoadedUrl());
        assertEquals(home.getString(R.string.personal_my_title_safe), titleOf(page));

        DWebView.Bridge bridge = bridgeOf(page);
        // Sync bridge methods answer with a string; getUserInfoSync answers with JSON for the
        // logged-in rider, whose token must match the one stored at login.
        JsonObject user = JsonParser.parseString(bridge.call("getUserInfoSync", null, null)).getAsJsonObject();
        assertEquals(SpUserUtils.getBootString(app, PropertiesTools.TOKEN), user.get("token").getAsString());
        assertEquals("1001", user.get("userId").getAsString());
        assertEquals("66123456", user.get("phone").getAsString());
        // For this logged-in rider the version, login status and channel answers are 1, 1 and 2.
        assertEquals("1", bridge.call("getVersionSync", null, null));
        assertEquals("1", bridge.call("getLoginStatusSync", null, null));
        assertEquals("2", bridge.call("getChannelSync", null, null));
    }

    @Test
    public void pagesOpenAddressesInANewPageAndSetTheirTitle() throws Exception {
        // the privacy terms of the first start, before any login
        ProtocolActivity terms = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // The terms screen changes its title in response to setNavigationbarTitleSync, even before
        // any login.
        bridgeOf(terms).call("setNavigationbarTitleSync", "隱私政策", null);
        assertEquals("隱私政策", titleOf(terms));
        // An empty toAddress opens nothing; a real address opens a MyWebActivity titled with name
        // and loading that address.
        bridgeOf(terms).call("openNewControllerSync", "{\"name\":\"用戶協議\",\"toAddress\":\"\"}", null);
        assertNull(nextStarted());
        bridgeOf(terms).call("openNewControllerSync", "{\"name\":\"用戶協議\",\"toAddress\":\"http://h5.test/agreement.html\"}", null);
        MyWebActivity agreement = Screens.open(MyWebActivity.class);
        assertEquals("用戶協議", titleOf(agreement));
        assertEquals("http://h5.test/agreement.html", shadowOf(webViewOf(agreement)).getLastLoadedUrl());

        // the user agreement as PrivateProtocolDialog opens it
        PrivacyAgreementActivity.start(terms, terms.getString(R.string.user_agreement),
                URLConstant.BASE_HTML_URL + "/activity-v2/common/protocol.html?key=AomizhuansongProtocol&showNavBar=HIDE");
        PrivacyAgreementActivity privacy = Screens.open(PrivacyAgreementActivity.class);
        bridgeOf(privacy).call("setNavigationbarTitleSync", "用戶協議", null);
        assertEquals("用戶協議", titleOf(privacy));
        // Without a name field the new page's title is the empty string.
        bridgeOf(privacy).call("openNewControllerSync", "{\"toAddress\":\"http://h5.test/rules.html\"}", null);
        assertEquals("", titleOf(Screens.open(MyWebActivity.class)));
    }

    @Test
    public void backControllerGoesHomeOrBackAPage() throws Exception {
        RiderHomeActivity home = home("852", "61234567", "rider5678");
        MyWebActivity.start(home, home.getString(R.string.operation_smile),
                URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/smile-actions.html#/home");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        // Home is started as a new task stack, which Robolectric hands to the system's monitors only
        Instrumentation.ActivityMonitor homeStarted = ShadowInstrumentation.getInstrumentation()
                .addMonitor(RiderHomeActivity.class.getName(), null, true);
        // type backApp sends the rider to Home.
        bridgeOf(page).call("backControllerSync", "{\"type\":\"backApp\"}", null);
        assertEquals(1, homeStarted.getHits());
        ShadowInstrumentation.getInstrumentation().removeMonitor(homeStarted);

        // a link inside the page loads there, so back first returns to the earlier page
        WebView web = webViewOf(page);
        // false means the WebView loads the link itself, so it stays in the page's history.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.test/smile/detail"));
        // Two history entries give the WebView an earlier page to return to.
        shadowOf(web).pushEntryToHistory(URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/smile-actions.html#/home");
        shadowOf(web).pushEntryToHistory("https://h5.test/smile/detail");
        // type back steps back a page and keeps the screen open; an argument of the string null
        // then finishes it.
        bridgeOf(page).call("backControllerSync", "{\"type\":\"back\"}", null);
        assertFalse(page.isFinishing());
        bridgeOf(page).call("backControllerSync", "null", null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void smilePhotoIsTakenUploadedAndTheAnswerHandedToThePage() throws Exception {
        RiderHomeActivity home = home("852", "61234567", "rider5678");
        MyWebActivity.start(home, home.getString(R.string.operation_smile),
                URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/smile-actions.html#/home");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // captureAndUploadAsync answers "0" at once, and later calls the page function named by
        // the third argument, here onSmileDone.
        assertEquals("0", bridgeOf(page).call("captureAndUploadAsync", "{\"type\":\"SMILE\",\"recordId\":\"7001\"}", "onSmileDone"));

        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The front camera is requested through the USE_FRONT_CAMERA extra.
        assertTrue(camera.getBooleanExtra("android.intent.extra.USE_FRONT_CAMERA", false));
        // The photo is written before the result arrives, as a camera app would do.
        takePhoto(camera);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        // The OK result leads to UploadSmilePictureActivity, and the page's answer follows its
        // upload.
        Screens.open(UploadSmilePictureActivity.class);

        // Polls until some JavaScript has been evaluated, because the answer comes only after the
        // upload.
        Screens.await("the page's answer", () -> shadowOf(webViewOf(page)).getLastEvaluatedJavascript() != null);
        assertEquals("onSmileDone(\"0\")", shadowOf(webViewOf(page)).getLastEvaluatedJavascript());
        // The server keeps the smile task's photo as a URL under the debug upload base's /files/
        // path.
        assertTrue(TestApp.server().state().smileTask("1002").checkPic.startsWith(URLConstant.BASE_URL_UPLOAD_PIC_DEBUG + "/files/"));
    }

    /** The device's camera writes a photo where the app asked for it. */
    private void takePhoto(Intent camera) throws Exception {
        // The photo goes into the app's external Pictures folder, named by the last segment of the
        // EXTRA_OUTPUT Uri, which is where the app looks for it.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    @Test
    public void accountDeletionPageLogsOutToTheLoginScreen() throws Exception {
        RiderHomeActivity home = home("853", "66123456", "rider1234");
        // SettingActivity's account-deletion entry
        MyWebActivity.start(home, home.getString(R.string.account_deletion),
                URLConstant.BASE_HTML_URL + "/activity-v2/common/logout.html?type=special");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        // onRequestLogoutSync clears the stored token to an empty string, after which
        // getUserInfoSync answers with an empty string instead of JSON.
        bridgeOf(page).call("onRequestLogoutSync", "{}", null);
        assertEquals("", SpUserUtils.getBootString(app, PropertiesTools.TOKEN));
        assertEquals("", bridgeOf(page).call("getUserInfoSync", null, null));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), nameOf(login));
        // Login is opened with identityOverdue set to 1, and the web page finishes.
        assertEquals(1, login.getIntExtra("identityOverdue", 0));
        assertTrue(page.isFinishing());
    }

    /** The health declaration as Home opens it before starting work; the page ends with the app-home link. */
    private MyWebActivity healthDeclaration(RiderHomeActivity home) throws InterruptedException {
        MyWebActivity.start(home, home.getString(R.string.daily_health_report),
                URLConstant.BASE_HTML_URL + "/multiple/dailyHealthyReportOfDedicated.html");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        WebView web = webViewOf(page);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "dedicatedrider://app/home"));
        assertTrue(page.isFinishing());
        return page;
    }

    @Test
    public void appHomeLinkGoesOnToStartWork() throws Exception {
        RiderHomeActivity home = home("853", "66123456", "rider1234");
        // The server's Rider object is read again after each step, so workState shows what the app
        // last reported: 2 off duty, 1 on duty.
        StubState.Rider rider = TestApp.server().state().riders.get("1001");
        // off duty, the site asks for today's photo first
        MyWebActivity page = healthDeclaration(home);
        assertEquals(UploadPictureActivity.class.getName(), nameOf(nextStarted()));
        // workState stays 2 because starting work waits for today's photo.
        assertEquals(2, rider.workState);

        // off duty, no photo asked for: Home starts work
        TestApp.server().state().sites.get(rider.siteId).photoCheck = false;
        healthDeclaration(home);
        assertEquals(1, rider.workState);

        // on duty: the page just closes
        healthDeclaration(home);
        // Already on duty at 1, the link starts no screen and leaves workState unchanged.
        assertNull(nextStarted());
        assertEquals(1, rider.workState);
    }

    /** A notice as the server lists it, opened as Home's notice popup and the notice list open it. */
    private MsgDetailWebActivity notice(RiderHomeActivity home) throws InterruptedException {
        // The JSON gives notice id 5, type WELFARE, the current time and HTML content with one
        // link, which the link test below follows.
        MessageNoticeVoListModel notice = new Gson().fromJson("{\"pushId\":5,\"title\":\"七月獎勵\",\"msgType\":\"WELFARE\","
                + "\"sendTime\":" + System.currentTimeMillis() + ",\"content\":\"<a href='https://h5.test/reward'>詳情</a>\"}",
                MessageNoticeVoListModel.class);
        MsgDetailWebActivity.start(home, notice);
        return Screens.open(MsgDetailWebActivity.class);
    }

    @Test
    public void noticeAppHomeLinkAsksForThePhotoOrStartsWork() throws Exception {
        RiderHomeActivity home = home("853", "66123456", "rider1234");
        StubState.Rider rider = TestApp.server().state().riders.get("1001");
        MsgDetailWebActivity detail = notice(home);
        WebView web = webViewOf(detail);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "dedicatedrider://app/home"));
        // Off duty with photoCheck on, the notice's home link opens the photo upload, as the
        // health declaration does.
        assertEquals(UploadPictureActivity.class.getName(), nameOf(nextStarted()));
        assertTrue(detail.isFinishing());

        // With photoCheck off, the same link starts work instead.
        TestApp.server().state().sites.get(rider.siteId).photoCheck = false;
        detail = notice(home);
        web = webViewOf(detail);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "dedicatedrider://app/home"));
        // idle() runs before workState is read, so the start-work call made after the link has
        // been handled has finished.
        Screens.idle();
        assertEquals(1, rider.workState);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void linksThePageCannotShowGoToAnotherAppOrToastWhenNoneCan() throws Exception {
        RiderHomeActivity home = home("852", "61234567", "rider5678");
        MsgDetailWebActivity detail = notice(home);
        WebView web = webViewOf(detail);
        assertEquals("七月獎勵", ((TextView) detail.findViewById(R.id.msg_title)).getText().toString());
        // A notice page does not act on openNewControllerSync, so nothing starts.
        bridgeOf(detail).call("openNewControllerSync", "{\"toAddress\":\"https://h5.test/x\"}", null);
        assertNull(nextStarted());

        // A link inside the notice is not loaded in place; it goes out as an ACTION_VIEW intent
        // carrying that address.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.test/reward"));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://h5.test/reward", browser.getDataString());

        MyWebActivity.start(home, home.getString(R.string.operation_smile),
                URLConstant.BASE_HTML_URL + "/activity-v2/dispatch/smile-actions.html#/home");
        WebView pageWeb = webViewOf(Screens.open(MyWebActivity.class));
        // A download the page starts is handed out as an intent carrying the file's address.
        shadowOf(pageWeb).getDownloadListener().onDownloadStart("https://h5.test/guide.pdf", "", "", "application/pdf", 10);
        assertEquals("https://h5.test/guide.pdf", nextStarted().getDataString());

        // no app on the device takes these links
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/chat"));
        assertEquals("暫無應用打開此鏈接", ShadowToast.getTextOfLatestToast());
        // Clears the toast record so the next check sees only the second screen's toast.
        ShadowToast.reset();
        assertTrue(shadowOf(pageWeb).getWebViewClient().shouldOverrideUrlLoading(pageWeb, "line://ti/p/rider"));
        assertEquals("暫無應用打開此鏈接", ShadowToast.getTextOfLatestToast());
    }

    /** What the page's file input asks for. */
    private static class FileInput extends WebChromeClient.FileChooserParams {
        private final boolean capture;

        FileInput(boolean capture) {
            this.capture = capture;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return capture; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    @Test
    public void fileInputTakesAPictureFromTheGalleryOrTheCamera() throws Exception {
        RiderHomeActivity home = home("853", "66123456", "rider1234");
        MyWebActivity.start(home, home.getString(R.string.daily_health_report),
                URLConstant.BASE_HTML_URL + "/multiple/dailyHealthyReportOfDedicated.html");
        MyWebActivity page = Screens.open(MyWebActivity.class);
        WebView web = webViewOf(page);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO);
        List<Uri[]> given = new ArrayList<>();

        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, given::add, new FileInput(false)));
        Intent chooser = nextStarted();
        Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        Uri picked = Uri.parse("content://media/external/images/media/31");
        // The picked Uri from the result's data is handed back as a one-element array.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, given.get(0));

        // With capture on, the camera is started directly and the answer is the EXTRA_OUTPUT Uri
        // it was told to write.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, given::add, new FileInput(true));
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        takePhoto(camera);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), given.get(1)[0]);

        shadowOf(web).getWebChromeClient().onShowFileChooser(web, given::add, new FileInput(false));
        // A cancelled result answers with null, which WebView needs before the page's file input
        // can be used again.
        shadowOf(page).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertNull(given.get(2));
    }
}
