/*
 * Typed holder for the deal_home_fragment layout, exposing twenty-two public final view
 * references, among them the ConstraintLayout root, an MRefreshLayout, a RecyclerView, select rows
 * with their icons, and TextViews. The protected constructor only stores the views it is handed,
 * and its parameters, like the fields, are sorted by name rather than by layout position.
 * DealHomeFragmentBindingImpl fills these parameters from its 24-slot mapped array. The static
 * inflate and bind methods create a binding from R.layout.deal_home_fragment or attach one to an
 * existing view, using the default DataBindingComponent unless one is passed.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

public abstract class DealHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectAmount;

    @NonNull
    public final ImageView ivSelectPrcie;

    @NonNull
    public final ImageView ivSelectTime;

    /**
     * Slot 0 of the mapped array, the layout's root; the Impl clears its tag after mapping.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayout llSelectAmount;

    @NonNull
    public final LinearLayout llSelectPrcie;

    /**
     * llSelectTab is slot 16, just before the three select rows and icons in slots 17 to 22.
     */
    @NonNull
    public final LinearLayout llSelectTab;

    @NonNull
    public final LinearLayout llSelectTime;

    /**
     * llTopData is slot 5, and the TextViews in slots 6 to 14 follow it in the mapped array.
     */
    @NonNull
    public final LinearLayout llTopData;

    /**
     * Slot 3, the first id-mapped view after the included title, which takes slots 1 and 2.
     */
    @NonNull
    public final MRefreshLayout mrlFresh;

    /**
     * Slot 23, the last of the 24 slots.
     */
    @NonNull
    public final RecyclerView rvData;

    /**
     * tvBuyIn is slot 15, the only TextView after the slot-6-to-14 run.
     */
    @NonNull
    public final TextView tvBuyIn;

    @NonNull
    public final TextView tvIncreaseRatio;

    @NonNull
    public final TextView tvIncreaseRatioPre;

    /**
     * Slots 6, 7 and 8 hold tvNewPrice, tvIncreaseRatioPre and tvIncreaseRatio. The yes/today
     * pairs for average price, highest price and trans amount take slots 9 to 14 in that order.
     */
    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvTodTransAmmount;

    @NonNull
    public final TextView tvTodayAveragePrice;

    @NonNull
    public final TextView tvTodayHighestPrice;

    @NonNull
    public final TextView tvYesAveragePrice;

    @NonNull
    public final TextView tvYesHighestPrice;

    @NonNull
    public final TextView tvYesTransAmmount;

    /**
     * Declared as a plain View from slot 4, so widget-specific calls need a cast.
     */
    @NonNull
    public final View viewState;

    /**
     * Parameter order is the name order of the fields. Because many parameters share a type,
     * swapping two TextViews or LinearLayouts still compiles but binds the wrong view.
     */
    protected DealHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivSelectAmount, ImageView ivSelectPrcie, ImageView ivSelectTime,
                                      ConstraintLayout layoutRoot, LinearLayout llSelectAmount,
                                      LinearLayout llSelectPrcie, LinearLayout llSelectTab,
                                      LinearLayout llSelectTime, LinearLayout llTopData,
                                      MRefreshLayout mrlFresh, RecyclerView rvData, TextView tvBuyIn,
                                      TextView tvIncreaseRatio, TextView tvIncreaseRatioPre,
                                      TextView tvNewPrice, TextView tvTodTransAmmount,
                                      TextView tvTodayAveragePrice, TextView tvTodayHighestPrice,
                                      TextView tvYesAveragePrice, TextView tvYesHighestPrice,
                                      TextView tvYesTransAmmount, View viewState) {
        // The local field count is passed through unchanged; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectAmount = ivSelectAmount;
        this.ivSelectPrcie = ivSelectPrcie;
        this.ivSelectTime = ivSelectTime;
        this.layoutRoot = layoutRoot;
        this.llSelectAmount = llSelectAmount;
        this.llSelectPrcie = llSelectPrcie;
        this.llSelectTab = llSelectTab;
        this.llSelectTime = llSelectTime;
        this.llTopData = llTopData;
        this.mrlFresh = mrlFresh;
        this.rvData = rvData;
        this.tvBuyIn = tvBuyIn;
        this.tvIncreaseRatio = tvIncreaseRatio;
        this.tvIncreaseRatioPre = tvIncreaseRatioPre;
        this.tvNewPrice = tvNewPrice;
        this.tvTodTransAmmount = tvTodTransAmmount;
        this.tvTodayAveragePrice = tvTodayAveragePrice;
        this.tvTodayHighestPrice = tvTodayHighestPrice;
        this.tvYesAveragePrice = tvYesAveragePrice;
        this.tvYesHighestPrice = tvYesHighestPrice;
        this.tvYesTransAmmount = tvYesTransAmmount;
        this.viewState = viewState;
    }

    @NonNull
    public static DealHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.deal_home_fragment into root when attachToRoot is true and casts the
        // binding to this type.
        return (DealHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deal_home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DealHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DealHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached.
        return (DealHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deal_home_fragment, null, false, bindingComponent);
    }

    public static DealHomeFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealHomeFragmentBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // The layout id tells the lookup which layout the view must come from before the cast.
        return (DealHomeFragmentBinding) bind(bindingComponent, view, R.layout.deal_home_fragment);
    }
}
