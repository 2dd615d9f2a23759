/*
 * Robolectric tests of the message centre reached from Home's personal centre. They cover the
 * notice filters and read-all, a notice's detail, and a customer's message in the chats tab.
 * messageCentre logs rider 1002 in and follows the started intent to the message activity. notices
 * and fragment find the notice list among the activity's fragments, and header rebinds the list's
 * first row on each call. Counts are polled with until because the lists load asynchronously, and
 * read state is checked on the test server's notices.
 */
package com.cynelio.rider.ui.message;

import static com.cynelio.rider.Screens.count;
import static com.cynelio.rider.Screens.texts;
import static com.cynelio.rider.Screens.row;
import static com.cynelio.rider.Screens.until;
import static com.cynelio.rider.Screens.nameOf;
import static com.cynelio.rider.Screens.nextStarted;
import static com.cynelio.rider.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.TestApp;
import com.cynelio.rider.stubserver.StubState;
import com.cynelio.rider.databinding.ActivityConversationListBinding;
import com.cynelio.rider.databinding.ActivityMessageHomeBinding;
import com.cynelio.rider.databinding.ActivityRiderHomeBinding;
import com.cynelio.rider.databinding.FragmentMessageNoticeListHeaderBinding;
import com.cynelio.rider.databinding.FragmentPersonalCenterBinding;
import com.cynelio.rider.ui.message.notice.MessageImFragment;
import com.cynelio.rider.ui.message.notice.MessageNoticeFragment;
import com.cynelio.rider.ui.message.notice.MsgDetailWebActivity;
import com.cynelio.rider.ui.rider.RiderHomeActivity;
import com.cynelio.rider.ui.txim.chat.RiderIMChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The message centre opened from the personal centre: notices, a notice's detail, the chats. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void unreadFilterShowsUnreadNoticesAndReadAllEmptiesIt() throws InterruptedException {
        RecyclerView list = notices(messageCentre());
        // Four notices in all. The notice-type filter leaves 2, and with the type back on all, the
        // unread filter leaves 3.
        until(() -> count(list) == 4);
        tap(header(list).layoutTypeNotice);
        until(() -> count(list) == 2);
        tap(header(list).layoutTypeAll);
        tap(header(list).selectUnread);
        until(() -> count(list) == 3);
        // Read-all must empty the unread list and show the empty layout. The loop below requires
        // every notice on the server to be read by rider 1002.
        tap(header(list).readAll);
        until(() -> count(list) == 0 && header(list).emptyLayout.getVisibility() == View.VISIBLE);
        for (StubState.Notice notice : TestApp.server().state().notices) {
            assertTrue(notice.readBy.contains("1002"));
        }
    }

    @Test
    public void tappingANoticeOpensItsDetailAndReadsIt() throws InterruptedException {
        RecyclerView list = notices(messageCentre());
        until(() -> count(list) == 4);
        // The tapped row's unread dot must already be gone once the detail intent has started,
        // before the detail activity is built.
        tap(row(list, 3));
        Intent detail = nextStarted();
        assertEquals(MsgDetailWebActivity.class.getName(), nameOf(detail));
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.dotView).getVisibility());
        MsgDetailWebActivity activity = Robolectric.buildActivity(MsgDetailWebActivity.class, detail).setup().get();
        assertEquals("旺角站排班調整", ((TextView) activity.findViewById(R.id.msg_title)).getText().toString());
        assertEquals("通知", ((TextView) activity.findViewById(R.id.msg_type)).getText().toString());
        // Marking the notice read reaches the server asynchronously, so the fourth notice's
        // readers are polled.
        until(() -> TestApp.server().state().notices.get(3).readBy.contains("1002"));
    }

    @Test
    public void aCustomersMessageShowsInTheChatsTabAndOpensTheChat() throws InterruptedException {
        MessageActivity activity = messageCentre();
        // The customer's message is sent only once the IM login user is R1002, so it goes to a
        // logged-in receiver.
        until(() -> "R1002".equals(V2TIMManager.getInstance().getLoginUser()));
        // Sends from A3001 to R1002. The conversation row must then show the text and a 1, and
        // opening it must pass A3001 as chatId.
        V2TIMManager.sendC2CTextMessageAs("A3001", "到了嗎？", "R1002");
        // The second child of the type bar switches to the chats fragment.
        tap(((ActivityMessageHomeBinding) Screens.binding(activity)).typeLayout.getChildAt(1));
        ActivityConversationListBinding chats = DataBindingUtil.getBinding(fragment(activity, MessageImFragment.class).getView());
        // The conversation list's first child is taken as the RecyclerView of conversation rows.
        RecyclerView list = (RecyclerView) chats.conversationLayout.getConversationList().getChildAt(0);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && texts(row(list, 0)).contains("到了嗎？") && texts(row(list, 0)).contains("1"));
        tap(row(list, 0));
        Intent chat = nextStarted();
        assertEquals(RiderIMChatActivity.class.getName(), nameOf(chat));
        assertEquals("A3001", chat.getStringExtra("chatId"));
    }

    /** Logs rider 1002 in, opens the personal centre on Home and taps its message icon. */
    private static MessageActivity messageCentre() throws InterruptedException {
        Intent homeIntent = Screens.logIn("852", "61234567", "rider5678");
        RiderHomeActivity home = Robolectric.buildActivity(RiderHomeActivity.class, homeIntent).setup().get();
        ActivityRiderHomeBinding homeScreen = Screens.binding(home);
        tap(homeScreen.navigationView.findViewById(R.id.mine));
        // After the mine tab is tapped, the personal centre is found by its container id and its
        // binding is read from its view.
        Fragment personal = home.getSupportFragmentManager().findFragmentById(R.id.layout_personal);
        FragmentPersonalCenterBinding screen = DataBindingUtil.getBinding(personal.getView());
        tap(screen.personalImImg);
        Intent started = nextStarted();
        assertEquals(MessageActivity.class.getName(), nameOf(started));
        return Robolectric.buildActivity(MessageActivity.class, started).setup().get();
    }

    private static RecyclerView notices(MessageActivity activity) {
        // Uses the first MessageNoticeFragment found. Its view exists because setup() has created
        // the activity's fragments.
        return fragment(activity, MessageNoticeFragment.class).getView().findViewById(R.id.listView);
    }

    /**
     * Returns the first fragment of the given class in the activity's fragment manager, or null
     * when there is none.
     */
    private static Fragment fragment(MessageActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    /** The list's header row (filters, read all) as bound now: a refresh may bind it to another view. */
    private static FragmentMessageNoticeListHeaderBinding header(RecyclerView list) {
        return DataBindingUtil.getBinding(row(list, 0));
    }

}
