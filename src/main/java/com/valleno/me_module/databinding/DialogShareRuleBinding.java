/*
 * Holds the one view field of dialog_share_rule, tvCancel, and the static methods that inflate or
 * bind that layout. Overloads without a component argument supply DataBindingUtil's default
 * component and call the component-taking forms, which pass R.layout.dialog_share_rule to
 * ViewDataBinding.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.dialog_share_rule. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class DialogShareRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected DialogShareRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so it is fixed for the life of the binding.
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogShareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved at call time and then passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<DialogShareRuleBinding>inflateInternal(inflater, R.layout.dialog_share_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a view hierarchy itself.
    return ViewDataBinding.<DialogShareRuleBinding>inflateInternal(inflater, R.layout.dialog_share_rule, null, false, component);
  }

  public static DialogShareRuleBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_share_rule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the layout id tells the library which binding to build.
    return (DialogShareRuleBinding)bind(component, view, R.layout.dialog_share_rule);
  }
}
