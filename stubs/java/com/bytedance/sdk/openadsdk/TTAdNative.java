/** Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service): only the members this app calls; it never has an ad to give. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {

    void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
