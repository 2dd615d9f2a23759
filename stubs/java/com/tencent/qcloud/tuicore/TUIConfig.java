// Stand-in for TUICore's TUIConfig: keeps the logged-in user's profile for the TUIKit screens.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class TUIConfig {
    private static V2TIMUserFullInfo selfInfo;

    public static void setSelfInfo(V2TIMUserFullInfo selfInfo) {
        TUIConfig.selfInfo = selfInfo;
    }
}
