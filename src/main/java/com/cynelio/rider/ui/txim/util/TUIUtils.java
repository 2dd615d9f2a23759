/*
 * Wraps the IM SDK for the rider app: SDK setup and teardown, login, syncing the user's profile,
 * and opening chat or call screens. signAndLogin fetches a user signature from the app's backend
 * through ImSubscribe, stores it in the shared static mSignModel, then calls login. login picks
 * the SDK app id from the current environment and logs in through TUILogin. After a successful
 * login, handleLoginUserInfo reads the stored profile and writes back the nickname and avatar only
 * when they changed. The chat helpers put chatId and chatType into a Bundle and hand it to TUICore
 * by activity name.
 */
package com.cynelio.rider.ui.txim.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.connection.URLConstant;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.model.IMSignModel;
import com.cynelio.rider.model.ImShowOrderInfoModel;
import com.cynelio.rider.subscribe.ImSubscribe;
import com.cynelio.rider.util.StringUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {
    public static final String TAG = "TUIUtils";
    /**
     * Fallback avatar, used by handleLoginUserInfo when the stored profile has no face URL and the
     * caller passed no avatar.
     */
    public final static String HEAD_DEFAULT_ADDRESS = "https://images.example/icon/icon_rider_head_default.png";

    // IM SDK app ids for test and release/gray environments
    private static final int SDK_APP_ID_TEST = 0;
    private static final int SDK_APP_ID_RELEASE = 0;

    /**
     * Last signature model received by signAndLogin. It is static and shared, stays null until the
     * first successful fetch, and is replaced on each later success.
     */
    public static IMSignModel mSignModel;

    /**
     * Must run before login so that TUILogin has a context, app id and listener.
     */
    public static void init(Context context, int sdkAppId, V2TIMSDKConfig sdkConfig, V2TIMSDKListener sdkListener) {
        TUILogin.init(context, sdkAppId, sdkConfig, sdkListener);
    }

    public static void unInit() {
        TUILogin.unInit();
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }

    /**
     * The callback must be non-null here: both failure branches call it without a check, unlike
     * login, which checks for null.
     */
    public static void signAndLogin(final String userId, final String userNickName, final String userAvatar, final V2TIMCallback callback) {
        ImSubscribe.getIMSign(new OnSuccessAndFaultSub<IMSignModel>(new OnSuccessAndFaultListener<IMSignModel>() {
            @Override
            public void onSuccess(IMSignModel result) {
                mSignModel = result;
                login(userId, userNickName, userAvatar, result.getSign(), callback);
            }

            @Override
            public void onHttpFault(String fault) {
                // HTTP-level failures have no server code, so they report code 0 with the fault
                // text.
                callback.onError(0, fault);
            }

            @Override
            public void onFault(String errorNo, String errorMsg, String result) {
                // The server's code is used only when both errorNo and result are non-empty;
                // Integer.valueOf throws NumberFormatException if errorNo is not a decimal
                // integer. Any other fault reports code 0 with the text "error".
                if (!TextUtils.isEmpty(errorNo) && !TextUtils.isEmpty(result)) {
                    callback.onError(Integer.valueOf(errorNo), result);
                    return;
                }
                callback.onError(0, "error");

            }
        }));
    }

    public static void login(final String userId, final String userNickName, final String userAvatar, String userSig, final V2TIMCallback callback) {

        // Starts from the test id. Release and gray environments switch to the release id, and
        // every other environment keeps the test id.
        int mSdkAppId = SDK_APP_ID_TEST;
        if (URLConstant.isEnvRelease() || URLConstant.isEnvGray()) {
            mSdkAppId = SDK_APP_ID_RELEASE;
        } else {
            mSdkAppId = SDK_APP_ID_TEST;
        }
        TUILogin.login(AppContext.instance(), mSdkAppId,
                userId, userSig, new TUICallback() {
                    @Override
                    public void onSuccess() {
                        if (null != callback) {
                            callback.onSuccess();
                        }
                        // The caller's callback fires before the profile sync starts, so success
                        // is reported even if the later profile update fails.
                        handleLoginUserInfo(userId, userNickName, userAvatar);
                    }

                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        if (null != callback) {
                            callback.onError(errorCode, errorInfo);
                        }
                    }
                });
    }

    /**
     * Reads the logged-in user's stored profile, merges in the given nickname and avatar, and
     * always caches the merged result in TUIConfig. It writes to the server only when a field
     * actually changed.
     */
    private static void handleLoginUserInfo(String userId, final String userNickName, final String userAvatar) {
        TUILogin.getUserInfo(userId, new V2TIMValueCallback<V2TIMUserFullInfo>() {
            @Override
            public void onSuccess(V2TIMUserFullInfo v2TIMUserFullInfo) {
                boolean isNeedUpdate = false;
                // The nickname is replaced only when a non-empty value is given and it differs
                // from the stored one.
                if (!StringUtil.isEmpty(userNickName) && !userNickName.equals(v2TIMUserFullInfo.getNickName())) {
                    v2TIMUserFullInfo.setNickname(userNickName);
                    v2TIMUserFullInfo.setNickname(userNickName);
                    isNeedUpdate = true;
                }
                // With no stored avatar, the given one is used, or the default if none is given.
                // For example, an empty stored URL with userAvatar "" becomes
                // HEAD_DEFAULT_ADDRESS. A stored avatar is replaced only by a non-empty, different
                // one.
                if (StringUtil.isEmpty(v2TIMUserFullInfo.getFaceUrl())) {
                    if (!StringUtil.isEmpty(userAvatar)) {
                        v2TIMUserFullInfo.setFaceUrl(userAvatar);
                    } else {
                        v2TIMUserFullInfo.setFaceUrl(HEAD_DEFAULT_ADDRESS);
                    }
                    isNeedUpdate = true;
                } else {
                    if (!StringUtil.isEmpty(userAvatar) && !userAvatar.equals(v2TIMUserFullInfo.getFaceUrl())) {
                        v2TIMUserFullInfo.setFaceUrl(userAvatar);
                        isNeedUpdate = true;
                    }
                }
                // The local cache is refreshed on every successful read, even when no server write
                // follows.
                TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                if (isNeedUpdate) {
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i("onSuccess", "onSuccess");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.i("onError", desc);
                        }
                    });
                }

            }

            // A failed profile read is ignored, so TUIConfig keeps whatever self info it held
            // before.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Builds a fresh profile holding only these fields. The nickname is always set, even when
     * empty, and the avatar is set only if non-empty. The result of the write is only logged.
     */
    public static void updateUserInfo(String userNickName, String userAvatar) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(userNickName);
        if (!TextUtils.isEmpty(userAvatar)) {
            v2TIMUserFullInfo.setFaceUrl(userAvatar);
        }
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("onSuccess", "onSuccess");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("onError", desc);
            }
        });
    }

    public static void getUserInfo(String userId, V2TIMValueCallback<V2TIMUserFullInfo> valueCallback) {
        TUILogin.getUserInfo(userId, valueCallback);
    }

    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    public static void startActivity(String activityName, Bundle param) {
        TUICore.startActivity(activityName, param);
    }

    /**
     * The chat id is the store id prefixed with "S". The order info travels as a Serializable
     * extra, and the chat is one-to-one.
     */
    public static void startChatWithStore(String storeId, ImShowOrderInfoModel extraInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", "S" + storeId);
        bundle.putSerializable("chatExtraInfo", extraInfo);
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
        TUICore.startActivity("RiderIMChatActivity", bundle);
    }

    /**
     * Same as startChatWithStore, except the given id is prefixed with "A".
     */
    public static void startChatWithUser(String storeId, ImShowOrderInfoModel extraInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", "A" + storeId);
        bundle.putSerializable("chatExtraInfo", extraInfo);
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
        TUICore.startActivity("RiderIMChatActivity", bundle);
    }

    /**
     * Only C2C and GROUP types open a screen; any other chatType does nothing.
     */
    public static void startChat(String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatName);
        bundle.putInt("chatType", chatType);
        if (chatType == V2TIMConversation.V2TIM_C2C) {
            TUICore.startActivity("RiderIMChatActivity", bundle);
        } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /**
     * Passes sender and the group id under the keys "sender" and "call_model_data" to the calling
     * service's startCall action.
     */
    public static void startCall(String sender, String groupId) {
        Map<String, Object> param = new HashMap<>();
        param.put("sender", sender);
        param.put("call_model_data", groupId);
        TUICore.callService("TUICallingService", "startCall", param);
    }
}
