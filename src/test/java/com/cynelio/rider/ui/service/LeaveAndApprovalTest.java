/*
 * Drives the leave screens and the leader's approval screens end to end under Robolectric, with
 * each test logging in and entering through the same calls the personal centre's service grid
 * makes. Leave records are put straight into the stub server's state by applyAsMember, so rider
 * and leader both see them without going through the form. openFromGrid chains login, a freshly
 * built personal centre and the grid entry, and keeps the personal centre in a field that later
 * calls in the same test use as their host. Assertions read the rendered rows, the next started
 * intent, or the record objects in the stub state, which the screens' requests change.
 */
package com.cynelio.rider.ui.service;

import static com.cynelio.rider.Screens.withText;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityLeaveCommitBinding;
import com.cynelio.rider.databinding.ActivityLeaveDetailBinding;
import com.cynelio.rider.databinding.ActivityMyApprovalBinding;
import com.cynelio.rider.refresh.BaseListFragment;
import com.cynelio.rider.refresh.RefreshViewHelper;
import com.cynelio.rider.stubserver.ApiFault;
import com.cynelio.rider.stubserver.LeaveEndpoints;
import com.cynelio.rider.ui.personal.PersonalCenterActivity;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.service.approval.ApprovalActivity;
import com.cynelio.rider.ui.service.approval.ApprovalSearchActivity;
import com.cynelio.rider.ui.service.approval.detail.ApprovalLeaveDetailActivity;
import com.cynelio.rider.ui.service.leave.LeaveActivity;
import com.cynelio.rider.ui.service.leave.commit.CommitLeaveActivity;
import com.cynelio.rider.ui.service.leave.detail.LeaveDetailActivity;
import com.cynelio.rider.ui.service.leave.group.LeaveGroupSearchActivity;
import com.necer.calendar.BaseCalendar;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Leave and approval screens, opened as the personal centre's service grid opens them. */
@RunWith(RobolectricTestRunner.class)
public class LeaveAndApprovalTest {
    /**
     * Milliseconds in one day; applyAsMember multiplies it by a day count to get the end time.
     */
    private static final long DAY = 86400000L;
    /**
     * Set by logInAndOpenPersonalCentre and replaced on each later login in the same test; it
     * hosts grid entries, pushes and detail openings.
     */
    private Activity personalCentre;

    @Test
    public void leaveHomeListsTypesWithDaysLeftAndTheRidersRecords() throws InterruptedException {
        // A pending two-day record of type 1 already lowers that type's days left to 8. The
        // rejection test compares against this figure.
        applyAsMember(1, 2);
        LeaveActivity leave = openFromGrid("853", "66123456", "rider1234", ServiceUtils.INSTANCE::openLeaveHome, LeaveActivity.class);
        View annual = waitForText(leave, "年假");
        // The days-left text is searched only inside the row that holds the type name, so it must
        // belong to that type and not to another row.
        assertNotNull(withText(row(annual), leave.getString(R.string.leave_leave_item_left_days, "8")));

        // The mine view switches to the rider's own records. Tapping the row found by its type
        // text must start the rider's detail screen.
        tap(leave.findViewById(R.id.mine));
        tap(row(waitForText(leave, leave.getString(R.string.leave_record_item_type, "年假"))));
        assertEquals(LeaveDetailActivity.class.getName(), nameOf(nextStarted()));
    }

    @Test
    public void recordsLoadThePageAfterTheShownOnesWhenARefreshFailed() throws InterruptedException {
        // 41 records fill two pages of 20 and leave one more, so a third page exists when
        // load-more asks for it.
        for (int i = 0; i < 41; i++) applyAsMember(2, 1);
        LeaveActivity leave = openFromGrid("853", "66123456", "rider1234", ServiceUtils.INSTANCE::openLeaveHome, LeaveActivity.class);
        tap(leave.findViewById(R.id.mine));
        // The records fragment is found by its tag, the mine view's id as a string, to reach its
        // refresh helper's data and layout.
        RefreshViewHelper<?> records = ((BaseListFragment<?>) leave.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.mine))).getRefreshViewHelper();
        // Waiting for the layout to return to None, not only for the size, makes sure each request
        // has ended before the next one starts.
        Screens.until(() -> records.mData.size() == 20 && records.refreshLayout.getState() == RefreshState.None);
        records.refreshLayout.autoLoadMore();
        Screens.until(() -> records.mData.size() == 40 && records.refreshLayout.getState() == RefreshState.None);

        List<String> asked = new CopyOnWriteArrayList<>();
        // From here on, each list request only records its pageNum and then fails with a business
        // error.
        TestApp.server().api.get("/deliveryman-server/leave-record/list", req -> {
            asked.add(req.param("pageNum"));
            throw ApiFault.business("500", "系統繁忙");
        });
        records.refreshLayout.autoRefresh();
        Screens.until(() -> asked.size() == 1 && records.refreshLayout.getState() == RefreshState.None);
        records.refreshLayout.autoLoadMore();
        Screens.until(() -> asked.size() == 2);
        // The failed refresh asks for page 1. The load-more after it must ask for page 3, the page
        // after the 40 rows still shown. A page counter reset by the refresh would give 2.
        assertEquals("the load more after a failed refresh of pages 1..2", Arrays.asList("1", "3"), asked);
    }

    @Test
    public void submittedLeaveGoesToTheLeaderAndOpensItsDetail() throws InterruptedException {
        CommitLeaveActivity commit = openCommit();
        ActivityLeaveCommitBinding screen = Screens.binding(commit);
        // The form is filled only after the leader's name has appeared on the commit screen.
        waitForText(commit, "李小明");
        pickDate(screen.layoutStartTime, 1);
        pickDate(screen.layoutEndTime, 2);
        // Tomorrow to the day after counts as 2 days, because both end days count.
        assertEquals("2", screen.leaveDays.getText().toString());
        screen.leaveReason.setText("家中有事");
        tap(screen.btnSubmit);
        // Both a stored record and the success toast are required, so neither alone lets the wait
        // end.
        Screens.until(() -> !state().leaveRecords.isEmpty() && commit.getString(R.string.leave_leave_commit_success).equals(Screens.lastToast()));

        StubState.LeaveRecord record = state().leaveRecords.get(0);
        // A new record is stored with status 1. The other tests expect 4 after revoking, 2 after
        // passing and 5 after rejecting.
        assertEquals(1, record.status);
        assertEquals("家中有事", record.reason);
        assertEquals(2, record.days());
        // Moves the main looper's clock on one second, so that delayed posts such as the detail
        // start run before nextStarted is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent detail = nextStarted();
        assertEquals(LeaveDetailActivity.class.getName(), nameOf(detail));
        // The detail learns its record through the leaveId extra, which holds the new record's id
        // as a string.
        assertEquals(String.valueOf(record.leaveRecordId), detail.getStringExtra("leaveId"));
    }

    @Test
    public void leaveIsNotSubmittedWithoutStartOrWithStartAfterEndOrWithoutReason() throws InterruptedException {
        CommitLeaveActivity commit = openCommit();
        ActivityLeaveCommitBinding screen = Screens.binding(commit);
        // Each tap hits the first unmet check in turn: missing start, then start after end, then a
        // reason made only of spaces.
        tap(screen.btnSubmit);
        assertEquals(commit.getString(R.string.leave_leave_commit_error_starttime), Screens.lastToast());

        pickDate(screen.layoutStartTime, 2);
        pickDate(screen.layoutEndTime, 1);
        tap(screen.btnSubmit);
        assertEquals(commit.getString(R.string.leave_leave_commit_error_time), Screens.lastToast());

        // Moving the end to day 3 puts the dates in order, so the reason is the only check left to
        // fail; spaces alone count as no reason.
        pickDate(screen.layoutEndTime, 3);
        screen.leaveReason.setText("   ");
        tap(screen.btnSubmit);
        assertEquals(commit.getString(R.string.leave_leave_commit_error_reason), Screens.lastToast());
        // The sleep gives any request sent by mistake time to reach the stub before the state is
        // checked for emptiness.
        Thread.sleep(300);
        assertTrue(state().leaveRecords.isEmpty());
    }

    @Test
    public void riderRevokesAPendingLeaveFromItsDetail() throws InterruptedException {
        // The record is kept so its status can be read after the revoke.
        StubState.LeaveRecord record = applyAsMember(1, 2);
        LeaveActivity leave = openFromGrid("853", "66123456", "rider1234", ServiceUtils.INSTANCE::openLeaveHome, LeaveActivity.class);
        tap(leave.findViewById(R.id.mine));
        tap(row(waitForText(leave, leave.getString(R.string.leave_record_item_type, "年假"))));
        // The detail is built from the started intent so that it receives the leaveId extra.
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, nextStarted()).setup().get();
        ActivityLeaveDetailBinding screen = Screens.binding(detail);
        // The pending text names the leader, and the action area holding the revoke entry is
        // visible while the record waits.
        waitForText(detail, "等待李小明處理");
        assertEquals(View.VISIBLE, screen.layoutMethod.getVisibility());

        tap(screen.layoutRevert);
        // Revoking asks for confirmation in a dialog first.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Screens.until(() -> screen.layoutMethod.getVisibility() == View.GONE);
        // After the revoke the record has status 4 and the screen shows the revoked label.
        assertEquals(4, record.status);
        assertEquals("已撤銷", screen.leaveStatusName.getText().toString());
    }

    @Test
    public void leaderApprovesFromTheLeaveAuditPush() throws InterruptedException {
        // A pending three-day record that the leader will approve.
        StubState.LeaveRecord record = applyAsMember(1, 3);
        // Logs in as the leader, who receives the audit push.
        logInAndOpenPersonalCentre("852", "61234567", "rider5678");
        NotificationMessage push = new NotificationMessage();
        // The extras are JSON with type LEAVE_AUDIT and the record id as a string. The app turns
        // this into a dialog whose confirm opens the approval detail.
        push.notificationExtras = "{\"type\":\"LEAVE_AUDIT\",\"title\":\"陳大文提交了請假申請\",\"leaveRecordId\":\"" + record.leaveRecordId + "\"}";
        JPushInterface.sendNotification(personalCentre, push);
        Screens.idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        ApprovalLeaveDetailActivity detail = Screens.open(ApprovalLeaveDetailActivity.class);
        ActivityLeaveDetailBinding screen = Screens.binding(detail);
        // The approval actions appear once the record has loaded as pending.
        Screens.until(() -> screen.layoutMethodApproval.getVisibility() == View.VISIBLE);

        tap(screen.btnPass);
        // Passing asks for a comment in an input dialog. The stored remark is that comment after
        // the prefix the app adds for approval.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((TextView) comment.findViewById(R.id.dialog_input)).setText("注意休息");
        tap(comment.findViewById(R.id.confirm));
        Screens.until(() -> screen.layoutMethodApproval.getVisibility() == View.GONE);
        assertEquals(2, record.status);
        // The remark is checked on the flow entry at index 1.
        assertEquals("同意：注意休息", record.leaveFlows.get(1).remark);
        assertEquals(detail.getString(R.string.approval_success), Screens.lastToast());
    }

    @Test
    public void rejectedLeaveGivesItsDaysBack() throws InterruptedException {
        // Two pending records of type 1, for one and two days. Rejecting the two-day record must
        // show 9 days left, one more than the 8 that a single two-day record leaves in the first
        // test.
        applyAsMember(1, 1);
        StubState.LeaveRecord record = applyAsMember(1, 2);
        logInAndOpenPersonalCentre("852", "61234567", "rider5678");
        // Opens the approval detail directly by record id instead of through a push.
        ServiceUtils.INSTANCE.openDetail(personalCentre, String.valueOf(record.leaveRecordId));
        ActivityLeaveDetailBinding screen = Screens.binding(Screens.open(ApprovalLeaveDetailActivity.class));
        Screens.until(() -> screen.layoutMethodApproval.getVisibility() == View.VISIBLE);
        // btnRefund rejects the record, which moves it to status 5 after confirmation.
        tap(screen.btnRefund);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Screens.until(() -> record.status == 5);

        // Logging back in as the rider replaces personalCentre with a new host.
        LeaveActivity leave = openFromGrid("853", "66123456", "rider1234", ServiceUtils.INSTANCE::openLeaveHome, LeaveActivity.class);
        assertNotNull(withText(row(waitForText(leave, "年假")), leave.getString(R.string.leave_leave_item_left_days, "9")));
    }

    @Test
    public void leaderSeesPendingApplicationsOfTheTeam() throws InterruptedException {
        applyAsMember(2, 1);
        // A lambda is passed here because openMyApproval takes an argument besides the host.
        ApprovalActivity approvals = openFromGrid("852", "61234567", "rider5678", host -> ServiceUtils.INSTANCE.openMyApproval(host, "7001"), ApprovalActivity.class);
        // The pending row is found by its title, which holds the applicant's name.
        tap(row(waitForText(approvals, approvals.getString(R.string.leave_record_item_title, "陳大文"))));
        assertEquals(ApprovalLeaveDetailActivity.class.getName(), nameOf(nextStarted()));
    }

    @Test
    public void approvalSearchFindsByApplicantNameOnly() throws InterruptedException {
        applyAsMember(2, 1);
        ApprovalActivity approvals = openFromGrid("852", "61234567", "rider5678", host -> ServiceUtils.INSTANCE.openMyApproval(host, "7001"), ApprovalActivity.class);
        // The search screen is opened from the approval list's search entry.
        tap(Screens.<ActivityMyApprovalBinding>binding(approvals).goSearch);
        ApprovalSearchActivity search = Screens.open(ApprovalSearchActivity.class);
        ActivityMyApprovalBinding screen = Screens.binding(search);
        String title = search.getString(R.string.leave_record_item_title, "陳大文");
        // The search screen must list nothing before any search. The sleep and idle give a list
        // request time to answer, so the null check does not pass just because nothing has loaded
        // yet.
        Thread.sleep(300);
        Screens.idle();
        assertNull(withText(search.getWindow().getDecorView(), title));

        // Another name finds nothing, while the leading part of the applicant's name finds the
        // record.
        screen.searchText.setText("王小紅");
        tap(screen.btnSearch);
        Thread.sleep(300);
        Screens.idle();
        assertNull(withText(search.getWindow().getDecorView(), title));
        screen.searchText.setText("陳大");
        tap(screen.btnSearch);
        waitForText(search, title);
    }

    @Test
    public void teamLeaveRecordsListThePassedLeaveOfTheTeam() throws InterruptedException {
        // The type 1 record stays pending, while the type 2 record is marked passed by setting
        // status 2 on the returned object.
        applyAsMember(1, 1);
        applyAsMember(2, 1).status = 2;
        LeaveGroupSearchActivity team = openFromGrid("852", "61234567", "rider5678", host -> ServiceUtils.INSTANCE.openLeaveGroup(host, "7001"), LeaveGroupSearchActivity.class);
        View passed = waitForText(team, team.getString(R.string.leave_record_item_type, "事假"));
        // Only passed records are listed, so the pending type 1 record must be absent.
        assertNull(withText(team.getWindow().getDecorView(), team.getString(R.string.leave_record_item_type, "年假")));
        tap(row(passed));
        assertEquals(ApprovalLeaveDetailActivity.class.getName(), nameOf(nextStarted()));
    }

    /**
     * The shared state of the test app's stub server, holding riders and leave records.
     */
    private static StubState state() {
        return TestApp.server().state();
    }

    /** Rider 1001 (member of leader 1002's grouping) applies for a leave of the type from tomorrow. */
    private static StubState.LeaveRecord applyAsMember(long leaveId, int days) {
        // Start is midnight of tomorrow in the default zone. The end is that many whole days
        // later, less one second. For example, two days from midnight of day 1 ends at 23:59:59 of
        // day 2.
        long start = new LocalDate().plusDays(1).toDate().getTime();
        // Applies as rider 1001 with the given type id and a fixed reason. The record is returned
        // so tests can read or set its status.
        return LeaveEndpoints.apply(state(), state().riders.get("1001"), leaveId, start, start + days * DAY - 1000, "身體不適", new ArrayList<>());
    }

    /** Logs in and opens the personal centre, the host of the service grid. */
    private void logInAndOpenPersonalCentre(String areaCode, String phone, String password) throws InterruptedException {
        // logIn returns the intent started after login, which must be the rider home.
        assertEquals(RiderHomeActivity.class.getName(), nameOf(Screens.logIn(areaCode, phone, password)));
        // A new personal centre is built on each call and becomes the host for what follows.
        personalCentre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
    }

    /** Logs in, then does what the personal centre's grid entry does and opens the screen it starts. */
    private <T extends Activity> T openFromGrid(String areaCode, String phone, String password, Consumer<Activity> entry, Class<T> screen) throws InterruptedException {
        logInAndOpenPersonalCentre(areaCode, phone, password);
        entry.accept(personalCentre);
        // Picks up the screen that the entry started.
        return Screens.open(screen);
    }

    private CommitLeaveActivity openCommit() throws InterruptedException {
        LeaveActivity leave = openFromGrid("853", "66123456", "rider1234", ServiceUtils.INSTANCE::openLeaveHome, LeaveActivity.class);
        // Tapping the annual-leave row opens the commit screen for that type.
        tap(row(waitForText(leave, "年假")));
        return Screens.open(CommitLeaveActivity.class);
    }

    /** Opens the date sheet, picks today plus the given days and closes it. */
    private static void pickDate(View field, int daysFromToday) {
        tap(field);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((BaseCalendar) sheet.findViewById(R.id.calendar_month_calendar)).jumpDate(new LocalDate().plusDays(daysFromToday).toString());
        // After the jump, the sheet is closed through its close view.
        tap(sheet.findViewById(R.id.dno_close));
    }

    private static View waitForText(Activity activity, String text) throws InterruptedException {
        List<View> found = new ArrayList<>();
        // Each poll appends the latest search result, null or not, and the condition holds once
        // the last one is non-null. The list is how the lambda hands out the view, since a
        // captured local cannot be reassigned.
        Screens.until(() -> found.add(withText(activity.getWindow().getDecorView(), text)) && found.get(found.size() - 1) != null);
        return found.get(found.size() - 1);
    }

    /** The list row a view is in. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must lie inside a RecyclerView. The loop stops at the RecyclerView's direct
        // child, which is the row.
        return view;
    }
}
