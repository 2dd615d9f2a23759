/*
 * Checks, against a logged-in Home, that tapping the goods line of the first new-order row shows a
 * dialog holding the goods list with both items of the order. Tapping the same line again must
 * leave no shown dialog that holds that list.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.shownWith;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A row's goods line opens the order's goods; a second tap closes them. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoPopupHelperTest {

    @Test
    public void theGoodsLineOpensAndClosesTheGoodsOfTheOrder() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = OrderScreens.list(home, NewOrderFragment.class);
        until("new orders", () -> count(list) == 2);

        // tapRow waits out the list buttons' debounce before tapping, so neither tap is swallowed.
        // The goods dialog is found by the id of its list, searching the newest shown dialog
        // first.
        OrderScreens.tapRow(list, 0, R.id.goods_info_layout);
        until("goods", () -> shownWith(R.id.goods_recycler) != null);
        Screens.layOut(shownWith(R.id.goods_recycler));
        assertNotNull(withText(shownWith(R.id.goods_recycler), "叉燒飯"));
        assertNotNull(withText(shownWith(R.id.goods_recycler), "凍檸茶"));

        OrderScreens.tapRow(list, 0, R.id.goods_info_layout);
        until("closed", () -> shownWith(R.id.goods_recycler) == null);
        assertNull(shownWith(R.id.goods_recycler));
    }
}
