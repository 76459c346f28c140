/*
 * Wraps home_step_task_sucess with one typed field for its cancel TextView. The inflate overloads
 * all end in inflateInternal with this layout id, and those without a component argument pass
 * DataBindingUtil's default component. bind attaches to a root view that was already inflated from
 * the same layout.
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
 * Holds the close button of home_step_task_sucess. It declares no bound variables.
 */
public abstract class HomeStepTaskSucessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * Subclasses pass the view they looked up for tvCancel; the base constructor stores the
   * component and root before the field is assigned.
   */
  protected HomeStepTaskSucessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static HomeStepTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStepTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast, unlike the
    // bind overload below.
    return ViewDataBinding.<HomeStepTaskSucessBinding>inflateInternal(inflater, R.layout.home_step_task_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static HomeStepTaskSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeStepTaskSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<HomeStepTaskSucessBinding>inflateInternal(inflater, R.layout.home_step_task_sucess, null, false, component);
  }

  public static HomeStepTaskSucessBinding bind(@NonNull View view) {
    // Uses the default component, so callers that have no custom component need only pass the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStepTaskSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_step_task_sucess layout.
    return (HomeStepTaskSucessBinding)bind(component, view, R.layout.home_step_task_sucess);
  }
}
