// Stand-in for TUIChat's TUIChatConfigClassic: settings of the classic chat screen. The plain chat
// screen has no "more" menu, so the hidden items are only kept.
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class TUIChatConfigClassic {
    private static int[] hiddenMoreMenuItems = new int[0];
    private static ChatEventListener chatEventListener;

    public static void hideItemsInMoreMenu(int... items) {
        hiddenMoreMenuItems = items;
    }

    public static void setChatEventListener(ChatEventListener listener) {
        chatEventListener = listener;
    }

    public static ChatEventListener getChatEventListener() {
        return chatEventListener;
    }
}
