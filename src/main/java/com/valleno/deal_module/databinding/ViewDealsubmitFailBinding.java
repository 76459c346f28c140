/*
 * Exposes the one RelativeLayout of view_dealsubmit_fail as a public final field and offers static
 * inflate and bind factories. Shortcut overloads add the DataBindingUtil default component and
 * delegate. The delegates either inflate view_dealsubmit_fail through inflateInternal or attach to
 * a view tree that is already inflated, and the library resolves the concrete binding for the
 * layout id.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

/**
 * Abstract binding for R.layout.view_dealsubmit_fail, the failed-submit result view.
 */
public abstract class ViewDealsubmitFailBinding extends ViewDataBinding {

    /**
     * The only view exposed by this binding.
     */
    @NonNull
    public final RelativeLayout rlBackTradingHall;

    /**
     * The subclass supplies the found view, and it is stored once.
     */
    protected ViewDealsubmitFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlBackTradingHall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBackTradingHall = rlBackTradingHall;
    }

    @NonNull
    public static ViewDealsubmitFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDealsubmitFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params.
        return (ViewDealsubmitFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dealsubmit_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDealsubmitFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDealsubmitFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the layout params on the layout's root are dropped.
        return (ViewDealsubmitFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dealsubmit_fail, null, false, bindingComponent);
    }

    public static ViewDealsubmitFailBinding bind(@NonNull View view) {
        // Binds an existing tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDealsubmitFailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_dealsubmit_fail layout.
        return (ViewDealsubmitFailBinding) bind(bindingComponent, view, R.layout.view_dealsubmit_fail);
    }
}
