// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app here, so no request is ever sent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
