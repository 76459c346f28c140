/*
 * Gives typed entry points for the base_net_no_data layout. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.base_net_no_data. bind does the same through
 * ViewDataBinding.bind. No view fields are exposed, so callers reach the layout only through
 * getRoot().
 */
package com.valleno.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.R;

/**
 * Binding of the no-data state view base_net_no_data (NoData).
 */
public abstract class BaseNetNoDataBinding extends ViewDataBinding {
  /**
   * A _localFieldCount of 0, as BaseNetNoDataBindingImpl passes it, means no observable fields are
   * tracked.
   */
  protected BaseNetNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseNetNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseNetNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseNetNoDataBinding>inflateInternal(inflater, R.layout.base_net_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static BaseNetNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and the layout_ attributes on its root are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseNetNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseNetNoDataBinding>inflateInternal(inflater, R.layout.base_net_no_data, null, false, component);
  }

  public static BaseNetNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseNetNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated base_net_no_data layout.
    return (BaseNetNoDataBinding)bind(component, view, R.layout.base_net_no_data);
  }
}
