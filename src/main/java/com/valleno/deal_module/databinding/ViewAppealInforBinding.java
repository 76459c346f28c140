/*
 * Exposes the two text views of view_appeal_infor as public final fields and offers static
 * factories for them. The inflate overloads without a component fall through to the ones that take
 * the DataBindingUtil default component. Those call inflateInternal with this layout id, and the
 * library picks the concrete binding class for that layout. bind attaches to a view tree that is
 * already inflated.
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
 * Abstract binding for R.layout.view_appeal_infor, the appeal section of the order details.
 */
public abstract class ViewAppealInforBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAppealDes;

    @NonNull
    public final TextView tvServiceDes;

    /**
     * A subclass passes in the views it has already found. They are assigned once here and never
     * change.
     */
    protected ViewAppealInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAppealDes, TextView tvServiceDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppealDes = tvAppealDes;
        this.tvServiceDes = tvServiceDes;
    }

    @NonNull
    public static ViewAppealInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAppealInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root is
        // used only to supply layout params.
        return (ViewAppealInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_appeal_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAppealInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAppealInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the layout params declared on the layout's root are not applied.
        return (ViewAppealInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_appeal_infor, null, false, bindingComponent);
    }

    public static ViewAppealInforBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate shortcuts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAppealInforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_appeal_infor layout.
        return (ViewAppealInforBinding) bind(bindingComponent, view, R.layout.view_appeal_infor);
    }
}
