// Stand-in for the Tencent IM SDK's V2TIMManager: one in-memory IM inside the process. It keeps
// every user's profile and conversations; the SDK side (init, login, listeners) is the one user
// logged in on this device. sendC2CTextMessageAs lets a test or the start command play the other
// side of a chat.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70003;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    private int sdkAppID;
    private String loginUser;
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    private final Map<String, Object> experimentalSettings = new HashMap<>();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    // user id -> (peer id -> that user's conversation with the peer)
    private final Map<String, Map<String, V2TIMConversation>> mailboxes = new HashMap<>();
    private long seq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    /**
     * Sends a text message from senderID to userID as the other side of a chat would, on the main
     * thread like every other call of the IM (posted there when called from another thread).
     */
    public static void sendC2CTextMessageAs(String senderID, String text, String userID) {
        if (TextUtils.isEmpty(senderID) || TextUtils.isEmpty(userID)) {
            throw new IllegalArgumentException("sender and receiver ids must not be empty");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance.deliver(senderID, userID, text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> instance.deliver(senderID, userID, text));
        }
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) {
            return false;
        }
        this.sdkAppID = sdkAppID;
        // the IM is in the process: it is connected at once
        for (V2TIMSDKListener listener : new ArrayList<>(sdkListeners)) {
            listener.onConnectSuccess();
        }
        return true;
    }

    public void unInitSDK() {
        sdkAppID = 0;
        loginUser = null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
        } else if (TextUtils.isEmpty(userID)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_USER_SIG_INVALID, "userSig is empty");
        } else {
            loginUser = userID;
            profile(userID);
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        if ("setBuildInfo".equals(api)) {
            experimentalSettings.put(api, param);
            callback.onSuccess(null);
        } else {
            callback.onError(ERR_INVALID_PARAMETERS, "unsupported api: " + api);
        }
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            if (TextUtils.isEmpty(userID)) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            infos.add(profile(userID).copy());
        }
        callback.onSuccess(infos);
    }

    /** Changes the logged-in user's nickname and avatar, each only when its setter was called. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        if (info.nickNameSet) {
            self.setNickname(info.getNickName() == null ? "" : info.getNickName());
        }
        if (info.faceUrlSet) {
            self.setFaceUrl(info.getFaceUrl() == null ? "" : info.getFaceUrl());
        }
        callback.onSuccess();
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID or text is empty");
        } else {
            callback.onSuccess(deliver(loginUser, userID, text));
        }
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            profiles.put(userID, info);
        }
        return info;
    }

    /** Puts a copy of the message in the sender's and the receiver's conversation; returns the sender's. */
    private V2TIMMessage deliver(String senderID, String userID, String text) {
        long messageSeq = ++seq;
        long timestamp = System.currentTimeMillis() / 1000;
        profile(senderID);
        profile(userID);
        V2TIMMessage sent = new V2TIMMessage(messageSeq, timestamp, true, text);
        V2TIMConversation senderSide = conversation(senderID, userID, true);
        senderSide.messages.add(sent);
        senderSide.lastSeq = messageSeq;
        conversationChanged(senderID, senderSide);
        if (!senderID.equals(userID)) {
            V2TIMConversation receiverSide = conversation(userID, senderID, true);
            receiverSide.messages.add(new V2TIMMessage(messageSeq, timestamp, false, text));
            receiverSide.lastSeq = messageSeq;
            conversationChanged(userID, receiverSide);
        }
        return sent;
    }

    /** The conversation of owner with peer; made when create is true and there is none. */
    V2TIMConversation conversation(String owner, String peer, boolean create) {
        Map<String, V2TIMConversation> mailbox = mailboxes.get(owner);
        if (mailbox == null) {
            if (!create) {
                return null;
            }
            mailbox = new HashMap<>();
            mailboxes.put(owner, mailbox);
        }
        V2TIMConversation conversation = mailbox.get(peer);
        if (conversation == null && create) {
            conversation = new V2TIMConversation(peer);
            conversation.lastSeq = ++seq;
            mailbox.put(peer, conversation);
        }
        return conversation;
    }

    /** The owner's conversations: pinned first, then the most recent first. */
    List<V2TIMConversation> conversations(String owner) {
        Map<String, V2TIMConversation> mailbox = mailboxes.get(owner);
        List<V2TIMConversation> list = mailbox == null ? new ArrayList<>() : new ArrayList<>(mailbox.values());
        Collections.sort(list, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastSeq, a.lastSeq));
        return list;
    }

    void removeConversation(String owner, String peer) {
        Map<String, V2TIMConversation> mailbox = mailboxes.get(owner);
        if (mailbox != null) {
            mailbox.remove(peer);
        }
    }

    /** Tells the conversation listeners when owner is the logged-in user. */
    void conversationChanged(String owner, V2TIMConversation conversation) {
        if (!owner.equals(loginUser)) {
            return;
        }
        for (V2TIMConversationListener listener : new ArrayList<>(conversationListeners)) {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
    }
}
