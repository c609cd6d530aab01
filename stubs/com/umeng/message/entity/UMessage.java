// Stand-in for Umeng push (com.umeng.message.entity): a push message (none arrive: there is no push service).
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String url;
}
