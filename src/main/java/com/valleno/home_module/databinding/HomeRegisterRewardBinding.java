/*
 * Holds typed references to one image view and four text views of the home_register_reward layout,
 * and creates them through static inflate and bind overloads. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The deprecated ones
 * call ViewDataBinding.inflateInternal or bind with R.layout.home_register_reward.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

public abstract class HomeRegisterRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  /**
   * Views are stored in parameter order, which subclasses must follow when passing them
   * positionally.
   */
  protected HomeRegisterRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvCancel, TextView tvDes, TextView tvDes2, TextView tvDes3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
  }

  @NonNull
  public static HomeRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRegisterRewardBinding>inflateInternal(inflater, R.layout.home_register_reward, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<HomeRegisterRewardBinding>inflateInternal(inflater, R.layout.home_register_reward, null, false, component);
  }

  public static HomeRegisterRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRegisterRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated home_register_reward layout; the result is cast
    // to this type.
    return (HomeRegisterRewardBinding)bind(component, view, R.layout.home_register_reward);
  }
}
