// Stand-in for Tencent IM (com.tencent.imsdk.v2): the logged-in user's conversations and unread counts, kept in ImStore.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    private final ImStore store = ImStore.get();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !store.convListeners.contains(listener)) store.convListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        store.convListeners.remove(listener);
    }

    /** Pages of conversations, latest message first; nextSeq 0 starts at the top. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        store.getConversationList(nextSeq, count, callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        store.getConversation(conversationID, callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        store.deleteConversation(conversationID, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        store.getTotalUnreadMessageCount(callback);
    }
}
