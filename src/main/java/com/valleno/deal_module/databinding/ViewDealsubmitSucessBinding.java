/*
 * Exposes the two text views of view_dealsubmit_sucess as public final fields and offers static
 * inflate and bind factories. Each shortcut overload adds the DataBindingUtil default component
 * and delegates. The delegates either inflate view_dealsubmit_sucess through inflateInternal or
 * bind a tree that is already inflated, and the library picks the concrete subclass from the
 * layout id.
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

import com.valleno.deal_module.R;

/**
 * Abstract binding for R.layout.view_dealsubmit_sucess, the successful-submit result view.
 */
public abstract class ViewDealsubmitSucessBinding extends ViewDataBinding {

    /**
     * Text view named for going back to the trading hall.
     */
    @NonNull
    public final TextView tvBackTradingHall;

    /**
     * Text view named for the deal record.
     */
    @NonNull
    public final TextView tvDealRecord;

    /**
     * Views are stored once, in parameter order, which subclasses must follow.
     */
    protected ViewDealsubmitSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBackTradingHall, TextView tvDealRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBackTradingHall = tvBackTradingHall;
        this.tvDealRecord = tvDealRecord;
    }

    @NonNull
    public static ViewDealsubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDealsubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root supplies layout params but does not receive the view.
        return (ViewDealsubmitSucessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dealsubmit_sucess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDealsubmitSucessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDealsubmitSucessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root layout params in the XML are not applied.
        return (ViewDealsubmitSucessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dealsubmit_sucess, null, false, bindingComponent);
    }

    public static ViewDealsubmitSucessBinding bind(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDealsubmitSucessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_dealsubmit_sucess layout.
        return (ViewDealsubmitSucessBinding) bind(bindingComponent, view, R.layout.view_dealsubmit_sucess);
    }
}
