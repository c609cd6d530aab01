// Stand-in for Tencent IM (com.tencent.imsdk.v2): text and custom messages sent into and read from ImStore.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    private final ImStore store = ImStore.get();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !store.msgListeners.contains(listener)) store.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return store.newMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return store.newMessage(null, new V2TIMCustomElem(data, null, null));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, String extension) {
        return store.newMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    /** Sends to a user (receiver) or a group (groupID), not both; returns the message id. Push info is kept unused. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return store.send(message, receiver, groupID, callback);
    }

    /** Newest first; with lastMsg, only messages older than it. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        store.history(userID, null, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        store.history(null, groupID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        store.markRead(userID, null, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        store.markRead(null, groupID, callback);
    }
}
