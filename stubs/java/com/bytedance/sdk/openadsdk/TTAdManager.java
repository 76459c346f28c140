/** Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service): only the members this app calls; it never has an ad to give. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
