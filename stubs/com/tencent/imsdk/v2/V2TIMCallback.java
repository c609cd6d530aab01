// Stand-in for Tencent IM (com.tencent.imsdk.v2): callback of an operation without a result value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
