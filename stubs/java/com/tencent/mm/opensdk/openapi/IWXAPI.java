/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, a service that can't be had here): only the members this app calls. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to WeChat; the stand-in records it in {@link WXAPIFactory#getSentRequests()}. */
    boolean sendReq(BaseReq req);
}
