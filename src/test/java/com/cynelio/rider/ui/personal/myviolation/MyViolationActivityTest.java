/*
 * These tests drive the violation list, detail, progress and appeal screens under Robolectric
 * against the stub server, and read results from views, started intents, toasts and the stub's
 * state. The first test filters the list through the date and type popups, then checks that a row
 * and its complaint button start the detail and appeal screens with the violation id. The second
 * opens the detail of 7003 and builds the progress screen from the exact intent the detail
 * started. The third appeals 7001 and checks in the stub state that the appeal holds its text and
 * both pictures' bytes. The helpers walk the view tree, and row counts cover only children that
 * the RecyclerView has attached.
 */
package com.cynelio.rider.ui.personal.myviolation;

import static com.cynelio.rider.Screens.withText;
import static com.cynelio.rider.Screens.tap;
import static com.cynelio.rider.Screens.texts;
import static com.cynelio.rider.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.Gallery;
import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityComplaintViolationBinding;
import com.cynelio.rider.databinding.ActivityViolationDetailBinding;
import com.cynelio.rider.stubserver.StubState;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Rider 1001's violations (seeded deductions 7001..7004), their detail, an appeal and its progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyViolationActivityTest {

    /**
     * Runs before each test, so every screen below opens as rider 853/66123456.
     */
    @Before
    public void logIn() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
    }

    /** The list as the personal centre's complaints tile opens it, filtered by day and by type. */
    @Test
    public void listFiltersByDayAndTypeAndOpensDetailAndAppeal() throws InterruptedException {
        Activity screen = Robolectric.buildActivity(MyViolationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyViolationActivity.class)).setup().get();
        // Waits until four option rows are present. Rows without an optionName view are left out
        // of options, so other rows do not count.
        until(() -> options(screen).size() == 4);
        // sorted sorts the fresh list from options in place, so the check does not depend on the
        // order the server returns. The two 超時送達 rows are two separate violations.
        assertEquals(Arrays.asList("服務態度差", "未穿著制服", "超時送達", "超時送達"), sorted(options(screen)));

        // The day of 7003 (five days ago) in the calendar.
        tap(screen.findViewById(R.id.all_date));
        // The calendar is the latest popup window the application has shown.
        View calendar = popup().getContentView();
        LocalDate day = new LocalDate().minusDays(5);
        // Five days ago can fall in the previous month. When no cell carries that LocalDate as its
        // tag, jump_left pages back once before the tap.
        if (cell(calendar, day) == null) {
            tap(calendar.findViewById(R.id.jump_left));
        }
        tap(cell(calendar, day));
        // Comparing with a one-element list means exactly one row is left for that day.
        until(() -> options(screen).equals(Arrays.asList("服務態度差")));

        // Type 超時送達 on that day: none; then all dates again: 7001 and the one past its appeal time.
        tap(screen.findViewById(R.id.all_type));
        // The type filter is added on top of the day filter, so the list must become empty and
        // show its empty text.
        tap(withText(popup().getContentView(), "超時送達"));
        until(() -> texts(screen.getWindow().getDecorView()).contains("暫無違規記錄"));
        tap(screen.findViewById(R.id.all_date));
        // The date view in the date popup drops the day filter and keeps 超時送達, which leaves two
        // rows.
        tap(popup().getContentView().findViewById(R.id.date));
        until(() -> options(screen).size() == 2);
        // Row 0 is the appealable one. Row 1 is past its appeal time, so it hides
        // complaint_linearLayout and shows 已過申訴期.
        View appealable = rows(screen).get(0);
        assertTrue(texts(appealable).contains("可申訴"));
        assertEquals(View.GONE, rows(screen).get(1).findViewById(R.id.complaint_linearLayout).getVisibility());
        assertTrue(withText(rows(screen).get(1), "已過申訴期").isShown());

        // The row and its complaint button each start their own screen with ID as a long extra.
        // With 0 as the default, a missing extra would read as 0 and fail the check.
        tap(appealable);
        Intent detail = Screens.nextStarted();
        assertEquals(ViolationDetailActivity.class.getName(), Screens.nameOf(detail));
        assertEquals(7001L, detail.getLongExtra("ID", 0));
        tap(appealable.findViewById(R.id.complaintButton));
        Intent appeal = Screens.nextStarted();
        assertEquals(ComplaintViolationActivity.class.getName(), Screens.nameOf(appeal));
        assertEquals(7001L, appeal.getLongExtra("ID", 0));
    }

    /** The detail of an appealed violation and, from it, the appeal's progress, latest first. */
    @Test
    public void detailShowsTheRejectedAppealAndOpensItsProgress() throws InterruptedException {
        ViolationDetailActivity detail = Robolectric.buildActivity(ViolationDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViolationDetailActivity.class).putExtra("ID", 7003L)).setup().get();
        ActivityViolationDetailBinding screen = Screens.binding(detail);
        // An empty badState means the detail has not loaded yet.
        until(() -> screen.badState.getText().length() > 0);
        assertEquals("申訴未通過", screen.badState.getText().toString());
        assertEquals("罰款 50 元，扣 2 分", screen.amount.getText().toString());
        assertEquals("顧客投訴態度惡劣", screen.message.getText().toString());
        assertTrue(texts(screen.getRoot()).contains("官也街茶餐廳"));

        // The progress screen gets appealId as a String extra, not a long like ID.
        tap(screen.relativeLayout);
        Intent progress = Screens.nextStarted();
        assertEquals(ViolationListActivity.class.getName(), Screens.nameOf(progress));
        assertEquals("8001", progress.getStringExtra("appealId"));
        // The timeline is built from the exact intent the detail started, so it gets the same
        // extras.
        Activity timeline = Robolectric.buildActivity(ViolationListActivity.class, progress).setup().get();
        // Three steps are expected, newest first: the rejection is at index 0 and the submission
        // at index 2.
        until(() -> rows(timeline).size() == 3);
        assertTrue(texts(rows(timeline).get(0)).contains("申訴未通過"));
        assertTrue(texts(rows(timeline).get(0)).contains("顧客投訴屬實，維持扣款"));
        assertTrue(texts(rows(timeline).get(2)).contains("提交申訴"));
    }

    /** An empty text is refused; two pictures from the gallery and a text put the violation under review. */
    @Test
    public void appealWithTwoPicturesPutsTheViolationUnderReview() throws InterruptedException {
        ComplaintViolationActivity appeal = Robolectric.buildActivity(ComplaintViolationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplaintViolationActivity.class).putExtra("ID", 7001L)).setup().get();
        ActivityComplaintViolationBinding screen = Screens.binding(appeal);
        until(() -> texts(screen.getRoot()).contains("超時送達"));
        StubState state = TestApp.server().state();

        // With the text still empty, the commit only shows a toast, and the stub's appealState
        // stays NOT_APPEAL.
        tap(screen.commitComplaint);
        assertEquals("內容不可為空", ShadowToast.getTextOfLatestToast());
        assertEquals("NOT_APPEAL", state.deductions.get(7001L).appealState);

        // The two pictures have different contents, so each uploaded file can be matched to its
        // picture and its position.
        byte[] first = {1, 2, 3};
        byte[] second = {4, 5, 6, 7};
        Uri a = Gallery.add("appeal-1", first);
        Uri b = Gallery.add("appeal-2", second);
        // The first cell of the picture grid opens the picker. Gallery.choose answers it with a
        // and b, the picker allows up to 3 images, and the counter then reads 2/3.
        tap(screen.recyclerview.getChildAt(0).findViewById(R.id.image));
        Intent picker = Gallery.choose(appeal, a, b);
        assertEquals(3, picker.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        assertEquals("2/3", screen.imageNum.getText().toString());

        screen.edText.setText("顧客改了地址，多走了兩公里");
        tap(screen.commitComplaint);
        // The appeal screen finishes after a successful commit, which is the signal to read the
        // stub state.
        until(appeal::isFinishing);
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("申訴成功"));
        StubState.Deduction deduction = state.deductions.get(7001L);
        assertEquals("VERIFYING", deduction.appealState);
        StubState.Appeal made = state.appeals.get(deduction.appealId);
        assertEquals("顧客改了地址，多走了兩公里", made.comment);
        assertEquals(2, made.picUrls.size());
        // The path of each picUrl is the key into state.files. The first URL must hold the first
        // bytes, so the upload order is kept.
        assertTrue(Arrays.equals(first, state.files.get(Uri.parse(made.picUrls.get(0)).getPath()).bytes));
        assertTrue(Arrays.equals(second, state.files.get(Uri.parse(made.picUrls.get(1)).getPath()).bytes));
    }

    private static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Takes the first RecyclerView found depth-first under the decor view and returns its attached
     * children. When no list is found, the null check gives an empty list instead of throwing.
     */
    private static List<View> rows(Activity activity) {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Keeps only rows that have an optionName view, and reads that view's text.
     */
    private static List<String> options(Activity activity) {
        List<String> names = new java.util.ArrayList<>();
        for (View row : rows(activity)) {
            View name = row.findViewById(R.id.optionName);
            if (name != null) names.add(((android.widget.TextView) name).getText().toString());
        }
        return names;
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private static List<String> sorted(List<String> list) {
        java.util.Collections.sort(list);
        return list;
    }

    /**
     * A calendar cell is the view whose tag equals the LocalDate. The result is null when the
     * shown month has no such cell.
     */
    private static View cell(View calendar, LocalDate day) {
        return find(calendar, v -> day.equals(v.getTag()));
    }

    /**
     * Class.cast(null) returns null, so this is null when no view of that type exists.
     */
    private static <T> T find(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /**
     * Depth-first search in pre-order: the root itself is tested first, and the first match found
     * is returned.
     */
    private static View find(View root, java.util.function.Predicate<View> wanted) {
        if (wanted.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
