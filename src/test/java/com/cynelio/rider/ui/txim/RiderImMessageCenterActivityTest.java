/*
 * Exercises the IM message centre against a V2TIMManager whose sendC2CTextMessageAs delivers a
 * text from a given sender to R1002. Each test builds the rider home from a fresh login, which
 * logs R1002 into the IM, and waits for that login before sending. The conversation list is read
 * through its inner RecyclerView, one row at a time with texts. The tests cover pinning and
 * deleting from the long-press menu, the notification posted after the app's trim-memory callback,
 * and the call button in a chat opened from the list.
 */
package com.cynelio.rider.ui.txim;

import static com.cynelio.rider.Screens.texts;
import static com.cynelio.rider.Screens.row;
import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.ActivityConversationListBinding;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.txim.chat.RiderIMChatActivity;
import com.cynelio.rider.util.NotifyUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** The stand-alone IM message centre lists the rider's chats; a long press pins or deletes one; its notification. */
@RunWith(RobolectricTestRunner.class)
public class RiderImMessageCenterActivityTest {

    @Test
    public void chatsArePinnedAndDeletedFromTheLongPressMenu() throws InterruptedException {
        // Home logs the rider in to the IM.
        Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn("852", "61234567", "rider5678")).setup();
        // Messages are sent only after the IM reports R1002 logged in.
        until(() -> "R1002".equals(V2TIMManager.getInstance().getLoginUser()));
        V2TIMManager.sendC2CTextMessageAs("A3901", "第一位顧客", "R1002");
        V2TIMManager.sendC2CTextMessageAs("A3902", "第二位顧客", "R1002");

        // No screen of the app starts it: it is opened on its own.
        RiderImMessageCenterActivity activity = Robolectric.buildActivity(RiderImMessageCenterActivity.class).setup().get();
        ActivityConversationListBinding screen = Screens.binding(activity);
        // The conversation list's first child is the RecyclerView, and rows are read from it.
        RecyclerView list = (RecyclerView) screen.conversationLayout.getConversationList().getChildAt(0);
        // The newest chat is on top, so the second message sent shows in row 0.
        until(() -> texts(row(list, 0)).contains("第二位顧客") && texts(row(list, 1)).contains("第一位顧客"));

        // Pinning the older chat moves it to the top, above the newer one.
        menu(row(list, 1), activity.getString(R.string.chat_top));
        until(() -> texts(row(list, 0)).contains("第一位顧客"));
        // Deleting the pinned chat leaves the other one in row 0.
        menu(row(list, 0), activity.getString(R.string.chat_delete));
        until(() -> !texts(row(list, 0)).contains("第一位顧客"));
        assertTrue(texts(row(list, 0)).contains("第二位顧客"));
    }

    @Test
    public void aMessageInTheBackgroundIsNotifiedAndOpensTheChats() throws InterruptedException {
        Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn("852", "61234567", "rider5678")).setup();
        until(() -> "R1002".equals(V2TIMManager.getInstance().getLoginUser()));
        ShadowNotificationManager notifications = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        V2TIMManager.sendC2CTextMessageAs("A3901", "在嗎？", "R1002");
        Screens.idle();
        // While the app's screens are shown, no notification is posted under the IM tag and id.
        assertNull(notifications.getNotification(NotifyUtil.NOTIFICATION_TAG_IM, NotifyUtil.NOTIFICATION_ID_IM));

        // The rider leaves the app: the system tells it its screens are hidden.
        AppContext.instance().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // After the hidden-UI callback, the message is posted as a notification whose text is the
        // message and whose tap opens the message centre.
        V2TIMManager.sendC2CTextMessageAs("A3901", "到了嗎？", "R1002");
        Screens.idle();
        Notification shown = notifications.getNotification(NotifyUtil.NOTIFICATION_TAG_IM, NotifyUtil.NOTIFICATION_ID_IM);
        assertEquals("到了嗎？", Shadows.shadowOf(shown).getContentText().toString());
        // The PendingIntent's saved intent shows which activity the tap starts.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RiderImMessageCenterActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aChatOpenedFromTheListGetsTheCallButtonWithItsOrder() throws InterruptedException {
        Robolectric.buildActivity(RiderHomeActivity.class, Screens.logIn("852", "61234567", "rider5678")).setup();
        until(() -> "R1002".equals(V2TIMManager.getInstance().getLoginUser()));
        V2TIMManager.sendC2CTextMessageAs("A3002", "請放門口", "R1002");
        ActivityConversationListBinding screen = Screens.binding(Robolectric.buildActivity(RiderImMessageCenterActivity.class).setup().get());
        RecyclerView list = (RecyclerView) screen.conversationLayout.getConversationList().getChildAt(0);
        until(() -> texts(row(list, 0)).contains("請放門口"));
        Screens.tap(row(list, 0));

        // The chat comes without its order; the order (newest: #33) and its phone arrive from the server.
        View chat = Screens.open(RiderIMChatActivity.class).getWindow().getDecorView();
        until("order banner and title", () -> withText(chat, "#33") != null && withText(chat, "澳覓用戶") != null);
        // The title text's parent is the title bar that holds the call button in its right group.
        TitleBarLayout bar = (TitleBarLayout) withText(chat, "澳覓用戶").getParent();
        assertEquals("call button", View.VISIBLE, bar.getRightGroup().getVisibility());
        Screens.tap(bar.getRightGroup());
        // The call button starts a dial intent with a tel: URI built from the phone the server
        // sent.
        assertEquals("tel:69871234", Screens.nextStarted().getDataString());
    }

    /** Long-presses a chat row and picks the entry of the menu that pops up. */
    private static void menu(View row, String entry) {
        row.performLongClick();
        Screens.idle();
        // The menu is the application's latest popup window, and its entries are in the
        // pop_menu_list ListView.
        ListView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_menu_list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each entry view is built fresh from the adapter so that its texts can be read. The
            // first one containing the entry is clicked by its position.
            View item = menu.getAdapter().getView(i, null, menu);
            if (texts(item).contains(entry)) {
                menu.performItemClick(item, i, i);
                Screens.idle();
                return;
            }
        }
        // If no entry matches, the test fails and names the missing entry.
        throw new AssertionError("no menu entry " + entry);
    }

}
