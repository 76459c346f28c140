/*
 * Exposes seven text views of view_order_infor as public final fields: status, order number, copy
 * action, counts, unit price, total and publish time. It also offers static factories. The
 * shortcut overloads add the DataBindingUtil default component and delegate. The delegates inflate
 * view_order_infor through inflateInternal or bind a tree that is already inflated, and the
 * library picks the concrete subclass for this layout id. Subclasses must pass the views in
 * constructor parameter order, which is alphabetical and differs from their slot order.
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
 * Abstract binding for R.layout.view_order_infor, the order section of the order details.
 */
public abstract class ViewOrderInforBinding extends ViewDataBinding {

    /**
     * Text view named for copying the order number.
     */
    @NonNull
    public final TextView tvCopyOrderNum;

    @NonNull
    public final TextView tvDealCounts;

    /**
     * Text view named for the order number itself.
     */
    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvUnitPrice;

    /**
     * Parameters are in alphabetical order of field name. Each view is stored once here.
     */
    protected ViewOrderInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCopyOrderNum, TextView tvDealCounts, TextView tvOrderNum,
            TextView tvOrderStatus, TextView tvPublishTime, TextView tvTotalAmount,
            TextView tvUnitPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopyOrderNum = tvCopyOrderNum;
        this.tvDealCounts = tvDealCounts;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPublishTime = tvPublishTime;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUnitPrice = tvUnitPrice;
    }

    @NonNull
    public static ViewOrderInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params.
        return (ViewOrderInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_order_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrderInforBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOrderInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root layout params declared in the XML are dropped.
        return (ViewOrderInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_order_infor, null, false, bindingComponent);
    }

    public static ViewOrderInforBinding bind(@NonNull View view) {
        // Binds an existing tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderInforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_order_infor layout.
        return (ViewOrderInforBinding) bind(bindingComponent, view, R.layout.view_order_infor);
    }
}
