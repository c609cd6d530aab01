// Stand-in for Tencent IM (com.tencent.imsdk.v2): a user's profile; fields left unset are not changed by setSelfInfo.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    public static final int V2TIM_FRIEND_ALLOW_ANY = 0;
    public static final int V2TIM_FRIEND_NEED_CONFIRM = 1;
    public static final int V2TIM_FRIEND_ALLOW_NONE = 2;

    String userID;
    String nickName;
    String faceUrl;
    String selfSignature;
    Integer allowType;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getAllowType() {
        return allowType == null ? V2TIM_FRIEND_ALLOW_ANY : allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.selfSignature = selfSignature;
        c.allowType = allowType;
        return c;
    }

    /** Takes over every field that {@code o} has set; returns whether anything was given. */
    boolean mergeFrom(V2TIMUserFullInfo o) {
        boolean any = false;
        if (o.nickName != null) { nickName = o.nickName; any = true; }
        if (o.faceUrl != null) { faceUrl = o.faceUrl; any = true; }
        if (o.selfSignature != null) { selfSignature = o.selfSignature; any = true; }
        if (o.allowType != null) { allowType = o.allowType; any = true; }
        return any;
    }

    /** The name shown for this user: the nickname, or the id when none is set. */
    String displayName() {
        return nickName == null || nickName.isEmpty() ? userID : nickName;
    }
}
