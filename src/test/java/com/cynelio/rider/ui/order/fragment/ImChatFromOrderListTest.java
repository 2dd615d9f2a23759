/*
 * Opens Home's to-deliver tab and picks the first entry of the first row's contact sheet. It
 * checks that the started screen is the IM chat with the customer and that the rider is logged in
 * to the IM. The chat activity is then built from that intent. It receives a message sent from the
 * customer's IM id, and it sends a reply picked from the reply templates, which empties the input.
 */
package com.cynelio.rider.ui.order.fragment;

import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.dialog;
import static com.cynelio.rider.ui.order.fragment.OrderScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.txim.chat.RiderIMChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the to-deliver list's contact sheet the rider logs in to the IM and chats with the customer about the order. */
@RunWith(RobolectricTestRunner.class)
public class ImChatFromOrderListTest {

    @Test
    public void onlineChatOpensTheOrdersChatWithBannerAndReplyTemplates() throws Exception {
        RiderHomeActivity home = OrderScreens.home();
        // The tab is switched by tapping the parent of its label, not the label itself.
        Screens.tap((View) home.findViewById(R.id.wait_arrive).getParent());
        RecyclerView list = OrderScreens.list(home, RiderWaitArriveFragment.class);
        until("orders to deliver", () -> count(list) == 3);
        OrderScreens.tapRow(list, 0, R.id.store_concat);
        until("contact sheet", () -> dialog() != null && dialog().findViewById(R.id.list) != null);
        Screens.tap(((ViewGroup) dialog().findViewById(R.id.list)).getChildAt(0));

        // Robolectric only records the started intent, and the chat activity is built from it
        // below. So these extras are exactly what the chat receives.
        Intent started = Screens.nextStarted();
        assertEquals(RiderIMChatActivity.class.getName(), Screens.nameOf(started));
        assertEquals("R1002", V2TIMManager.getInstance().getLoginUser());
        assertEquals("A3002", started.getStringExtra("chatId"));
        RiderIMChatActivity chat = Robolectric.buildActivity(RiderIMChatActivity.class, started).setup().get();
        View screen = chat.getWindow().getDecorView();
        until("title", () -> withText(screen, "澳覓用戶") != null);
        assertTrue(withText(screen, "#31").isShown());

        // The customer's IM id sends the text to the rider's id, and the open chat must then show
        // it without being rebuilt.
        V2TIMManager.sendC2CTextMessageAs("A3002", "請放門口", "R1002");
        until("customer's message", () -> withText(screen, "請放門口") != null);

        until("reply templates", () -> withText(screen, "常用語") != null);
        Screens.tap(withText(screen, "常用語"));
        Screens.tap((View) withText(screen, "已到樓下").getParent());
        // The picked template lands in the input field, which is found here by its leading text.
        // Sending empties the field, and the same text then shows as the rider's message.
        EditText input = (EditText) withText(screen, "您好，我是澳覓騎手");
        Screens.tap(withText(screen, "發送"));
        assertEquals("", input.getText().toString());
        until("rider's reply", () -> withText(screen, "您好，我是澳覓騎手") != null);
    }
}
