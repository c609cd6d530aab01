// Stand-in for Tencent IM (com.tencent.imsdk.v2): entry point of the in-memory IM (see ImStore); no network,
// initSDK only records listeners' connection, login accepts any non-empty userID/userSig.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;

/**
 * Answers every call from the in-memory ImStore, with no network, unlike the Tencent IM SDK, which
 * talks to its servers.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUP = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE = new V2TIMMessageManager();

    private final ImStore store = ImStore.get();

    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE;
    }

    /** Returns false for an sdkAppID that is not positive; SDK listeners hear onConnecting/onConnectSuccess. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The context and config are ignored, so the log level never takes effect, unlike the real
        // SDK.
        return store.init(sdkAppID);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) addIMSDKListener(listener);
        return initSDK(context, sdkAppID, config);
    }

    public void unInitSDK() {
        // This only logs out, whereas the real SDK releases the whole SDK.
        store.logout(null);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !store.sdkListeners.contains(listener)) store.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        store.sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        store.login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        store.logout(callback);
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return store.loginUser();
    }

    public int getLoginStatus() {
        return store.loginStatus();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        store.getUsersInfo(userIDList, callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        store.setSelfInfo(info, callback);
    }

    /** Creates a group owned by the logged-in user; a null groupID gets a generated one, passed to onSuccess. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        store.createGroup(groupType, groupID, groupName, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        store.joinGroup(groupID, message, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        store.quitGroup(groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        store.dismissGroup(groupID, callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !store.groupListeners.contains(listener)) store.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        store.groupListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return store.send(MESSAGE.createTextMessage(text), userID, null, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return store.send(MESSAGE.createCustomMessage(customData), userID, null, callback);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority is ignored here and in the custom send below, unlike the real SDK.
        return store.send(MESSAGE.createTextMessage(text), null, groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return store.send(MESSAGE.createCustomMessage(customData), null, groupID, callback);
    }
}
