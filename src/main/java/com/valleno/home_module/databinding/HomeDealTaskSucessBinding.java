/*
 * Declares the binding for the home_deal_task_sucess layout, exposing its logo image, type row,
 * description texts, value text and cancel text as public final fields. The root is not exposed.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, which builds the
 * concrete subclass, and that subclass fills the fields through the protected constructor.
 * Overloads without a component use DataBindingUtil's default, and the ones that take a component
 * are deprecated.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

/**
 * Each field is assigned once in the constructor and refers to a view inside the inflated layout.
 */
public abstract class HomeDealTaskSucessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTaskBottomDes;

  @NonNull
  public final TextView tvTaskDialogDes;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvYpValue;

  /**
   * Fields arrive in name order, and the subclass maps each one from its slot.
   */
  protected HomeDealTaskSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llType, TextView tvCancel, TextView tvTaskBottomDes,
      TextView tvTaskDialogDes, TextView tvTaskType, TextView tvYpValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llType = llType;
    this.tvCancel = tvCancel;
    this.tvTaskBottomDes = tvTaskBottomDes;
    this.tvTaskDialogDes = tvTaskDialogDes;
    this.tvTaskType = tvTaskType;
    this.tvYpValue = tvYpValue;
  }

  @NonNull
  public static HomeDealTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDealTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only shapes the layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeDealTaskSucessBinding>inflateInternal(inflater, R.layout.home_deal_task_sucess, parent, attachToParent, component);
  }

  @NonNull
  public static HomeDealTaskSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDealTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment give a standalone view tree.
    return ViewDataBinding.<HomeDealTaskSucessBinding>inflateInternal(inflater, R.layout.home_deal_task_sucess, null, false, component);
  }

  @NonNull
  public static HomeDealTaskSucessBinding bind(@NonNull View view) {
    // Binds a view already inflated from home_deal_task_sucess.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDealTaskSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (HomeDealTaskSucessBinding)bind(component, view, R.layout.home_deal_task_sucess);
  }
}
