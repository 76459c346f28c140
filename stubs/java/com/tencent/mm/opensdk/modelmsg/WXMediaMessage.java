/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, a service that can't be had here): only the members this app calls. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
