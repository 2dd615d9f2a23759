/*
 * Checks the rider's daily log files: that logging in and starting work write today's file, that
 * pausing Home deletes day files three or more days old, and that the Home menu's upload sends
 * today's and yesterday's files to the stub server. A day file name joins SPUtil's log path, an
 * underscore, DateUtil's year-month-day of a moment that many days back, and .txt; todaysLog reads
 * the file at LogUploadUtil's path as UTF-8. Both tests build Home from the intent Screens.logIn
 * returns.
 */
package com.cynelio.rider.logupload;

import static com.cynelio.rider.Screens.logIn;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The rider's log file of the day, its clean-up, and its upload from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private static String dayFile(int daysAgo) {
        // Days are counted back in whole 24-hour steps from now: daysAgo 2 gives the date of 48
        // hours ago.
        return SPUtil.getLogPath() + "_" + DateUtil.getYearMonthDay(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000) + ".txt";
    }

    private static String todaysLog() {
        try {
            return new String(Files.readAllBytes(new File(LogUploadUtil.getLogPath()).toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void writesTheDaysLogAndDropsFilesThreeOrMoreDaysOldOnPause() throws Exception {
        ActivityController<RiderHomeActivity> home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("852", "61234567", "rider5678")).setup();
        Screens.settle();
        // until also advances the main looper clock in 50 ms steps, so delayed work that writes
        // the work-state line gets to run.
        Screens.until("the work state in today's log", () -> todaysLog().contains("工作状态------開工"));
        assertTrue(todaysLog().contains("登录-----登录成功"));
        // Files 2, 3, 6 and 7 days old are created empty; createNewFile returning true shows none
        // existed.
        for (int daysAgo : new int[]{2, 3, 6, 7}) {
            assertTrue(new File(dayFile(daysAgo)).createNewFile());
        }
        // Pausing Home runs the clean-up: the 2-day file must stay while the 3, 6 and 7-day ones
        // go, putting the cut at three days.
        home.pause();
        assertTrue(new File(dayFile(2)).exists());
        assertFalse(new File(dayFile(3)).exists());
        assertFalse(new File(dayFile(6)).exists());
        assertFalse(new File(dayFile(7)).exists());
    }

    @Test
    public void uploadsTodaysAndYesterdaysLogFromTheHomeMenu() throws Exception {
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, logIn("852", "61234567", "rider5678")).setup().get();
        Screens.settle();
        // Yesterday's file gets a known text so it can be told apart from today's on the server.
        Files.write(new File(dayFile(1)).toPath(), "昨天".getBytes(StandardCharsets.UTF_8));
        // A bare view carrying the uploadLog id is passed to Home's onClick, which must open the
        // confirm dialog tapped next.
        View entry = new View(home);
        entry.setId(R.id.uploadLog);
        home.onClick(entry);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        StubState state = TestApp.server().state();
        // Exactly two stored files must match, one holding today's login line and one equal to
        // yesterday's text; a repeated upload would push the count past 2 and the wait would time
        // out.
        Screens.until("today's and yesterday's logs on the server", () -> state.files.values().stream().map(f -> new String(f.bytes, StandardCharsets.UTF_8))
                .filter(text -> text.contains("登录-----登录成功") || text.equals("昨天")).count() == 2);
    }
}
