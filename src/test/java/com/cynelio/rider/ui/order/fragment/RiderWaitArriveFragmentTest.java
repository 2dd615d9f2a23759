package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.ui.order.fragment.OrderScreens.await;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.dialog;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.order;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.row;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.stateOf;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.tapRow;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.text;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.ui.rider.RiderHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J-C3 (with J-E11): the to-deliver tab; arrive at the customer, contact the customer or the store. */
@RunWith(RobolectricTestRunner.class)
public class RiderWaitArriveFragmentTest {
    private static final double CUSTOMER_LAT = 22.3215, CUSTOMER_LNG = 114.1689;

    private RecyclerView toDeliver(RiderHomeActivity home) throws InterruptedException {
        Screens.tap((View) home.findViewById(R.id.wait_arrive).getParent());
        RecyclerView list = OrderScreens.list(home, RiderWaitArriveFragment.class);
        await("orders to deliver", () -> count(list) == 3);
        return list;
    }

    @Test
    public void atTheCustomerTheRiderArrives() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toDeliver(home);
        assertEquals("31", text(row(list, 0), R.id.item_number));
        OrderScreens.standAt(CUSTOMER_LAT, CUSTOMER_LNG);

        tapRow(list, 0, R.id.arrive_store);
        await("finish button", () -> home.getString(R.string.order_state_finish_button).equals(text(row(list, 0), R.id.arrive_store)));
        assertEquals("7", stateOf("9301"));

        await("list unchanged", () -> count(list) == 3);
    }

    @Test
    public void theRiderTextsTheCustomerATemplateOrCallsTheStore() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        RecyclerView list = toDeliver(home);

        tapRow(list, 0, R.id.store_concat);
        await("contact sheet", () -> dialog() != null && withText(dialog(), home.getString(R.string.order_contact_user_sms)) != null);
        Screens.tap(withText(dialog(), home.getString(R.string.order_contact_user_sms)));
        await("templates", () -> dialog() != null && withText(dialog(), "已到樓下") != null);
        Screens.tap(withText(dialog(), "已到樓下"));
        Intent sms = Screens.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:85269871234", sms.getDataString());
        assertEquals("您好，我是澳覓騎手，您的外賣已送到樓下，請下樓取餐。", sms.getStringExtra("sms_body"));

        tapRow(list, 0, R.id.store_phone);
        await("phone sheet", () -> dialog() != null && withText(dialog(), home.getString(R.string.order_business_phone)) != null);
        Screens.tap(withText(dialog(), home.getString(R.string.order_business_phone)));
        Intent call = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:852-23801234", call.getDataString());
    }
}
