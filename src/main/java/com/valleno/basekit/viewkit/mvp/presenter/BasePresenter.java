package com.valleno.basekit.viewkit.mvp.presenter;

import android.os.Bundle;

/**
 * Holds the view of an MVP screen. The view stays set after onMvpDestory, so a reply that arrives
 * late does not hit a null view; presenters cancel their requests there.
 */
public abstract class BasePresenter<V> {
    private V mView;

    public V getView() {
        return mView;
    }

    public void onMvpAttachView(V view, Bundle savedInstanceState) {
        mView = view;
    }

    public void onMvpDestory() {
    }
}
