package com.cynelio.rider.ui.personal.myattendance;

import static com.cynelio.rider.Screens.withText;
import static com.cynelio.rider.Screens.tap;
import static com.cynelio.rider.Screens.texts;
import static com.cynelio.rider.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityMyAttendanceBinding;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Attendance of the seeded schedules (rider 1001, last month) and the attendance pushes on Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyAttendanceActivityTest {

    /** Last month picked: its statistics, and the shifts of its 3rd in the calendar. */
    @Test
    public void lastMonthShowsItsStatisticsAndTheShiftsOfADay() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        MyAttendanceActivity screen = Robolectric.buildActivity(MyAttendanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAttendanceActivity.class)).setup().get();
        ActivityMyAttendanceBinding binding = Screens.binding(screen);
        View statistics = screen.findViewById(R.id.actAttendanceMonthFragment);
        View calendar = screen.findViewById(R.id.actAttendanceCalendarFragment);
        until(() -> texts(statistics).contains("4.0小時"));

        LocalDate today = new LocalDate();
        LocalDate month = today.minusMonths(1);
        tap(binding.actSelectMonthTv);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = all(picker, "WheelView");
        turn(wheels.get(0), month.getYear() - today.getYear());
        turn(wheels.get(1), month.getMonthOfYear() - today.getMonthOfYear());
        tap(withText(picker, "確定"));
        assertEquals(month.toString("yyyy/MM"), binding.actSelectMonthTv.getText().toString());
        // Days worked, normal, abnormal; online, with orders, leave days.
        until(() -> texts(statistics).contains("24.0小時"));
        List<String> shown = texts(statistics);
        assertTrue(shown.containsAll(Arrays.asList("3", "2", "1", "15.2小時")));
        assertEquals(2, Collections.frequency(shown, "1"));

        until(() -> texts(calendar).containsAll(Arrays.asList("正常", "異常", "年假")));
        tap(all(calendar, month.withDayOfMonth(3)).get(0));
        until(() -> texts(calendar).contains("在線時長：7.5小時"));
        List<String> day = texts(calendar);
        assertTrue(day.contains("有單時長：4.7小時"));
        assertTrue(day.contains("正常出勤"));
        assertTrue(day.contains("缺勤30分鐘"));
    }

    /**
     * A break push asks to confirm; a break shown on Home keeps the rider on duty until orders start again;
     * the off-work notice asks for overtime.
     */
    @Test
    public void attendancePushesAreConfirmedAndABreakBlocksEndingWork() throws InterruptedException {
        // Home's own popup of unread notices is another job's: read them first, so the push's dialog is the latest.
        TestApp.server().state().notices.forEach(notice -> notice.readBy.add("1002"));
        Intent home = Screens.logIn("852", "61234567", "rider5678");
        RiderHomeActivity activity = Robolectric.buildActivity(RiderHomeActivity.class, home).setup().get();
        Screens.settle();
        ActivityRiderHomeBinding screen = Screens.binding(activity);
        TextView workState = activity.findViewById(R.id.title);
        until(() -> activity.getString(R.string.work_state_start_work).equals(workState.getText().toString()));

        push("{\"type\":\"ATTENDANCE_BREAK_WAIT_START\",\"title\":\"間休提醒\",\"content\":\"10 分鐘後開始間休\"}");
        // Home may show its own sheets too (the smile task): the push's dialog is the one with its text.
        Dialog notice = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> texts(dialog.getWindow().getDecorView()).contains("10 分鐘後開始間休")).findFirst().orElse(null);
        assertTrue(notice != null);
        tap(notice.findViewById(R.id.normal_dialog_sure_tv));
        until(() -> Collections.singletonList("ATTENDANCE_BREAK_WAIT_START")
                .equals(TestApp.server().state().attendanceConfirms.get("1002")));

        push("{\"type\":\"ATTENDANCE_BREAK_START\",\"content\":\"間休中，30 分鐘後再接單\",\"time\":" + (System.currentTimeMillis() + 1800000) + "}");
        assertEquals(View.VISIBLE, screen.attendanceBreakTimeTip.getVisibility());
        assertEquals("間休中，30 分鐘後再接單", screen.attendanceBreakTimeTip.getText().toString());
        tap(screen.titleLayout.title);
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.stop_work));
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("間休中需保持開工。"));

        push("{\"type\":\"ATTENDANCE_AGAIN_START\"}");
        assertEquals(View.GONE, screen.attendanceBreakTimeTip.getVisibility());

        push("{\"type\":\"ABOUT_OFF_WORK_NOTICE\",\"title\":\"即將下班\",\"body\":\"本班次 10 分鐘後結束\"}");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申請加班"));
        until(() -> TestApp.server().state().overtimeRequests.contains("1002"));
    }

    private static void push(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        JPushInterface.sendNotification(RuntimeEnvironment.getApplication(), message);
        Screens.idle();
    }

    /** Turns a picker wheel by a number of rows, as a tap that many rows below (above, when negative) its middle. */
    private static void turn(View wheel, int rows) {
        float middle = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, middle, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, middle + rows * wheel.getHeight() / 7f, 0);
        wheel.dispatchTouchEvent(down);
        wheel.dispatchTouchEvent(up);
        Screens.idle();
    }

    /** The views under root whose class has this simple name (or a superclass of that name), or whose tag equals it. */
    private static List<View> all(View root, Object wanted) {
        List<View> found = new ArrayList<>();
        for (Class<?> type = root.getClass(); type != null; type = type.getSuperclass()) {
            if (type.getSimpleName().equals(wanted)) {
                found.add(root);
                break;
            }
        }
        if (wanted.equals(root.getTag()) && !found.contains(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), wanted));
            }
        }
        return found;
    }
}
