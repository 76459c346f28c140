/*
 * Gives typed access to ten views of me_fragment (one ImageView, two LinearLayouts and seven
 * TextViews), plus factories that inflate the layout or bind an existing view. Every factory ends
 * in ViewDataBinding for R.layout.me_fragment. Forms without a component supply DataBindingUtil's
 * default one.
 */
package com.valleno.me_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Holds the views of R.layout.me_fragment. Each public field is one view from that
 * layout and is set once, in the constructor.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  /**
   * The only ImageView; set from slot 3, id imgHead.
   */
  @NonNull
  public final ImageView imgHead;

  /**
   * Set from slot 10, id llAuth.
   */
  @NonNull
  public final LinearLayout llAuth;

  /**
   * Set from slot 2, id llUserInfo.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The seven TextViews come from slots 4 to 9 and slot 11; this one comes from slot 11.
   */
  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvFortuneValue;

  @NonNull
  public final TextView tvFruitGrainNumber;

  @NonNull
  public final TextView tvHappinessValue;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickName;

  /**
   * The view parameters are in alphabetical order by field name.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, LinearLayout llAuth, LinearLayout llUserInfo, TextView tvAuthStatus,
      TextView tvFortuneValue, TextView tvFruitGrainNumber, TextView tvHappinessValue,
      TextView tvHead, TextView tvLevel, TextView tvNickName) {
    // Runs before the assignments, and each final field is then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.llAuth = llAuth;
    this.llUserInfo = llUserInfo;
    this.tvAuthStatus = tvAuthStatus;
    this.tvFortuneValue = tvFortuneValue;
    this.tvFruitGrainNumber = tvFruitGrainNumber;
    this.tvHappinessValue = tvHappinessValue;
    this.tvHead = tvHead;
    this.tvLevel = tvLevel;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the views join root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.me_fragment and returns its binding, cast to this type.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout attributes yield no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    // The view should be the root of an inflated me_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
