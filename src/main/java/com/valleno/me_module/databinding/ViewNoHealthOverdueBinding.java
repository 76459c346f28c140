/*
 * Binds the view_no_health_overdue layout but exposes none of its views, so it is used only to
 * inflate that layout or to wrap a view inflated from it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand
 * R.layout.view_no_health_overdue to ViewDataBinding.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Binding of R.layout.view_no_health_overdue, which has no views the code reads.
 */
public abstract class ViewNoHealthOverdueBinding extends ViewDataBinding {
  protected ViewNoHealthOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes only the component, the root and the observed-field count, since there are no views
    // to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoHealthOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoHealthOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null it supplies layout parameters, and attachToRoot true also adds the
    // inflated view to root.
    return ViewDataBinding.<ViewNoHealthOverdueBinding>inflateInternal(inflater, R.layout.view_no_health_overdue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoHealthOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoHealthOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the view comes back detached.
    return ViewDataBinding.<ViewNoHealthOverdueBinding>inflateInternal(inflater, R.layout.view_no_health_overdue, null, false, component);
  }

  public static ViewNoHealthOverdueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoHealthOverdueBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_no_health_overdue, because the layout id decides
    // which binding is built.
    return (ViewNoHealthOverdueBinding)bind(component, view, R.layout.view_no_health_overdue);
  }
}
