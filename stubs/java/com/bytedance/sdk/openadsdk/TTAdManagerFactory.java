/** Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service): only the members this app calls; it never has an ad to give. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManagerFactory {

    /** error code of a request that found no ad */
    private static final int NO_AD = 20001;

    private static final TTAdManager INSTANCE = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            // No ad service here: every request fails, on the main thread like the SDK's callbacks.
            return (adSlot, listener) -> new Handler(Looper.getMainLooper())
                    .post(() -> listener.onError(NO_AD, "没有合适的广告"));
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    };

    public static TTAdManager getInstance(Context context) {
        return INSTANCE;
    }
}
