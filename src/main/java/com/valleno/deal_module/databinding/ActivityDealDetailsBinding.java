/*
 * Typed view holder for the deal details layout. The static inflate and bind methods build it from
 * that layout or from a view already inflated from it. Its final fields expose the layout's
 * buttons, bottom bars, texts and list by id.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;

/**
 * Abstract; the data binding library's generated subclass locates the views and passes them in.
 */
public abstract class ActivityDealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlreadyPay;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final Button btnCallService;

  @NonNull
  public final Button btnCallServiceAppeal;

  @NonNull
  public final Button btnSendGrain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottomFive;

  @NonNull
  public final LinearLayout llBottomFour;

  /**
   * Typed as TextView, unlike the other llBottom fields, which are LinearLayouts.
   */
  @NonNull
  public final TextView llBottomOne;

  @NonNull
  public final LinearLayout llBottomThree;

  @NonNull
  public final LinearLayout llBottomTwo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAppealDes;

  @NonNull
  public final TextView tvOrderAlreadyFinished;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWaitSendGrain;

  /**
   * The parameters after _localFieldCount are the views found in the layout, in field order; each
   * is stored once and never reassigned.
   */
  protected ActivityDealDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlreadyPay, Button btnAppeal, Button btnCallService, Button btnCallServiceAppeal,
      Button btnSendGrain, FrameLayout layoutRoot, LinearLayout llBottomFive,
      LinearLayout llBottomFour, TextView llBottomOne, LinearLayout llBottomThree,
      LinearLayout llBottomTwo, RecyclerView rvData, TextView tvAppealDes,
      TextView tvOrderAlreadyFinished, TextView tvText, TextView tvWaitSendGrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyPay = btnAlreadyPay;
    this.btnAppeal = btnAppeal;
    this.btnCallService = btnCallService;
    this.btnCallServiceAppeal = btnCallServiceAppeal;
    this.btnSendGrain = btnSendGrain;
    this.layoutRoot = layoutRoot;
    this.llBottomFive = llBottomFive;
    this.llBottomFour = llBottomFour;
    this.llBottomOne = llBottomOne;
    this.llBottomThree = llBottomThree;
    this.llBottomTwo = llBottomTwo;
    this.rvData = rvData;
    this.tvAppealDes = tvAppealDes;
    this.tvOrderAlreadyFinished = tvOrderAlreadyFinished;
    this.tvText = tvText;
    this.tvWaitSendGrain = tvWaitSendGrain;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new views are
   * added to root.
   */
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailsBinding>inflateInternal(inflater, R.layout.activity_deal_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the root view.
   */
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, layout params from a parent are not applied to the root view at inflation.
   */
  @Deprecated
  @NonNull
  public static ActivityDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailsBinding>inflateInternal(inflater, R.layout.activity_deal_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from the deal details layout, using the default component.
   */
  public static ActivityDealDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the library which binding to create; the cast assumes the view
    // came from that layout.
    return (ActivityDealDetailsBinding)bind(component, view, R.layout.activity_deal_details);
  }
}
