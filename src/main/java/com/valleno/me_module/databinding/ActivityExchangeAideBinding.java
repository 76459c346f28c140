/*
 * Gives typed access to the activity_exchange_aide layout's root FrameLayout, its MRefreshLayout
 * and its RecyclerView, and offers static factories that inflate the layout or attach to an
 * existing view. The factories without a component argument pass DataBindingUtil's default
 * component to the ones that take one. Those pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.me_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

public abstract class ActivityExchangeAideBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, exposed as a field (the subclass reads it from slot 0).
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A subclass passes the three views after finding them in the tree;
   * ActivityExchangeAideBindingImpl gives 0 as the local field count.
   */
  protected ActivityExchangeAideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, MRefreshLayout mrlFresh, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityExchangeAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags are passed straight to LayoutInflater.
    return ViewDataBinding.<ActivityExchangeAideBinding>inflateInternal(inflater, R.layout.activity_exchange_aide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeAideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params from one.
    return ViewDataBinding.<ActivityExchangeAideBinding>inflateInternal(inflater, R.layout.activity_exchange_aide, null, false, component);
  }

  public static ActivityExchangeAideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeAideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_exchange_aide; the result is cast
    // to this type.
    return (ActivityExchangeAideBinding)bind(component, view, R.layout.activity_exchange_aide);
  }
}
