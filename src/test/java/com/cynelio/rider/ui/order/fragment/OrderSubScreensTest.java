/*
 * Runs three order screens apart from the detail: the refund progress of cancelled order 9501,
 * marking that order signed with a reason, and choosing a transfer hub for order 9301. Each test
 * logs the rider in first, starts the screen from a plain host activity through its own start
 * method, and takes the started screen with Screens.open. The hub test first fetches the hubs
 * through the subscribe call and hands that result to the selector.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.lastToast;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.model.RequestResult;
import com.cynelio.rider.model.TransferPointModel;
import com.cynelio.rider.subscribe.RiderWaitArriveSubscribe;
import com.cynelio.rider.ui.activity.RefundInfoActivity;
import com.cynelio.rider.ui.activity.SignCancelOrderActivity;
import com.cynelio.rider.ui.rider.TransferPointSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.observers.DisposableObserver;

/**
 * The order detail starts none of these screens, so each runs from its own start method, as rider
 * 1002 (the cancelled order 9501 is refunded).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubScreensTest {

    private static View root(Activity activity) {
        // Lays the decor view out on each call, so list rows loaded after the screen started can
        // be found by their text.
        return Screens.layOut(activity.getWindow().getDecorView());
    }

    @Test
    public void refundProgressListsTheRefundedItemsAndFees() throws Exception {
        Screens.logIn("852", "61234567", "rider5678");
        // A bare Robolectric Activity serves only as the context that starts the refund screen.
        RefundInfoActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "9501");
        RefundInfoActivity refund = Screens.open(RefundInfoActivity.class);
        until("refund", () -> withText(root(refund), "顧客取消訂單") != null);
        until("items", () -> withText(root(refund), "叉燒飯") != null && withText(root(refund), "餐盒費") != null);
    }

    @Test
    public void aCancelledOrderIsMarkedSignedWithTheChosenReason() throws Exception {
        Screens.logIn("852", "61234567", "rider5678");
        SignCancelOrderActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "#51", "9501");
        SignCancelOrderActivity sign = Screens.open(SignCancelOrderActivity.class);
        until("reasons", () -> withText(root(sign), "顧客已簽收退款") != null);

        // The reason's select box sits in the parent of its text. Ticking it and committing must
        // store sign id S2 and a positive sign time on the server's order.
        View reason = (View) withText(root(sign), "顧客已簽收退款").getParent();
        Screens.tap(reason.findViewById(R.id.select_box));
        Screens.tap(sign.findViewById(R.id.commit));
        until("signed", () -> OrderScreens.order("9501").get("signTime").getAsLong() > 0);
        assertEquals("S2", OrderScreens.order("9501").get("signId").getAsString());
        // Finishing is waited for rather than asserted at once, since it follows the server's
        // answer.
        until("closed", sign::isFinishing);
        assertEquals(sign.getString(R.string.sign_cancel_success), lastToast());
    }

    @Test
    public void aTransferPointMustBeChosenBeforeConfirming() throws Exception {
        Screens.logIn("852", "61234567", "rider5678");
        // The hubs are passed out of the observer through an AtomicReference. The callback may run
        // later, and the wait's lambda needs an effectively final holder.
        AtomicReference<ArrayList<TransferPointModel>> hubs = new AtomicReference<>();
        // Near the customer in Mong Kok: the two Kowloon hubs, nearest first.
        RiderWaitArriveSubscribe.getRiderHubs(114.1689, 22.3215, new DisposableObserver<RequestResult<ArrayList<TransferPointModel>>>() {
            @Override
            public void onNext(RequestResult<ArrayList<TransferPointModel>> result) {
                // getDetailMsg holds the hub list. Errors are ignored, so a failed request shows
                // only as the wait for hubs never being met.
                hubs.set(result.getDetailMsg());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        until("hubs", () -> hubs.get() != null);
        assertEquals(2, hubs.get().size());
        assertEquals("旺角中轉站", hubs.get().get(0).getHubName());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TransferPointSelectorActivity.startActivity(from, "9301", hubs.get());
        TransferPointSelectorActivity selector = Screens.open(TransferPointSelectorActivity.class);
        // Confirming with nothing chosen only shows the choose-first toast and leaves the screen
        // open.
        Screens.tap(selector.findViewById(R.id.confirm));
        assertEquals(selector.getString(R.string.transfer_transfer_station_first), lastToast());
        assertFalse(selector.isFinishing());

        ListView list = selector.findViewById(R.id.list);
        root(selector);
        // The second row, once laid out, is hub H2. Confirming then returns it as the result extra
        // transform_point_id and finishes the selector.
        Screens.tap(list.getChildAt(1));
        Screens.tap(selector.findViewById(R.id.confirm));
        assertTrue(selector.isFinishing());
        assertEquals("H2", Shadows.shadowOf(selector).getResultIntent().getStringExtra("transform_point_id"));
    }
}
