/*
 * Declares the typed view holder for the active detail layout: a refresh layout, a list and four
 * text views, filled in by ActivityActiveDetailBindingImpl. The inflate overloads build
 * activity_active_detail from a LayoutInflater, and the bind overloads wrap a view that already
 * exists. Omitting the component means DataBindingUtil's default one is used.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.me_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Holds the views of R.layout.activity_active_detail. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityActiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvActivBase;

  @NonNull
  public final TextView tvActivExtension;

  @NonNull
  public final TextView tvActivTotal;

  @NonNull
  public final TextView tvTaskActiv;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityActiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MRefreshLayout mrlFresh, RecyclerView rvData, TextView tvActivBase, TextView tvActivExtension,
      TextView tvActivTotal, TextView tvTaskActiv) {
    // The local field count passed up is 0 from the implementation, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
    this.tvActivBase = tvActivBase;
    this.tvActivExtension = tvActivExtension;
    this.tvActivTotal = tvActivTotal;
    this.tvTaskActiv = tvTaskActiv;
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated view is added to the root; either way, the
    // binding for the layout root is returned.
    return ViewDataBinding.<ActivityActiveDetailBinding>inflateInternal(inflater, R.layout.activity_active_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root view.
    return ViewDataBinding.<ActivityActiveDetailBinding>inflateInternal(inflater, R.layout.activity_active_detail, null, false, component);
  }

  public static ActivityActiveDetailBinding bind(@NonNull View view) {
    // Default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_active_detail.
    return (ActivityActiveDetailBinding)bind(component, view, R.layout.activity_active_detail);
  }
}
