/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, a service that can't be had here): only the members this app calls. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {

    private static final List<BaseReq> SENT = Collections.synchronizedList(new ArrayList<>());

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                SENT.add(req);
                return true;
            }
        };
    }

    /** Stand-in only: every request "sent to WeChat" so far, oldest first. */
    public static List<BaseReq> getSentRequests() {
        return SENT;
    }
}
