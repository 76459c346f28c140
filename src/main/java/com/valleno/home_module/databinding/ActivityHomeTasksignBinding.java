/*
 * Typed binding for the activity_home_tasksign layout: its public final fields give direct access
 * to 24 views, and its static inflate and bind methods create it from a LayoutInflater or attach
 * it to an existing view. The constructor takes each view from the subclass in a fixed order and
 * stores it unchanged. Overloads without a component pass DataBindingUtil's default component on,
 * and the overloads that take one call ViewDataBinding with this layout's id.
 */
package com.valleno.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.home_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeTasksignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWelfare;

  /**
   * A plain FrameLayout; the binding only exposes it, and anything shown inside it is added by the
   * code using the binding.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivOpenTaskList;

  @NonNull
  public final ImageView ivSteps;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSignList;

  @NonNull
  public final LinearLayout llYp;

  /**
   * This MRefreshLayout is the layout's root view; ActivityHomeTasksignBindingImpl fills it from
   * slot 0.
   */
  @NonNull
  public final MRefreshLayout mrlFresh;

  /**
   * One of three separate RecyclerViews; each needs its own layout manager and adapter, set by the
   * code using the binding, before it shows anything.
   */
  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final RecyclerView rvSignData;

  @NonNull
  public final RecyclerView rvYPTask;

  @NonNull
  public final TextView tvAlreaCompSteps;

  @NonNull
  public final TextView tvGetTask;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSignDaily;

  @NonNull
  public final TextView tvSignDailyDes;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvTaskRequireNum;

  @NonNull
  public final TextView tvTitleWelfare;

  @NonNull
  public final TextView tvTitleWelfareDes;

  @NonNull
  public final TextView tvTitleYp;

  @NonNull
  public final TextView tvTitleYpDes;

  @NonNull
  public final TextView tvfinishStepNum;

  /**
   * Parameters must arrive in exactly this order, because the subclass passes them by position
   * from its slot array. Swapping two views of the same type, such as two TextViews, would still
   * compile but would wire the wrong view to a field.
   */
  protected ActivityHomeTasksignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWelfare, FrameLayout expressContainer, ImageView ivOpenTaskList,
      ImageView ivSteps, ImageView ivTop, LinearLayout llSignList, LinearLayout llYp,
      MRefreshLayout mrlFresh, RecyclerView rvNewTask, RecyclerView rvSignData,
      RecyclerView rvYPTask, TextView tvAlreaCompSteps, TextView tvGetTask, TextView tvLeft,
      TextView tvReward, TextView tvSignDaily, TextView tvSignDailyDes, TextView tvSignRule,
      TextView tvTaskRequireNum, TextView tvTitleWelfare, TextView tvTitleWelfareDes,
      TextView tvTitleYp, TextView tvTitleYpDes, TextView tvfinishStepNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWelfare = clWelfare;
    this.expressContainer = expressContainer;
    this.ivOpenTaskList = ivOpenTaskList;
    this.ivSteps = ivSteps;
    this.ivTop = ivTop;
    this.llSignList = llSignList;
    this.llYp = llYp;
    this.mrlFresh = mrlFresh;
    this.rvNewTask = rvNewTask;
    this.rvSignData = rvSignData;
    this.rvYPTask = rvYPTask;
    this.tvAlreaCompSteps = tvAlreaCompSteps;
    this.tvGetTask = tvGetTask;
    this.tvLeft = tvLeft;
    this.tvReward = tvReward;
    this.tvSignDaily = tvSignDaily;
    this.tvSignDailyDes = tvSignDailyDes;
    this.tvSignRule = tvSignRule;
    this.tvTaskRequireNum = tvTaskRequireNum;
    this.tvTitleWelfare = tvTitleWelfare;
    this.tvTitleWelfareDes = tvTitleWelfareDes;
    this.tvTitleYp = tvTitleYp;
    this.tvTitleYpDes = tvTitleYpDes;
    this.tvfinishStepNum = tvfinishStepNum;
  }

  @NonNull
  public static ActivityHomeTasksignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTasksignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTasksignBinding>inflateInternal(inflater, R.layout.activity_home_tasksign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityHomeTasksignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTasksignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTasksignBinding>inflateInternal(inflater, R.layout.activity_home_tasksign, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_tasksign layout; the base bind result
   * is cast to this type.
   */
  public static ActivityHomeTasksignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTasksignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeTasksignBinding)bind(component, view, R.layout.activity_home_tasksign);
  }
}
