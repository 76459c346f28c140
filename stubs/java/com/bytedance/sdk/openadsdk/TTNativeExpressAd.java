/** Stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service): only the members this app calls; it never has an ad to give. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded template ad (the stand-in never hands one out). */
public interface TTNativeExpressAd {

    void setSlideIntervalTime(int intervalTime);

    void render();

    void destroy();

    int getInteractionType();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
