/*
 * Binds the view_no_health layout without exposing any of its views, so it serves only to inflate
 * that layout or to wrap a view inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call
 * ViewDataBinding with R.layout.view_no_health.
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
 * Binding of R.layout.view_no_health, which has no views the code reads.
 */
public abstract class ViewNoHealthBinding extends ViewDataBinding {
  protected ViewNoHealthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view parameters: the parent gets only the component, the root and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and attachToRoot true also attaches the view to
    // it.
    return ViewDataBinding.<ViewNoHealthBinding>inflateInternal(inflater, R.layout.view_no_health, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<ViewNoHealthBinding>inflateInternal(inflater, R.layout.view_no_health, null, false, component);
  }

  public static ViewNoHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_no_health, because that layout id
    // picks the binding.
    return (ViewNoHealthBinding)bind(component, view, R.layout.view_no_health);
  }
}
