/*
 * Sets a click listener that drops clicks which come too soon after the last accepted click.
 */
package com.example.muheda.functionkit.norepeatclickkit;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击
 */
public class SingleClickUtil {

    /**
     * 设置点击监听：上次生效的点击之后 seconds 秒内的点击被忽略
     */
    public static void setOnSingleClickListener(View view, final long seconds, final OnSingleClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long mLastClickTime = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // The -1 start value lets the first click through. With seconds = 1, clicks at t,
                // t+600 and t+1000 ms call onSingleClick at t and t+1000, because a dropped click
                // leaves mLastClickTime unchanged.
                if (mLastClickTime >= 0 && now - mLastClickTime < seconds * 1000) {
                    return;
                }
                mLastClickTime = now;
                listener.onSingleClick(v);
            }
        });
    }
}
