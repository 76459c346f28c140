/*
 * Declares the binding type for wise_man_fragment, exposing the custom refresh layout that is its
 * root and the RecyclerView found by id inside the layout. All inflate overloads reach
 * inflateInternal with that layout id, the shorter ones supplying the default DataBindingComponent
 * or no parent, and bind attaches to an already inflated root. No variables are declared.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.home_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Holds the views of wise_man_fragment: the refresh layout at the root and its list.
 */
public abstract class WiseManFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  protected WiseManFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MRefreshLayout mrlFresh, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
  }

  @NonNull
  public static WiseManFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WiseManFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only lends layout parameters and the view comes back
    // detached.
    return ViewDataBinding.<WiseManFragmentBinding>inflateInternal(inflater, R.layout.wise_man_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WiseManFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WiseManFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout parameters apply to the root.
    return ViewDataBinding.<WiseManFragmentBinding>inflateInternal(inflater, R.layout.wise_man_fragment, null, false, component);
  }

  public static WiseManFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WiseManFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated wise_man_fragment layout.
    return (WiseManFragmentBinding)bind(component, view, R.layout.wise_man_fragment);
  }
}
