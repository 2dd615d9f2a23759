// Stand-in for TUICore's TUILogin: init, login and logout of the in-process IM (V2TIMManager), and
// the application context the TUIKit stand-ins use.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.Collections;
import java.util.List;

/**
 * Forwards init, login, user lookup and logout to V2TIMManager and keeps the application context
 * that TUICore and ToastUtil read; that context stays null until init or the first login, and
 * unInit leaves it set.
 */
public class TUILogin {
    private static Context appContext;

    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().addIMSDKListener(listener);
        V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config);
    }

    public static void unInit() {
        V2TIMManager.getInstance().unInitSDK();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Logs in, first initialising the IM with sdkAppId when init has not run. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (appContext == null) {
            init(context, sdkAppId, null, null);
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void getUserInfo(String userId, V2TIMValueCallback<V2TIMUserFullInfo> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                callback.onSuccess(infos.get(0));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }
}
