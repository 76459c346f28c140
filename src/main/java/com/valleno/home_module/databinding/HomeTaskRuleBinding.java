/*
 * Declares the binding type of the home_task_rule layout, which holds its cancel text view. Every
 * inflate overload funnels into inflateInternal with that layout id, the shorter forms passing the
 * default DataBindingComponent or no parent, and bind looks up the binding for an already inflated
 * root view. No variables are declared, so callers only read tvCancel.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

/**
 * Holds the close button of home_task_rule. It declares no bound variables.
 */
public abstract class HomeTaskRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  protected HomeTaskRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view that the subclass found for the tvCancel id.
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static HomeTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<HomeTaskRuleBinding>inflateInternal(inflater, R.layout.home_task_rule, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<HomeTaskRuleBinding>inflateInternal(inflater, R.layout.home_task_rule, null, false, component);
  }

  public static HomeTaskRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTaskRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_task_rule layout.
    return (HomeTaskRuleBinding)bind(component, view, R.layout.home_task_rule);
  }
}
