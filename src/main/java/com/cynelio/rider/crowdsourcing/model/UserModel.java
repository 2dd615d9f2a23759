/*
 * Plain data holder for the signed-in user, read and written through its getters and setters. With
 * no explicit constructor, a new instance has null strings and isLogin 0 until filled.
 */
package com.cynelio.rider.crowdsourcing.model;

/**
 * Login result (password or SMS login), also filled by the H5 page's login sync. Field names
 * match the response keys.
 */
public class UserModel {

    private String userId;
    private String token;
    private String name;
    private String phone;
    private String areaCode;
    private String avatar;
    /**
     * An int flag that is 0 on a new instance; nothing in this class gives meaning to other
     * values.
     */
    private int isLogin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }
}
