// Stand-in for Tencent IM (com.tencent.imsdk.v2): what addFriend sends to the user being added.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    String addWording;
    int addType = V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_BOTH;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    /** V2TIMFriendshipManager.V2TIM_FRIEND_TYPE_SINGLE (only I add them) or _BOTH. */
    public void setAddType(int addType) {
        this.addType = addType;
    }
}
