// Stand-in for TIMCommon's PopActionClickListener: a pop-up menu entry was chosen.
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
