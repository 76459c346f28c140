/*
 * Gives typed access to a LinearLayout, an MRefreshLayout and a RecyclerView from
 * health_aide_fragment, each assigned once in the constructor. inflate creates the view tree and
 * the binding together, while bind attaches a binding to a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default one.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.me_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Holds the views of R.layout.health_aide_fragment. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class HealthAideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected HealthAideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPlaceholder, MRefreshLayout mrlFresh, RecyclerView rvData) {
    // Fields are set after the parent constructor has taken the root, and are final from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlaceholder = llPlaceholder;
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
  }

  @NonNull
  public static HealthAideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthAideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects health_aide_fragment for inflation and for the binding class that is
    // returned.
    return ViewDataBinding.<HealthAideFragmentBinding>inflateInternal(inflater, R.layout.health_aide_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HealthAideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthAideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no layout params from a container.
    return ViewDataBinding.<HealthAideFragmentBinding>inflateInternal(inflater, R.layout.health_aide_fragment, null, false, component);
  }

  public static HealthAideFragmentBinding bind(@NonNull View view) {
    // Resolves the default component on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthAideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of health_aide_fragment for the cast to hold.
    return (HealthAideFragmentBinding)bind(component, view, R.layout.health_aide_fragment);
  }
}
