/*
 * Abstract binding for the dialog_input_pwd layout. It exposes the password EditText and three
 * TextViews as final fields, set once by the subclass constructor. The static inflate methods
 * either inflate the layout, attached to a parent or detached, or bind an inflated view through
 * ViewDataBinding, and then cast the result to this type. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

/**
 * Abstract binding for R.layout.dialog_input_pwd, the trade-password dialog.
 */
public abstract class DialogInputPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDealPwd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTipMsg;

    @NonNull
    public final TextView tvTodo;

    /**
     * The parameters follow field names in alphabetical order, not their order in the layout.
     * DialogInputPwdBindingImpl passes slot 2 (etDealPwd) first and slot 1 (tvCancel) second to
     * match.
     */
    protected DialogInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDealPwd, TextView tvCancel, TextView tvTipMsg, TextView tvTodo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDealPwd = etDealPwd;
        this.tvCancel = tvCancel;
        this.tvTipMsg = tvTipMsg;
        this.tvTodo = tvTodo;
    }

    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view becomes a child of root.
        return (DialogInputPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned detached and its root-level layout
        // params are not applied.
        return (DialogInputPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_pwd, null, false, bindingComponent);
    }

    public static DialogInputPwdBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_input_pwd layout.
        return (DialogInputPwdBinding) bind(bindingComponent, view, R.layout.dialog_input_pwd);
    }
}
