/*
 * Subclass of SmartRefreshLayout that adds no behaviour of its own; both constructors pass
 * straight through, the second one being used when inflated from XML.
 */
package com.eltara.customrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh container (refresh and load-more through SmartRefreshLayout).
 */
public class MRefreshLayout extends SmartRefreshLayout {

    public MRefreshLayout(Context context) {
        super(context);
    }

    public MRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
