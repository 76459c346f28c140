/*
 * Maps each BaseDBActivity hook to one MVP-named method: getLayoutDBId returns getLayoutId,
 * initDBView calls initView, initDB calls init and replaceDBLoad calls replaceLoad. creatPresenter
 * and creatConfig may return null. When they do, attaching the view, makeConfig and onMvpDestory
 * are skipped.
 */
package com.valleno.basekit.viewkit.mvp.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.config.BaseConfig;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;
import com.valleno.basekit.viewkit.view.BaseDBActivity;

/**
 * MVP activity on top of BaseDBActivity: creates the presenter and attaches this activity as its
 * view, runs the module config, then initView() and init(). The presenter is released in onDestroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, C extends BaseConfig, B extends ViewDataBinding>
        extends BaseDBActivity<B> {

    /**
     * Set in initMvp; it stays null before that and whenever creatPresenter returns null.
     */
    protected P presenter;

    protected abstract int getLayoutId();

    protected abstract P creatPresenter();

    protected abstract C creatConfig();

    protected abstract void initView();

    protected abstract void replaceLoad();

    /**
     * A no-op unless a subclass overrides it.
     */
    protected void init() {
    }

    @Override
    protected int getLayoutDBId() {
        return getLayoutId();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initMvp(Bundle savedInstanceState) {
        // P is a raw BasePresenter, so passing this as its view is not type-checked; the
        // suppressed warning covers that unchecked call.
        presenter = creatPresenter();
        if (presenter != null) {
            presenter.onMvpAttachView(this, savedInstanceState);
        }
    }

    @Override
    protected void initConfig() {
        C config = creatConfig();
        if (config != null) {
            config.makeConfig();
        }
    }

    @Override
    protected void initDBView() {
        initView();
    }

    @Override
    protected void initDB() {
        init();
    }

    @Override
    protected void replaceDBLoad() {
        replaceLoad();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onMvpDestory();
        }
        super.onDestroy();
    }
}
