/*
 * Abstract binding for the my_deal_fragment layout, exposing its MRefreshLayout and RecyclerView
 * as final fields set once by the subclass constructor. Fragments get an instance from one of the
 * static methods: inflate the layout, attached or detached, or bind an inflated view through
 * ViewDataBinding. The result is cast to this type. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Abstract binding for R.layout.my_deal_fragment, one status tab of my deals.
 */
public abstract class MyDealFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MRefreshLayout mrlFresh;

    @NonNull
    public final RecyclerView rvData;

    /**
     * Called only from a subclass, with the views it found in the layout. The parameters follow
     * field names in alphabetical order.
     */
    protected MyDealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MRefreshLayout mrlFresh, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mrlFresh = mrlFresh;
        this.rvData = rvData;
    }

    @NonNull
    public static MyDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a container with attachToRoot false, the usual fragment case, gives the view the
        // container's layout params without adding it to the container.
        return (MyDealFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_deal_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is detached and its root-level layout params are
        // not applied.
        return (MyDealFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_deal_fragment, null, false, bindingComponent);
    }

    public static MyDealFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDealFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a my_deal_fragment layout.
        return (MyDealFragmentBinding) bind(bindingComponent, view, R.layout.my_deal_fragment);
    }
}
