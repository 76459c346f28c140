package com.valleno.basekit.viewkit.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

import java.util.HashMap;

/**
 * Loading dialog and state views (e.g. "NET_NO_DATA") of the activity and fragment bases. A state
 * view covers the page below the title bar; a tap on it removes it and runs the retry.
 */
public class StateViewHelper {
    private final Context mContext;
    private Dialog mLoading;
    private StateView mStateView;

    public StateViewHelper(Context context) {
        mContext = context;
    }

    public void showLoading() {
        if (mLoading == null) {
            mLoading = new Dialog(mContext);
            mLoading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoading.setContentView(new ProgressBar(mContext));
            mLoading.setCanceledOnTouchOutside(false);
            Window window = mLoading.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    public void hideLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    /**
     * Shows the BaseView class mapped to key (nothing when the map has none) over layer, below title,
     * through a StateView.
     */
    public void showState(String key, HashMap<String, Class> stateMap, FrameLayout layer, View title,
                          final Runnable retry) {
        if (stateMap.get(key) == null || layer == null) {
            return;
        }
        hideState();
        mStateView = new StateView(mContext);
        mStateView.setData(key, stateMap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = bottomOf(title, layer);
        layer.addView(mStateView, params);
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideState();
                retry.run();
            }
        });
    }

    /** Removes the state view; StateView destroys the BaseView it holds with the screen. */
    public void hideState() {
        if (mStateView == null) {
            return;
        }
        ((ViewGroup) mStateView.getParent()).removeView(mStateView);
        mStateView = null;
    }

    public void destroy() {
        hideLoading();
        hideState();
    }

    /** Bottom edge of the visible title bar inside layer, 0 when there is none. */
    private static int bottomOf(View title, View layer) {
        if (title == null || title.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int[] titleAt = new int[2];
        int[] layerAt = new int[2];
        title.getLocationInWindow(titleAt);
        layer.getLocationInWindow(layerAt);
        return Math.max(0, titleAt[1] + title.getHeight() - layerAt[1]);
    }
}
