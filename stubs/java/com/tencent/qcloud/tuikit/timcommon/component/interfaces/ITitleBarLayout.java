// Stand-in for TIMCommon's ITitleBarLayout: where a title goes in the title bar.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        MIDDLE
    }
}
