/*
 * Gives typed entry points for the dialog_updating layout and exposes its ProgressBar. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.inflateInternal with R.layout.dialog_updating. bind uses
 * ViewDataBinding.bind with the same id. pbProgress is final and is set once by the subclass
 * constructor.
 */
package com.valleno.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.R;

/**
 * Binding of the download progress dialog dialog_updating.
 */
public abstract class DialogUpdatingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * DialogUpdatingBindingImpl passes 0 observable fields and the view mapped to slot 1.
   */
  protected DialogUpdatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
  }

  @NonNull
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatingBinding>inflateInternal(inflater, R.layout.dialog_updating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and the layout_ attributes on its root are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdatingBinding>inflateInternal(inflater, R.layout.dialog_updating, null, false, component);
  }

  public static DialogUpdatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_updating layout.
    return (DialogUpdatingBinding)bind(component, view, R.layout.dialog_updating);
  }
}
