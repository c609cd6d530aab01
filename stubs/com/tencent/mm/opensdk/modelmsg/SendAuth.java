// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app here, so no request is ever sent.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
