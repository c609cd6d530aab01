// Stand-in for Tencent IM (com.tencent.imsdk.v2): message send callback (in-memory sends have no progress steps).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
