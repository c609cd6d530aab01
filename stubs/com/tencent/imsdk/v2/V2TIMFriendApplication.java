// Stand-in for Tencent IM (com.tencent.imsdk.v2): a pending friend request, received (type 1) or sent (type 2).
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0;
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    String userID;
    String nickname;
    String faceUrl;
    String addWording;
    long addTime;
    int type;

    /** The other user: the sender of a received request, the receiver of a sent one. */
    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }

    /** Time of the request, seconds since the epoch. */
    public long getAddTime() {
        return addTime;
    }

    public int getType() {
        return type;
    }
}
