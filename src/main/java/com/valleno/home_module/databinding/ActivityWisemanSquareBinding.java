/*
 * Declares a binding for the activity_wiseman_square layout that exposes its views as public final
 * fields: a ConstraintLayout root, a data row of text views, a sliding tab layout and a view
 * pager. Callers get an instance either by inflating the layout or by binding an already inflated
 * view. Both paths go through ViewDataBinding, which creates the concrete subclass, and that
 * subclass fills the fields through the protected constructor. Overloads without a component
 * argument use DataBindingUtil's default component, while the overloads that take one are
 * deprecated.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valleno.home_module.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views of the
 * single layout instance it was made from.
 */
public abstract class ActivityWisemanSquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFourStar;

  @NonNull
  public final TextView tvOneStar;

  @NonNull
  public final TextView tvThreeStar;

  @NonNull
  public final TextView tvTodayServiceCharge;

  @NonNull
  public final TextView tvTodayTotal;

  @NonNull
  public final TextView tvTwoStar;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Arguments arrive in name order rather than layout order, so a subclass must pass each view to
   * its matching parameter; _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityWisemanSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, LinearLayout llData, SlidingTabLayout stlTab, TextView tvFh,
      TextView tvFourStar, TextView tvOneStar, TextView tvThreeStar, TextView tvTodayServiceCharge,
      TextView tvTodayTotal, TextView tvTwoStar, ViewPager vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.llData = llData;
    this.stlTab = stlTab;
    this.tvFh = tvFh;
    this.tvFourStar = tvFourStar;
    this.tvOneStar = tvOneStar;
    this.tvThreeStar = tvThreeStar;
    this.tvTodayServiceCharge = tvTodayServiceCharge;
    this.tvTodayTotal = tvTodayTotal;
    this.tvTwoStar = tvTwoStar;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActivityWisemanSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWisemanSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityWisemanSquareBinding>inflateInternal(inflater, R.layout.activity_wiseman_square, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWisemanSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWisemanSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root stays detached.
    return ViewDataBinding.<ActivityWisemanSquareBinding>inflateInternal(inflater, R.layout.activity_wiseman_square, null, false, component);
  }

  @NonNull
  public static ActivityWisemanSquareBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_wiseman_square, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWisemanSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast relies
    // on that view coming from this layout.
    return (ActivityWisemanSquareBinding)bind(component, view, R.layout.activity_wiseman_square);
  }
}
