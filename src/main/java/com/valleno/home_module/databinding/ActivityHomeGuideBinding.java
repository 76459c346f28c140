/*
 * Typed binding for the activity_home_guide layout that exposes no views of its own; its static
 * inflate and bind methods create it or attach it to an existing view. Overloads without a
 * component pass DataBindingUtil's default component on, and the overloads that take one call
 * ViewDataBinding with this layout's id.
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

@SuppressWarnings("unchecked")
public abstract class ActivityHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeGuideBinding>inflateInternal(inflater, R.layout.activity_home_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeGuideBinding>inflateInternal(inflater, R.layout.activity_home_guide, null, false, component);
  }

  /**
   * The view must come from an inflated activity_home_guide layout; the base bind result is cast
   * to this type.
   */
  public static ActivityHomeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeGuideBinding)bind(component, view, R.layout.activity_home_guide);
  }

  /**
   * Subclasses pass the component, the root view and their count of observed fields straight to
   * ViewDataBinding.
   */
  protected ActivityHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
