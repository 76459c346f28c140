/*
 * Gives typed access to activity_health_aide, whose named views are a SlidingTabLayout and a
 * ViewPager. The static inflate and bind methods hand that layout id to ViewDataBinding. The
 * overloads without a component delegate to the ones that take it, after supplying
 * DataBindingUtil's default component.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valleno.me_module.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of R.layout.activity_health_aide. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityHealthAideBinding extends ViewDataBinding {
  /**
   * The SlidingTabLayout with id stlTab, taken from slot 2 of the implementation's array.
   */
  @NonNull
  public final SlidingTabLayout stlTab;

  /**
   * The ViewPager with id vpFragment, taken from slot 3.
   */
  @NonNull
  public final ViewPager vpFragment;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityHealthAideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTab, ViewPager vpFragment) {
    // The implementation supplies a field count of 0, since nothing observable is bound. Both
    // views are then kept in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTab = stlTab;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActivityHealthAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component first. Attaching to root happens only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_health_aide and builds the matching binding.
    return ViewDataBinding.<ActivityHealthAideBinding>inflateInternal(inflater, R.layout.activity_health_aide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthAideBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityHealthAideBinding>inflateInternal(inflater, R.layout.activity_health_aide, null, false, component);
  }

  public static ActivityHealthAideBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthAideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_health_aide. The cast expects the binding for
    // this layout.
    return (ActivityHealthAideBinding)bind(component, view, R.layout.activity_health_aide);
  }
}
