/*
 * Exposes the avatar image and the three text views of view_buyer_infor as public final fields,
 * and offers static factories for them. Each shortcut factory fills in the DataBindingUtil default
 * component and delegates. The delegate either inflates view_buyer_infor through inflateInternal
 * or binds a tree that is already inflated, and the library resolves the concrete subclass from
 * the layout id. Subclasses must pass the four views in constructor parameter order, which can
 * differ from their slot order.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

/**
 * Abstract binding for R.layout.view_buyer_infor, the buyer section of the order details.
 */
public abstract class ViewBuyerInforBinding extends ViewDataBinding {

    /**
     * Image view shown next to tvItemHead.
     */
    @NonNull
    public final ImageView ivItemHead;

    @NonNull
    public final TextView tvBuyerNick;

    @NonNull
    public final TextView tvBuyerTel;

    @NonNull
    public final TextView tvItemHead;

    /**
     * Fields are set once, in parameter order: image first, then nickname, phone and head text.
     */
    protected ViewBuyerInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemHead, TextView tvBuyerNick, TextView tvBuyerTel, TextView tvItemHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemHead = ivItemHead;
        this.tvBuyerNick = tvBuyerNick;
        this.tvBuyerTel = tvBuyerTel;
        this.tvItemHead = tvItemHead;
    }

    @NonNull
    public static ViewBuyerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBuyerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root still supplies layout params but does not receive the
        // view.
        return (ViewBuyerInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_buyer_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBuyerInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBuyerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root layout params from the XML are not applied.
        return (ViewBuyerInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_buyer_infor, null, false, bindingComponent);
    }

    public static ViewBuyerInforBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBuyerInforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_buyer_infor layout.
        return (ViewBuyerInforBinding) bind(bindingComponent, view, R.layout.view_buyer_infor);
    }
}
