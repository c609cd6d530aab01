// Stand-in for Tencent IM (com.tencent.imsdk.v2): friends and friend requests of the logged-in user, kept in ImStore.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private final ImStore store = ImStore.get();

    V2TIMFriendshipManager() {
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !store.friendListeners.contains(listener)) store.friendListeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        store.friendListeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        store.getFriendList(callback);
    }

    /** Adds at once when the user allows anyone, files a request when they need to confirm (resultCode != 0), fails when they allow none. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        store.addFriend(application, callback);
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        store.deleteFromFriendList(userIDList, deleteType, callback);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        store.getFriendApplicationList(callback);
    }

    /** responseType: V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE (one-way) or _AGREE_AND_ADD (both ways). */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        store.answerFriendApplication(application, true, responseType, callback);
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        store.answerFriendApplication(application, false, 0, callback);
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        store.setFriendApplicationRead(callback);
    }
}
