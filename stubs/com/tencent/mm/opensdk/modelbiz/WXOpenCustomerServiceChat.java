// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app here, so no request is ever sent.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
