// Stand-in for TIMCommon's TUIMessageBean: a message as the chat screen shows it.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private final V2TIMMessage v2TIMMessage;

    public TUIMessageBean(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }
}
