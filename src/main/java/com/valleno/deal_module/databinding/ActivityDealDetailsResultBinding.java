/*
 * Typed holder for the deal details result layout, whose only field is the StateView with id
 * svView. The static inflate and bind methods create it from that layout or from a view already
 * inflated from it, through the data binding library.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

public abstract class ActivityDealDetailsResultBinding extends ViewDataBinding {
  @NonNull
  public final StateView svView;

  /**
   * Stores the single StateView found in the layout; the first three parameters go to
   * ViewDataBinding.
   */
  protected ActivityDealDetailsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateView svView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svView = svView;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new views are added to
   * root.
   */
  @NonNull
  public static ActivityDealDetailsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailsResultBinding>inflateInternal(inflater, R.layout.activity_deal_details_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityDealDetailsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealDetailsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDealDetailsResultBinding>inflateInternal(inflater, R.layout.activity_deal_details_result, null, false, component);
  }

  public static ActivityDealDetailsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the deal details result layout.
   */
  @Deprecated
  public static ActivityDealDetailsResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDealDetailsResultBinding)bind(component, view, R.layout.activity_deal_details_result);
  }
}
