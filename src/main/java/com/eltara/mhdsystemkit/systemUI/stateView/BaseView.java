package com.eltara.mhdsystemkit.systemUI.stateView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * A state or section view shown by {@link StateView}. The constructor inflates getLayoutId() into
 * mBinding; StateView then runs initView/initListener (again, with isRefresh true, when the same
 * state is shown with new data).
 *
 * @param <T> type of the data handed in
 * @param <B> binding of the layout
 */
public abstract class BaseView<T, B extends ViewDataBinding> {

    protected B mBinding;
    protected T data;

    private final View mView;
    private final HashMap<String, Class> mViewConfigure = new HashMap<>();

    @SuppressWarnings("unchecked")
    public BaseView(Context context, Object data, ViewGroup parent) {
        this.data = (T) data;
        initViewConfigure(mViewConfigure);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        mView = mBinding.getRoot();
    }

    public abstract int getLayoutId();

    /** Key to class map of sub-views this view may use. */
    protected abstract void initViewConfigure(HashMap<String, Class> viewConfigure);

    protected abstract void initView(View view, boolean isRefresh);

    protected abstract void initListener(View view, boolean isRefresh);

    /** Sub-views combined into this one; null when none. */
    protected abstract ConbinationBuilder combinationViewBuilder();

    public View getView() {
        return mView;
    }

    /** Called when the view leaves its StateView or the hosting screen is destroyed. */
    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    void bind(Object data, boolean isRefresh) {
        this.data = (T) data;
        initView(mView, isRefresh);
        initListener(mView, isRefresh);
    }

    /** Describes sub-views combined into a BaseView (no view of the app combines any). */
    public static class ConbinationBuilder {
    }
}
