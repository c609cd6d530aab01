// Stand-in for Tencent IM (com.tencent.imsdk): the result code that the SDK's addFriend reports when the user must
// first accept the request.
package com.tencent.imsdk;

public class BaseConstants {
    public static final int ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM = 30539;
}
