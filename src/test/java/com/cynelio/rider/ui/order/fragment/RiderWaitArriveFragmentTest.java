/*
 * Runs Home's to-deliver tab for rider 1002, which starts with three rows. The tests cover
 * arriving and then finishing with the photo dialog and the address check, finishing an overdue
 * order that asks for a reason, opening a locker's boxes, and reaching the customer by SMS
 * template or the store by phone. Row taps go through tapRow so the list debounce passes. The
 * device is placed at the customer's point before arriving or finishing.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.dialog;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.order;
import static com.cynelio.rider.Screens.row;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.tapRow;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.text;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.ui.activity.SignTimeOutActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The to-deliver tab; arrive at the customer, finish with a photo, contact the customer. */
// A phone-sized window, the size the rows are laid out at: a row's label (the locker's) makes the
// window lay itself out again, and on a smaller one the other rows would leave it before a tap lands.
@Config(qualifiers = "w1080dp-h1920dp")
@RunWith(RobolectricTestRunner.class)
public class RiderWaitArriveFragmentTest {
    /**
     * The device is placed here before arriving and finishing, and the finish latitude sent to the
     * server is checked against CUSTOMER_LAT.
     */
    private static final double CUSTOMER_LAT = 22.3215, CUSTOMER_LNG = 114.1689;

    private RecyclerView toDeliver(RiderHomeActivity home) throws InterruptedException {
        Screens.tap((View) home.findViewById(R.id.wait_arrive).getParent());
        RecyclerView list = OrderScreens.list(home, RiderWaitArriveFragment.class);
        until("orders to deliver", () -> count(list) == 3);
        return list;
    }

    /** Finishes the order of the row through the finish-with-photo dialog Home opens. */
    private static void finish(RecyclerView list, int position) throws InterruptedException {
        // Once a row has arrived, its arrive_store button becomes the finish button, so the same
        // tap that marked arrival now finishes the order.
        tapRow(list, position, R.id.arrive_store);
        // Home's smile sheet may come up after a finish: the photo dialog is the one with its picture.
        until("finish-with-photo dialog", () -> OrderScreens.shownWith(R.id.image_remove) != null);
        // Confirm is looked up inside the dialog found by image_remove, because the address-check
        // dialog also has a view with the id confirm.
        Screens.tap(OrderScreens.shownWith(R.id.image_remove).findViewById(R.id.confirm));
    }

    @Test
    public void atTheCustomerTheRiderArrivesThenFinishesWithAPhotoAndChecksTheAddress() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        // The customer writes before the tab first loads: the unread counts answer after the list is made.
        V2TIMManager.sendC2CTextMessageAs("A3002", "我喺大堂等", "R1002");
        RecyclerView list = toDeliver(home);
        assertEquals("31", text(row(list, 0), R.id.item_number));
        // The first row's unread badge turns visible and shows 1, for the single message sent
        // above.
        until("unread count", () -> row(list, 0).findViewById(R.id.im_count_tv).getVisibility() == View.VISIBLE);
        assertEquals("1", text(row(list, 0), R.id.im_count_tv));
        OrderScreens.standAt(CUSTOMER_LAT, CUSTOMER_LNG);

        // Arrival at the customer moves 9301 to state 7 and relabels the same button as the finish
        // button.
        tapRow(list, 0, R.id.arrive_store);
        until("finish button", () -> home.getString(R.string.order_state_finish_button).equals(text(row(list, 0), R.id.arrive_store)));
        assertEquals("7", stateOf("9301"));

        finish(list, 0);
        until("finished", () -> "4".equals(stateOf("9301")));
        // finishLat is compared as the string of a double, so it must equal the point given to
        // standAt exactly.
        assertEquals(String.valueOf(CUSTOMER_LAT), order("9301").get("finishLat").getAsString());
        // Its customer's address awaits the rider's audit; agreeing reaches the server.
        until("address check", () -> OrderScreens.shownWith(R.id.result_message) != null);
        View check = OrderScreens.shownWith(R.id.result_message);
        // The address check is the dialog holding result_message, and its content must be the
        // address-check tip. Tapping its confirm stores addressAudit 1 on the order.
        assertEquals(home.getString(R.string.check_address_tip), text(check, R.id.content));
        Screens.tap(check.findViewById(R.id.confirm));
        until("audit answered", () -> order("9301").has("addressAudit"));
        assertEquals("1", order("9301").get("addressAudit").getAsString());
        // Once the audit is answered the list reloads to two rows with number 32 first. The next
        // finish, at position 1, therefore reaches the express order 9303.
        until("list without it", () -> count(list) == 2 && "32".equals(text(row(list, 0), R.id.item_number)));

        // An express order (type 3) finishes through the same photo, by expressFinish.
        finish(list, 1);
        until("express order finished", () -> "4".equals(stateOf("9303")));
    }

    @Test
    public void finishingAnOverdueOrderAsksForTheReason() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toDeliver(home);
        OrderScreens.standAt(CUSTOMER_LAT, CUSTOMER_LNG);

        // Here position 1 is order 9302, and finishing it starts the overdue-reason screen. The
        // order is already in state 4 when that screen starts, so the reason is recorded after the
        // finish.
        finish(list, 1);
        Intent next = Screens.nextStarted();
        assertEquals(SignTimeOutActivity.class.getName(), Screens.nameOf(next));
        assertEquals("4", stateOf("9302"));

        SignTimeOutActivity reasons = Robolectric.buildActivity(SignTimeOutActivity.class, next).setup().get();
        ListView options = reasons.findViewById(R.id.reason);
        Screens.layOut(options);
        // The fifth reason is ticked, and riderReason must then hold the road-traffic-jam string.
        Screens.tap(options.getChildAt(4).findViewById(R.id.select_box));
        Screens.tap(reasons.findViewById(R.id.commit));
        until("reason kept", () -> order("9302").has("riderReason"));
        assertEquals(reasons.getString(R.string.sign_timeout_road_traffic_jam), order("9302").get("riderReason").getAsString());
    }

    @Test
    public void anOrderInALockerShowsItsBoxes() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toDeliver(home);
        // The third row's locker label may show after the rows do, so it is waited for before the
        // tap.
        until("the locker label", () -> withText(row(list, 2), "已存外賣櫃") != null);
        Screens.tap(withText(row(list, 2), "已存外賣櫃"));
        // The dialog is laid out inside the wait, so box rows added after it shows can be found.
        // Its pick code and status are then read from it.
        until("the locker's boxes", () -> dialog() != null && withText(Screens.layOut(dialog()), "旺角一號櫃（櫃門號 12)") != null);
        assertEquals("5821", text(dialog(), R.id.pickCode));
        assertEquals("待取件", text(dialog(), R.id.orderStatus));
    }

    @Test
    public void theRiderTextsTheCustomerATemplateOrCallsTheStore() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toDeliver(home);

        // store_concat opens the contact sheet, whose SMS entry leads to a template list. Picking
        // a template starts an SMSTO intent to the customer's number, with the full template as
        // the sms_body extra.
        tapRow(list, 0, R.id.store_concat);
        until("contact sheet", () -> dialog() != null && withText(dialog(), home.getString(R.string.order_contact_user_sms)) != null);
        Screens.tap(withText(dialog(), home.getString(R.string.order_contact_user_sms)));
        until("templates", () -> dialog() != null && withText(dialog(), "已到樓下") != null);
        Screens.tap(withText(dialog(), "已到樓下"));
        Intent sms = Screens.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:85269871234", sms.getDataString());
        assertEquals("您好，我是澳覓騎手，您的外賣已送到樓下，請下樓取餐。", sms.getStringExtra("sms_body"));

        // store_phone opens a phone sheet whose store entry starts an ACTION_DIAL intent, which
        // only fills the dialer and places no call.
        tapRow(list, 0, R.id.store_phone);
        until("phone sheet", () -> dialog() != null && withText(dialog(), home.getString(R.string.order_business_phone)) != null);
        Screens.tap(withText(dialog(), home.getString(R.string.order_business_phone)));
        Intent call = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:852-23801234", call.getDataString());
    }
}
