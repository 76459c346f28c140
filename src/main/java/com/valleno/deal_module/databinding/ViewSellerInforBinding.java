/*
 * Exposes the seller section's head image, head text, nickname, phone, account name, account
 * number and copy control as typed fields, plus factories to inflate view_seller_infor or bind an
 * existing root of it. The four inflate overloads all reach inflateInternal with the fixed layout
 * id, and the two without a component argument supply DataBindingUtil's default component. Both
 * bind overloads end in ViewDataBinding.bind, whose result is cast to this type.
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
 * Abstract binding for R.layout.view_seller_infor, the seller section of the order details.
 */
public abstract class ViewSellerInforBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemHead;

    @NonNull
    public final TextView tvAlipayAccount;

    @NonNull
    public final TextView tvAlipayName;

    /**
     * The TextView for the copy action next to the account number; this class sets no listener on
     * it, so any click handling is attached by the code that uses the binding.
     */
    @NonNull
    public final TextView tvCopyAlipayAccount;

    @NonNull
    public final TextView tvItemHead;

    @NonNull
    public final TextView tvSellerNickName;

    @NonNull
    public final TextView tvSellerTel;

    /**
     * The view parameters are in alphabetical order of field name, not in the slot order that
     * ViewSellerInforBindingImpl uses, so a subclass must pass each view in its own parameter
     * position; e.g. tvAlipayAccount is the second view argument but sits in slot 6.
     */
    protected ViewSellerInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemHead, TextView tvAlipayAccount, TextView tvAlipayName,
            TextView tvCopyAlipayAccount, TextView tvItemHead, TextView tvSellerNickName,
            TextView tvSellerTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemHead = ivItemHead;
        this.tvAlipayAccount = tvAlipayAccount;
        this.tvAlipayName = tvAlipayName;
        this.tvCopyAlipayAccount = tvCopyAlipayAccount;
        this.tvItemHead = tvItemHead;
        this.tvSellerNickName = tvSellerNickName;
        this.tvSellerTel = tvSellerTel;
    }

    /**
     * With attachToRoot false and a non-null root, the new view takes its layout params from root
     * but is not added to it.
     */
    @NonNull
    public static ViewSellerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSellerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSellerInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_seller_infor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSellerInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSellerInforBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewSellerInforBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_seller_infor, null, false, bindingComponent);
    }

    /**
     * Uses the default component; the view must already be an inflated root of this layout.
     */
    public static ViewSellerInforBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSellerInforBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_seller_infor layout.
        return (ViewSellerInforBinding) bind(bindingComponent, view, R.layout.view_seller_infor);
    }
}
