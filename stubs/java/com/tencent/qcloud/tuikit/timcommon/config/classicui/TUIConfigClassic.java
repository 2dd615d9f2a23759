// Stand-in for TIMCommon's TUIConfigClassic: look settings of the classic chat screens. The plain
// chat screen shows no avatars, so the radius is only kept.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

public class TUIConfigClassic {
    private static int messageListAvatarRadius;

    public static void setMessageListAvatarRadius(int radius) {
        messageListAvatarRadius = radius;
    }
}
