/*
 * Abstract binding for the dialog_sell_order layout. It exposes the password EditText and nine
 * TextViews as final fields, which the subclass constructor sets once. The static methods inflate
 * the layout or bind an inflated view through ViewDataBinding and cast the result to this type.
 * Each overload without a component passes DataBindingUtil's default component to the deprecated
 * overload with the same inputs.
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
 * Abstract binding for R.layout.dialog_sell_order, the sell dialog.
 */
public abstract class DialogSellOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDealPwd;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDealTime;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvTipMsg;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final TextView tvTodo;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * The parameters follow field names in alphabetical order, while the slots follow the layout.
     * DialogSellOrderBindingImpl reorders them; for example, tvDealTime is slot 9 but the third
     * view parameter. A new view needs its parameter, its field and the subclass cast all changed
     * together.
     */
    protected DialogSellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDealPwd, TextView tvCancel, TextView tvDealTime, TextView tvNum,
            TextView tvRemain, TextView tvTipMsg, TextView tvToast, TextView tvTodo,
            TextView tvTotalPrice, TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDealPwd = etDealPwd;
        this.tvCancel = tvCancel;
        this.tvDealTime = tvDealTime;
        this.tvNum = tvNum;
        this.tvRemain = tvRemain;
        this.tvTipMsg = tvTipMsg;
        this.tvToast = tvToast;
        this.tvTodo = tvTodo;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
    }

    @NonNull
    public static DialogSellOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSellOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root, and root's layout params
        // apply to it.
        return (DialogSellOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sell_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSellOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached.
        return (DialogSellOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sell_order, null, false, bindingComponent);
    }

    public static DialogSellOrderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSellOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a dialog_sell_order layout.
        return (DialogSellOrderBinding) bind(bindingComponent, view, R.layout.dialog_sell_order);
    }
}
