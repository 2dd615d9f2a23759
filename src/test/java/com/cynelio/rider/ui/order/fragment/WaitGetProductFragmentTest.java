/*
 * Robolectric tests of the to-pick-up tab of the rider home screen, run against the stub server's
 * seeded orders. Each test opens the tab through toPickUp, which waits for the three seeded rows,
 * then places the rider with OrderScreens.standAt before tapping a row's arrive_store button. The
 * order state reported by stateOf goes from "6" after the store check to "3" after pick-up, and
 * the picked-up order then drops out of the list.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.dialog;
import static com.cynelio.rider.Screens.lastToast;
import static com.cynelio.rider.Screens.row;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The to-pick-up tab; arrive at the store, then pick up. */
@RunWith(RobolectricTestRunner.class)
public class WaitGetProductFragmentTest {
    /**
     * Store position handed to OrderScreens.standAt; standing here lets the arrival pass with no
     * location dialog.
     */
    private static final double STORE_LAT = 22.3178, STORE_LNG = 114.1705;
    /**
     * Customer position, used as a spot away from the store so that arriving brings up the
     * location check.
     */
    private static final double CUSTOMER_LAT = 22.3215, CUSTOMER_LNG = 114.1689;

    /**
     * Opens the tab by tapping the parent of the wait_get_product view, since that parent is what
     * takes the tap. It returns only once the list holds three rows, so callers can index rows 0
     * and 1 at once.
     */
    private RecyclerView toPickUp(RiderHomeActivity home) throws InterruptedException {
        OrderScreens.readFirst();
        Screens.tap((View) home.findViewById(R.id.wait_get_product).getParent());
        RecyclerView list = OrderScreens.list(home, WaitGetProductFragment.class);
        until("orders to pick up", () -> count(list) == 3);
        return list;
    }

    @Test
    public void fromFarAwayTheRiderConfirmsTheStoreThenTypesThePickupCode() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toPickUp(home);
        assertEquals("21", text(row(list, 0), R.id.item_number));
        // The rider must be placed before the tap, because arrive_store checks the position when
        // pressed.
        OrderScreens.standAt(CUSTOMER_LAT, CUSTOMER_LNG);

        OrderScreens.tapRow(list, 0, R.id.arrive_store);
        until("location check dialog", () -> dialog() != null && dialog().findViewById(R.id.confirm) != null);
        assertNotNull(Screens.withText(dialog(), home.getString(R.string.rider_location_check_tip_store)));
        Screens.tap(dialog().findViewById(R.id.confirm));
        // Confirming the dialog lets the far-away arrival through all the same, and order 9201
        // moves to state "6".
        until("at store", () -> "6".equals(stateOf("9201")));
        until("pick-up button", () -> home.getString(R.string.order_state_get_button).equals(text(row(list, 0), R.id.arrive_store)));

        // The same button, now labelled for pick-up, opens the code dialog instead of the location
        // check.
        OrderScreens.tapRow(list, 0, R.id.arrive_store);
        until("pickup code dialog", () -> dialog() != null && dialog().findViewById(R.id.phone_num_3) != null);
        View code = dialog();
        // The dialog fills in the first two digits; the rider types the last two.
        assertEquals("4", text(code, R.id.phone_num_1));
        assertEquals("7", text(code, R.id.phone_num_2));
        EditText third = code.findViewById(R.id.phone_num_3), fourth = code.findViewById(R.id.phone_num_4);
        // Filling both fields sends the code at once. Digits 1 and 1 are refused: a toast appears,
        // both fields are cleared and the state stays "6".
        third.setText("1");
        fourth.setText("1");
        until("refusal", () -> home.getString(R.string.verify_code_fail).equals(lastToast()));
        assertEquals("", third.getText().toString());
        assertEquals("", fourth.getText().toString());
        assertEquals("6", stateOf("9201"));

        // Digits 2 and 6 are accepted, so 9201 goes to "3" and order 22 moves up to row 0.
        third.setText("2");
        fourth.setText("6");
        until("picked up", () -> "3".equals(stateOf("9201")));
        until("list without it", () -> count(list) == 2 && "22".equals(text(row(list, 0), R.id.item_number)));
    }

    @Test
    public void atTheStoreArrivalPassesAndSupermarketGoodsNeedNoCode() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toPickUp(home);
        OrderScreens.standAt(STORE_LAT, STORE_LNG);

        OrderScreens.tapRow(list, 0, R.id.arrive_store);
        until("pick-up button", () -> home.getString(R.string.order_state_get_button).equals(text(row(list, 0), R.id.arrive_store)));
        assertEquals("6", stateOf("9201"));
        // Passes whether no dialog is shown or one is shown without a confirm button.
        assertNull(dialog() == null ? null : dialog().findViewById(R.id.confirm));

        // Row 1 (order 9202) is picked up by a single tap, with no code dialog, before it ever
        // shows the pick-up label.
        OrderScreens.tapRow(list, 1, R.id.arrive_store);
        until("picked up", () -> "3".equals(stateOf("9202")));
        until("list without it", () -> count(list) == 2);
    }
}
