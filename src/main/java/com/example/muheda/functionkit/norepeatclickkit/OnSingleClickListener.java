/*
 * Callback that SingleClickUtil invokes for each click its time window lets through.
 */
package com.example.muheda.functionkit.norepeatclickkit;

import android.view.View;

/**
 * 防重复点击的点击回调
 */
public interface OnSingleClickListener {

    void onSingleClick(View v);
}
