/*
 * Typed holder for the dialog_buy_order layout, exposing fifteen public final views: three
 * EditTexts, two ImageViews and ten TextViews. The protected constructor only stores the views it
 * receives, and the static inflate and bind methods create or attach a binding for
 * R.layout.dialog_buy_order and cast it to this type. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

public abstract class DialogBuyOrderBinding extends ViewDataBinding {

    /**
     * Fields and constructor parameters are sorted by name, so the et fields come first, then iv,
     * then tv.
     */
    @NonNull
    public final EditText etBuyNum;

    @NonNull
    public final EditText etDealPwd;

    @NonNull
    public final EditText etSinglePrice;

    /**
     * ivFruitAdd and ivFruitruduce are the only ImageViews; nothing in this class attaches
     * listeners, so click handling is left to callers.
     */
    @NonNull
    public final ImageView ivFruitAdd;

    @NonNull
    public final ImageView ivFruitruduce;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyTotal;

    @NonNull
    public final TextView tvCancel;

    /**
     * tvDealPwd and tvPwd are TextViews, separate from the etDealPwd EditText.
     */
    @NonNull
    public final TextView tvDealPwd;

    @NonNull
    public final TextView tvDialogYesAveragePrice;

    @NonNull
    public final TextView tvPriceRange;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final TextView tvTipMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTodo;

    /**
     * Stores the views in the order given. Since ten parameters are TextViews and three are
     * EditTexts, swapping two of one type still compiles but binds the wrong view.
     */
    protected DialogBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etBuyNum, EditText etDealPwd, EditText etSinglePrice,
                                    ImageView ivFruitAdd, ImageView ivFruitruduce, TextView tvBuy,
                                    TextView tvBuyTotal, TextView tvCancel, TextView tvDealPwd,
                                    TextView tvDialogYesAveragePrice, TextView tvPriceRange,
                                    TextView tvPwd, TextView tvTipMsg, TextView tvTitle,
                                    TextView tvTodo) {
        // The local field count goes straight to ViewDataBinding, which sizes its field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBuyNum = etBuyNum;
        this.etDealPwd = etDealPwd;
        this.etSinglePrice = etSinglePrice;
        this.ivFruitAdd = ivFruitAdd;
        this.ivFruitruduce = ivFruitruduce;
        this.tvBuy = tvBuy;
        this.tvBuyTotal = tvBuyTotal;
        this.tvCancel = tvCancel;
        this.tvDealPwd = tvDealPwd;
        this.tvDialogYesAveragePrice = tvDialogYesAveragePrice;
        this.tvPriceRange = tvPriceRange;
        this.tvPwd = tvPwd;
        this.tvTipMsg = tvTipMsg;
        this.tvTitle = tvTitle;
        this.tvTodo = tvTodo;
    }

    @NonNull
    public static DialogBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.dialog_buy_order into root when attachToRoot is true; the cast throws
        // if that layout binds to another type.
        return (DialogBuyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        // With no parent the dialog's root comes back unattached, ready to be set as a dialog's
        // content.
        return (DialogBuyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_order, null, false, bindingComponent);
    }

    public static DialogBuyOrderBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBuyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the lookup check that the view came from dialog_buy_order.
        return (DialogBuyOrderBinding) bind(bindingComponent, view, R.layout.dialog_buy_order);
    }
}
