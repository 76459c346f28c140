/*
 * Typed binding for the activity_msg_center layout, giving direct access to three views: a
 * RelativeLayout, an MRefreshLayout and a SwipeRecyclerView. The static inflate and bind methods
 * create it or attach it to an existing view. Overloads without a component pass DataBindingUtil's
 * default component on, and the overloads that take one call ViewDataBinding with this layout's
 * id.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final MRefreshLayout mrlFresh;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Views arrive in the order layoutRoot, mrlFresh, swipeRecyclerView and are stored unchanged, so
   * a subclass must pass them in that order.
   */
  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, MRefreshLayout mrlFresh, SwipeRecyclerView swipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.mrlFresh = mrlFresh;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  /**
   * The view must come from an inflated activity_msg_center layout; the base bind result is cast
   * to this type.
   */
  public static ActivityMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
