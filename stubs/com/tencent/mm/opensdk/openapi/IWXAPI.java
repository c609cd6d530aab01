// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): no WeChat app here, so no request is ever sent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** The support level of the installed WeChat app; 0 when none is installed. */
    int getWXAppSupportAPI();

    /** false: the request could not be handed to WeChat. */
    boolean sendReq(BaseReq req);
}
