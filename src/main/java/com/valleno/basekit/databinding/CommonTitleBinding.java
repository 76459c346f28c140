/*
 * Gives typed entry points for the common_title layout and exposes its CommonTitleView. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.inflateInternal with R.layout.common_title. bind goes through
 * ViewDataBinding.bind with the same layout id. The subclass supplies baseTitle once, in the
 * constructor, and the field is final.
 */
package com.valleno.basekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.customtitleview.CommonTitleView;
import com.valleno.basekit.R;

/**
 * Binding of the title-bar include common_title: the bar itself is baseTitle (id base_title).
 */
public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView baseTitle;

  /**
   * CommonTitleBindingImpl passes 0 observable fields and the view it mapped to slot 1.
   */
  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView baseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and the layout_ attributes on its root are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_title layout.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
