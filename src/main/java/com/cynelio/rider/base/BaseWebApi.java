/*
 * JavaScript bridge that a WebView page calls for app and user data and for navigation. The *Sync
 * methods decode the page's argument and hand the result to backController, setNavigationbarTitle
 * or openNativeNewPage, which do nothing here and are meant to be overridden by subclasses.
 * getUserInfoSync builds its answer from the stored rider values.
 */
package com.cynelio.rider.base;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cynelio.base.util.StringUtils;
import com.cynelio.rider.crowdsourcing.constants.PropertiesTools;
import com.cynelio.rider.crowdsourcing.model.UserModel;
import com.cynelio.rider.model.WebSyncDto;
import com.cynelio.rider.util.SpUserUtils;
import com.cynelio.rider.util.VersionUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class BaseWebApi {
    @JavascriptInterface
    public String getChannelSync(Object str) {
        // Always answers "2" whatever the argument; getLoginStatusSync likewise always answers
        // "1".
        return "2";
    }


    @JavascriptInterface
    public String getVersionSync(Object str) {
        return VersionUtil.getVersionCode(AppContext.appContext)+"";
    }


    @JavascriptInterface
    public String getLoginStatusSync(Object str) {
        return "1";
    }


    @JavascriptInterface
    public String getUserInfoSync(Object str) {

        String token = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.TOKEN);
        String userId = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.USER_ID);
        String areaCode = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.AREA_CODE);
        String name = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.NAME);
        String phone = SpUserUtils.getBootString(AppContext.appContext, PropertiesTools.PHONE);

        // With no stored user ID the page gets an empty string instead of JSON; otherwise the JSON
        // always carries isLogin 1.
        if (TextUtils.isEmpty(userId)) {
            return "";
        }

        UserModel model = new UserModel();
        model.setToken(token);
        model.setUserId(userId);
        model.setAreaCode(areaCode);
        model.setName(name);
        model.setPhone(phone);
        model.setIsLogin(1);

        Gson gson = new Gson();
        String json = gson.toJson(model);

        return json;
    }


    @JavascriptInterface
    public void openNewControllerSync(Object str) {
        if (str == null) {
            return;
        }
        Gson gson = new Gson();
        WebSyncDto dto = gson.fromJson(str.toString(), WebSyncDto.class);
        // Only a parsed DTO with a non-empty toAddress opens a page; other input is ignored.
        if (dto != null && StringUtils.isNotEmpty(dto.getToAddress())) {

            openNativeNewPage(dto);
        }

    }

    @JavascriptInterface
    public void setNavigationbarTitleSync(Object str) {

        if (str == null) {
            return;
        }

        setNavigationbarTitle(str.toString());
    }


    @JavascriptInterface
    public String backControllerSync(Object str) {


        if (str != null) {
            // Both a null argument and the literal text "null" mean no type. Otherwise the
            // argument is parsed as a JSON object and its "type" field is used, or "" when absent.
            if ("null".equals(str.toString())) {
                backController("");
            } else {
                JsonObject object = JsonParser.parseString(str.toString()).getAsJsonObject();
                String type = object.has("type") ? object.get("type").getAsString() : "";
                backController(type);
            }
        } else {
            backController("");
        }

        return null;
    }


    /**
     * 返回页面
     */
    public void backController(String type) {

    }


    /**
     * 设置标题
     */

    public void setNavigationbarTitle(String content) {

    }


    /**
     * 打开新页面
     */

    public void openNativeNewPage(WebSyncDto dto) {
    }


    @JavascriptInterface
    public void hideTopBarWithStatusMarginSync(Object str) {

    }

}
