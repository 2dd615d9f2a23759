/*
 * Logs rider 1002 in, waits for two rows on the new-order tab, and checks the first row's number,
 * its store and the to-pick-up counter. Accepting the first row moves order 9101 to state 2, drops
 * it from the list and raises the counter from 3 to 4. Once the server's rider is set to work
 * state 2, accepting the next row shows the off-duty refusal toast. Order 9102 stays in state 8
 * and keeps its row.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.Screens.lastToast;
import static com.cynelio.rider.Screens.row;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.text;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's first tab lists the orders assigned to the rider; "receive" accepts one. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderFragmentTest {

    @Test
    public void acceptingANewOrderMovesItToPickUpAndOffDutyRefusesIt() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = OrderScreens.list(home, NewOrderFragment.class);
        TextView toPickUp = home.findViewById(R.id.wait_get_product_number);
        until("new orders", () -> count(list) == 2);
        assertEquals("11", text(row(list, 0), R.id.item_number));
        assertEquals("旺角粥麵館", text(row(list, 0), R.id.store_name));
        assertEquals("3", toPickUp.getText().toString());

        OrderScreens.tapRow(list, 0, R.id.receive);
        until("accepted", () -> "2".equals(stateOf("9101")));
        // Both checks sit in one condition because row 0 is only the next order once the reload
        // has removed the accepted one. Checking them apart could read a stale row.
        until("list without it", () -> "12".equals(text(row(list, 0), R.id.item_number)) && count(list) == 1);
        until("counter", () -> "4".equals(toPickUp.getText().toString()));

        // Off duty, accepting is paused (1103): the order stays new and the list is loaded again.
        TestApp.server().state().riders.get("1002").workState = 2;
        OrderScreens.tapRow(list, 0, R.id.receive);
        until("refusal", () -> "收工中，暫停接單".equals(lastToast()));
        assertEquals("8", stateOf("9102"));
        assertEquals("12", text(row(list, 0), R.id.item_number));
    }
}
