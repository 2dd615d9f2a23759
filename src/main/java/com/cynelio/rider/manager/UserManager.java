/*
 * Handles the rider's logout: it unbinds the JPush push token on the server and wipes the saved
 * login fields, the in-memory token and background work. It also builds the JSON payload that
 * registers this device's JPush registration ID for the current rider. The one instance is created
 * eagerly, and each caller shares it through getInstance. Push unbinding reads the stored user id,
 * so it has to run before that id is cleared.
 */
package com.cynelio.rider.manager;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.cynelio.rider.base.AppContext;
import com.cynelio.rider.base.BaseConstant;
import com.cynelio.rider.connection.OnSuccessAndFaultSub;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.interfaces.OnSuccessAndFaultListener;
import com.cynelio.rider.subscribe.crowd.UserSubscribe;
import com.cynelio.rider.ui.txim.util.TUIUtils;
import com.cynelio.rider.util.SpUserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManager {
    private static UserManager instance = new UserManager();

    private UserManager() {
    }
    public static UserManager getInstance() {
        return instance;
    }
    // 清除登录数据及登出
    public void clearAndStopAfterLogout() {
        Context appContext = AppContext.appContext;
        // Must come first, because unBindPushToken reads USER_ID from the stored strings, and the
        // next lines blank that value.
        unBindPush(appContext);
        SpUserUtils.putBootString(appContext, PropertiesTools.TOKEN, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.USER_ID, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.AREA_CODE, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.NAME, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.AVATAR, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.PHONE, "");
        SpUserUtils.putBootString(appContext, PropertiesTools.WORK_STATE, "");
        // Clears the in-memory copy of the token as well, since the stored string alone would
        // leave it set for code that reads BaseConstant.TOKEN.
        BaseConstant.TOKEN = "";
        RiderBackgroundRuntimeManager.getInstance()
                .stopAll(appContext, "logout_clear_user");
        TUIUtils.logout(null);
    }

    // 注销 JPUSH
    private void unBindPush(Context appContext) {
        unBindPushToken(appContext);
    }

    // 获得push数据
    public String getPushMessage(Context appContext) {
        // When push is stopped, this resumes it and returns null without building a payload, so
        // callers have to handle a null result.
        if(JPushInterface.isPushStopped(appContext)) {
            JPushInterface.resumePush(appContext);
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("endpoint","RIDER");
            json.put("endpointTarget", SpUserUtils.getBootString(appContext, PropertiesTools.USER_ID));
            json.put("channel","ANDROID");
            json.put("supporter","JIGUANG");
            json.put("supporterToken", JPushInterface.getRegistrationID(appContext));
        } catch (JSONException e) {
            // A put failure is only printed, and whatever fields were already added are still
            // returned as JSON.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 注销 JPUSH推送token
     */
    private void unBindPushToken(Context appContext) {
        // Sends no unbind request while push is stopped.
        if(JPushInterface.isPushStopped(appContext)) return;
        JSONObject json = new JSONObject();
        try {
            json.put("endpoint","RIDER");
            json.put("pushTo", SpUserUtils.getBootString(appContext, PropertiesTools.USER_ID));
            json.put("supporter","JIGUANG");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every callback is empty, so a success or failure of the unbind request has no effect on
        // the logout steps that follow.
        UserSubscribe.unBindToken(json.toString(), new OnSuccessAndFaultSub<>(new OnSuccessAndFaultListener<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
            @Override
            public void onHttpFault(String message) {
            }
            @Override
            public void onFault(String errorMessage, String errorCode, String errorResult) {
            }
        }));
    }
}
