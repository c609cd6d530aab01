// Stand-in for Tencent IM (com.tencent.imsdk.v2): SDK state listener of the in-memory IM.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** Called by initSDK: the in-memory store needs no network, so connecting always succeeds. */
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    /** Called after setSelfInfo changed the logged-in user's profile. */
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
