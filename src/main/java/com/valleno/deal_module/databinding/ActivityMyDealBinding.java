/*
 * Typed holder for the activity_my_deal layout, exposing its FrameLayout root, a SlidingTabLayout
 * and a ViewPager as public final fields. The static inflate and bind methods build or attach a
 * binding through ViewDataBinding and cast the result to this type. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.valleno.deal_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valleno.deal_module.R;

public abstract class ActivityMyDealBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutRoot;
  @NonNull
  public final SlidingTabLayout stlTab;
  @NonNull
  public final ViewPager vpFragment;

  /**
   * Only subclasses construct this; ActivityMyDealBindingImpl passes slots 0, 2 and 3 of its
   * mapped array as the three views.
   */
  protected ActivityMyDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutRoot, SlidingTabLayout stlTab, ViewPager vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.stlTab = stlTab;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_my_deal, and the cast throws ClassCastException if that layout's
    // binding is not of this type.
    return (ActivityMyDealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_deal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned root is not attached to any ViewGroup.
    return (ActivityMyDealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_deal, null, false, bindingComponent);
  }

  public static ActivityMyDealBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed along with the view so the lookup is checked against
    // activity_my_deal.
    return (ActivityMyDealBinding)bind(bindingComponent, view, R.layout.activity_my_deal);
  }
}
