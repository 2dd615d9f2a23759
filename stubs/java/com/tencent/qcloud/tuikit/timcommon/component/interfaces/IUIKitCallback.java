// Stand-in for TIMCommon's IUIKitCallback: the result of a TUIKit screen action.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
