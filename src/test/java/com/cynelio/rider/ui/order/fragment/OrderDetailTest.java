/*
 * Drives the order detail screen, opened from Home's lists or from its start method, against the
 * test server's orders. The first test opens a new order and checks the map, the priority-delivery
 * line, the created and accepted times and navigation to the customer, then accepts from the
 * bottom bar. The second reports an abnormality, which needs an option ticked. The third recreates
 * the detail while the finish photo dialog is open and checks that a late camera result leaves the
 * finish button working. Views are reached through the detail's fragments, searched depth-first,
 * and through prefix matches on shown text.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.dialog;
import static com.cynelio.rider.Screens.lastToast;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.dialog.UploadPicDialog;
import com.cynelio.rider.ui.activity.MapActivity;
import com.cynelio.rider.ui.activity.detail.OrderDetailActivity;
import com.cynelio.rider.ui.activity.detail.concrete.AddressFragment;
import com.cynelio.rider.ui.activity.detail.concrete.OrderInfoFragment;
import com.cynelio.rider.ui.activity.detail.fragment.BottomBarFragment;
import com.cynelio.rider.ui.activity.detail.fragment.MapFragment;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/** The order detail as a row of Home's lists opens it (addresses, goods, navigation), its bottom bar and its abnormal report. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /** Taps the card of a row and opens the detail screen the app starts. */
    private static OrderDetailActivity openFromRow(RecyclerView list, int position) throws InterruptedException {
        OrderScreens.tapRow(list, position, R.id.card);
        // The card is tapped through tapRow so the list's debounce has passed. Screens.open then
        // takes the detail that tap started.
        OrderDetailActivity activity = Screens.open(OrderDetailActivity.class);
        Screens.row(list, 0); // lays the screens out
        return activity;
    }

    private static View root(OrderDetailActivity detail) {
        // Lays the decor view out again on every call. Rows and text added since the previous call
        // then exist before withText searches them, which is why the waits call root each time
        // rather than keeping the view.
        return Screens.layOut(detail.getWindow().getDecorView());
    }

    @Test
    public void aNewOrdersDetailShowsItsTimesAndPriorityDeliveryAndIsAcceptedFromTheBottomBar() throws Exception {
        // The creation time is set in the default zone and written into the server's order before
        // login. The detail's formatted time can then be compared with a fixed string in that same
        // zone.
        long created = LocalDateTime.of(2026, 12, 16, 9, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        OrderScreens.order("9101").addProperty("orderCreateTime", created);
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = OrderScreens.list(home, NewOrderFragment.class);
        until("new orders", () -> count(list) == 2);

        OrderDetailActivity detail = openFromRow(list, 0);
        until("detail", () -> withText(root(detail), "P20261216009101") != null);
        MapView map = fragment(detail, MapFragment.class).getView().findViewById(R.id.mapView);
        // At least two overlays are required, one for the store and one for the customer, so any
        // extra overlays do not fail the check.
        until("store and customer on the map", () -> map.getMap().getOverlays().size() >= 2);
        until("priority delivery", () -> withText(root(detail), "優享送：需在19:10前送達，可獲獎勵$8") != null);
        ViewGroup info = (ViewGroup) fragment(detail, OrderInfoFragment.class).getView();
        // Child 1 of the info fragment's view holds the creation time in yyyy-MM-dd HH:mm:ss form,
        // the same instant set above.
        assertEquals("2026-12-16 09:30:00", ((TextView) info.getChildAt(1)).getText().toString());
        until("customer's address and goods", () -> withText(root(detail), "香港旺角朗豪坊對面大廈 15 樓") != null && withText(root(detail), "叉燒飯") != null);
        Screens.tap(fragment(detail, AddressFragment.class).getView().findViewById(R.id.user_navigation));
        Intent navigation = Screens.nextStarted();
        assertEquals(MapActivity.class.getName(), navigation.getComponent().getClassName());
        // The customer's coordinates travel as the extras lat and lont. The 1e-9 tolerance only
        // absorbs double rounding.
        assertEquals(22.3215, navigation.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(114.1689, navigation.getDoubleExtra("lont", 0), 1e-9);

        // The pause must come before the bottom-bar tap. Without it the accept tap could fall
        // inside the debounce, or the reload could come from the app's cache.
        OrderScreens.readFirst();
        Screens.tap(withText(bottomBar(detail), detail.getString(R.string.order_order_receiving)));
        until("accepted", () -> "2".equals(stateOf("9101")));
        until("toast", () -> detail.getString(R.string.order_accept_order).equals(lastToast()));
        // The detail reloads itself, but a repeat within the app's 500 ms window may come from its cache: open it again.
        OrderScreens.readFirst();
        // The order is started by id from Home, and the recorded intent is built into a new
        // activity. Its first load then reflects the accepted state.
        OrderDetailActivity.start(home, "9101");
        OrderDetailActivity again = Robolectric.buildActivity(OrderDetailActivity.class, Screens.nextStarted()).setup().get();
        until("next action", () -> withText(bottomBar(again), again.getString(R.string.order_been_shop)) != null);
        ViewGroup infoAgain = (ViewGroup) fragment(again, OrderInfoFragment.class).getView();
        // Child 2 now holds the accept time, which starts with today's date because the server has
        // just set it. Child 1 keeps the creation time.
        assertTrue(((TextView) infoAgain.getChildAt(2)).getText().toString().startsWith(LocalDate.now().toString()));
        assertEquals("2026-12-16 09:30:00", ((TextView) infoAgain.getChildAt(1)).getText().toString());

        // A delivered order offers its delivery photo.
        OrderDetailActivity.start(home, "9401");
        OrderDetailActivity delivered = Robolectric.buildActivity(OrderDetailActivity.class, Screens.nextStarted()).setup().get();
        until("photo button", () -> withText(root(delivered), delivered.getString(R.string.view_details)) != null);
        // The expected accept time is formatted from the server's stored milliseconds, using the
        // same pattern and the default zone. So the check holds whatever that stored value is.
        String accepted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(OrderScreens.order("9401").get("riderOrderAcceptTime").getAsLong()));
        assertEquals(accepted, ((TextView) ((ViewGroup) fragment(delivered, OrderInfoFragment.class).getView()).getChildAt(2)).getText().toString());
    }

    @Test
    public void anAbnormalityIsReportedOnlyOnceOneIsChosen() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        Screens.tap((View) home.findViewById(R.id.wait_get_product).getParent());
        RecyclerView list = OrderScreens.list(home, WaitGetProductFragment.class);
        until("orders to pick up", () -> count(list) == 3);
        OrderDetailActivity detail = openFromRow(list, 0);
        until("detail", () -> withText(root(detail), "P20261216009201") != null);

        Screens.tap(withText(bottomBar(detail), detail.getString(R.string.exception_declaration)));
        until("options", () -> dialog() != null && withText(dialog(), "顧客電話無人接聽") != null);
        // Committing with no option ticked must keep the dialog open and add nothing to the
        // server's reports. The idle lets any posted work run before those checks.
        Screens.tap(dialog().findViewById(R.id.commit));
        Screens.idle();
        assertTrue(dialog() != null);
        assertEquals(0, reports().size());

        // An option's row is the parent of its text, and ticking that row's select box is what
        // chooses it.
        View option = (View) withText(dialog(), "顧客電話無人接聽").getParent();
        Screens.tap(option.findViewById(R.id.select_box));
        Screens.tap(dialog().findViewById(R.id.commit));
        until("reported", () -> reports().size() == 1);
        until("toast", () -> detail.getString(R.string.reported_success).equals(lastToast()));
        // The report sent carries the id of the ticked option, A2, and the order's abnormalContent
        // becomes that option's text.
        assertEquals("A2", reports().get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("顧客電話無人接聽", OrderScreens.order("9201").get("abnormalContent").getAsString());

        // Reopened, the dialog lists what was reported and no longer offers it.
        Screens.tap(withText(bottomBar(detail), detail.getString(R.string.exception_declaration)));
        until("reported content", () -> dialog() != null && withText(dialog(), "商家出餐慢") != null
                && withText(dialog().findViewById(R.id.linerLayout), "顧客電話無人接聽") != null);
        // After the report, the dialog's list holds two options.
        assertEquals(2, ((RecyclerView) dialog().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aCameraResultAfterTheDetailIsRecreatedIsIgnored() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        OrderDetailActivity.start(home, "9302");
        // The controller is kept rather than the activity, because recreate replaces the activity
        // and detail.get() then returns the new one.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, Screens.nextStarted()).setup();
        String finish = home.getString(R.string.order_off_stocks);
        String photo = home.getString(R.string.confirm_completion_order);
        until("finish button", () -> withText(bottomBar(detail.get()), finish) != null);
        OrderScreens.readFirst();
        Screens.tap(withText(bottomBar(detail.get()), finish));
        until("photo dialog", () -> dialog() != null && withText(dialog(), photo) != null);

        // The camera is open when the system recreates the detail; then the camera answers.
        detail.recreate();
        // The result uses the upload dialog's camera request code but reaches the recreated
        // activity. The steps that follow require the finish button to show and open the photo
        // dialog again after it.
        Shadows.shadowOf(detail.get()).callOnActivityResult(UploadPicDialog.CAMERA_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        until("finish button again", () -> withText(bottomBar(detail.get()), finish) != null);
        // The pause comes again so the second finish tap is not inside the debounce or repeat
        // window of the first.
        OrderScreens.readFirst();
        Screens.tap(withText(bottomBar(detail.get()), finish));
        until("photo dialog again", () -> dialog() != null && withText(dialog(), photo) != null);
    }

    private static JsonArray reports() {
        // An order that has no report has no abnormalReports array.
        JsonArray reports = OrderScreens.order("9201").getAsJsonArray("abnormalReports");
        // An empty array is returned in that case, so callers can compare the size with zero
        // instead of checking for null.
        return reports == null ? new JsonArray() : reports;
    }

    private static View bottomBar(OrderDetailActivity detail) {
        // root is called only for its layout step, before the fragment's view is read.
        root(detail);
        return fragment(detail, BottomBarFragment.class).getView();
    }

    private static Fragment fragment(OrderDetailActivity detail, Class<? extends Fragment> type) {
        return find(detail.getSupportFragmentManager().getFragments(), type);
    }

    private static Fragment find(java.util.List<Fragment> fragments, Class<? extends Fragment> type) {
        // Searches depth-first over fragments and their child fragments, returning the first
        // instance of the type in manager order. When nothing matches the result is null, so a
        // chained getView call fails with a NullPointerException.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
