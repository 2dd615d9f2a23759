// Stand-in for TUIConversation's TUIConversationConfigClassic: look settings of the conversation
// list. The plain list shows no avatars, so the radius is only kept.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

public class TUIConversationConfigClassic {
    private static int avatarCornerRadius;

    public static void setAvatarCornerRadius(int radius) {
        avatarCornerRadius = radius;
    }
}
