// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a user's profile (id, nickname, avatar).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;
    // which fields a setter touched, so that setSelfInfo changes only those
    boolean nickNameSet;
    boolean faceUrlSet;

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        return info;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
        this.nickNameSet = true;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        this.faceUrlSet = true;
    }
}
