/*
 * Home shows a sheet of new orders by itself after login, and the test finds it as the shown
 * dialog that holds the new-order list. It accepts the sheet's first order, so 9101 goes to state
 * 2 and one row is left. It then opens the smile task from the sheet's smile button once that
 * button is visible.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.shownWith;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's new-order sheet; receive an order from it, open the smile task. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderListDialogTest {

    @Test
    public void theSheetListsNewOrdersAcceptsOneAndOpensTheSmileTask() throws Exception {
        OrderScreens.home();
        until("new-order sheet", () -> shownWith(R.id.dno_rcv) != null
                && count(shownWith(R.id.dno_rcv).findViewById(R.id.dno_rcv)) == 2);
        // The sheet and its list are looked up once and kept. Later checks then follow this same
        // sheet even if other dialogs show on top of it.
        View sheet = shownWith(R.id.dno_rcv);
        RecyclerView orders = sheet.findViewById(R.id.dno_rcv);
        assertEquals("11", text(Screens.row(orders, 0), R.id.item_number));

        OrderScreens.tapRow(orders, 0, R.id.receive);
        until("accepted", () -> "2".equals(stateOf("9101")));
        until("sheet without it", () -> count(orders) == 1);

        // Rider 1002 has a smile-activity photo due: the sheet counts it down and opens it.
        until("smile button", () -> sheet.findViewById(R.id.smile_layout).getVisibility() == View.VISIBLE);
        Screens.tap(sheet.findViewById(R.id.smile_layout));
        until("smile task", () -> shownWith(R.id.take_picture) != null);
    }
}
