// Stand-in for Tencent IM (com.tencent.imsdk.v2): a group's profile; fields left unset are not changed by setGroupInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupType;
    String groupName;
    String notification;
    String introduction;
    String faceUrl;
    Integer groupAddOpt;
    Map<String, byte[]> customInfo;
    String owner;
    long createTime;
    int memberCount;
    int role;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGroupAddOpt() {
        return groupAddOpt == null ? V2TIM_GROUP_ADD_FORBID : groupAddOpt;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
    }

    /** Custom fields of the group; setGroupInfo merges the given keys into the stored ones. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo == null ? new HashMap<>() : customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public String getOwner() {
        return owner;
    }

    /** Creation time, seconds since the epoch. */
    public long getCreateTime() {
        return createTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role in the group (V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_*), 0 if not a member. */
    public int getRole() {
        return role;
    }
}
