// Stand-in for TUIChat's ChatEventListener: the app's handling of taps in the chat screen; true
// means the app consumed the event.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ChatEventListener {
    boolean onUserIconClicked(View view, TUIMessageBean messageBean);

    boolean onMessageLongClicked(View view, TUIMessageBean messageBean);
}
