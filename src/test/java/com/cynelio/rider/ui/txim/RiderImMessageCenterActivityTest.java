package com.cynelio.rider.ui.txim;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.rider.R;
import com.cynelio.rider.Screens;
import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.databinding.ActivityConversationListBinding;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** J-G4: the stand-alone IM message centre lists the rider's chats; a long press pins or deletes one. */
@RunWith(RobolectricTestRunner.class)
public class RiderImMessageCenterActivityTest {

    @Test
    public void chatsArePinnedAndDeletedFromTheLongPressMenu() throws InterruptedException {
        Screens.logIn("852", "61234567", "rider5678");
        AppContext.instance().doRiderLoginIm(null);
        await(() -> "R1002".equals(V2TIMManager.getInstance().getLoginUser()));
        V2TIMManager.sendC2CTextMessageAs("A3901", "第一位顧客", "R1002");
        V2TIMManager.sendC2CTextMessageAs("A3902", "第二位顧客", "R1002");

        // No screen of the app starts it: it is opened on its own.
        RiderImMessageCenterActivity activity = Robolectric.buildActivity(RiderImMessageCenterActivity.class).setup().get();
        ActivityConversationListBinding screen = Screens.binding(activity);
        RecyclerView list = (RecyclerView) screen.conversationLayout.getConversationList().getChildAt(0);
        await(() -> texts(row(list, 0)).contains("第二位顧客") && texts(row(list, 1)).contains("第一位顧客"));

        menu(row(list, 1), activity.getString(R.string.chat_top));
        await(() -> texts(row(list, 0)).contains("第一位顧客"));
        menu(row(list, 0), activity.getString(R.string.chat_delete));
        await(() -> !texts(row(list, 0)).contains("第一位顧客"));
        assertTrue(texts(row(list, 0)).contains("第二位顧客"));
    }

    /** Long-presses a chat row and picks the entry of the menu that pops up. */
    private static void menu(View row, String entry) {
        row.performLongClick();
        Screens.idle();
        ListView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_menu_list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            if (texts(item).contains(entry)) {
                menu.performItemClick(item, i, i);
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    private static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
