/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, a service that can't be had here): only the members this app calls. */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        /** chat with a friend */
        public static final int WXSceneSession = 0;
        /** moments */
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }
}
