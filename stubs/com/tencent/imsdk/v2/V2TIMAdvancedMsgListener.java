// Stand-in for Tencent IM (com.tencent.imsdk.v2): told of messages from other users that reach the logged-in user.
// In this one-process store only the logged-in user sends, so it is never called; messages sent to a user while
// someone else was logged in show up in that user's conversations (unread) after their login.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
