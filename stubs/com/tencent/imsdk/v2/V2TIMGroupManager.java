// Stand-in for Tencent IM (com.tencent.imsdk.v2): group info, members and join requests, kept in ImStore.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Every call goes straight to the shared in-memory ImStore, unlike the Tencent IM SDK, which sends
 * it to its servers.
 */
public class V2TIMGroupManager {
    private final ImStore store = ImStore.get();

    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        store.getJoinedGroupList(callback);
    }

    /** One result per id (unknown ids carry an error code and no info); onError when none of the ids is known. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        store.getGroupsInfo(groupIDList, callback);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        store.setGroupInfo(info, callback);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        store.getGroupMemberList(groupID, filter, nextSeq, callback);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        store.getGroupMembersInfo(groupID, memberList, callback);
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        store.inviteUserToGroup(groupID, userList, callback);
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        // The reason is dropped here, while the Tencent IM SDK passes it on with the kick.
        store.kickGroupMember(groupID, memberList, callback);
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        store.getGroupApplicationList(callback);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        // The reason is dropped here and in refuse below; the real SDK sends it with the answer.
        store.answerGroupApplication(application, true, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        store.answerGroupApplication(application, false, callback);
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        store.setGroupApplicationRead(callback);
    }
}
