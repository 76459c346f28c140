/*
 * Gives typed access to four views of activity_fruit_detail: an MRefreshLayout, a RecyclerView and
 * two TextViews that show the available and frozen fruit grain numbers. The inflate and bind
 * overloads route through ViewDataBinding with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default one.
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
 * Holds the views of R.layout.activity_fruit_detail. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class ActivityFruitDetailBinding extends ViewDataBinding {
  /**
   * The refresh layout whose resource id is mrl_fresh; the field name is the camel-case form of
   * that id. It is supplied from slot 4.
   */
  @NonNull
  public final MRefreshLayout mrlFresh;

  /**
   * The RecyclerView with id rvData, taken from slot 5.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * The TextView with id tvAvailableFruitGrainNumber, taken from slot 2.
   */
  @NonNull
  public final TextView tvAvailableFruitGrainNumber;

  /**
   * The TextView with id tvFrozenFruitGrainNumber, taken from slot 3.
   */
  @NonNull
  public final TextView tvFrozenFruitGrainNumber;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected ActivityFruitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MRefreshLayout mrlFresh, RecyclerView rvData, TextView tvAvailableFruitGrainNumber,
      TextView tvFrozenFruitGrainNumber) {
    // The implementation passes a field count of 0 because the layout has no observable variables.
    // The four views are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
    this.tvAvailableFruitGrainNumber = tvAvailableFruitGrainNumber;
    this.tvFrozenFruitGrainNumber = tvFrozenFruitGrainNumber;
  }

  @NonNull
  public static ActivityFruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The new root joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside ViewDataBinding.inflateInternal for
    // R.layout.activity_fruit_detail.
    return ViewDataBinding.<ActivityFruitDetailBinding>inflateInternal(inflater, R.layout.activity_fruit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFruitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attach is false.
    return ViewDataBinding.<ActivityFruitDetailBinding>inflateInternal(inflater, R.layout.activity_fruit_detail, null, false, component);
  }

  public static ActivityFruitDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFruitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_fruit_detail. The cast expects that layout's binding
    // type.
    return (ActivityFruitDetailBinding)bind(component, view, R.layout.activity_fruit_detail);
  }
}
