/** Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service): only the members this app calls; it never has an ad to give. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    /** the ad opens an app download */
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
