/*
 * Gives typed access to the title TextView and the picture RecyclerView of view_pay_infor, and
 * static factories that inflate that layout or attach to an existing root of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fixed layout id. The overloads without
 * a component argument pass DataBindingUtil's default component, and both bind overloads finish in
 * ViewDataBinding.bind.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;

/**
 * Abstract binding for R.layout.view_pay_infor, the picture grid section (payment or appeal screenshots).
 */
public abstract class ViewPayInforBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view with id rvData, and final, so it refers to the
     * same RecyclerView for the whole life of the binding.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvName;

    /**
     * Only subclasses call this, passing views already looked up in the inflated tree;
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ViewPayInforBindingImpl passes 0.
     */
    protected ViewPayInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvData, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewPayInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPayInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPayInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPayInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPayInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is not attached anywhere and the caller must
        // add it to a container.
        return (ViewPayInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_infor, null, false, bindingComponent);
    }

    public static ViewPayInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPayInforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_pay_infor layout.
        return (ViewPayInforBinding) bind(bindingComponent, view, R.layout.view_pay_infor);
    }
}
