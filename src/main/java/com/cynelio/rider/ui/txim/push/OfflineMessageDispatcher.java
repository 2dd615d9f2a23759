package com.cynelio.rider.ui.txim.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线推送：点击 IM 离线推送通知启动应用时，通知携带的自定义内容放在启动 Intent 的 "ext" 中（JSON）。
 */
public class OfflineMessageDispatcher {

    /** 启动 Intent 中离线推送自定义内容的键 */
    private static final String EXT_KEY = "ext";

    /**
     * 解析启动 Intent 中的 IM 离线推送内容
     *
     * @return 推送内容；Intent 不是由 IM 离线推送启动（没有或不是 JSON 的 "ext"）时返回 null
     */
    public static JSONObject parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        String ext = extras.getString(EXT_KEY);
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            return new JSONObject(ext);
        } catch (JSONException e) {
            return null;
        }
    }
}
