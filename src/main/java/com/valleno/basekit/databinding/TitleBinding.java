/*
 * Gives typed entry points for the title layout and exposes its CommonTitleView. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding.inflateInternal with R.layout.title. bind goes through
 * ViewDataBinding.bind with the same layout id. baseTitle is final and is set once by the subclass
 * constructor.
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
 * Binding of the title-bar include title: the bar itself is baseTitle (id base_title).
 */
public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView baseTitle;

  /**
   * TitleBindingImpl passes 0 observable fields and the view it mapped to slot 1.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView baseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and the layout_ attributes on its root are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, null, false, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated title layout.
    return (TitleBinding)bind(component, view, R.layout.title);
  }
}
