/*
 * Binding type for my_dialog_share with no view fields. Its inflate and bind factories all end in
 * ViewDataBinding for R.layout.my_dialog_share, and the forms without a component pass
 * DataBindingUtil's default one.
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
 * Binding of R.layout.my_dialog_share, which has no views the code reads.
 */
public abstract class MyDialogShareBinding extends ViewDataBinding {
  protected MyDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored, so the constructor only forwards to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the views join root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout, cast to this type.
    return ViewDataBinding.<MyDialogShareBinding>inflateInternal(inflater, R.layout.my_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout attributes yield no layout parameters.
    return ViewDataBinding.<MyDialogShareBinding>inflateInternal(inflater, R.layout.my_dialog_share, null, false, component);
  }

  public static MyDialogShareBinding bind(@NonNull View view) {
    // The view should be the root of an inflated my_dialog_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyDialogShareBinding)bind(component, view, R.layout.my_dialog_share);
  }
}
