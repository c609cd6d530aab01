// Stand-in for Umeng share (com.umeng.socialize.bean): share targets named by the code.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ
}
