/*
 * Robolectric tests of the personal centre and the screens its tiles open: home tab, my orders,
 * day history, statistics, income, account details, rewards and evaluations. Each test logs in a
 * rider through Screens.logIn, seeds the stub server's shared StubState with addOrder or
 * evaluations, builds an activity and polls with until until the server's answer has reached the
 * views. The helpers turn the screens into something assertions can check: texts flattens visible
 * text, inside checks layout bounds, tile finds a grid entry, statistics and evaluations reach
 * ViewPager pages, and drag and pick fake finger gestures. addOrder has to run after logIn and
 * before the activity is built, because the activity's first request reads those orders.
 */
package com.cynelio.rider.ui.personal;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.binding;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.databinding.ActivityAccountDetailsBinding;
import com.cynelio.rider.databinding.ActivityHistoryBinding;
import com.cynelio.rider.databinding.ActivityMyNewIncomeBinding;
import com.cynelio.rider.databinding.ActivityMyOrderBinding;
import com.cynelio.rider.databinding.ActivityMyEvaluationBinding;
import com.cynelio.rider.databinding.FragmentEvaluationBinding;
import com.cynelio.rider.databinding.FragmentPersonalCenterBinding;
import com.cynelio.rider.databinding.FragmentPersonalStatisticsBinding;
import com.cynelio.rider.databinding.ActivityPersonalStatisticsBinding;
import com.cynelio.rider.databinding.ActivityRecordRewardBinding;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.ui.activity.MyWebActivity;
import com.cynelio.rider.ui.activity.PersonalStatisticsActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.order.his.HistoryHistoryActivity;
import com.cynelio.rider.ui.personal.myevaluation.MyEvaluationActivity;
import com.cynelio.rider.ui.personal.mynewincome.AccountDetailsActivity;
import com.cynelio.rider.ui.personal.mynewincome.MyNewIncomeActivity;
import com.cynelio.rider.ui.personal.mynewincome.RecordRewardActivity;
import com.cynelio.rider.ui.personal.myorder.MyOrderActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/** The personal centre and the screens its tiles open, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest {

    @Test
    public void mineTabShowsTheLeadersDashboardAndItsTilesOpenTheirScreens() throws InterruptedException {
        // This login belongs to a leader (rider 1002), whose centre shows the leader tiles and
        // dashboard.
        Intent home = Screens.logIn("852", "61234567", "rider5678");
        addOrder("1002", "2", 0, 0, 0);
        // Finished one hour after today's midnight against a promise of half an hour, so it counts
        // as late: the card below should read one finished, one late.
        addOrder("1002", "4", dayStart(0) + 3_600_000, dayStart(0) + 1_800_000, 1);
        RiderHomeActivity activity = Robolectric.buildActivity(RiderHomeActivity.class, home).setup().get();
        Screens.settle();
        ActivityRiderHomeBinding homeScreen = binding(activity);
        tap(homeScreen.notArrivalsLayout);
        assertEquals(HistoryHistoryActivity.class.getName(), nameOf(nextStarted()));
        tap(homeScreen.navigationView.findViewById(R.id.mine));
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.layout_personal);
        FragmentPersonalCenterBinding screen = DataBindingUtil.getBinding(fragment.getView());
        // Polls until the VIP level, the grid adapter and both cards' figures have arrived,
        // because each comes from its own request.
        until(() -> "鑽石騎手".equals(screen.vipName.getText().toString()) && screen.gridView.getAdapter() != null
                && texts(screen.myOrder).contains("待取貨 1") && texts(screen.personalMyMoneyLayout).contains("上月收入 2100.00"));
        assertTrue(texts(screen.myOrder), texts(screen.myOrder).contains("本月完成 1 超時 1 取消 0"));
        // The second rows lie within their cards, under the first.
        assertTrue(inside(screen.myOrder, "本月完成") && inside(screen.personalMyMoneyLayout, "上月收入"));
        assertEquals("李小明", screen.personalUserNameTv.getText().toString());
        Screens.idle();
        String grid = texts(screen.gridView);
        assertTrue(grid, grid.contains(activity.getString(R.string.my_approval)) && grid.contains(activity.getString(R.string.work_over_time)));
        // split with limit -1 gives one more piece than there are matches, so 2 means the leave
        // tile appears exactly once.
        assertEquals(grid, 2, grid.split(activity.getString(R.string.team_asks_leave), -1).length);
        tap(screen.personalSafe);
        assertEquals(URLConstant.BASE_HTML_URL + "/multiple/securityCenter.html#/list?serviceType=DEDICATED", nextStarted().getStringExtra("WEB_URL"));

        tap(screen.personalMyOrder);
        assertEquals(MyOrderActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.personalMyEvaluate);
        assertEquals(MyEvaluationActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.personalMyMoney);
        assertEquals(MyNewIncomeActivity.class.getName(), nameOf(nextStarted()));
        tap(screen.income);
        assertEquals(MyNewIncomeActivity.class.getName(), nameOf(nextStarted()));
        tap(tile(screen.gridView, activity.getString(R.string.work_over_time)));
        assertEquals(MyWebActivity.class.getName(), nameOf(nextStarted()));
        // The first overtime tap records today's date for rider 1002 in the stub state. The second
        // tap starts nothing and only shows a toast.
        assertEquals(LocalDate.now(), TestApp.server().state().overtimeApplications.get("1002"));
        tap(tile(screen.gridView, activity.getString(R.string.work_over_time)));
        assertNull(nextStarted());
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("今日已申請加班"));
    }

    @Test
    public void personalCenterOfAMemberHasNoLeaderEntries() throws InterruptedException {
        // Member login (rider 1001): its grid must lack my_approval yet keep work_over_time.
        Screens.logIn("853", "66123456", "rider1234");
        FragmentActivity activity = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.personal_center_fragment);
        FragmentPersonalCenterBinding screen = DataBindingUtil.getBinding(fragment.getView());
        until(() -> screen.gridView.getAdapter() != null && "2".equals(screen.personalMyEvaluateMonthGood.getText().toString())
                && "1".equals(screen.personalMyEvaluateMonthComplaint.getText().toString()));
        Screens.idle();
        String grid = texts(screen.gridView);
        assertFalse(grid, grid.contains(activity.getString(R.string.my_approval)));
        assertTrue(grid, grid.contains(activity.getString(R.string.work_over_time)));
    }

    @Test
    public void myOrdersCountThisMonthAndOpenTheDaysHistory() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        // Finished 10 minutes after midnight against a 20-minute promise: on time. The next order
        // finishes at 60 minutes against 20: late. With the cancelled one, the month row reads 2
        // finished, 1 late, 1 cancelled, and 1 of 2 on time gives 50%.
        addOrder("1001", "4", dayStart(0) + 600_000, dayStart(0) + 1_200_000, 1);
        addOrder("1001", "4", dayStart(0) + 3_600_000, dayStart(0) + 1_200_000, 1);
        // The returned JsonObject is the instance kept in the stub list, so adding cancelTime here
        // changes the stored order.
        addOrder("1001", "9", 0, 0, 1).addProperty("cancelTime", dayStart(0) + 60_000);
        Activity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ActivityMyOrderBinding screen = binding(activity);
        until(() -> screen.recyclerview.getChildCount() > 0);
        String month = texts(screen.recyclerview.getChildAt(0));
        assertTrue(month, month.startsWith(activity.getString(R.string.current_month)));
        assertTrue(month, month.contains("2 完成單量 1 超時單量 1 取消單量") && month.contains("準時率 50%"));
        tap(screen.recyclerview.getChildAt(0).findViewById(R.id.itemView));
        Intent history = nextStarted();
        assertEquals(HistoryHistoryActivity.class.getName(), nameOf(history));
        // The month row opens history with a currTime later than today's midnight.
        assertTrue(history.getLongExtra("currTime", 0) > dayStart(0));

        // Last month gains an order; after a pull to refresh its new row opens last month.
        long lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        addOrder("1001", "4", lastMonth + 3_600_000, lastMonth + 3_600_000, 1);
        // Layout must happen before the drag so the SwipeRefreshLayout has a size and can take the
        // 800-pixel pull.
        Screens.layOut(screen.SwipeRefreshLayout);
        drag(screen.SwipeRefreshLayout, 800);
        until(() -> Screens.count(screen.recyclerview) == 2);
        tap(Screens.row(screen.recyclerview, 1).findViewById(R.id.itemView));
        assertEquals(lastMonth, nextStarted().getLongExtra("currTime", 0));
    }

    @Test
    public void historyOfADayListsFinishedLateAndCancelledOrders() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        // The same three orders as in the month test, but yesterday: 2 finished, 1 late, 1
        // cancelled, 50% on time. The order three days back is outside the day and must not count.
        addOrder("1001", "4", dayStart(-1) + 600_000, dayStart(-1) + 1_200_000, 1);
        addOrder("1001", "4", dayStart(-1) + 3_600_000, dayStart(-1) + 1_200_000, 1);
        addOrder("1001", "9", 0, 0, 1).addProperty("cancelTime", dayStart(-1) + 60_000);
        addOrder("1001", "4", dayStart(-3), dayStart(-3), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryHistoryActivity.class).putExtra("currTime", dayStart(-1));
        Activity activity = Robolectric.buildActivity(HistoryHistoryActivity.class, intent).setup().get();
        ActivityHistoryBinding screen = binding(activity);
        until(() -> "(2)".equals(screen.finishNum.getText().toString()));
        assertEquals("(1)", screen.outtimeNum.getText().toString());
        assertEquals("(1)", screen.cancelNum.getText().toString());
        assertEquals("50%", screen.timeShow.getText().toString());
        ViewGroup rate = (ViewGroup) screen.timeShow.getParent();
        // The rate's title must come before its value within their common parent.
        assertTrue(rate.indexOfChild(screen.timeShowTitle) < rate.indexOfChild(screen.timeShow));
        tap(screen.layoutCancel);
        until(() -> screen.RecyclerView.getChildCount() == 1);
        View cancelled = screen.RecyclerView.getChildAt(0);
        assertEquals("官也街茶餐廳", ((TextView) cancelled.findViewById(R.id.store_name)).getText().toString());
        assertTrue(((TextView) cancelled.findViewById(R.id.user_address)).getText().toString().startsWith("澳門氹仔海洋花園 3 座 12 樓 A"));
        tap(cancelled.findViewById(R.id.card));
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), nameOf(detail));
    }

    @Test
    public void personalStatisticsCountOrdersOfAllTimeTheMonthAndTheWeek() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        // Finished now against a promise one minute earlier: late. The order 40 days back finished
        // one minute before its promise, so it is on time. That gives all time 2 orders and 50.0
        // on time, while this month and week hold only the late one, so the month shows 0.
        addOrder("1001", "4", System.currentTimeMillis(), System.currentTimeMillis() - 60_000, 3);
        addOrder("1001", "4", dayStart(-40), dayStart(-40) + 60_000, 1);
        FragmentActivity activity = Robolectric.buildActivity(PersonalStatisticsActivity.class).setup().get();
        ActivityPersonalStatisticsBinding screen = binding(activity);
        // All three pages are fetched up front, which needs the ViewPager to have created the
        // fragments for pages 0 to 2 during setup.
        FragmentPersonalStatisticsBinding all = statistics(activity, screen, 0);
        FragmentPersonalStatisticsBinding month = statistics(activity, screen, 1);
        FragmentPersonalStatisticsBinding week = statistics(activity, screen, 2);
        until(() -> "2".equals(all.orderNumber.getText().toString()) && "1".equals(month.orderNumber.getText().toString())
                && "1".equals(week.orderNumber.getText().toString()));
        assertEquals("1", all.expressCount.getText().toString());
        assertEquals("1", all.takeoutCount.getText().toString());
        assertEquals("50.0", all.inTime.getText().toString());
        assertEquals("75.0", all.satisfaction.getText().toString());
        assertEquals("0", month.inTime.getText().toString());
        assertEquals("67.0", month.satisfaction.getText().toString());
    }

    @Test
    public void monthlyBillOfLastMonthSumsTheItemsAndOpensAccountDetails() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        Activity activity = Robolectric.buildActivity(MyNewIncomeActivity.class).setup().get();
        ActivityMyNewIncomeBinding screen = binding(activity);
        until(() -> screen.linerLayout.getChildCount() == 3);
        // The total 3630.50 is the sum of the three items below: 3380.50 + 300.00 - 50.00.
        assertTrue(texts(screen.getRoot()), texts(screen.getRoot()).contains("3630.50"));
        assertEquals("配送費 3380.50 月度獎勵 300.00 違規扣款 -50.00", texts(screen.linerLayout));
        tap(screen.titleLayout.textRight);
        assertEquals(AccountDetailsActivity.class.getName(), nameOf(nextStarted()));
    }

    @Test
    public void accountDetailsFilterByTypeAndMonthAndAMonthWithoutRecordsIsEmpty() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        Activity activity = Robolectric.buildActivity(AccountDetailsActivity.class).setup().get();
        ActivityAccountDetailsBinding screen = binding(activity);
        until(() -> screen.linerLayout.getChildCount() == 4);
        tap(screen.allType);
        // Turning the first wheel of the type picker two rows on selects expenses, which leaves
        // only the -50.00 deduction.
        pick(0, 2);
        until(() -> screen.linerLayout.getChildCount() == 1);
        assertEquals("支出", screen.allType.getText().toString());
        assertEquals("違規扣款 -50.00", texts(screen.linerLayout));

        tap(screen.allDate);
        // The first wheel is turned when last month is January, otherwise the second, each one row
        // back. The page then shows no records and the label no longer names last month as year 年
        // two-digit month 月.
        boolean january = LocalDate.now().minusMonths(1).getMonthValue() == 1;
        pick(january ? 0 : 1, -1);
        until(() -> texts(screen.pageLoadingView).contains(activity.getString(R.string.no_relevant_records)));
        assertFalse(screen.allDate.getText().toString().equals(
                LocalDate.now().minusMonths(1).getYear() + "年" + String.format("%02d", LocalDate.now().minusMonths(1).getMonthValue()) + "月"));
    }

    @Test
    public void rewardDetailsListTheRewardsParts() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        Activity details = Robolectric.buildActivity(AccountDetailsActivity.class).setup().get();
        ActivityAccountDetailsBinding list = binding(details);
        until(() -> list.linerLayout.getChildCount() == 4);
        View reward = null;
        // Keeps the last row whose details view is visible, taken as the reward entry.
        for (int i = 0; i < list.linerLayout.getChildCount(); i++) {
            View row = list.linerLayout.getChildAt(i).findViewById(R.id.details);
            if (row.getVisibility() == View.VISIBLE) reward = row;
        }
        tap(reward);
        Activity activity = Screens.open(RecordRewardActivity.class);
        ViewGroup parts = ((ActivityRecordRewardBinding) binding(activity)).linearLayout;
        until(() -> parts.getChildCount() == 2);
        // The regex removes each " MM-dd HH:mm" stamp, so only names and amounts are compared and
        // the check does not depend on the time.
        assertEquals("準時獎 200.00 好評獎 100.00", texts(parts).replaceAll(" \\d\\d-\\d\\d \\d\\d:\\d\\d", ""));
    }

    @Test
    public void evaluationsOfThisMonthByGoodBadAndComplaintAndLastMonthIsEmpty() throws InterruptedException {
        Screens.logIn("853", "66123456", "rider1234");
        StubState state = TestApp.server().state();
        // Ten satisfied evaluations from a second ago for rider 1001. They are added to what the
        // stub already holds, so the good count shown must contain 12.
        for (int i = 0; i < 10; i++) {
            StubState.Evaluation e = new StubState.Evaluation();
            e.id = "T" + i;
            e.riderId = "1001";
            e.satisfy = true;
            e.serviceType = "DEDICATED";
            e.time = System.currentTimeMillis() - 1000;
            state.evaluations.add(e);
        }
        FragmentActivity activity = Robolectric.buildActivity(MyEvaluationActivity.class).setup().get();
        ActivityMyEvaluationBinding screen = binding(activity);
        FragmentEvaluationBinding current = evaluations(activity, screen, 0);
        until(() -> current.goodReputation.getText().toString().contains("12") && current.recyclerview.getAdapter() != null);
        assertEquals(10, current.recyclerview.getAdapter().getItemCount());
        // Dragging up by 5000 reaches the end of the list and loads the next page, raising the
        // count from 10 to 13.
        drag(current.recyclerview, -5000);
        until(() -> current.recyclerview.getAdapter().getItemCount() == 13);
        tap(current.badReputation);
        // The bad filter must show the slow-delivery remark and drop the on-time one, so the list
        // has really been replaced.
        until(() -> texts(current.recyclerview).contains("送達慢") && !texts(current.recyclerview).contains("準時送達"));
        tap(current.complaint);
        until(() -> texts(current.recyclerview).contains("餐品灑漏"));

        // The second tab is last month; its page shows the empty state with no_evaluation.
        tap(screen.typeLayout.getChildAt(1));
        FragmentEvaluationBinding last = evaluations(activity, screen, 1);
        until(() -> texts(last.pageLoadingView).contains(activity.getString(R.string.no_evaluation)));
    }

    /** Whether the view showing the text lies within the card, once laid out. */
    private static boolean inside(ViewGroup card, String text) {
        // Lays out the whole root, because the card's size and its children's offsets stay zero
        // until layout has run.
        Screens.layOut(card.getRootView());
        View shown = Screens.withText(card, text);
        Rect bounds = new Rect(0, 0, shown.getWidth(), shown.getHeight());
        // Moves the child's bounds into the card's coordinates. Only left, right and bottom are
        // then checked against the card's width and height.
        card.offsetDescendantRectToMyCoords(shown, bounds);
        return bounds.left >= 0 && bounds.right <= card.getWidth() && bounds.bottom <= card.getHeight();
    }

    /**
     * Puts a fake order at the head of the stub's order list and returns it so the caller can add
     * fields. Ids come from the list size before the add: with 5 orders the new one is "T6"/"TO6".
     * The times are epoch milliseconds, and the order is late when finishTime is later than
     * promisedTime.
     */
    private static JsonObject addOrder(String riderId, String orderState, long finishTime, long promisedTime, int orderType) {
        StubState state = TestApp.server().state();
        JsonObject order = new JsonObject();
        order.addProperty("id", "T" + (state.orders.size() + 1));
        order.addProperty("orderId", "TO" + (state.orders.size() + 1));
        order.addProperty("riderId", riderId);
        order.addProperty("orderState", orderState);
        order.addProperty("orderType", orderType);
        order.addProperty("storeId", "2001");
        order.addProperty("memberId", "3001");
        order.addProperty("riderOrderFinishTime", finishTime);
        order.addProperty("riderOrderPreFinishTime", promisedTime);
        // Only when the head is not yet a test order are all orders of this rider removed. So the
        // first call in a test wipes the rider's seeded orders, and later calls add to the test
        // orders.
        if (state.orders.isEmpty() || !state.orders.get(0).has("test")) {
            state.orders.removeIf(o -> o.has("riderId") && !o.get("riderId").isJsonNull() && riderId.equals(o.get("riderId").getAsString()));
        }
        order.addProperty("test", true);
        state.orders.add(0, order);
        return order;
    }

    /**
     * Local midnight of the day offset from today, in epoch ms; for example dayStart(-1) is the
     * start of yesterday in the system zone.
     */
    private static long dayStart(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static FragmentPersonalStatisticsBinding statistics(FragmentActivity activity, ActivityPersonalStatisticsBinding screen, int page) {
        // "android:switcher:<pager id>:<page>" is the tag FragmentPagerAdapter gives its
        // fragments, so this finds the page's fragment without holding the adapter.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + screen.viewpager.getId() + ":" + page);
        return DataBindingUtil.getBinding(f.getView());
    }

    private static FragmentEvaluationBinding evaluations(FragmentActivity activity, ActivityMyEvaluationBinding screen, int page) {
        // Same tag lookup as statistics, for the evaluation pages.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + screen.viewpager.getId() + ":" + page);
        return DataBindingUtil.getBinding(f.getView());
    }

    /** Turns wheel `wheel` of the picker dialog shown last by `rows` rows (negative: back) and confirms. */
    private static void pick(int wheel, int rows) {
        View topBar = ShadowDialog.getLatestDialog().findViewById(R.id.rv_topbar);
        // The wheels sit in the second child of the top bar's parent, and wheel picks one of them
        // by index.
        View wheelView = ((ViewGroup) ((ViewGroup) topBar.getParent()).getChildAt(1)).getChildAt(wheel);
        // One row is taken as 18sp times 2.5, so turning by rows drags by rows times that height.
        // A positive rows value drags up and moves the wheel forward.
        float rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheelView.getResources().getDisplayMetrics()) * 2.5f;
        drag(wheelView, -rows * rowHeight);
        // The third child of the top bar is the button that confirms the choice.
        tap(((ViewGroup) topBar).getChildAt(2));
    }

    /** A finger's slow drag by dy (negative: up) in ten steps, then a rest and lift, so nothing flings. */
    private static void drag(View view, float dy) {
        // All events share one down time so they form a single gesture, and the event times grow
        // by 100 ms per step.
        long t = SystemClock.uptimeMillis();
        // Starts 300 px down at x 10. With dy 800, each of the ten steps moves 80 px and ends at
        // 1100.
        float y = 300;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            y += dy / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // A last move at the same spot 900 ms after the tenth one brings the tracked speed to
        // zero, so lifting starts no fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, y, 0));
        // Runs pending work so the scroll, refresh or load started by the gesture can go on.
        Screens.idle();
    }

    private static View tile(ViewGroup grid, String title) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Returns the first child whose text contains the title, so a title that is part of
            // another tile's text could match that tile.
            if (texts(grid.getChildAt(i)).contains(title)) return grid.getChildAt(i);
        }
        throw new AssertionError("no tile " + title + " in " + texts(grid));
    }

    /** The texts of a view's TextViews, in layout order, joined by spaces. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // trim drops the leading space that collect puts before the first piece.
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped together with all its children, so hidden
        // rows leave no text.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Only non-empty TextViews add text; each piece gets a leading space, which gives "配送費
            // 3380.50 …" for a row.
            out.append(' ').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

}
