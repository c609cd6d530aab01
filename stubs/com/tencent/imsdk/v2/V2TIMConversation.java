// Stand-in for Tencent IM (com.tencent.imsdk.v2): a snapshot of one of the logged-in user's conversations.
package com.tencent.imsdk.v2;

/**
 * Fewer getters than the SDK class, which also has getDraftText and isPinned.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String groupType;
    String showName;
    String faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;

    /** "c2c_" + userID or "group_" + groupID. */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
