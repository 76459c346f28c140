/*
 * Abstract binding for the dialog_warm_tips layout, exposing its cancel and confirm TextViews as
 * final fields that the subclass constructor sets. The static methods inflate the layout, attached
 * to a parent or detached, or bind an inflated view through ViewDataBinding, and cast the result
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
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
 * Abstract binding for R.layout.dialog_warm_tips, the buy warm-tips dialog.
 */
public abstract class DialogWarmTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTodo;

    /**
     * Only a subclass calls this, with the views it mapped from the layout.
     * DialogWarmTipsBindingImpl passes 0 observable fields.
     */
    protected DialogWarmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvTodo = tvTodo;
    }

    @NonNull
    public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return (DialogWarmTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warm_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached and its root-level layout
        // params are not applied.
        return (DialogWarmTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warm_tips, null, false, bindingComponent);
    }

    public static DialogWarmTipsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWarmTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_warm_tips layout.
        return (DialogWarmTipsBinding) bind(bindingComponent, view, R.layout.dialog_warm_tips);
    }
}
