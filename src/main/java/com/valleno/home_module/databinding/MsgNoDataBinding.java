/*
 * Declares the binding type for the msg_no_data layout, which exposes no child views and no
 * variables, so it only carries the root. The inflate overloads all end in inflateInternal with
 * that layout id, the shorter ones filling in the default DataBindingComponent, and bind wraps an
 * already inflated root.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

/**
 * Binding for the static msg_no_data state view. It exposes no views.
 */
public abstract class MsgNoDataBinding extends ViewDataBinding {
  protected MsgNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight to the base class; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<MsgNoDataBinding>inflateInternal(inflater, R.layout.msg_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static MsgNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<MsgNoDataBinding>inflateInternal(inflater, R.layout.msg_no_data, null, false, component);
  }

  public static MsgNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated msg_no_data layout.
    return (MsgNoDataBinding)bind(component, view, R.layout.msg_no_data);
  }
}
