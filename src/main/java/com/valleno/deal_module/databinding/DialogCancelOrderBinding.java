/*
 * Abstract binding for the dialog_cancel_order layout, holding its two TextViews. The static
 * inflate and bind methods go through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * Abstract binding for R.layout.dialog_cancel_order, the cancel-order confirm dialog.
 */
public abstract class DialogCancelOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTodo;

    /**
     * Called only by a subclass, which supplies the views it found in the layout. _localFieldCount
     * is the number of observable fields the binding tracks; DialogCancelOrderBindingImpl passes
     * 0.
     */
    protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvTodo = tvTodo;
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated dialog view is added to root; root also supplies
        // layout params for the inflated view.
        return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent is null and attaching is off, so the view comes back detached. Its root-level
        // layout params are not applied, because there is no parent to supply them.
        return (DialogCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, bindingComponent);
    }

    public static DialogCancelOrderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCancelOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_cancel_order layout.
        return (DialogCancelOrderBinding) bind(bindingComponent, view, R.layout.dialog_cancel_order);
    }
}
