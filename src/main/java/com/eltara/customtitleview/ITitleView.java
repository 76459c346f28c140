package com.eltara.customtitleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A pluggable part of the title bar (see CommonTitleView.setTitleLeftLayout): the constructor
 * inflates getLayoutId(), then calls initView and initListener with the inflated view.
 */
public abstract class ITitleView {

    private final View mView;

    public ITitleView(Context context) {
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        initView(mView);
        initListener(mView);
    }

    public abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initListener(View view);

    public View getView() {
        return mView;
    }
}
