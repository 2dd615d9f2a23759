/*
 * Sends notifications, custom messages and notification taps through JPushInterface and checks
 * what the app's push receiver does with them. Checked results are the greenrobot EventBus events
 * caught by this class's @Subscribe methods, the LiveEventBus channel, the push dialog, started
 * activities and broadcasts. The test instance registers on the default bus before each test and
 * unregisters after it, so events holds only what the current test caused. Sounds are checked
 * through the files copied out of the assets, and the static isPlaying flag is cleared first
 * because it outlives a single test.
 */
package com.cynelio.rider.push;

import static com.cynelio.rider.Screens.idle;
import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.boardcast.EventSystem;
import com.cynelio.rider.ui.activity.StartUpActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.service.approval.detail.ApprovalLeaveDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** What the app does with the push service's messages, played through the JPush stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every event the handlers below receive, in delivery order; UserCancel is flattened to
     * "order/seq/state" so one string comparison checks all three fields.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(EventSystem.CountRefresh event) {
        events.add(event);
    }

    @Subscribe
    public void on(EventSystem.DialogPush event) {
        events.add(event);
    }

    @Subscribe
    public void on(EventSystem.UserCancel event) {
        events.add(event.riderOrderId + "/" + event.seqNo + "/" + event.orderState);
    }

    @Before
    public void listen() {
        // The default EventBus is static, so without the matching unregister in stopListening an
        // instance from an earlier test would stay subscribed and collect later tests' events too.
        EventBus.getDefault().register(this);
        // A fresh process: no sound of an earlier test is still playing.
        ReflectionHelpers.setStaticField(PushMessageReceiver.class, "isPlaying", false);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts the extras JSON on a fresh notification and sends it, then calls idle() before
     * returning, so the caller's assertions come after the app has handled the message.
     */
    private void notify(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        JPushInterface.sendNotification(app, message);
        idle();
    }

    /** The push dialog on screen (Home may show its own dialogs too). */
    private static Dialog pushDialog() {
        // Walks from the newest shown dialog backwards and takes the first one still showing that
        // has an R.id.content view, which skips dismissed dialogs and Home's own; if none matches,
        // the test fails here.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.content) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no push dialog");
    }

    @Test
    public void newOrderPlaysItsSoundAndRefreshesTheLists() throws Exception {
        // NEWORDER must post exactly two events, CountRefresh first and DialogPush second, and
        // start the new-order sound.
        notify("{\"type\":\"NEWORDER\"}");
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof EventSystem.CountRefresh);
        assertTrue(events.get(1) instanceof EventSystem.DialogPush);
        // The asset is copied to the app's files to be played from there.
        try (InputStream asset = app.getAssets().open("new_order.mp3")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(app.getFileStreamPath("new_order.mp3").toPath()));
        }
        // A sound asked for while one plays is dropped; the events still go.
        events.clear();
        // Sent while the NEWORDER sound still counts as playing, so change_order.mp3 is not copied
        // out, yet both events still arrive.
        notify("{\"type\":\"CHANGE\",\"riderOrderId\":\"R1\"}");
        assertEquals(2, events.size());
        assertFalse(app.getFileStreamPath("change_order.mp3").exists());
        // Once it has played: a user's cancel, its sound, the refresh, and the cancel for the map;
        // a notice without the order's state stops before that.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        events.clear();
        // With orderState 9 the cancel sound is copied out, and the entry at index 2 is the
        // UserCancel flattened by the handler above, here R1/12/9.
        notify("{\"type\":\"USERCANCEL\",\"riderOrderId\":\"R1\",\"seqNo\":\"12\",\"orderState\":9}");
        assertTrue(app.getFileStreamPath("cancel_order.mp3").exists());
        assertEquals("R1/12/9", events.get(2));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        events.clear();
        // Without orderState only two events arrive, so no UserCancel is posted.
        notify("{\"type\":\"USERCANCEL\",\"riderOrderId\":\"R1\",\"seqNo\":\"12\"}");
        assertEquals(2, events.size());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void noticesWithADialogOpenTheOrderOrTheLeaveRecord() throws Exception {
        // Home's own popup of unread notices is another job's: read them first, so the push's dialog is the latest.
        TestApp.server().state().notices.forEach(notice -> notice.readBy.add("1002"));
        // logIn returns the intent Home is built with, and setup takes Home through create, start
        // and resume.
        Robolectric.buildActivity(RiderHomeActivity.class, logIn("852", "61234567", "rider5678")).setup();
        Screens.settle();
        // CANCEL with seqNo 35 fills the order_refund text with "35"; confirm then opens the order
        // detail with R7 under the extra orderId.
        notify("{\"type\":\"CANCEL\",\"riderOrderId\":\"R7\",\"seqNo\":\"35\"}");
        assertEquals(app.getString(R.string.order_refund, "35"),
                ((android.widget.TextView) pushDialog().findViewById(R.id.content)).getText().toString());
        tap(pushDialog().findViewById(R.id.confirm));
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), nameOf(detail));
        assertEquals("R7", detail.getStringExtra("orderId"));

        // LEAVE_AUDIT carries a leaveRecordId, which confirm passes to the leave detail under the
        // extra leaveId.
        notify("{\"type\":\"LEAVE_AUDIT\",\"title\":\"請假已批准\",\"leaveRecordId\":\"L5\"}");
        tap(pushDialog().findViewById(R.id.confirm));
        Intent leave = nextStarted();
        assertEquals(ApprovalLeaveDetailActivity.class.getName(), nameOf(leave));
        assertEquals("L5", leave.getStringExtra("leaveId"));
    }

    @Test
    public void customMessageOfASpecialDeliveryRiderIsPostedOnTheBus() {
        List<Object> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value posted on the channel lands in
        // posted.
        LiveEventBus.get(PushMessageReceiver.SPECIAL_DELIVERY_RIDER).observeForever(posted::add);
        // OTHER is sent first and must be ignored; SPECIAL_DELIVERY_RIDER posts the value true,
        // giving exactly one entry.
        for (String type : new String[]{"OTHER", PushMessageReceiver.SPECIAL_DELIVERY_RIDER}) {
            CustomMessage message = new CustomMessage();
            message.extra = "{\"type\":\"" + type + "\"}";
            JPushInterface.sendCustomMessage(app, message);
            idle();
        }
        assertEquals(1, posted.size());
        assertEquals(true, posted.get(0));
    }

    @Test
    public void tappedNotificationOpensHomeIfItRunsElseTheSplash() throws InterruptedException {
        // With no app tasks set, a tap opens StartUpActivity with exactly NEW_TASK and CLEAR_TOP.
        JPushInterface.openNotification(app, new NotificationMessage());
        Intent opened = nextStarted();
        assertEquals(StartUpActivity.class.getName(), nameOf(opened));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        // The system's task list shows Home.
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.baseActivity = new ComponentName(app, RiderHomeActivity.class);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        Shadows.shadowOf(task).setTaskInfo(info);
        // Once the ActivityManager reports a task whose base activity is Home, the same tap opens
        // Home instead.
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        JPushInterface.openNotification(app, new NotificationMessage());
        assertEquals(RiderHomeActivity.class.getName(), nameOf(nextStarted()));
    }

    @Test
    public void registrationIdIsBroadcast() {
        // After idle(), the last broadcast with the action com.jiguang.demo.message is kept; its
        // rid extra must equal the registration id.
        idle();
        Intent registered = null;
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.jiguang.demo.message".equals(intent.getAction())) {
                registered = intent;
            }
        }
        assertNotNull(registered);
        assertEquals(JPushInterface.getRegistrationID(app), registered.getStringExtra("rid"));
    }
}
