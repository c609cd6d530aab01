// Stand-in for Tencent IM (com.tencent.imsdk.v2): an entry of the logged-in user's friend list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;
    private final V2TIMUserFullInfo userProfile;

    V2TIMFriendInfo(String userID, V2TIMUserFullInfo userProfile) {
        this.userID = userID;
        this.userProfile = userProfile;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
